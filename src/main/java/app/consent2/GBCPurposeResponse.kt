/*
 * Groups a language, top-level banner and purpose list, all defaulting to empty.
 */
package app.consent2

data class GBCPurposeResponse (
    val language: String? = "",
    val banner: Banner = Banner(),
    val purposes: List<GBCPurpose> = listOf()
)
