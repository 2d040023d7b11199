package com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.social

import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.social.SocialItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.viewmodel.adapter.social.SocialItemVM
import social.SocialBeltAdapter

/**
 * A post of the home social belt: who posted it, its text and when; a tap goes to the belt's
 * listener.
 */
class VeltaRioSocialItemVM : LifecycleViewModel() {

    var socialItem: SocialItem? = null
        private set
    var socialItemVM: SocialItemVM? = null
        private set
    private var feature: Startup.Station.Feature? = null
    private var listener: SocialBeltAdapter.SocialListener? = null

    /**
     * These read through to the bound post on each access, so all three are null before init.
     */
    val title: String?
        get() = socialItem?.fromName
    val subTitle: String?
        get() = socialItem?.text
    val time: String?
        get() = socialItem?.createdTime

    /**
     * socialItemVM is rebuilt at every bind, so it always matches socialItem.
     */
    fun init(item: SocialItem, feature: Startup.Station.Feature, listener: SocialBeltAdapter.SocialListener?) {
        socialItem = item
        socialItemVM = SocialItemVM(item)
        this.feature = feature
        this.listener = listener
    }

    /**
     * A tap before init, when there is no post or feature, or without a listener does nothing.
     */
    fun onItemSelected() {
        val item = socialItem ?: return
        val feature = feature ?: return
        listener?.onSocialItemSelected(item, feature)
    }

    override fun onCleared() {
        super.onCleared()
        listener = null
    }
}
