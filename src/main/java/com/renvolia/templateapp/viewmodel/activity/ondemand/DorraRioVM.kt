package com.renvolia.templateapp.viewmodel.activity.ondemand

import app.binding.model.PrimaryColor
import app.di.toolbar.ToolbarViewVMFactory
import app.viewmodel.LifecycleViewModel
import com.renvolia.framework.player.Player
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.utils.PageIndexer.Page
import com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM
import com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM
import com.renvolia.templateapp.viewmodel.view.toolbar.odtoolbar.OnDemandToolbarViewVM

/**
 * The screen of an on-demand channel or of the downloads, over the play bar: its toolbar shows the
 * page's title and takes the back button to the [view]. Its strings, style and primary colour are
 * the current station's unless DorraRioVMFactory sets them.
 */
class DorraRioVM : LifecycleViewModel() {

    lateinit var strings: Languages.Language.Strings
    lateinit var style: Styles.Style
    lateinit var primaryColor: PrimaryColor

    init {
        // The current ones, unless the factory sets others
        strings = LanguagesFeedRepo.strings
        style = TemplateAppCore.currentStationStyle
        // With no primary colour, this is a PrimaryColor of an empty string.
        primaryColor = PrimaryColor(TemplateAppCore.getPrimaryColor() ?: "")
    }

    val phoneAndTabletPlayBarVM = PhoneAndTabletPlayBarVM()

    /**
     * The lambdas read the fields when they are called, so a factory's later values still reach
     * the toolbar.
     */
    val onDemandTBViewVM: OnDemandToolbarViewVM by lazy {
        OnDemandToolbarViewVM(ToolbarViewVMFactory.create({ style }, { strings }, { primaryColor }, { Player }).get())
    }

    /**
     * Set only by init; null until then.
     */
    var page: Page? = null
        private set

    var feature: Startup.Station.Feature? = null
        private set

    /**
     * The downloads page is titled by its strings; a channel's page by the channel, else its
     * feature.
     */
    fun init(page: Page?, featureId: String?, feedId: String?, view: ToolbarViewVM.ToolbarCallbacks) {
        this.page = page
        // With no current station, feature stays null.
        feature = TemplateAppCore.currentStation?.getFeatureById(featureId)
        onDemandTBViewVM.tbViewVM.view = view
        // The downloads page always takes its strings' title. Otherwise the feed with id feedId
        // names the page. If that feed is missing or has no title, the feature's title is used,
        // and with no feature the title is null.
        onDemandTBViewVM.tbViewVM.title.value = if (page == Page.ON_DEMAND_DOWNLOADS) strings.podcasts_downloads
        else feature?.feeds?.firstOrNull { it.id == feedId }?.title ?: feature?.title
    }

    override fun onCleared() {
        super.onCleared()
        // Reading onDemandTBViewVM here builds the toolbar if init never ran.
        onDemandTBViewVM.tbViewVM.view = null
        onDemandTBViewVM.tbViewVM.onCleared()
        phoneAndTabletPlayBarVM.onCleared()
    }
}
