// Stand-in for the ad SDK's custom analytics data (served by no registry): the type that an ad
// request carries.
package analytics

/** Custom values that an integrator adds to the ad SDK's analytics events. */
class AnalyticsCustomData
