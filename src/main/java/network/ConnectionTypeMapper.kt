/*
 * Converts a nullable NetworkConnection to an InternetConnectionType. The when covers every
 * subclass of the sealed class plus null with no else, so adding a new NetworkConnection subclass
 * stops this from compiling until it is mapped here. Cellular connections are split by their
 * numeric code, both Wi-Fi variants give WIFI, and unknown or null input gives UNKNOWN.
 */
package network

import com.ad.core.utils.phone.InternetConnectionType

/**
 * Maps [NetworkConnection] types to [InternetConnectionType]. A cellular connection is mapped by
 * its network type code; a missing connection maps to [InternetConnectionType.UNKNOWN].
 *
 * @return the corresponding [InternetConnectionType]
 */
fun NetworkConnection?.toInternetConnectionType(): InternetConnectionType {
    return when (this) {
        is NetworkConnection.CellularConnection ->
            when (this.networkTypeCode) {
                1, 7, 11 -> InternetConnectionType.CEL_2_5G
                2 -> InternetConnectionType.CEL_2_75G
                3, 17 -> InternetConnectionType.CEL_3G
                4, 16 -> InternetConnectionType.CEL_2G
                5, 8, 10 -> InternetConnectionType.CEL_3_5G
                6 -> InternetConnectionType.CEL_3_55G
                12 -> InternetConnectionType.CEL_3_6G
                13 -> InternetConnectionType.CEL_4G
                14,
                18 -> InternetConnectionType.CELLULAR
                15 -> InternetConnectionType.CEL_3_75G
                20 -> InternetConnectionType.CEL_5G
                else -> InternetConnectionType.CELLULAR
            }
        NetworkConnection.GenericCellularConnection -> InternetConnectionType.CELLULAR
        NetworkConnection.UnknownConnection -> InternetConnectionType.UNKNOWN
        is NetworkConnection.WifiConnectionWithFullDetails -> InternetConnectionType.WIFI
        // The id, state and ssid carried by WifiConnectionWithFullDetails play no part; both Wi-Fi
        // kinds give WIFI.
        NetworkConnection.WifiConnection -> InternetConnectionType.WIFI
        null -> InternetConnectionType.UNKNOWN
    }
}
