/*
 * Holds the four consent segment types as a fixed set, with a parallel map that gives each one its
 * position, from 0 for CORE through 3 for PUBLISHER_TC.
 */
package consent;

import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import segment.SegmentType;

public abstract class SegmentTypes {
    public static final Set<SegmentType> segmentTypes = SetsKt.setOf(new SegmentType[]{SegmentType.CORE, SegmentType.VENDORS_DISCLOSED, SegmentType.VENDORS_ALLOWED, SegmentType.PUBLISHER_TC});
    /**
     * A segment type that is not a key here gives null on lookup, not an index.
     */
    public static final Map<SegmentType, Integer> segmentIndexes = MapsKt.mapOf(new Pair[]{TuplesKt.to(SegmentType.CORE, 0), TuplesKt.to(SegmentType.VENDORS_DISCLOSED, 1), TuplesKt.to(SegmentType.VENDORS_ALLOWED, 2), TuplesKt.to(SegmentType.PUBLISHER_TC, 3)});
}
