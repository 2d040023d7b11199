package locationbase

/**
 * What a location provider tells the location manager besides fixes: that it can't serve the
 * request on this device, or that the request's timeout should pause (while the user answers a
 * prompt) and resume.
 */
interface LocationProviderListener {
    fun onProviderNotSupported(pProvider: LocationProvider)
    /**
     * Paired with onResumeRequest, so the timeout doesn't run while the user answers.
     */
    fun onPauseRequest()
    fun onResumeRequest()
}
