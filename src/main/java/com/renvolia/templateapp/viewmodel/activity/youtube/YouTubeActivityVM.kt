package com.renvolia.templateapp.viewmodel.activity.youtube

import app.binding.model.PrimaryColor
import app.di.toolbar.ToolbarViewVMFactory
import app.viewmodel.LifecycleViewModel
import com.renvolia.framework.player.Player
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM
import com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM
import youtube.YouTubeToolbarVM

/**
 * The YouTube screen over the play bar: its toolbar shows the page's title and takes the back button
 * to the [ToolbarViewVM.ToolbarCallbacks] given at init. Its strings, style and primary colour are
 * the current station's unless YouTubeActivityVMFactory sets them.
 */
class YouTubeActivityVM : LifecycleViewModel() {

    /**
     * These are lateinit, but the init block sets all three at construction, so they are never
     * read unset.
     */
    lateinit var strings: Languages.Language.Strings

    lateinit var style: Styles.Style

    lateinit var primaryColor: PrimaryColor

    init {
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
    val youTubeToolbarVM: YouTubeToolbarVM by lazy {
        YouTubeToolbarVM(ToolbarViewVMFactory.create({ style }, { strings }, { primaryColor }, { Player }).get())
    }

    fun init(title: String?, view: ToolbarViewVM.ToolbarCallbacks) {
        youTubeToolbarVM.tbViewVM.view = view
        youTubeToolbarVM.tbViewVM.title.value = title
    }

    override fun onCleared() {
        super.onCleared()
        // Reading youTubeToolbarVM here builds the toolbar if init never ran. Dropping the
        // callbacks first keeps the cleared toolbar from holding the screen.
        youTubeToolbarVM.tbViewVM.view = null
        youTubeToolbarVM.tbViewVM.onCleared()
        phoneAndTabletPlayBarVM.onCleared()
    }
}
