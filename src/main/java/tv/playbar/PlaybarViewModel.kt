/*
 * A bindable playbar view model that forwards button presses to a PlaybarListener. It keeps
 * custom-button visibility both in LiveData and by pushing it to the bound view. Before init the
 * listener is null and presses are dropped. onCleared clears the held PlayBarVM and drops the
 * listener.
 */
package tv.playbar

import playbar.PlayBarVM
import androidx.lifecycle.MutableLiveData
import app.viewmodel.BindableViewModel

open class PlaybarViewModel : BindableViewModel<PlaybarViewModel.PlaybarView>() {

    interface PlaybarView : BindableViewModel.ViewBinder<PlaybarViewModel> {
        override fun bindData(vm: PlaybarViewModel)
        fun onLeftCustomButtonVisible(visible: Boolean)
        fun onRightCustomButtonVisible(visible: Boolean)
    }

    /**
     * Every use goes through ?., so presses arriving before init or after onCleared are ignored.
     */
    private var listener: PlaybarListener? = null

    var playbarVM = PlayBarVM()

    var customButtonLeftVisible: MutableLiveData<Boolean> = MutableLiveData()
    var customButtonRightVisible: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Each flag is written to its LiveData and also pushed straight to the view. A view bound at
     * that moment updates without observing anything, and if no view is bound, only the LiveData
     * records the value.
     */
    fun init(playbarVM: PlayBarVM = PlayBarVM(), listener: PlaybarListener?, customButtonLeftVisible: Boolean = false, customButtonRightVisible: Boolean = false) {
        this.playbarVM = playbarVM
        this.listener = listener
        this.customButtonLeftVisible.value = customButtonLeftVisible
        view?.onLeftCustomButtonVisible(customButtonLeftVisible)
        this.customButtonRightVisible.value = customButtonRightVisible
        view?.onRightCustomButtonVisible(customButtonRightVisible)
    }

    override fun onCleared() {
        super.onCleared()
        // Whichever PlayBarVM init received, or the default one, is cleared here. A caller that
        // passed one in should not keep using it afterwards.
        playbarVM.onCleared()
        listener = null
    }

    fun onLeftCustomButton() {
        listener?.onLeftCustomButton()
    }

    fun onRightCustomButton() {
        listener?.onRightCustomButton()
    }

    fun onSearch() {
        listener?.onSearch()
    }

    fun setCustomButtonLeftVisible(visible: Boolean) {
        customButtonLeftVisible.value = visible
        view?.onLeftCustomButtonVisible(visible)
    }

    fun setCustomButtonRightVisible(visible: Boolean) {
        customButtonRightVisible.value = visible
        view?.onRightCustomButtonVisible(visible)
    }

}
