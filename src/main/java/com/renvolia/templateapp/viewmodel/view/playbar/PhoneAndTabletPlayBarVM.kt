package com.renvolia.templateapp.viewmodel.view.playbar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.binding.model.PlayBarBgColor
import app.viewmodel.LifecycleViewModel
import com.renvolia.framework.base.player.PlayerController
import com.renvolia.framework.mvvvm.view.PlayBarState
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.playbar.PlayBarItem
import com.renvolia.templateapp.core.playbar.PlaybarRepo
import com.renvolia.templateapp.core.viewmodel.view.playbar.TAPlayBarVM
import com.renvolia.templateapp.view.view.PlayBarCarouselCallback
import com.renvolia.templateapp.view.view.TransitionPairsProvider
import com.renvolia.templateapp.viewmodel.adapter.playbar.PlayBarItemVM
import disposable.Disposable
import media.MediaService
import media.ServiceChangeListener

/**
 * The phone and tablet play bar: the app's [TAPlayBarVM], the carousel's cards and the host's
 * carousel callback, the card shown expanded, and the card whose more options were asked for;
 * whether the bar is expanded, and the player's controls (live, start of window, skip, sleep).
 */
class PhoneAndTabletPlayBarVM : LifecycleViewModel(), ServiceChangeListener {

    /**
     * The screen that hosts the play bar.
     */
    interface PlayBarListener {
        fun onSwitchToLiveSelected()
        fun showSleepTimerPage()
    }

    /**
     * A screen that shows the play bar but hosts none of its pages: switching to live only seeks,
     * and the sleep timer opens nothing there.
     */
    interface PlayBarView : PlayBarListener {
        /**
         * A screen with no pages of its own inherits these no-op defaults.
         */
        override fun onSwitchToLiveSelected() {}
        override fun showSleepTimerPage() {}
    }

    private var listener: PlayBarListener? = null
    private var player: PlayerController? = null
    private val disposables = arrayListOf<Disposable>()

    val taPlayBarVM = TAPlayBarVM()

    val playBarItems: LiveData<List<PlayBarItem>>
        get() = PlaybarRepo.playBarItems

    /** Set by the screen that hosts the play bar. */
    var playBarCarouselCallback: PlayBarCarouselCallback? = null

    val expandedPlayBarItemVM = MutableLiveData<PlayBarItemVM?>()

    /** The card whose more-options button was tapped, for the host to show its options. */
    val moreOptionsFor = MutableLiveData<PlayBarItemVM?>()

    val strings: Languages.Language.Strings
        get() = taPlayBarVM.strings

    val playBarState = MutableLiveData(PlayBarState.UNKNOWN)

    val playBarBgColor: PlayBarBgColor
        get() = PlayBarBgColor(TemplateAppCore.getPlayBarBgColor())

    /** Live when the current service has no duration (a stream). */
    private val liveService = MutableLiveData(false)
    fun isLiveService(): LiveData<Boolean> = liveService

    val showSleepButton = MutableLiveData(false)
    val nowPlayingInfoVisible = MutableLiveData(false)

    val hasNext: LiveData<Boolean>
        get() = taPlayBarVM.playBarVM.hasNext
    val hasPrevious: LiveData<Boolean>
        get() = taPlayBarVM.playBarVM.hasPrevious

    /** Told by the bar of its changes: a bar that collapses closes its expanded card. */
    val playBarListener = object : com.renvolia.framework.mvvvm.view.PlayBarListener {
        override fun acquire(disposer: Disposable) {
            disposables.add(disposer)
        }

        override fun onStateChange(state: PlayBarState) {
            // Only COLLAPSED closes the expanded card. Other states leave it as it is.
            if (state == PlayBarState.COLLAPSED) collapseExpandedCard()
        }
    }

    /**
     * Follows [player] and reports to [listener].
     */
    fun init(player: PlayerController, listener: PlayBarListener) {
        this.player = player
        this.listener = listener
        // The nested bar is given the player before this view model starts listening to it.
        taPlayBarVM.playBarVM.init(player)
        player.addServiceChangeListener(this)
        // Applies the service already playing, rather than waiting for the next change.
        onServiceChanged(player.currentService)
    }

    override fun onServiceChanged(service: MediaService?) {
        liveService.value = service != null && service.duration == null
        // Now-playing info and the sleep button show for any service, live or not. Without a
        // service both are hidden.
        nowPlayingInfoVisible.value = service != null
        showSleepButton.value = service != null
    }

    fun expandPlayBar() {
        playBarState.value = PlayBarState.EXPANDED
    }

    fun collapsePlayBar() {
        playBarState.value = PlayBarState.COLLAPSED
    }

    /** Seeks to the live end of the stream's window. */
    fun seekToLive() {
        // durationMs is the live end of the window. The host is told even when no player is set.
        player?.let { it.seekTo(it.durationMs) }
        listener?.onSwitchToLiveSelected()
    }

    fun seekToStartOfWindow() {
        // Position 0 is the start of the stream's window.
        player?.seekTo(0)
    }

    fun skipForward() {
        taPlayBarVM.playBarVM.skipForward()
    }

    fun skipBackward() {
        taPlayBarVM.playBarVM.skipBackward()
    }

    /** The carousel, once it has been set up (PlayBarCarouselCallback.onPlayBarCarouselInit). */
    var playBarCarousel: TransitionPairsProvider? = null

    /** Scrolls the carousel back to the card it started on. */
    fun resetCarouselPosition() {
        playBarCarousel?.resetPosition()
    }

    fun onSleepTimerSelected() {
        listener?.showSleepTimerPage()
    }

    fun collapseExpandedCard() {
        expandedPlayBarItemVM.value = null
    }

    fun onMoreOptionSelected(vm: PlayBarItemVM) {
        moreOptionsFor.value = vm
    }

    override fun onCleared() {
        super.onCleared()
        // The nested view model is cleared along with this one.
        taPlayBarVM.onCleared()
        // Unregistered before the reference goes, so the player stops calling a cleared view
        // model.
        player?.removeServiceChangeListener(this)
        player = null
        listener = null
        disposables.forEach { it.dispose() }
        disposables.clear()
        // The host and carousel references are dropped so they do not outlive the screen.
        playBarCarouselCallback = null
        playBarCarousel = null
    }
}
