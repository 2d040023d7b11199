package locationbase

/**
 * What a location provider reports to the manager besides locations: that it can't serve the
 * request (the manager falls back to the next provider), and that it paused or resumed it.
 */
interface LocationProviderListener {
    fun onProviderNotSupported(pProvider: LocationProvider)
    fun onPauseRequest()
    fun onResumeRequest()
}
