/*
 * Holds a country, region and city, exposed to Java as plain fields.
 */
package app.geoip

data class GeoIP(
    @JvmField val country: String, @JvmField val region: String, @JvmField val city: String
)
