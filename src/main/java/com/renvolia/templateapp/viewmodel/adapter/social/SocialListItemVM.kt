package com.renvolia.templateapp.viewmodel.adapter.social

import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.social.SocialItem
import com.renvolia.templateapp.view.view.OptionType

/**
 * A row of the social list: who posted, the post, and its link as the caption under the picture.
 * A tap on the row or its options button goes to the adapter's view.
 */
class SocialListItemVM : LifecycleViewModel() {

    /**
     * bindData defaults to doing nothing, so a view need only handle the two selections.
     */
    interface SocialListItemView {
        fun onItemSelected(socialItem: SocialItem)
        fun onOptionSelected(type: OptionType, socialItem: SocialItem)
        fun bindData(vm: SocialListItemVM) {}
    }

    var view: SocialListItemView? = null

    var socialItemVM: SocialItemVM? = null
        private set

    val title: String?
        get() = socialItemVM?.socialItem?.fromName

    val caption: String?
        get() = socialItemVM?.socialItem?.link

    /** The feed names no network for a post, so no network icon is shown. */
    val socialImgRes: Int? = null

    /**
     * The view is asked to bind only if it was set before init; a view set later gets no bindData
     * from here.
     */
    fun init(item: SocialItem) {
        socialItemVM = SocialItemVM(item)
        view?.bindData(this)
    }

    /**
     * Taps before init, or after onCleared drops the view, do nothing.
     */
    fun onItemSelected() {
        socialItemVM?.socialItem?.let { view?.onItemSelected(it) }
    }

    fun onOptionsSelected() {
        socialItemVM?.socialItem?.let { view?.onOptionSelected(OptionType.MORE, it) }
    }

    override fun onCleared() {
        super.onCleared()
        view = null
    }
}
