package media

/**
 * A source reached over the network with a high- and a low-quality stream, whose playback
 * position can be stored under its [id].
 */
interface PlaybackPosition : MediaSource {
    /**
     * The stored playback position is looked up by this; keep it stable across runs.
     */
    val id: String
    var hQStream: PlaybackBearer?
    var lQStream: PlaybackBearer?
    val bearers: MutableList<PlaybackBearer>
}
