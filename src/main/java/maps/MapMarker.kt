package maps

/**
 * A pin on a map: its position, and the title and snippet its info window shows.
 */
class MapMarker(val latitude: Double, val longitude: Double, val title: String?, val snippet: String?)
