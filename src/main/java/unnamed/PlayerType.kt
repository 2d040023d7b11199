package unnamed

/**
 * The live player types a build can select (StationPlayerProvider): ExoPlayer, ExoPlayer with the
 * ObleNo ad SDK, or the Triton SDK.
 */
enum class PlayerType {
    EXO,
    AD_SWIZZ,
    TRITON
}
