package com.renvolia.framework.adverts.view

import advert.AdvertController
import advert.AdvertListener
import advert2.AdvertView
import advert2.AdvertViewConfig
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import disposable.Disposable

/**
 * The slot that layouts put where an advert goes. Given a config, it shows the advert view that
 * the config's provider makes for it and loads it; the listener hears that view's events, can
 * load it again through this slot, and holds a disposable that clears it down.
 */
class AIMAdView : FrameLayout, AdvertController {

    private var listener: AdvertListener? = null
    private var advertView: AdvertView? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setListener(listener: AdvertListener) {
        this.listener = listener
        // The listener gets this slot as its controller, so it can reload the advert through
        // loadAdvert.
        listener.setController(this)
    }

    /**
     * Replaces the advert shown by the one the config's provider makes, and loads it; the slot
     * stays empty when the provider has no advert for it.
     */
    fun setConfig(config: AdvertViewConfig) {
        // The previous advert is cleared down even when the provider has none for the new config.
        clearAdvert()
        val view = config.advertProvider.getAdvertViewFor(context, config) ?: return
        advertView = view
        // A listener set after this call only hears adverts from the next setConfig. Each advert
        // hands the listener a new disposable.
        listener?.let {
            view.addAdvertListener(it)
            it.acquire(object : Disposable {
                override fun dispose() = clearAdvert()
            })
        }
        addView(view)
        // Added before loading, so the view is attached when its load starts.
        view.loadAdvert()
    }

    override fun loadAdvert() {
        advertView?.loadAdvert()
    }

    private fun clearAdvert() {
        // Does nothing when no advert is shown.
        val view = advertView ?: return
        listener?.let { view.removeAdvertListener(it) }
        view.clearDown()
        removeView(view)
        advertView = null
    }
}
