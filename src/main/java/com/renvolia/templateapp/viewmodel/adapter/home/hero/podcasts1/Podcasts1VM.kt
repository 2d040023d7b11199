package com.renvolia.templateapp.viewmodel.adapter.home.hero.podcasts1

import actionsheet.ActionSheetItem
import androidx.lifecycle.MutableLiveData
import app.binding.model.PrimaryColor
import app.binding.model.ProvidersModule
import app.viewmodel.LifecycleViewModel
import com.renvolia.framework.base.player.PlayerController
import com.renvolia.framework.player.Player
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import hero.HeroActions
import media.MediaService
import media.ProgressCallback
import media.ServiceChangeListener

/**
 * A hero slide of the podcast episode the player has: its art over a blurred copy of it, its
 * title and how far it has played under a "now playing" label. Without an episode, the slide's
 * picture. More info opens the episode's page.
 */
class Podcasts1VM(
    val slide: Startup.Station.Feature.HeroSlide,
    private var actions: HeroActions?,
    private val player: PlayerController = Player
) : LifecycleViewModel(), ServiceChangeListener, ProgressCallback {

    val title = MutableLiveData<String>()
    val artImageUrl = MutableLiveData(slide.imageUrl)
    val artImageErrorUrl = MutableLiveData(TemplateAppCore.currentStation?.logoUrl)
    val blurBackgroundImage = MutableLiveData(false)
    val descriptionAvailable = MutableLiveData(false)
    val podcastInfoVisible = MutableLiveData(false)
    val odProgress = MutableLiveData(0)

    val primaryColor: PrimaryColor
        get() = ProvidersModule.providePrimaryColor()

    val strings: Languages.Language.Strings
        get() = ProvidersModule.provideAppStrings()

    val style: Styles.Style
        get() = ProvidersModule.provideStationStyle()

    /**
     * This is set only while the player's current service is an ODItem. Otherwise it is null.
     */
    private var odItem: ODItem? = null

    init {
        // The slide is filled from the service playing now, before listening, so it is right from
        // the start and not only after the next change.
        onServiceChanged(player.currentService)
        player.addServiceChangeListener(this)
        player.progressProvider.addProgressCallback(this)
    }

    /**
     * Any service that is not an ODItem, or none at all, counts as no episode. The slide then
     * falls back to its own picture, with no blur, and the progress goes back to 0.
     */
    override fun onServiceChanged(service: MediaService?) {
        val item = service as? ODItem
        odItem = item
        title.value = item?.title
        artImageUrl.value = item?.imageUrl ?: slide.imageUrl
        blurBackgroundImage.value = item != null
        descriptionAvailable.value = !item?.description.isNullOrBlank()
        podcastInfoVisible.value = item != null
        if (item == null) odProgress.value = 0
    }

    /**
     * The progress is a percentage: 30 000 ms played of 120 000 ms gives 25. A duration of 0 or
     * less is skipped, so there is no division by zero. postValue lets this be called from any
     * thread.
     */
    override fun onProgressUpdated(startPositionMs: Long, positionMs: Long, durationMs: Long, bufferProgress: Int) {
        if (odItem != null && durationMs > 0) odProgress.postValue((positionMs * 100 / durationMs).toInt())
    }

    fun onMoreOptionSelected() {
        // Without an episode title the slide's title is used, then an empty string. There is no
        // subtitle.
        actions?.heroMoreOptions(ActionSheetItem(artImageUrl.value, artImageErrorUrl.value, null,
            title.value ?: slide.title ?: "", ""), slide)
    }

    fun onMoreInfoSelected() {
        // With no episode this does nothing.
        odItem?.let { actions?.showOnDemandPageFor(it) }
    }

    override fun onCleared() {
        super.onCleared()
        // Both the service listener and the progress callback must go, or the player keeps this
        // slide alive.
        player.removeServiceChangeListener(this)
        player.progressProvider.removeProgressCallback(this)
        actions = null
    }
}
