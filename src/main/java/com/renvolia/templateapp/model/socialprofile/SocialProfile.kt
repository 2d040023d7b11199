package com.renvolia.templateapp.model.socialprofile

import androidx.annotation.DrawableRes

/**
 * One of the station's social network profiles, shown as an icon that opens [url].
 */
class SocialProfile(
    @DrawableRes val icon: Int,
    val contentDescription: String?,
    val url: String?
)
