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
{
    companion object {
        /**
         * A shake: at least three quarters of the samples of the last half second accelerating,
         * over at least a quarter second and four samples, at the game sensor rate (about 50 Hz).
         */
        @JvmField
        val DEFAULT = ShakeDetectorSettings(
            accelerationThreshold = 0.75,
            maxWindowSize = 0.5,
            minWindowSize = 0.25,
            minQueueSize = 4,
            accelerometerFrequency = 50.0,
        )
    }
}
