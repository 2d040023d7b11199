package com.renvolia.templateapp.viewmodel.view

import actionsheet.ActionSheetItem
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.binding.model.HeroIconColor
import app.binding.model.ProvidersModule
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.R
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.tracks.NowPlaying
import com.renvolia.templateapp.core.tracks.TracksFeedRepo
import com.renvolia.templateapp.model.favourite.tracks.FavouriteTrack
import com.renvolia.templateapp.model.favourite.tracks.FavouriteTracksRepo
import com.renvolia.templateapp.view.view.HomeHeroOptions
import com.renvolia.templateapp.view.view.OptionSelectedListener
import com.renvolia.templateapp.view.view.OptionType
import contact.EmailContact
import contact.PhoneContact
import contact.WhatsAppContact
import hero.HeroActions

/**
 * The options bar under a hero slide: the buttons it shows (share always, like when the station has
 * a favourites page, call, text, email and WhatsApp for the ways the station's CONTACT feature
 * offers, record message when it has a message page, the website when the slide links one) and
 * what a tap on one does, through the page's hero actions. Like keeps the track playing among the
 * favourite tracks.
 */
class HomeHeroOptionsVM(private var slide: Startup.Station.Feature.HeroSlide?, private var actions: HeroActions?) :
    LifecycleViewModel(), OptionSelectedListener {

    val heroOptions = MutableLiveData<HomeHeroOptions>()
    val isFavourite = MutableLiveData(false)

    val heroIconColor: HeroIconColor
        get() = ProvidersModule.provideHeroIconColor()

    val strings: Languages.Language.Strings
        get() = ProvidersModule.provideAppStrings()

    /**
     * Built again on each read from the first CONTACT feature. Links without a url are dropped.
     */
    private val contacts: List<String>
        get() = TemplateAppCore.getCurrentStationFeaturesByType(Startup.FeatureType.CONTACT).firstOrNull()?.links
            .orEmpty().mapNotNull { it.url }

    private var track: NowPlaying? = null

    private val trackObserver = Observer<NowPlaying?> {
        track = it
        refreshFavourite()
    }

    private val favouritesObserver = Observer<List<FavouriteTrack>> { refreshFavourite() }

    init {
        // Share always comes first. The other buttons follow in the order added here, and contacts
        // in the order of their links.
        val buttons = mutableListOf(OptionType.SHARE)
        if (hasFeature(Startup.FeatureType.FAVOURITES)) buttons.add(OptionType.LIKE)
        contacts.forEach {
            // The scheme is the text before the first ':', lowercased, so "Tel:123" counts as
            // "tel". A url without ':' is checked as a whole, and only for WhatsApp.
            when (it.substringBefore(':').lowercase()) {
                "tel" -> buttons.add(OptionType.CALL_US)
                "sms", "smsto" -> buttons.add(OptionType.TEXT_US)
                "mailto" -> buttons.add(OptionType.EMAIL_US)
                else -> if (WhatsAppContact.isWhatsApp(it)) buttons.add(OptionType.WHATS_APP)
            }
        }
        if (hasFeature(Startup.FeatureType.MGS)) buttons.add(OptionType.RECORD_MESSAGE)
        if (slide?.url != null) buttons.add(OptionType.OPEN_WEBSITE)
        // distinct keeps the first of any repeated type. For example, two tel links still give one
        // CALL_US.
        heroOptions.value = HomeHeroOptions(buttons.distinct(), emptyList())
        // Both observers are kept by app-wide sources until onCleared removes them. Without that
        // removal, this view model would never be released.
        TracksFeedRepo.startObservingCurrentNowPlaying(trackObserver)
        FavouriteTracksRepo.favouriteTracks.observeForever(favouritesObserver)
    }

    private fun hasFeature(type: Startup.FeatureType) = TemplateAppCore.getCurrentStationFeaturesByType(type).isNotEmpty()

    private fun refreshFavourite() {
        // With no track playing, like shows as off.
        isFavourite.value = track?.let { FavouriteTracksRepo.isFavourite(it) } ?: false
    }

    fun getSlide(): Startup.Station.Feature.HeroSlide? = slide

    /**
     * Returns the text after the first ':' of the first link with a matching scheme, for example
     * "mailto:a@b" gives "a@b". Null when no link matches, and then the tap does nothing.
     */
    private fun contact(vararg schemes: String): String? =
        contacts.firstOrNull { it.substringBefore(':').lowercase() in schemes }?.substringAfter(':')

    override fun onOptionSelected(type: OptionType, heroSlide: Startup.Station.Feature.HeroSlide?) {
        // Once cleared, actions is null and taps are ignored.
        val actions = actions ?: return
        when (type) {
            OptionType.SHARE -> actions.share()
            OptionType.WHATS_APP -> actions.whatsAppStation()
            OptionType.RECORD_MESSAGE -> actions.recordMessageForStation()
            OptionType.CALL_US -> contact("tel")?.let {
                actions.callStation(PhoneContact(strings.options_menu_call_studio, R.drawable.contact_call, it, text = false))
            }
            OptionType.TEXT_US -> contact("sms", "smsto")?.let {
                actions.textStation(PhoneContact(strings.options_menu_sms, R.drawable.contact_text, it, text = true))
            }
            OptionType.EMAIL_US -> contact("mailto")?.let {
                actions.emailStation(EmailContact(strings.options_menu_email, R.drawable.contact_email, it))
            }
            // Uses the slide passed with the tap, not the one given to the constructor. A missing
            // title becomes "".
            OptionType.OPEN_WEBSITE -> heroSlide?.url?.let { actions.openWebLink(it, heroSlide.title ?: "") }
            OptionType.MORE -> heroSlide?.let {
                actions.heroMoreOptions(ActionSheetItem(it.imageUrl, null, null, it.title ?: "", ""), it)
            }
            OptionType.LIKE -> {
                track?.let { FavouriteTracksRepo.toggle(it) }
                // Updates the icon straight after the toggle, as well as whenever the favourites
                // list changes.
                refreshFavourite()
            }
            else -> {}
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Both observers are removed before the references go, so neither calls into a cleared
        // view model.
        TracksFeedRepo.stopObservingCurrentNowPlaying(trackObserver)
        FavouriteTracksRepo.favouriteTracks.removeObserver(favouritesObserver)
        actions = null
        slide = null
    }
}
