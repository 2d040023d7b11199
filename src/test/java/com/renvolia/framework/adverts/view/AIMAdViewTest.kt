package com.renvolia.framework.adverts.view

import advert.AdvertController
import advert.AdvertListener
import advert.setAdvertConfig
import advert2.AdvertAsset
import advert2.AdvertEventListener
import advert2.AdvertProvider
import advert2.AdvertProviderListener
import advert2.AdvertType
import advert2.AdvertView
import advert2.AdvertViewConfig
import android.content.Context
import com.renvolia.framework.base.advert.AIMAdEvent
import disposable.Disposable
import media.MediaService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AIMAdViewTest {

    /**
     * Records loads, clear-down and listeners instead of showing an advert, so the slot's calls to
     * it can be counted.
     */
    private class CountingAdvertView(context: Context) : AdvertView(context) {
        var loads = 0
        var cleared = false
        val listeners = mutableListOf<AdvertEventListener>()
        override fun loadAdvert() { loads++ }
        override fun clearDown() { cleared = true }
        override fun addAdvertListener(listener: AdvertEventListener) { listeners.add(listener) }
        override fun removeAdvertListener(listener: AdvertEventListener) { listeners.remove(listener) }
    }

    /**
     * Makes a new CountingAdvertView for every request and keeps each one in made. The test
     * expects exactly one request.
     */
    private class Provider : AdvertProvider {
        val made = mutableListOf<CountingAdvertView>()
        override fun getAdvertViewFor(context: Context, config: AdvertViewConfig): AdvertView =
            CountingAdvertView(context).also { made.add(it) }
        override fun getAudioAdvertFor(config: AdvertViewConfig, service: MediaService, callback: (AdvertAsset) -> Unit?) = false
        override fun addAdvertProviderListener(listener: AdvertProviderListener) {}
        override fun removeAdvertProviderListener(listener: AdvertProviderListener) {}
        override fun clearDown() {}
    }

    /**
     * Keeps the controller and disposables the slot hands over, so the test can drive a reload and
     * the disposal itself.
     */
    private class Listener : AdvertListener {
        var given: AdvertController? = null
        val disposables = mutableListOf<Disposable>()
        override fun setController(controller: AdvertController) { given = controller }
        override fun acquire(disposable: Disposable) { disposables.add(disposable) }
        override fun onAdvertEvent(event: AIMAdEvent) {}
    }

    @Test
    fun theSlotShowsAndLoadsItsProvidersAdvertUntilDisposed() {
        val slot = AIMAdView(RuntimeEnvironment.getApplication())
        val provider = Provider()
        val listener = Listener()

        // Setting the config builds the provider's view, makes it the slot's first child, loads it
        // once and passes the listener on to it.
        slot.setAdvertConfig(AdvertViewConfig(provider, object : AdvertType {}), listener)

        val advert = provider.made.single()
        assertSame(advert, slot.getChildAt(0))
        assertEquals(1, advert.loads)
        assertEquals(listOf<AdvertEventListener>(listener), advert.listeners)
        // The controller's loadAdvert reaches the same advert view, so its load count goes to 2.
        listener.given!!.loadAdvert()
        assertEquals(2, advert.loads)

        // Disposing the single acquired disposable removes the view from the slot and clears it
        // down.
        listener.disposables.single().dispose()
        assertEquals(0, slot.childCount)
        assertEquals(true, advert.cleared)
    }
}
