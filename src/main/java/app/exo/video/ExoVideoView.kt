/*
 * A video view that shows ExoPlayer output through an inflated PlayerView and passes every
 * playback command and query on to its PlayerHelper. The constructors inflate the layout and
 * register the key, init and player-event listeners. init(lifecycleManager) then attaches activity
 * and fragment callbacks. play or init records the bearer, source and service so that the player
 * can be rebuilt at the saved position after a lifecycle release. Lifecycle callbacks for the
 * tracked activity release or rebuild the player. The exit, PiP and fullscreen buttons get their
 * click handlers on attach, and their visibility follows the controller's. clearDown undoes these
 * registrations.
 */
package app.exo.video

import app.binding.ui.getActivity
import app.context.dpToPx
import app.lifecycle.ActivityLifecycleCallbacks
import app.lifecycle.AppLifecycleManager
import com.renvolia.framework.videoplayer.R
import keyevents.KeyEventDispatcher
import keyevents.KeyEventListener
import app.logging.Logger
import media.MediaService
import media.MediaSource
import media.PlaybackBearer
import media.PlayerEventListener
import player.BasePlayerView
import player.VideoViewListener

import android.app.Activity
import android.app.AppOpsManager
import android.app.PictureInPictureParams
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.os.Build
import android.os.Process
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RequiresApi
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.util.Util
import com.renvolia.framework.base.core.lifecycle.AIMActivityLifecycleState
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.video.ResizeMode
import com.renvolia.framework.player.exo.common.PlayerHelper

/**
 * Video view backed by an ExoPlayer [PlayerView] and a [PlayerHelper].
 */
class ExoVideoView : BasePlayerView, ActivityLifecycleCallbacks,
    PlayerHelper.Listener,
    PlayerEventListener {

    // ============================== //
    // --- Lifecycle ---------------- //
    // ============================== //

    /* Releases the Exo player. */
    private fun releasePlayer() {
        // Only handleLifecycleState calls this. clearDown calls the helper's cleanUp instead,
        // which is a different helper method.
        playerHelper.cleanUpPlayer()
    }

    private fun dispatchVideoViewClick(v: View) {
        // Reached only through the surface click listener, which is installed only when the
        // built-in controller is disabled, so the host receives the taps instead.
        videoViewListener?.onVideoViewClicked()
    }

    private fun readOverscanAttribute(array: TypedArray, attrs: AttributeSet): Boolean {
        // attrs is not read. The default of false means the overscan margins are applied only when
        // the XML attribute is explicitly true.
        return array.getBoolean(R.styleable.AIMExoVideoView_exo_vv_overscan_adjust, false)
    }

    /* Before API 24 the player is released on pause, from API 24 on it is released on stop. */
    private fun handleLifecycleState(state: AIMActivityLifecycleState) {
        Logger.d(this, "handleActivityLifecycleState $state")
        // The nullable fields are copied to locals so that the null check below can smart-cast
        // them for playerHelper.init.
        val bearer = playbackBearer
        val source = playbackSource
        val service = playbackService
        // Util.SDK_INT < N means below API 24. Events other than the two handled ones for the
        // current API level do nothing.
        if (Util.SDK_INT < Build.VERSION_CODES.N) {
            if (state == AIMActivityLifecycleState.ON_PAUSE) {
                Logger.i(this, "cleanUpPlayer()")
                // The position is read before pause and release so that it reflects the player
                // being torn down. It is handed back as the start position when the player is
                // rebuilt.
                savedPositionMs = positionMs
                pause()
                releasePlayer()
            } else if (state == AIMActivityLifecycleState.ON_RESUME) {
                Logger.i(this, "initPlayer()")
                // initPlayer runs even when no media has been recorded. Media is re-supplied only
                // if play or init stored all three values earlier. If no release has happened yet,
                // savedPositionMs is still -1 and that is what is passed.
                playerHelper.initPlayer()
                if (bearer != null && source != null && service != null) {
                    // This call omits the fifth argument that play passes as true.
                    playerHelper.init(bearer, source, service, savedPositionMs)
                }
            }
        } else {
            // From API 24 the teardown waits for ON_STOP, so a paused but still-visible activity,
            // for example in multi-window, keeps its player.
            if (state == AIMActivityLifecycleState.ON_STOP) {
                Logger.i(this, "cleanUpPlayer()")
                savedPositionMs = positionMs
                pause()
                releasePlayer()
            } else if (state == AIMActivityLifecycleState.ON_START) {
                Logger.i(this, "initPlayer()")
                playerHelper.initPlayer()
                if (bearer != null && source != null && service != null) {
                    playerHelper.init(bearer, source, service, savedPositionMs)
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.P)
    private fun isPictureInPictureAllowed(): Boolean {
        // Returns null when the view has no activity, which leads to the false branch.
        val act = getActivity()
        if (act != null) {
            val appOpsManager = act.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            // From Q the check uses unsafeCheckOpNoThrow, which replaced the deprecated
            // checkOpNoThrow used on P.
            val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                appOpsManager.unsafeCheckOpNoThrow(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    Process.myUid(),
                    act.packageName
                )
            } else {
                appOpsManager.checkOpNoThrow(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    Process.myUid(),
                    act.packageName
                )
            }
            // Only MODE_ALLOWED counts. MODE_IGNORED, MODE_ERRORED and MODE_DEFAULT all return
            // false.
            return mode == AppOpsManager.MODE_ALLOWED
        } else {
            return false
        }
    }

    // ============================== //
    // --- Setup -------------------- //
    // ============================== //

    /* Setup view. */
    private fun initView(adjustForOverscan: Boolean = false) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.exo_video_view,
            this
        )
        // The inflated layout must contain video_view. If it does not, playerView stays null and
        // every playerView?. call below is skipped.
        playerView = this.findViewById(R.id.video_view)
        playerView?.setResizeMode(resizeMode)
        playerView?.setUseController(controllerEnabled)
        // Once shown, the controller hides after 10000 ms without interaction.
        playerView?.setControllerShowTimeoutMs(10000)
        playerView?.setControllerHideOnTouch(controllerEnabled)
        // The controller never appears on its own. It is shown explicitly in onPlayerInitialised,
        // on playback completion and by the D-pad handler.
        playerView?.setControllerAutoShow(false)
        // Each controller show or hide is mirrored onto the exit, PiP and fullscreen buttons by
        // updateControlsVisibility.
        playerView?.setControllerVisibilityListener { visibility -> updateControlsVisibility(visibility) }
        // fullScreen is still false here, so the small fullscreen icon and its 36x26 dp size are
        // applied.
        updateFullScreenButton()

        // The dispatcher holds this listener until clearDown removes it.
        KeyEventDispatcher.addKeyEventListener(keyEventListener)
        playerHelper.addInitListener(this)
        playerHelper.addPlayerEventListener(this)

        // This runs after inflation because adjustForOverscan looks up the exo_controller view
        // inside the inflated layout.
        if (adjustForOverscan) adjustForOverscan()

        // Property initialisers run before secondary constructor bodies, so controllerEnabled is
        // still its default true here. The branch is therefore skipped during construction, and
        // enableController(false) installs the listener later.
        if (!controllerEnabled) {
            playerView?.getVideoSurfaceView()?.setOnClickListener { v ->
                dispatchVideoViewClick(v)
            }
        }
    }

    private fun updateControlsVisibility(visibility: Int) {
        // With the controller disabled, any show is undone at once, while the extra buttons below
        // still follow the visibility value.
        if (!controllerEnabled) playerView?.hideController()

        // visibility is the value reported by the PlayerView. Each button takes it only if its own
        // feature is enabled.
        if (exitButtonEnabled) {
            findViewById<View>(R.id.exo_close)?.visibility = visibility
        }
        // The PiP button follows the controller only if it is enabled, the device has the PiP
        // feature and, on P and later, the app op allows PiP.
        if (isPictureInPictureSupported()) {
            findViewById<View>(R.id.exo_pip)?.visibility = visibility
        }
        if (fullScreenButtonEnabled) {
            findViewById<View>(R.id.exo_fullscreen)?.visibility = visibility
        }
    }

    private fun dispatchActivityState() {
        // This is null until init(lifecycleManager) has run, and then nothing happens.
        val state = lifecycleManager?.currentActivityLifecycleState
        if (state != null)
            // The manager's current state decides the action, not which callback fired. For
            // example, onActivityStarted while the manager reports ON_START rebuilds the player on
            // API 24 and later.
            handleLifecycleState(state)
    }

    // ============================== //
    // --- Buttons ------------------ //
    // ============================== //

    /*
     * If the full screen button is enabled, exit returns the view from full screen,
     * otherwise it finishes the activity.
     * */
    private fun handleExitClick(act: Activity, v: View) {
        // Assigning fullScreen goes through its setter, which swaps the icon, recomputes the exit
        // button and notifies the listener.
        if (fullScreenButtonEnabled) {
            fullScreen = false
        } else {
            act.finish()
        }
    }

    private fun handlePipClick(src: View, v: View) {
        val params = this.pipParams
        // Custom params are used only on O and later and only once setPipParams has stored some.
        // Otherwise the no-argument enterPictureInPictureMode is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && params != null) {
            src.getActivity()?.setPictureInPictureParams(params)
            src.getActivity()?.enterPictureInPictureMode(params)
        } else {
            src.getActivity()?.enterPictureInPictureMode()
        }
        // The flag is set whatever the outcome of the entry call. It stops onFragmentPaused from
        // pausing playback until onFragmentResumed or clearDown resets it.
        pipActive = true
    }

    private fun handleFullScreenClick(v: View) {
        fullScreen = !fullScreen
    }

    private fun isPictureInPictureSupported(): Boolean {
        // This is false when the view has no activity or no package manager.
        val hasPipFeature =
            getActivity()?.packageManager?.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
                ?: false
        // The app-op check exists only from P, so below P the feature flag and the enable flag
        // alone decide.
        val platformPreventsPip = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !isPictureInPictureAllowed()
        return pipButtonEnabled && hasPipFeature && !platformPreventsPip
    }

    private fun updateExitButton() {
        val button = findViewById<View>(R.id.exo_close)
        // exitButtonVisible is recomputed by the fullScreen setter, which calls this method right
        // after.
        button?.visibility = if (exitButtonVisible) VISIBLE else GONE
    }

    private fun updateFullScreenButton() {
        val button = findViewById<View>(R.id.exo_fullscreen) as? AppCompatImageView
        // In full screen the exit icon is sized at 71x52 dp. Otherwise the enter icon is sized at
        // 36x26 dp.
        if (fullScreen) {
            button?.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_fullscreen_exit))
            button?.layoutParams?.height = 52.dpToPx
            button?.layoutParams?.width = 71.dpToPx
            button?.requestLayout()
        } else {
            button?.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_fullscreen))
            button?.layoutParams?.height = 26.dpToPx
            button?.layoutParams?.width = 36.dpToPx
            button?.requestLayout()
        }
    }

    // ============================== //
    // --- PlayerHelper Players ----- //
    // ============================== //

    override fun addPlayerEventListener(listener: PlayerEventListener) {
        playerHelper.addPlayerEventListener(listener)
    }

    /* Adjust for any overscan on main control panels. */
    override fun adjustForOverscan() {
        // This is the ExoPlayer UI library's controller id, not this module's R.
        val exoControl = this.findViewById<View>(com.google.android.exoplayer2.ui.R.id.exo_controller) as PlayerControlView?
        if (exoControl != null) {
            val set = exoControl.layoutParams
            // Margins are set only if the controller's layout params support them. Left and right
            // get 48 dp and bottom gets 27 dp.
            if (set is ViewGroup.MarginLayoutParams) {
                set.leftMargin = 48.dpToPx
                set.rightMargin = 48.dpToPx
                set.bottomMargin = 27.dpToPx
            }
            // Reassigning the layout params makes the view lay out again with the new margins.
            exoControl.layoutParams = set
        }
    }

    /* Clear the player. */
    override fun clearDown() {
        // clean up
        this.activity = null
        this.fragment = null
        // This undoes both registrations made in init(lifecycleManager).
        this.lifecycleManager?.removeActivityLifeCycleCallback(this)
        this.lifecycleManager?.removeFragmentLifeCycleCallback(this)
        this.playerHelper.cleanUp()
        KeyEventDispatcher.removeKeyEventListener(keyEventListener)
        // Resetting the flag keeps a stale PiP state from suppressing pauses if the view is
        // reused.
        pipActive = false

        videoViewListener = null
    }

    /* Enable the controls. */
    fun enableController(enabled: Boolean) {
        // Later visibility callbacks, onPlayerInitialised, completion events and the D-pad handler
        // read the new value. The PlayerView controller settings made in initView stay as they
        // were.
        controllerEnabled = enabled
        if (!enabled) {
            playerView?.getVideoSurfaceView()?.setOnClickListener { v -> dispatchVideoViewClick(v) }
        }
    }

    fun enableExitButton(enabled: Boolean) {
        // The change takes effect the next time the controller visibility or fullScreen changes.
        exitButtonEnabled = enabled
    }

    fun enableFullScreenButton(enabled: Boolean) {
        fullScreenButtonEnabled = enabled
    }

    fun enablePipButton(enabled: Boolean) {
        pipButtonEnabled = enabled
    }

    /**
     * This and the following properties read straight from playerHelper, so their values depend on
     * the helper's current player.
     */
    override val audioSessionId: Int? get() {
        return playerHelper.getAudioSessionId()
    }

    override val bufferProgress: Int get() {
        return playerHelper.getBufferProgress()
    }

    override val bufferedDurationMs: Long get() {
        return playerHelper.getBufferedDurationMs()
    }

    override val bufferedPositionMs: Long get() {
        return playerHelper.getBufferedPositionMs()
    }

    override val durationMs: Long get() {
        return playerHelper.getDurationMs()
    }

    override var playbackSpeed: Float
        get() {
            return playerHelper.getPlaybackSpeed()
        }
        set(speed) {
            playerHelper.setPlaybackSpeed(speed)
        }

    /* Return the [AIMPlayerEvent.PlaybackState] of exo player. */
    override val playbackState: AIMPlayerEvent.PlaybackState get() {
        return playerHelper.getPlaybackState()
    }

    override val positionMs: Long get() {
        return playerHelper.getPositionMs()
    }

    override val startTimeMs: Long get() {
        return playerHelper.getWindowStartTime()
    }

    override val volume: Float get() {
        return playerHelper.getVolume()
    }

    /* Hide the video view controls. */
    override fun hideController() {
        playerView?.hideController()
    }

    /* Set application lifecycle management. */
    override fun init(lifecycleManager: AppLifecycleManager) {
        // Both callback kinds are registered. Activity events are then filtered by identity
        // against the activity captured here, and fragment pauses against the fragment.
        lifecycleManager.addActivityLifeCycleCallback(this)
        lifecycleManager.addFragmentLifeCycleCallback(this)
        this.lifecycleManager = lifecycleManager
        // These references are compared by equality in the callbacks below. Events for any other
        // activity or fragment are ignored.
        this.activity = lifecycleManager.currentActivity
        this.fragment = lifecycleManager.currentFragment
    }

    override val isHandlingAudioFocus: Boolean get() {
        return playerHelper.isHandlingAudioFocus()
    }

    override val isHandlingRetries: Boolean get() {
        return playerHelper.isHandlingRetries()
    }

    override fun onActivityPaused(activity: Activity) {
        // The four activity callbacks all call dispatchActivityState, which acts on the manager's
        // current state.
        if (activity == this.activity) dispatchActivityState()
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity == this.activity) dispatchActivityState()
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity == this.activity) dispatchActivityState()
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity == this.activity) dispatchActivityState()
    }

    /* On Attached to Window, look for exit/pip buttons */
    override fun onAttachedToWindow() {
        // The handlers are wired here rather than in initView because getActivity needs the
        // attached view's context. With no activity, no button gets a handler.
        super.onAttachedToWindow()

        // check exit/pip buttons
        val act: Activity? = getActivity()
        if (act != null) {
            // exit
            val exo_close = findViewById<View>(R.id.exo_close)
            // The activity found at attach time is captured, so finish() targets that activity.
            exo_close?.setOnClickListener { v -> handleExitClick(act, v) }

            // pip
            val exo_pip = findViewById<View>(R.id.exo_pip)
            if (exo_pip != null) {
                // exo_pip is passed as the source, so getActivity is resolved from the button.
                exo_pip.setOnClickListener { v -> handlePipClick(exo_pip, v) }
            }

            // full screen
            val exo_fullscreen = findViewById<View>(R.id.exo_fullscreen)
            if (exo_fullscreen != null) {
                exo_fullscreen.setOnClickListener { v -> handleFullScreenClick(v) }
            }
        }
    }

    override fun onFragmentPaused(fragment: Fragment) {
        // A pause of the tracked fragment pauses playback, except when PiP was entered through the
        // button.
        if (fragment == this.fragment && !pipActive) {
            this.pause()
        }
    }

    override fun onFragmentResumed(fragment: Fragment) {
        // A resume of any fragment clears the PiP flag, because no identity check is made here.
        pipActive = false
    }

    /* Send the init event to the video listener. */
    override fun onPlayerHelperInitialised() {
        videoViewListener?.onVideoViewInit()
    }

    /* When the player is initialised, set it on the player view and show
     * the controls if enabled. */
    override fun onPlayerInitialised(exoPlayer: ExoPlayer) {
        // This runs for each player the helper creates, including the rebuilds after lifecycle
        // releases, so the view always shows the current player.
        playerView?.setPlayer(exoPlayer)
        if (controllerEnabled)
            playerView?.showController()
    }

    /* When the player is released set the player for the helper views to null. */
    override fun onPlayerReleased() {
        // Detaching the player leaves the PlayerView without one until the next
        // onPlayerInitialised.
        playerView?.setPlayer(null)
    }

    override fun pause() {
        playerHelper.pause()
    }

    /* Forward the play command to the [PlayerHelper]. */
    override fun play(
        bearer: PlaybackBearer,
        source: MediaSource,
        service: MediaService,
        startPosition: Long
    ) {
        playbackBearer = bearer
        playbackSource = source
        playbackService = service
        // Unlike init, this passes true as the fifth argument to the helper.
        playerHelper.init(bearer, source, service, startPosition, true)
    }

    override fun playerEventReceived(evt: AIMPlayerEvent) {
        // When playback completes and the controller is enabled, it is shown so the user can act.
        if (evt.event == AIMPlayerEvent.PlayerEvent.COMPLETE && controllerEnabled) {
            playerView?.showController()
        }
    }

    override fun removePlayerEventListener(listener: PlayerEventListener) {
        playerHelper.removePlayerEventListener(listener)
    }

    override fun seekTo(to: Long) {
        playerHelper.seekTo(to)
    }

    /* Set mute state. */
    override fun setMute(mute: Boolean) {
        playerHelper.setMute(mute)
    }

    fun setPipParams(params: PictureInPictureParams?) {
        pipParams = params
    }

    fun setResizeMode(resizeMode: ResizeMode) {
        when (resizeMode) {
            // The Int codes match PlayerView's resize modes: FIT 0, FIXED_WIDTH 1, FIXED_HEIGHT 2,
            // FILL 3, ZOOM 4. Any other value keeps the previous mode.
            ResizeMode.FIT -> this.resizeMode = 0
            ResizeMode.FIXED_WIDTH -> this.resizeMode = 1
            ResizeMode.FIXED_HEIGHT -> this.resizeMode = 2
            ResizeMode.FILL -> this.resizeMode = 3
            ResizeMode.ZOOM -> this.resizeMode = 4
            else -> {}
        }
        // The mode is applied at once. initView used the default 0 (FIT) at construction.
        playerView?.setResizeMode(this.resizeMode)
    }

    /* Set the video view listener. */
    override fun setVideoViewListener(videoViewListener: VideoViewListener) {
        this.videoViewListener = videoViewListener
    }

    override val bearer: PlaybackBearer? get() {
        return playerHelper.getBearer()
    }

    override fun init(
        bearer: PlaybackBearer,
        source: MediaSource,
        service: MediaService,
        startPosition: Long
    ) {
        // These are stored, as in play, so that a lifecycle rebuild can re-initialise the same
        // media.
        playbackBearer = bearer
        playbackSource = source
        playbackService = service
        playerHelper.init(bearer, source, service, startPosition)
    }

    override fun play() {
        playerHelper.play()
    }

    /* Show the video view controls. */
    override fun showController() {
        playerView?.showController()
    }

    /* Stop the [ExoVideoView] */
    override fun stop() {
        playerHelper.stop()
    }

    // ============================== //
    // --- Callbacks ---------------- //
    // ============================== //

    /* Handle key events. */
    private val keyEventListener = object : KeyEventListener {
        override fun onDPadUp() {
            // The controller is shown only when it is hidden and enabled. In every other case,
            // including disabled and hidden, hideController is called.
            if (playerView?.isControllerVisible() == false && controllerEnabled)
                playerView?.showController()
            else playerView?.hideController()
        }
    }

    // ============================== //
    // --- View State --------------- //
    // ============================== //

    /* The fullscreen state of the view. */
    private var exitButtonVisible = false
    /**
     * The setter also sends the new state to the video view listener, so even assigning the same
     * value notifies it.
     */
    override var fullScreen = false
        set(isFullScreen) {
            field = isFullScreen
            // The exit button shows only in full screen and only when enableExitButton(true) was
            // called.
            exitButtonVisible = isFullScreen && exitButtonEnabled
            updateFullScreenButton()
            updateExitButton()
            videoViewListener?.onFullScreenSelected(isFullScreen)
        }

    /**
     * This is set by a PiP button click and cleared by any fragment resume or by clearDown.
     */
    private var pipActive = false
    /**
     * The stored value is an ExoPlayer resize-mode code from setResizeMode. It starts at 0.
     */
    private var resizeMode: Int = 0
    private var exitButtonEnabled = false
    private var pipButtonEnabled = false
    private var fullScreenButtonEnabled = false
    private var controllerEnabled = true
    private var pipParams: PictureInPictureParams? = null

    /**
     * These stay null until play or init is called, and then rebuilds skip re-initialising the
     * media.
     */
    private var playbackBearer: PlaybackBearer? = null
    private var playbackService: MediaService? = null
    private var playbackSource: MediaSource? = null
    /**
     * The value is -1 until the first lifecycle release stores a real position.
     */
    private var savedPositionMs = -1L

    // ============================== //
    // --- Listeners ---------------- //
    // ============================== //

    private var videoViewListener: VideoViewListener? = null

    // ============================== //
    // --- PlayerHelper Variables --------- //
    // ============================== //
    val playerHelper: PlayerHelper = PlayerHelper()

    // ============================== //
    // --- View Variables ----------- //
    // ============================== //

    // private vars
    private var lifecycleManager: AppLifecycleManager? = null
    /**
     * This is assigned from the inflated layout in initView.
     */
    private var playerView: PlayerView? = null
    private var fragment: Fragment? = null
    private var activity: Activity? = null

    // ============================== //
    // --- Constructors ------------- //
    // ============================== //

    constructor(context: Context) : super(context) {
        // Without attributes, overscan adjustment stays off.
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Both attribute constructors pass 0 for defStyleAttr and defStyleRes, so defStyle reaches
        // only the superclass and not this lookup.
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.AIMExoVideoView,
            0, 0
        )
        val adjustForOverscan = this.readOverscanAttribute(array, attrs)
        // The TypedArray is recycled once the overscan flag has been read, before initView runs.
        array.recycle()
        initView(adjustForOverscan)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // This is the same lookup as the two-argument constructor, with defaults 0.
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.AIMExoVideoView,
            0, 0
        )
        val adjustForOverscan = this.readOverscanAttribute(array, attrs)
        array.recycle()
        // Layout inflation and listener registration happen only after super has run with
        // defStyle.
        initView(adjustForOverscan)
    }

}
