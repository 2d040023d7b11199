package com.renvolia.framework.adverts.aim.view

import android.content.Context

/** An AIM banner: the advert's image in a list or page slot. */
class AIMBannerAdView(context: Context) : AIMImageAdView(context)
