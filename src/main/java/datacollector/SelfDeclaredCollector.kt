package datacollector

/**
 * Makes the self-declared call of the data collector for a decorated URL, with the advertising id
 * and whether ad tracking is limited.
 */
interface SelfDeclaredCollector {
    /**
     * advertisingId may be null; the limit flag is passed either way.
     */
    fun makeSelfDeclaredCall(uriString: String, advertisingId: String?, isLimitAdTrackingEnabled: Boolean)
}
