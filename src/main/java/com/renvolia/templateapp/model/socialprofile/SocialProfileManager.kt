package com.renvolia.templateapp.model.socialprofile

import com.renvolia.templateapp.DrawableIds
import com.renvolia.templateapp.core.TemplateAppCore

/**
 * The current station's social network profiles: one for each of the station's links, named by
 * the link's title.
 */
object SocialProfileManager {

    /**
     * Built on each read from the current station. Links without a url are dropped, and every
     * profile uses the same icon.
     */
    val socialProfilesForCurrentStation: List<SocialProfile>
        /**
         * The JVM name is socialProfiles because getSocialProfilesForCurrentStation below already
         * has the getter's default name.
         */
        @JvmName("socialProfiles")
        get() = TemplateAppCore.currentStation?.links.orEmpty()
            .filter { it.url != null }
            .map { SocialProfile(DrawableIds.social_profile, it.title, it.url) }

    fun getSocialProfilesForCurrentStation(): List<SocialProfile> = socialProfilesForCurrentStation
}
