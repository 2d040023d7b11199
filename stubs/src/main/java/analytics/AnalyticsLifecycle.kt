// Stand-in for the ad SDK's analytics lifecycle (served by no registry): what an ad request makes
// from its custom analytics data.
package analytics

/** The analytics of one ad request, with the integrator's custom data. */
class AnalyticsLifecycle(@Suppress("UNUSED_PARAMETER") customData: AnalyticsCustomData?)
