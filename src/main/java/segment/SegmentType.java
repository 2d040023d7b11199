package segment;

/**
 * The segments of a TCF v2 consent string: the core segment, then the optional disclosed vendors,
 * allowed vendors and publisher purposes segments.
 */
public enum SegmentType {
    /**
     * Listed in the order the segments appear in the consent string.
     */
    CORE,
    VENDORS_DISCLOSED,
    VENDORS_ALLOWED,
    PUBLISHER_TC
}
