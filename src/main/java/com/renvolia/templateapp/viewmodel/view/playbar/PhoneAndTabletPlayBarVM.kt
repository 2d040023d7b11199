package com.renvolia.templateapp.viewmodel.view.playbar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.playbar.PlayBarItem
import com.renvolia.templateapp.core.playbar.PlaybarRepo
import com.renvolia.templateapp.core.viewmodel.view.playbar.TAPlayBarVM
import com.renvolia.templateapp.view.view.PlayBarCarouselCallback
import com.renvolia.templateapp.viewmodel.adapter.playbar.PlayBarItemVM

/**
 * The phone and tablet play bar: the app's [TAPlayBarVM], the carousel's cards and the host's
 * carousel callback, the card shown expanded, and the card whose more options were asked for.
 */
class PhoneAndTabletPlayBarVM : LifecycleViewModel() {

    val taPlayBarVM = TAPlayBarVM()

    val playBarItems: LiveData<List<PlayBarItem>>
        get() = PlaybarRepo.playBarItems

    /** Set by the screen that hosts the play bar. */
    var playBarCarouselCallback: PlayBarCarouselCallback? = null

    val expandedPlayBarItemVM = MutableLiveData<PlayBarItemVM?>()

    /** The card whose more-options button was tapped, for the host to show its options. */
    val moreOptionsFor = MutableLiveData<PlayBarItemVM?>()

    fun onMoreOptionSelected(vm: PlayBarItemVM) {
        moreOptionsFor.value = vm
    }

    override fun onCleared() {
        super.onCleared()
        taPlayBarVM.onCleared()
        playBarCarouselCallback = null
    }
}
