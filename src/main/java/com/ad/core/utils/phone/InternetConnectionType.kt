package com.ad.core.utils.phone

/** The kind of internet connection the device uses. */
enum class InternetConnectionType {
    UNKNOWN,
    WIFI,
    /**
     * Mobile data in general. The CEL_ values below name a network generation.
     */
    CELLULAR,
    CEL_2G,
    CEL_2_5G,
    CEL_2_75G,
    CEL_3G,
    CEL_3_5G,
    CEL_3_55G,
    CEL_3_6G,
    CEL_3_75G,
    CEL_4G,
    CEL_5G,
}
