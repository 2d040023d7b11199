/*
 * A playbar view model with transport controls. Custom-button visibility works as in
 * PlaybarViewModel, and the visibility of the skip-forward, skip-backward and seek buttons follows
 * LiveData on PlayBarVM. init registers three forever observers on the PlayBarVM it is given.
 * onCleared removes them from whatever playbarVM holds at that time, then clears it. Each observer
 * pushes its value to the view only if one is bound, so values emitted while unbound are lost to
 * the view.
 */
package tv.playbar

import playbar.PlayBarVM
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.viewmodel.BindableViewModel

open class TransportPlaybarViewModel : BindableViewModel<TransportPlaybarViewModel.TransportPlaybarView>() {

    /**
     * The binder is typed with PlaybarViewModel rather than this class, and bindData defaults to
     * doing nothing. An implementer therefore only needs to supply the five visibility callbacks.
     */
    interface TransportPlaybarView : BindableViewModel.ViewBinder<PlaybarViewModel> {
        fun onLeftCustomButtonVisible(visible: Boolean)
        fun onRightCustomButtonVisible(visible: Boolean)
        fun onSkipForwardButtonVisible(visible: Boolean)
        fun onSkipBackwardButtonVisible(visible: Boolean)
        fun onSeekButtonsVisible(visible: Boolean)
        override fun bindData(vm: PlaybarViewModel) = Unit
    }

    private var listener: CustomButtonListener? = null

    var playbarVM = PlayBarVM()

    var customButtonLeftVisible: MutableLiveData<Boolean> = MutableLiveData()
    var customButtonRightVisible: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The observers are fields so the same instances can be passed to removeObserver. A fresh
     * lambda there would not match and would stay registered.
     */
    private val hasNextObserver: Observer<Boolean> = Observer {
        view?.onSkipForwardButtonVisible(it)
    }

    private val hasPreviousObserver: Observer<Boolean> = Observer {
        view?.onSkipBackwardButtonVisible(it)
    }

    private val canSeekObserver: Observer<Boolean> = Observer {
        view?.onSeekButtonsVisible(it)
    }

    /**
     * init should run once per PlayBarVM. A second call registers the observers on the new
     * PlayBarVM while the earlier one keeps its own, because onCleared only removes them from the
     * current playbarVM. observeForever delivers any value already set right away.
     */
    fun init(playbarVM: PlayBarVM = PlayBarVM(), listener: CustomButtonListener?, customButtonLeftVisible: Boolean = false, customButtonRightVisible: Boolean = false) {
        this.playbarVM = playbarVM
        this.listener = listener
        this.customButtonLeftVisible.value = customButtonLeftVisible
        view?.onLeftCustomButtonVisible(customButtonLeftVisible)
        this.customButtonRightVisible.value = customButtonRightVisible
        view?.onRightCustomButtonVisible(customButtonRightVisible)

        // Observe changes from the viewmodel
        playbarVM.hasNext.observeForever(hasNextObserver)
        playbarVM.hasPrevious.observeForever(hasPreviousObserver)
        playbarVM.playableItemVM.canSeek.observeForever(canSeekObserver)
    }

    override fun onCleared() {
        super.onCleared()

        // Stop observing changes from viewmodel
        playbarVM.hasNext.removeObserver(hasNextObserver)
        playbarVM.hasPrevious.removeObserver(hasPreviousObserver)
        playbarVM.playableItemVM.canSeek.removeObserver(canSeekObserver)

        // Clearing comes after the observers are removed, so they are detached from the PlayBarVM
        // before it is cleared.
        playbarVM.onCleared()
        listener = null
    }

    fun onLeftCustomButton() {
        listener?.onLeftCustomButton()
    }

    fun onRightCustomButton() {
        listener?.onRightCustomButton()
    }

    /**
     * Sets the left button's visibility in LiveData and pushes it to the bound view, the same way
     * init does.
     */
    fun setCustomButtonLeftVisible(visible: Boolean) {
        customButtonLeftVisible.value = visible
        view?.onLeftCustomButtonVisible(visible)
    }

    fun setCustomButtonRightVisible(visible: Boolean) {
        customButtonRightVisible.value = visible
        view?.onRightCustomButtonVisible(visible)
    }

}
