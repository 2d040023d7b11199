package consent;

import com.inmobi.cmp.core.model.Vector;

import java.util.List;

import kotlin.collections.ArraysKt;

public abstract class VectorBitmask {
    // Marks each 1-based accepted item id as true; ids outside the length are ignored.
    public static List<Boolean> acceptedItemsToList(int bitfieldLength, Vector bitfield) {
        boolean[] vectors = new boolean[bitfieldLength];
        for (Number integer : bitfield.getAcceptedItems()) {
            int acceptedItem = integer.intValue();
            // For example, length 3 with accepted ids {1, 3, 5} gives [true, false, true], and 5
            // is dropped.
            if (1 <= acceptedItem && acceptedItem < bitfieldLength + 1) {
                vectors[acceptedItem - 1] = true;
            }
        }
        return ArraysKt.toList(vectors);
    }
}
