package app.geoip

/**
 * The country codes (ISO 3166-1 alpha-2, upper case) that a GeoIP country is matched against: the
 * 27 EU members, the other EEA states (Iceland, Liechtenstein, Norway), the United Kingdom and
 * Switzerland, in that order. Read by index, 0 until 32.
 */
object CodeNames {

    private val names = arrayOf(
        "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE",
        "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE",
        "IS", "LI", "NO",
        "GB", "CH"
    )

    /**
     * Throws ArrayIndexOutOfBoundsException outside 0 until 32. For example, get(27) is "IS" and
     * get(31) is "CH".
     */
    operator fun get(index: Int): String = names[index]
}
