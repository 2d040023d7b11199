package com.renvolia.framework.adverts.aim.view

import advert2.AdvertEventListener
import advert2.AdvertView
import adverts.Advert
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import app.image.ImageRequestFactory
import com.renvolia.framework.adverts.aim.AdProviderAIM
import com.renvolia.framework.base.advert.AIMAdEvent
import com.renvolia.framework.base.advert.AIMAdEvent.AdvertEventType
import java.util.concurrent.CopyOnWriteArrayList

/**
 * An AIM advert shown as its image: loading it checks the advert's date window and frequency
 * caps, records the load and shows the image; a tap opens the advert's link.
 */
abstract class AIMImageAdView(context: Context) : AdvertView(context) {

    protected var advert: Advert? = null
    private var imageRequestFactory: ImageRequestFactory? = null
    /**
     * Copy-on-write, so a listener can remove itself while fire is calling it.
     */
    private val listeners = CopyOnWriteArrayList<AdvertEventListener>()
    private val imageView = ImageView(context)

    init {
        addView(imageView)
        // The whole view takes the tap, not just the image. A tap with no link does nothing.
        setOnClickListener { openLink() }
    }

    fun init(advert: Advert, imageRequestFactory: ImageRequestFactory?) {
        this.advert = advert
        this.imageRequestFactory = imageRequestFactory
    }

    override fun loadAdvert() {
        val advert = advert ?: return
        // A failed date or cap check fires FAILED. It records nothing and requests no image.
        if (!AdProviderAIM.shouldLoadAdvert(advert)) {
            fire(AdvertEventType.FAILED)
            return
        }
        // Recorded, and LOADED fired, when the image is requested rather than when it arrives.
        AdProviderAIM.recordAdvertLoaded(advert)
        // With no image URL or no image factory, the view stays blank but still reports LOADED.
        advert.imageUrl?.let { url -> imageRequestFactory?.newInstance()?.setImageUrl(url)?.load(imageView) }
        fire(AdvertEventType.LOADED)
    }

    /**
     * Only the listeners are dropped. The advert stays until init is called again.
     */
    override fun clearDown() {
        listeners.clear()
    }

    override fun addAdvertListener(listener: AdvertEventListener) {
        // A listener added twice still hears each event once.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    override fun removeAdvertListener(listener: AdvertEventListener) {
        listeners.remove(listener)
    }

    protected fun fire(type: AdvertEventType) {
        val event = AIMAdEvent(type)
        listeners.forEach { it.onAdvertEvent(event) }
    }

    private fun openLink() {
        val link = advert?.linkUrl ?: return
        // NEW_TASK is needed because the view's context need not be an activity. If no app can
        // open the link, this throws and CLICKED is not fired.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        fire(AdvertEventType.CLICKED)
    }
}
