// Stand-in for the ad SDK's companion resource type (com.ad.core, served by no registry): the VAST
// resource kinds of a companion ad, numbered in the VAST order.
package com.ad.core.companion

/** How a companion ad's content is given. */
enum class CompanionResourceType(val rawValue: Int) {
    STATIC(0),
    IFRAME(1),
    HTML(2)
}
