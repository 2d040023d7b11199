/*
 * Top-level object that AdFeed fills from JSON, holding a nullable list of ad units.
 */
package adverts

class AdConfig {
    var adUnits : List<AdUnit>? = null
}
