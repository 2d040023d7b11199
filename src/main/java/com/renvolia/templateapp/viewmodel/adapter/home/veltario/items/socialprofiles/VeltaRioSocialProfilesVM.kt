package com.renvolia.templateapp.viewmodel.adapter.home.veltario.items.socialprofiles

import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.model.socialprofile.SocialProfile

/**
 * A profile icon of the home social profiles belt; a tap goes to the belt's view.
 */
class VeltaRioSocialProfilesVM : LifecycleViewModel() {

    interface SocialProfilesView {
        fun onSocialProfileSelected(socialProfile: SocialProfile)
    }

    var view: SocialProfilesView? = null
    var socialProfile: SocialProfile? = null
        private set

    fun init(socialProfile: SocialProfile) {
        this.socialProfile = socialProfile
    }

    /**
     * Does nothing until init sets a profile and the belt attaches a view.
     */
    fun onSocialProfileSelected() {
        socialProfile?.let { view?.onSocialProfileSelected(it) }
    }

    /**
     * Dropping view stops a cleared cell from calling back the belt.
     */
    override fun onCleared() {
        super.onCleared()
        view = null
    }
}
