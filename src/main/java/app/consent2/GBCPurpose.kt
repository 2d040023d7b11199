/*
 * Pairs an optional id with an optional Banner for one purpose.
 */
package app.consent2

data class GBCPurpose (
    val id: Int?,
    val banner: Banner?
)
