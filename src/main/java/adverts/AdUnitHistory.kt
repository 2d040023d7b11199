/*
 * Record of an id, its last load time and its earlier load times.
 */
package adverts

class AdUnitHistory {
    var id: String? = null
    var lastLoaded: Long? = null
    var previousLoadTimes: ArrayList<Long>? = null
}
