package app.util.ordinal;

public abstract class OrdinalIndexMap {

    // Switch table indexed by ordinal; only the third entry is mapped.
    public static final int[] SWITCH_MAPPING;
    static {
        // The array length follows the three VALUES entries, and only index 2 is set to 1; every
        // other index stays 0.
        int[] mapping = new int[IntArrays.copyPrefix(3).length];
        try {
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        SWITCH_MAPPING = mapping;
    }
}
