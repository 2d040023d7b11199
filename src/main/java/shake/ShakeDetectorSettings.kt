package shake

/**
 * Instances come only from inside this class, since the constructor is private.
 */
class ShakeDetectorSettings private constructor(
    internal val accelerationThreshold: Double,
    internal val maxWindowSize: Double,
    internal val minWindowSize: Double,
    internal val minQueueSize: Int,
    internal val accelerometerFrequency: Double,
)
