/*
 * Binds a list of hero slides to a ViewPager2 from data-binding attributes. It builds a
 * HeroSlideAdapter, keeps it in sync with the live slide list, and advances pages on a timer. It
 * also hands a Disposable to the callback registrar so the observer and adapter can be released.
 */
package com.renvolia.templateapp.view.view

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import app.viewmodel.LiveDataHolder
import com.renvolia.templateapp.core.startup.Startup
import disposable.Disposable
import slides.HeroSlideAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@BindingAdapter(requireAll = true, value = ["heroSlides", "homeHeroCallback", "lifecycleOwner"])
fun ViewPager2.setHeroSlides(
    liveHeroSlides: LiveDataHolder<List<Startup.Station.Feature.HeroSlide>>?,
    callback: HeroCallbackRegistrar?,
    lifecycleOwner: LifecycleOwner?
) {
    // Nothing is bound without a lifecycle owner; a missing slide holder or value gives an empty
    // list.
    lifecycleOwner?.let {
        val adapter = HeroSlideAdapter(
            it,
            liveHeroSlides?.data?.value ?: listOf(),
            callback
        )
        this@setHeroSlides.setUserInputEnabled((liveHeroSlides?.data?.value ?: listOf()).size > 1)
        val observer = Observer<List<Startup.Station.Feature.HeroSlide>> { newSlides ->
            updateHeroSlides(this@setHeroSlides, adapter, newSlides)
        }
        // observeForever is not tied to a lifecycle, so the observer stays until dispose removes
        // it; LiveData also delivers the current value at once if one is set.
        liveHeroSlides?.data?.observeForever(observer)
        this@setHeroSlides.adapter = adapter
        startSlideScrollTimer(this@setHeroSlides, adapter)
        callback?.let { registrar ->
            registrar.acquire(
                object : Disposable {
                    override fun dispose() {
                        liveHeroSlides?.data?.removeObserver(observer)
                        adapter.cleanUp()
                        this@setHeroSlides.adapter = null
                    }
                }
            )
        }
    }
}

private fun updateHeroSlides(
    viewPager: ViewPager2,
    adapter: HeroSlideAdapter,
    newSlides: List<Startup.Station.Feature.HeroSlide>
) {
    // Swiping is allowed only with two or more slides.
    viewPager.setUserInputEnabled(newSlides.size > 1)
    adapter.updateList(newSlides)
}

private fun startSlideScrollTimer(viewPager: ViewPager2, adapter: HeroSlideAdapter) {
    // Start a new ticker only when there is none or the current one is closed
    if (adapter.tickerChannel?.isClosedForReceive != false) {
        val ticker = adapter.createTickerChannel()
        CoroutineScope(Dispatchers.Main).launch {
            for (e in ticker) {
                // Wraps to the first page: with 3 items and current item 2, (2 + 1) % 3 = 0. The
                // loop ends when the ticker channel closes.
                if (adapter.heroSlides.size > 1) viewPager.setCurrentItem((viewPager.currentItem + 1) % adapter.itemCount)
            }
        }
    }
}
