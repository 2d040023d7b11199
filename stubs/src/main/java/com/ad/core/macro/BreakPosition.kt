// Stand-in for the ad SDK's break position (com.ad.core, served by no registry): the type of
// IntegratorContext's breakPosition.
package com.ad.core.macro

/** Where an ad break stands in the content. */
enum class BreakPosition {
    PREROLL,
    MIDROLL,
    POSTROLL,
    STANDALONE
}
