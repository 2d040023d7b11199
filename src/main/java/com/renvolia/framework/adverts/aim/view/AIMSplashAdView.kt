package com.renvolia.framework.adverts.aim.view

import com.renvolia.framework.base.advert.AIMAdEvent.AdvertEventType
import adverts.Advert
import android.content.Context

/** An AIM splash advert: shown for the advert's display time (seconds), then closed. */
class AIMSplashAdView(context: Context) : AIMImageAdView(context) {

    private val close = Runnable { fire(AdvertEventType.CLOSED) }

    override fun loadAdvert() {
        super.loadAdvert()
        // Seconds to milliseconds: a displayTime of 5 closes the advert after 5000 ms.
        postDelayed(close, (advert?.displayTime ?: Advert.DEFAULT_DISPLAY_TIME_SEC) * 1000)
    }

    override fun clearDown() {
        // A pending close is cancelled, so it cannot fire after clearDown.
        removeCallbacks(close)
        super.clearDown()
    }
}
