package com.renvolia.templateapp.viewmodel.adapter.home.hero.latestpodcast1

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.binding.model.PrimaryColor
import app.binding.model.ProvidersModule
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.od.ODFeedRepo
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.viewmodel.adapter.od.ODItemVM
import hero.HeroActions

/**
 * A hero slide of the station's latest podcast episode: its art, title and date, with play and
 * download. More info opens the episode's page.
 */
class LatestPodcast1VM(val slide: Startup.Station.Feature.HeroSlide, private var actions: HeroActions?) : LifecycleViewModel() {

    var odItemVM: ODItemVM? = null
        private set

    val date = MutableLiveData<String>()
    val descriptionAvailable = MutableLiveData(false)

    val primaryColor: PrimaryColor
        get() = ProvidersModule.providePrimaryColor()

    val strings: Languages.Language.Strings
        get() = ProvidersModule.provideAppStrings()

    val style: Styles.Style
        get() = ProvidersModule.provideStationStyle()

    // The repo hands on null when it is cleared down.
    private val latestPodcastObserver = Observer<ODItem?> { item ->
        odItemVM?.onCleared()
        // The previous item's model is cleared before it is replaced. Its list holds just this
        // item. A null item leaves the model and the date null.
        odItemVM = item?.let { ODItemVM().apply { init(it, listOf(it)) } }
        date.value = odItemVM?.publishDate
        // No item, or a blank description, gives false.
        descriptionAvailable.value = !item?.description.isNullOrBlank()
    }

    init {
        // Observed from construction until onCleared. If onCleared is skipped, the repo keeps the
        // observer and this model.
        ODFeedRepo.startObservingLatestPodcast(latestPodcastObserver)
    }

    fun onMoreInfoSelected() {
        // Does nothing until an item has arrived or after clearing.
        odItemVM?.odItem?.let { actions?.showOnDemandPageFor(it) }
    }

    override fun onCleared() {
        super.onCleared()
        ODFeedRepo.stopObservingLatestPodcast(latestPodcastObserver)
        // Stops observing first, so no new item model is made after this one is cleared.
        odItemVM?.onCleared()
        actions = null
    }
}
