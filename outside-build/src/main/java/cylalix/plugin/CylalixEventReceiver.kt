/*
 * Listens for ad module events, logs each one, and turns most of them into calls on
 * CylalixPlugin.cylalixModel. The player field links the callbacks: FirstAdWillInitialize stores
 * it, VolumeChanged and tracking setup read its volume, and AllAdsCompleted clears it.
 * DidStartPlaying opens a tracking session through setUpAndStartTracking. Pause, resume, skip,
 * quartile, completion and error events feed that session, and DidFinishPlaying or PlaybackError
 * ends it. Prepare, AdAdded, AdRemoved, NotUsed, Initialized, ReadyForPlay, AdUpdated and Unknown
 * are only logged.
 */
package cylalix.plugin

import ads.sdk.core.PlayerWrapper
import androidx.annotation.VisibleForTesting
import com.ad.core.adBaseManager.AdEvent
import app.logging.Logger as DefaultLogger
import com.obleno.cylalix.plugin.CylalixPlugin
import module.base.AdBaseManagerForModules
import module.base.ModuleEvent
import module.base.ModuleEventListener

/**
 * Forwards ad module events to CylalixPlugin.cylalixModel. Every call is null-safe, so all events are
 * ignored while cylalixModel is null.
 */
class CylalixEventReceiver : ModuleEventListener {

    @JvmField
    var player: PlayerWrapper? = null

    /**
     * Factory setup happens only through this callback, so if cylalixModel is still null here,
     * this receiver never sets the factories up.
     */
    override fun onReceivedAdBaseManagerForModules(adBaseManagerForModules: AdBaseManagerForModules) {
        DefaultLogger.d("CylalixPlugin", "AdBaseManager created - Setting up CYLALIX Factories")
        CylalixPlugin.cylalixModel?.setupCylalixFactories()
    }

    /**
     * Each branch reads cylalixModel anew, so a model assigned or cleared between events takes
     * effect from the next event on.
     */
    override fun onEventReceived(event: ModuleEvent) {

        when (event.type) {
            AdEvent.Type.State.FirstAdWillInitialize -> {
                // Keeping a reference to the player to read its volume on volume change events.
                DefaultLogger.d("CylalixPlugin", "Event.State.FirstAdWillInitialize --> Saving adPlayer instance")
                // A later FirstAdWillInitialize replaces the stored player.
                player = event.adBaseManagerForModules.player
                DefaultLogger.d("CylalixPlugin", "AdBaseManager created")
            }

            AdEvent.Type.Other.Prepare -> { DefaultLogger.d("CylalixPlugin", "Event.Other.Prepare") }

            AdEvent.Type.Other.AdAdded -> { DefaultLogger.d("CylalixPlugin", "Event.Other.AdAdded") }

            AdEvent.Type.Other.AdRemoved -> { DefaultLogger.d("CylalixPlugin", "Event.Other.AdRemoved") }

            AdEvent.Type.Other.VolumeChanged -> {
                player?.let {
                    // The volume is taken from the stored player at the moment of the event, not
                    // from the event.
                    val volume = it.volume
                    CylalixPlugin.cylalixModel?.onPlayerVolumeChange(volume)

                }
            }

            // Unlike Other.Error, a playback error also ends CYLALIX tracking. The error is reported
            // first so it reaches the session before it finishes.
            AdEvent.Type.State.PlaybackError -> {
                DefaultLogger.d("CylalixPlugin", "Event.State.PlaybackError - ${event.error?.message}")
                with(CylalixPlugin) {
                    // A null error or a null message becomes "(null message)", so onError always
                    // gets a string.
                    cylalixModel?.onError(event.error?.message ?: "(null message)")
                    cylalixModel?.finishCylalixTracking()
                }
            }

            AdEvent.Type.State.NotUsed -> { DefaultLogger.d("CylalixPlugin", "Event.State.NotUsed") }

            AdEvent.Type.Other.Error -> {
                DefaultLogger.d("CylalixPlugin", "Event.Other.Error - ${event.error?.message}")
                // Tracking is not finished here, so the session continues after this error.
                CylalixPlugin.cylalixModel?.onError(event.error?.message ?: "(null message)")
            }

            AdEvent.Type.State.Initialized -> { DefaultLogger.d("CylalixPlugin", "Event.State.Initialized - Ad Initialized") }

            AdEvent.Type.State.ReadyForPlay -> { DefaultLogger.d("CylalixPlugin", "Event.State.ReadyForPlay - Ad ${event.ad?.id} - did finish loading") }

            AdEvent.Type.State.DidStartPlaying -> {
                DefaultLogger.d("CylalixPlugin", "Event.State.DidStartPlaying - Ad ${event.ad?.id} - did start playing")
                // Tracking begins on actual playback rather than on Initialized or ReadyForPlay,
                // which only log.
                setUpAndStartTracking(event)
            }

            AdEvent.Type.State.DidResumePlaying -> {
                DefaultLogger.d("CylalixPlugin", "Event.State.DidResumePlaying: Ad ${event.ad?.id} - did resume playing")
                CylalixPlugin.cylalixModel?.onResume()
            }

            AdEvent.Type.State.DidPausePlaying -> {
                DefaultLogger.d("CylalixPlugin", "Event.State.DidPausePlaying - Ad ${event.ad?.id} - did pause playing")
                CylalixPlugin.cylalixModel?.onPause()
            }

            AdEvent.Type.State.DidFinishPlaying -> {
                DefaultLogger.d("CylalixPlugin", "Event.State.DidFinishPlaying - Ad ${event.ad?.id} - did finish playing")
                // Tracking ends per ad here; AllAdsCompleted only drops the player and does not
                // touch the model.
                CylalixPlugin.cylalixModel?.finishCylalixTracking()
            }

            AdEvent.Type.State.AllAdsCompleted -> {
                DefaultLogger.d("CylalixPlugin", "Event.State.AllAdsCompleted - Ad - all ads did finish playing (trigger Cylalix ad session end)")
                // Releasing the player instance; it is set again on the next FirstAdWillInitialize event.
                player = null
            }

            AdEvent.Type.State.DidSkip -> {
                DefaultLogger.d("CylalixPlugin", "Event.State.DidSkip - Ad DidSkip")
                CylalixPlugin.cylalixModel?.onSkip()
            }

            AdEvent.Type.State.AdUpdated -> { DefaultLogger.d("CylalixPlugin", "Event.State.AdUpdated: - AdUpdated") }

            // Progress markers are forwarded one to one as they arrive; this receiver does not
            // check their order.
            AdEvent.Type.Position.FirstQuartile -> {
                DefaultLogger.d("CylalixPlugin", "Event.Position.FirstQuartile: Ad ${event.ad?.id} - first quartile")
                CylalixPlugin.cylalixModel?.onFirstQuartile()
            }

            AdEvent.Type.Position.Midpoint -> {
                DefaultLogger.d("CylalixPlugin", "Event.Position.Midpoint: Ad ${event.ad?.id} - midpoint")
                CylalixPlugin.cylalixModel?.onMidpoint()
            }

            AdEvent.Type.Position.ThirdQuartile -> {
                DefaultLogger.d("CylalixPlugin", "Event.Position.ThirdQuartile: Ad ${event.ad?.id} - third quartile")
                CylalixPlugin.cylalixModel?.onThirdQuartile()
            }

            AdEvent.Type.Position.Complete -> {
                DefaultLogger.d("CylalixPlugin", "Event.Position.Complete: Ad ${event.ad?.id} - complete")
                CylalixPlugin.cylalixModel?.onComplete()
            }

            AdEvent.Type.State.Unknown -> { DefaultLogger.d("CylalixPlugin", "Event.State.Unknown") }
        }
    }

    /**
     * Does nothing if the event has no ad or cylalixModel is null. Otherwise it passes the ad's
     * verifications, apparent type, id, skip offset and duration, the stored player's volume and
     * the manager's video view id. Example: an ad with a null duration and no stored player starts
     * tracking with duration 86400.0 and volume 1.0f.
     */
    @VisibleForTesting
    fun setUpAndStartTracking(event: ModuleEvent) {
        event.ad?.let { adInfo ->
            // Fallback duration used when the ad reports none
            CylalixPlugin.cylalixModel?.setupAndStartCylalixTracking(
                adInfo.allVastVerifications, adInfo.apparentAdType(), adInfo.id, adInfo.skipOffset, adInfo.duration ?: 86400.0, player?.volume ?: 1.0f, event.adBaseManagerForModules.videoViewId
            )
        }
    }
}
