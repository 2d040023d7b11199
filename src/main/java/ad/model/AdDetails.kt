/*
 * Immutable ad record in which only duration is required; the other fields default to null or
 * false.
 */
package ad.model

data class AdDetails(
	val duration : Double,
	val adId : String? = null,
	val czId : String? = null,
	val interactiveUrl : String? = null,
	val oblenoContext : String? = null,
	val hasCompanion : Boolean = false
)
