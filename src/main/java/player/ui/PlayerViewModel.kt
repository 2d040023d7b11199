/*
 * Mirrors one media service's playback onto LiveData for a player screen: playback state, whether
 * pause and seek are allowed, progress and buffer percentages, and elapsed and remaining time
 * text. init must run first, because it stores the service, the playlist copy, the player, its
 * progress provider and the time formatters, registers for player events and pushes the initial
 * state. Player events and progress callbacks then flow through the private update methods, which
 * write the LiveData. The progress callback is attached only while playing, and the seek bar
 * listener pauses progress updates while the user drags.
 */
package player.ui

import media.MediaService
import media.ProgressCallback
import media.PlayerEventListener
import media.ProgressProvider2
import androidx.lifecycle.MutableLiveData
import app.viewmodel.LifecycleViewModel
import com.renvolia.framework.base.player.AIMPlayerEvent
import com.renvolia.framework.base.player.AIMPlayerEvent.PlaybackState
import com.renvolia.framework.base.player.AIMPlayerEvent.PlayerEvent
import com.renvolia.framework.base.player.PlayerController
import com.renvolia.framework.base.player.SourceType
import com.renvolia.framework.mvvvm.view.AIMSeekBar
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.roundToInt

open class PlayerViewModel : LifecycleViewModel(), PlayerEventListener, AIMSeekBar.SeekProgressListener, ProgressCallback {

    var service: MediaService? = null
        @JvmName("assignService") private set
    var playlist: MutableList<MediaService>? = null
        private set
    protected var player: PlayerController? = null
        private set
    /**
     * Taken from the player in init; progress callbacks are added to and removed from it.
     */
    private var progressProvider: ProgressProvider2? = null
    protected var liveTimeFormatter: TimeStringFormatter = DefaultTimeStringFormatter()
        private set
    protected var odTimeFormatter: TimeStringFormatter = DefaultTimeStringFormatter()
        private set

    //region Live Data
    var playerState = MutableLiveData<PlaybackState>()
    var canPause = MutableLiveData<Boolean>()
    var canSeek = MutableLiveData<Boolean>()

    var progress = MutableLiveData<Int>()
    var bufferProgress = MutableLiveData<Int>()
    var progressText = MutableLiveData<String>()
    var durationText = MutableLiveData<String>()
    //endregion

    //region PROGRESS
    var seekBarUpdatesEnabled: Boolean = true

    /**
     * IP sources with a known start position get wall-clock text; everything else gets elapsed and
     * remaining text. Percentages are not updated here.
     */
    override fun onProgressUpdated(startPositionMs: Long, positionMs: Long, durationMs: Long, bufferProgress: Int) {
        if (player?.currentSource?.sourceType == SourceType.IP && startPositionMs != -1L) {
            updateLiveTime(startPositionMs, positionMs)
        } else {
            updateTimeText(positionMs, durationMs)
        }
    }

    override fun onUserStartChangedSeekProgress() {
        seekBarUpdatesEnabled = false
    }

    override fun onUserChangedSeekProgress(progress: Int) {
        // Converts the seek bar percent to milliseconds, e.g. durationMs 200000 and progress 25
        // give 200000 / 100 * 25 = 50000. When player is null, seekTo is skipped.
        val position = (player?.durationMs ?: -1L) / 100f * progress
        player?.seekTo(position.toLong())
        this.progress.value = progress
        // Re-enables the updates that onUserStartChangedSeekProgress turned off.
        seekBarUpdatesEnabled = true
    }

    private fun updateProgress(percent: Int) {
        // While the user drags, incoming percentages are dropped so the thumb stays under the
        // finger.
        if (!seekBarUpdatesEnabled) {
            return
        }
        progress.value = percent
    }
    private fun updateBufferProgress(percent: Int) {
        if (!seekBarUpdatesEnabled) {
            return
        }
        bufferProgress.value = percent
    }

    private fun registerProgressCallback() {
        progressProvider?.addProgressCallback(this)
    }

    private fun unregisterProgressCallback() {
        progressProvider?.removeProgressCallback(this)
    }
    //endregion

    open fun isCurrentService(service: MediaService?): Boolean = service != null && service.player.currentService == service

    /**
     * This should be called when the view model is first created with all initialising values else
     * the behaviour will be undefined
     *
     * @param service The current media service
     * @param playlist The playlist the service is played from
     * @param player The player, any class that implements PlayerController
     * @param liveTimeStringFormatter string formatter for live time
     * @param odTimeStringFormatter string formatter for on demand times
     */
    fun init(service: MediaService?,
             playlist: List<MediaService>? = null,
             player: PlayerController,
             liveTimeStringFormatter: TimeStringFormatter = liveTimeFormatter,
             odTimeStringFormatter: TimeStringFormatter = odTimeFormatter) {
        this.service = service
        this.playlist = playlist?.toMutableList()
        this.player = player
        this.progressProvider = player.progressProvider
        this.liveTimeFormatter = liveTimeStringFormatter
        this.odTimeFormatter = odTimeStringFormatter
        // The listener is removed again in onCleared.
        player.addPlayerEventListener(this)
        service?.let {
            applyPlayerState(it, player)
        }
    }

    private fun applyPlayerState(service: MediaService, player: PlayerController) {
        // Only the service the player is actually on gets the player's live values; any other
        // service shows its start position instead.
        if (isCurrentService(service)) {
            setCanPause(player.currentSource?.canPause() ?: false)
            setCanSeek(player.currentSource?.canSeek() ?: false)
            updateTimeText(player.positionMs, player.durationMs)
            updatePlaybackState(player.playbackState)
            updateProgress(player.progress)
            updateBufferProgress(player.bufferProgress)
        } else {
            applyServiceStart(service, player)
        }
    }

    private fun applyServiceStart(service: MediaService, player: PlayerController) {
        // For example, a start of 30000 against a duration of 120000 gives 25 percent.
        val duration = service.duration ?: -1L
        val startTime = player.getStartPositionForService(service)
        updateTimeText(startTime, duration)
        val percentage = if (startTime < 0) {
            0f
        } else {
            (startTime / duration.toFloat()) * 100
        }
        // A start of 0 with a duration of 0 gives 0 / 0 = NaN, and the progress is then left
        // unchanged.
        if (!percentage.isNaN()) {
            updateProgress(percentage.roundToInt())
        }
    }

    /**
     * Shows only the start values, while setService applies full player state when the service is
     * current.
     */
    fun setNewService(to: MediaService?) {
        service = to
        to?.let {
            applyServiceStart(it, to.player)
        }
    }

    fun setService(to: MediaService?) {
        service = to
        to?.let {
            applyPlayerState(it, to.player)
        }
    }

    open fun onPlaybackToggle() {
        // A service that isn't current or has failed is restarted. Its failed state is cleared,
        // then it plays from the playlist at its index, or via service.play() only when there is
        // no playlist. A service missing from the playlist starts nothing.
        if (!isCurrentService(service) || service?.hasFailed() == true) {
            service?.setAllSourcesFailedSate(false)
            playlist?.let {
                val index = service?.let { s -> it.indexOf(s) } ?: -1
                if (index >= 0) {
                    player?.play(it, index)
                }
            } ?: service?.play()
        } else {
            togglePlayback()
        }
    }

    private fun updateLiveTime(startPositionMs: Long, positionMs: Long) {
        // The sum is read in the device time zone, and only its hour, minute and second are copied
        // into a cleared UTC calendar. The formatter therefore gets milliseconds since midnight,
        // e.g. a local 14:05:30 gives 50730000.
        val startTime = Calendar.getInstance()
        startTime.timeInMillis = startPositionMs + positionMs
        val displayTime = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        displayTime.clear()
        displayTime.set(Calendar.HOUR_OF_DAY, startTime.get(Calendar.HOUR_OF_DAY))
        displayTime.set(Calendar.MINUTE, startTime.get(Calendar.MINUTE))
        displayTime.set(Calendar.SECOND, startTime.get(Calendar.SECOND))
        progressText.value = liveTimeFormatter.generateTimeStr(displayTime.timeInMillis)
        durationText.value = "-"
    }

    private fun updateTimeText(positionMs: Long, durationMS: Long) {
        progressText.value = odTimeFormatter.generateTimeStr(positionMs)
        // The remaining time is duration minus position, e.g. position 30000 and duration 90000
        // give (30000 - 90000) * -1 = 60000, shown with a leading "-". A position past the
        // duration shows 0, and a negative duration shows just "-".
        durationText.value = if (durationMS >= 0) "-${odTimeFormatter.generateTimeStr((if (positionMs <= durationMS) positionMs - durationMS else 0L) * -1)}" else "-"
    }

    protected fun togglePlayback() {
        // Works from the last published state, not from the player. A source that cannot pause is
        // stopped instead, and states other than these four are ignored.
        when (playerState.value) {
            PlaybackState.PLAYING, PlaybackState.BUFFERING ->
                if (player?.currentSource?.canPause() == true) {
                    player?.pause()
                } else {
                    player?.stop()
                }
            PlaybackState.PAUSED, PlaybackState.STOPPED ->
                player?.play()
            else -> {
            }
        }
    }

    /**
     * Detaches from the player's events and progress callbacks so the player no longer calls into
     * the cleared model.
     */
    override fun onCleared() {
        super.onCleared()
        player?.removePlayerEventListener(this)
        unregisterProgressCallback()
        player = null
    }

    fun setCanPause(canPause: Boolean = false) {
        this.canPause.value = canPause
    }

    fun setCanSeek(canSeek: Boolean = false) {
        this.canSeek.value = canSeek
    }

    override fun playerEventReceived(evt: AIMPlayerEvent) {
        when (evt.event) {
            // When the player is on another service, this screen shows it as stopped and not
            // pausable.
            PlayerEvent.PLAYBACK, PlayerEvent.PRE_ROLL_LOADING -> {
                if (isCurrentService(service)) {
                    setCanPause(player?.currentSource?.canPause() ?: false)
                    setCanSeek(player?.currentSource?.canSeek() ?: false)
                    updatePlaybackState(evt.playbackState)
                } else {
                    setCanPause(false)
                    updatePlaybackState(PlaybackState.STOPPED)
                }
            }
            PlayerEvent.PROGRESS -> {
                if (isCurrentService(service)) {
                    // Percentages come from the event's data under these keys, and 0 is used when
                    // the data or a key is absent.
                    updateProgress(evt.data?.getInt("progress", 0) ?: 0)
                    updateBufferProgress(evt.data?.getInt("buffer_progress", 0) ?: 0)
                }
            }
            PlayerEvent.COMPLETE -> {
                if (isCurrentService(service)) {
                    // On completion, both bars are filled regardless of the last reported values.
                    updateProgress(100)
                    updateBufferProgress(100)
                }
            }
            else -> {
            }
        }
    }

    private fun updatePlaybackState(playbackState: PlaybackState) {
        this.playerState.value = playbackState
        // Callbacks run only while playing. STOPPED and PAUSED remove them, and other states such
        // as BUFFERING leave the registration as it is.
        if (playbackState == PlaybackState.PLAYING) {
            registerProgressCallback()
        } else if (playbackState == PlaybackState.STOPPED || playbackState == PlaybackState.PAUSED) {
            unregisterProgressCallback()
        }
    }
}
