/*
 * Connects one ad video view, looked up by its id in VideoViewRegistry, to an OMSDK video ad
 * session that counts an impression when rendering begins. The tracker listens to the registry
 * from construction and ignores every callback whose view id differs from its own. It turns state
 * changes, click-throughs and obstruction changes into session calls. Player states go through the
 * coroutine scope into processPlayerState, which queues them before the session starts, forwards
 * only changes while it is active and drops them afterwards. Friendly obstructions are kept in a
 * local list mirrored to the session wrapper, and the ad view is registered once tracking starts.
 */
package cylalix

import adsession.VerificationScriptResource
import android.view.View
import androidx.annotation.VisibleForTesting
import com.ad.core.video.AdVideoFriendlyObstructionPurpose
import com.ad.core.video.AdVideoView
import app.logging.Logger as DefaultLogger
import com.obleno.common.video.AdVideoState
import com.iab.omid.library.adswizz.adsession.CreativeType
import com.iab.omid.library.adswizz.adsession.FriendlyObstructionPurpose
import com.iab.omid.library.adswizz.adsession.ImpressionType
import com.iab.omid.library.adswizz.adsession.media.InteractionType
import com.iab.omid.library.adswizz.adsession.media.PlayerState
import kotlinx.coroutines.launch
import session.OmsdkAdEventsFactory
import session.OmsdkAdSessionBase
import session.OmsdkAdSessionFactory
import session.OmsdkVideoData
import session.OmsdkVideoEventsFactory
import videoview.FriendlyObstruction
import videoview.VideoViewRegistry

internal class CylalixVideoTracker(
    verificationScriptResources: List<VerificationScriptResource>,
    cylalixAdSessionFactory: OmsdkAdSessionFactory,
    cylalixAdEventsFactory: OmsdkAdEventsFactory,
    cylalixVideoEventsFactory: OmsdkVideoEventsFactory,
    cylalixVideoData: OmsdkVideoData
) : OmsdkAdSessionBase(
    cylalixAdSessionFactory,
    cylalixAdEventsFactory,
    cylalixVideoEventsFactory,
    verificationScriptResources,
    cylalixVideoData,
    CreativeType.VIDEO,
    ImpressionType.BEGIN_TO_RENDER
),
    VideoViewRegistry.Listener {

    /**
     * Null when the video data carries no view id; then no view is looked up and every listener
     * callback below is ignored.
     */
    private val videoViewId = cylalixVideoData.videoViewId
    /**
     * Resolved once at construction, then replaced by onVideoViewChanged and cleared by
     * onLifecycleDestroy, so it can be null when tracking starts.
     */
    private var videoView: AdVideoView? =
        videoViewId?.let { VideoViewRegistry.getVideoView(it) }

    /**
     * Last state reported to the session, used to suppress repeats; it starts from the view's own
     * state and is then updated by processPlayerState.
     */
    @VisibleForTesting
    internal var currentVideoState = videoView?.state

    /**
     * Set only by the start-tracking coroutine; while it is false, onSetSurface may still register
     * a surface supplied later.
     */
    private var videoViewRegistered = false

    @VisibleForTesting
    internal val friendlyObstructions = arrayListOf<FriendlyObstruction>()

    init {
        // Registering in init means registry callbacks can arrive before the ad session starts,
        // which is why processPlayerState queues early states.
        VideoViewRegistry.addListener(listener = this)
    }

    private fun processPlayerState(state: PlayerState) {
        if (notStarted()) {
            DefaultLogger.i(
                "CylalixTracker",
                "processPlayerState(): Adding pending state $state since ad Session is NOT started yet"
            )
            // Held in the inherited pending list instead of being sent to a session that has not
            // started.
            pendingPlayerStates.add(state)
        } else if (isSessionActive()) {
            // A null current state never equals the incoming one, so the first state is sent.
            // Example: with FULLSCREEN current, another FULLSCREEN is skipped, while NORMAL is
            // sent and becomes the current state.
            if (currentVideoState?.let { generatePlayerStateFromAdViewState(it) } != state) {
                DefaultLogger.i(
                    "CylalixTracker",
                    "processPlayerState(): Calling videoEvents.playerStateChange for $state (during active session)"
                )
                videoEvents?.playerStateChange(state)
                currentVideoState = generateAdVideoStateFromPlayerState(state)
            }
        } else {
            DefaultLogger.d("CylalixTracker", "Dropping PlayerState: $state as the ad session is finished")
        }
    }

    @VisibleForTesting
    internal fun addFriendlyObstructions(view: AdVideoView) {
        // Appends the view's obstructions without checking for duplicates, then forwards the whole
        // list, including entries added by earlier calls, to the session wrapper.
        friendlyObstructions.addAll(view.friendlyObstructionList)

        friendlyObstructions.forEach { friendlyObstruction ->
            adSessionWrapper?.addFriendlyObstruction(
                view = friendlyObstruction.view,
                friendlyObstructionPurpose = generateFriendlyObstructionPurpose(friendlyObstruction.purpose),
                reason = friendlyObstruction.detailedReason
            )
        }
    }

    /**
     * Inverse of generatePlayerStateFromAdViewState, so adding a state means updating both
     * mappers.
     */
    @VisibleForTesting
    internal fun generateAdVideoStateFromPlayerState(playerState: PlayerState): AdVideoState {
        return when (playerState) {
            PlayerState.COLLAPSED -> AdVideoState.COLLAPSED
            PlayerState.EXPANDED -> AdVideoState.EXPANDED
            PlayerState.FULLSCREEN -> AdVideoState.FULLSCREEN
            PlayerState.MINIMIZED -> AdVideoState.MINIMIZED
            PlayerState.NORMAL -> AdVideoState.NORMAL
        }
    }

    /**
     * Maps one to one by name except MEDIA_CONTROLS, which becomes the OMSDK VIDEO_CONTROLS
     * purpose.
     */
    @VisibleForTesting
    internal fun generateFriendlyObstructionPurpose(obstructionPurpose: AdVideoFriendlyObstructionPurpose): FriendlyObstructionPurpose {
        return when (obstructionPurpose) {
            AdVideoFriendlyObstructionPurpose.CLOSE_AD -> FriendlyObstructionPurpose.CLOSE_AD
            AdVideoFriendlyObstructionPurpose.MEDIA_CONTROLS -> FriendlyObstructionPurpose.VIDEO_CONTROLS
            AdVideoFriendlyObstructionPurpose.NOT_VISIBLE -> FriendlyObstructionPurpose.NOT_VISIBLE
            AdVideoFriendlyObstructionPurpose.OTHER -> FriendlyObstructionPurpose.OTHER
        }
    }

    @VisibleForTesting
    internal fun generatePlayerStateFromAdViewState(adVideoState: AdVideoState): PlayerState {
        return when (adVideoState) {
            AdVideoState.COLLAPSED -> PlayerState.COLLAPSED
            AdVideoState.EXPANDED -> PlayerState.EXPANDED
            AdVideoState.FULLSCREEN -> PlayerState.FULLSCREEN
            AdVideoState.MINIMIZED -> PlayerState.MINIMIZED
            AdVideoState.NORMAL -> PlayerState.NORMAL
        }
    }

    /**
     * Matches with ==, that is equals, not identity.
     */
    @VisibleForTesting
    internal fun isFriendlyObstructionRegistered(friendlyObstruction: FriendlyObstruction): Boolean {
        return friendlyObstructions.find { it == friendlyObstruction } != null
    }

    override fun onLifecycleDestroy() {
        // Drop the reference to the video view once the ad is destroyed
        videoView = null
    }

    /**
     * Returns at once; the state is processed later in a coroutine launched on the inherited
     * scope.
     */
    fun onPlayerStateChange(playerState: PlayerState) {
        coroutineScope.launch {
            processPlayerState(playerState)
        }
    }

    override fun onRegisterFriendlyObstruction(viewId: Int, friendlyObstruction: FriendlyObstruction) {
        // Events for other views in the registry are ignored; the same filter guards every
        // callback below.
        if (videoViewId != null && viewId == videoViewId) {
            // Skips obstructions already in the list, so this path sends each one to the wrapper
            // at most once.
            if (!isFriendlyObstructionRegistered(friendlyObstruction)) {
                friendlyObstructions.add(friendlyObstruction)
                adSessionWrapper?.addFriendlyObstruction(
                    view = friendlyObstruction.view,
                    friendlyObstructionPurpose = generateFriendlyObstructionPurpose(friendlyObstruction.purpose),
                    reason = friendlyObstruction.detailedReason
                )
            }
        }
    }

    override fun onSetSurface(view: View, adVideoView: AdVideoView) {
        // Once the start-tracking coroutine has registered a surface or texture view, later
        // surfaces are ignored; otherwise the given view becomes the ad view.
        if (videoViewRegistered) return

        // Registers the surface view and the video view's friendly obstructions
        adSessionWrapper?.registerAdView(adView = view)
        addFriendlyObstructions(view = adVideoView)
    }

    /**
     * Registration runs asynchronously and true is returned without waiting; if no view is known,
     * or it has neither a surface nor a texture view, videoViewRegistered stays false.
     */
    override fun onStartTracking(): Boolean {
        coroutineScope.launch {
            videoView?.let { videoViewRegistered = registerVideoView(videoView = it) }
        }

        return true
    }

    override fun onUnregisterAllFriendlyObstruction(viewId: Int) {
        if (videoViewId != null && viewId == videoViewId) {
            // Clears both the local list and every obstruction on the session wrapper.
            removeAllFriendlyObstructions()
        }
    }

    override fun onUnregisterFriendlyObstruction(viewId: Int, friendlyObstruction: FriendlyObstruction) {
        if (videoViewId != null && viewId == videoViewId) {
            removeFriendlyObstruction(friendlyObstruction)
        }
    }

    @VisibleForTesting
    override fun onVideoClickThrough(viewId: Int) {
        if (videoViewId != null && viewId == videoViewId) {
            // A click-through on this tracker's view is reported as a CLICK interaction.
            onUserInteraction(InteractionType.CLICK)
        }
    }

    @VisibleForTesting
    override fun onVideoStateChanged(viewId: Int, newState: AdVideoState) {
        if (videoViewId != null && viewId == videoViewId) {
            onPlayerStateChange(generatePlayerStateFromAdViewState(newState))
        }
    }

    override fun onVideoViewChanged(viewId: Int, adVideoView: AdVideoView?) {
        if (videoViewId != null && viewId == videoViewId) {
            // A different view, null included, replaces the stored one; a non-null view is
            // registered at once, but the result does not update videoViewRegistered.
            if (adVideoView != videoView) {
                videoView = adVideoView
                adVideoView?.let {
                    registerVideoView(videoView = it)
                }
            }
        }
    }

    @VisibleForTesting
    internal fun registerVideoView(videoView: AdVideoView): Boolean {
        addFriendlyObstructions(view = videoView)

        val surfaceView = videoView.surfaceView
        if (surfaceView != null) {
            adSessionWrapper?.registerAdView(adView = surfaceView)
            return true
        }

        val textureView = videoView.textureView
        if (textureView != null) {
            adSessionWrapper?.registerAdView(adView = textureView)
            return true
        }

        return false
    }

    @VisibleForTesting
    internal fun removeAllFriendlyObstructions() {
        friendlyObstructions.clear()
        adSessionWrapper?.removeAllFriendlyObstructions()
    }

    @VisibleForTesting
    internal fun removeFriendlyObstruction(friendlyObstruction: FriendlyObstruction) {
        // Only obstructions in the local list are removed from the wrapper, so one never added
        // here is not forwarded.
        if (friendlyObstructions.contains(friendlyObstruction)) {
            friendlyObstructions.remove(friendlyObstruction)
            adSessionWrapper?.removeFriendlyObstruction(friendlyObstruction.view)
        }
    }
}
