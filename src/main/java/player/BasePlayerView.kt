/*
 * Abstract FrameLayout that re-declares every ProgrammePlayer member as abstract, with the bearer
 * type fixed to PlaybackBearer, so each concrete view must supply all of its own playback state,
 * transport controls and listener handling. It adds one member of its own, an init that takes an
 * AppLifecycleManager, next to the interface's init that takes bearer, source, service and start
 * position. The shown code sets no required order between the two inits. The three constructors
 * pass their arguments straight to FrameLayout, so a subclass can be built in code or inflated
 * from XML, with or without a default style attribute.
 */
package player

import media.PlaybackBearer
import media.MediaService
import media.MediaSource
import media.PlayerEventListener
import app.lifecycle.AppLifecycleManager
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.renvolia.framework.base.player.AIMPlayerEvent

/**
 * Base for player views, so a FrameLayout can be handed out wherever a ProgrammePlayer of
 * PlaybackBearer is expected.
 */
abstract class BasePlayerView : FrameLayout,
    ProgrammePlayer<PlaybackBearer> {
    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        attrs: AttributeSet,
    ) : super(
        context,
        attrs,
    )
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int,
    ) : super(
        context,
        attrs,
        defStyle,
    )

    // CONTROLS
    abstract override var fullScreen: Boolean

    // PlaybackProgress and derivates
    abstract override val positionMs: Long
    abstract override val durationMs: Long
    abstract override val bufferedPositionMs: Long
    abstract override val bufferedDurationMs: Long
    abstract override val bufferProgress: Int
    abstract override val volume: Float
    abstract override val startTimeMs: Long
    abstract override val playbackState: AIMPlayerEvent.PlaybackState
    abstract override var playbackSpeed: Float
    abstract override val audioSessionId: Int?
    abstract override val isHandlingRetries: Boolean
    abstract override val isHandlingAudioFocus: Boolean
    abstract override val bearer: PlaybackBearer?

    // LIFECYCLE
    abstract override fun init(
        bearer: PlaybackBearer,
        source: MediaSource,
        mediaService: MediaService,
        startPositionMs: Long,
    )

    /**
     * Not part of ProgrammePlayer, so callers can only reach it through a BasePlayerView
     * reference, never through the interface type.
     */
    abstract fun init(lifecycleManager: AppLifecycleManager)

    abstract override fun clearDown()

    abstract override fun stop()

    abstract override fun play()

    abstract override fun pause()

    abstract override fun setMute(mute: Boolean)

    abstract override fun seekTo(to: Long)

    abstract override fun adjustForOverscan()

    abstract override fun setVideoViewListener(listener: VideoViewListener)

    abstract override fun showController()

    abstract override fun hideController()

    /**
     * Takes the same four arguments as the abstract init above; the shown contract leaves it to
     * each subclass how the two calls differ.
     */
    abstract override fun play(
        bearer: PlaybackBearer,
        source: MediaSource,
        mediaService: MediaService,
        startPositionMs: Long,
    )

    abstract override fun addPlayerEventListener(listener: PlayerEventListener)

    abstract override fun removePlayerEventListener(listener: PlayerEventListener)
}
