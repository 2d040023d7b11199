// Stand-in for the ad SDK's break position (com.ad.core, served by no registry): the VAST
// [BREAKPOSITION] macro's values.
package com.ad.core.macro

/** Where an ad break stands in the content, with the number that the VAST macro sends. */
enum class BreakPosition(val rawValue: Int) {
    PREROLL(1),
    MIDROLL(2),
    POSTROLL(3),
    STANDALONE(4)
}
