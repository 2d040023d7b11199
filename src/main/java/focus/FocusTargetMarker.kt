package focus

/**
 * Marks a view that TV focus handling treats as a focus target (rows, menus).
 */
interface FocusTargetMarker
