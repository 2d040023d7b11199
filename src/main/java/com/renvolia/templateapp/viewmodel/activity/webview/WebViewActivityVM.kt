package com.renvolia.templateapp.viewmodel.activity.webview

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
import com.renvolia.templateapp.viewmodel.view.toolbar.webview.WebViewToolbarViewVM

/**
 * The web view screen over the play bar: its toolbar shows the page's title and takes the back
 * button to the [ToolbarViewVM.ToolbarCallbacks] given at init.
 */
class WebViewActivityVM : LifecycleViewModel() {

    /**
     * Read from the current station at construction; these are vars, so they can be replaced
     * afterwards.
     */
    var strings: Languages.Language.Strings = LanguagesFeedRepo.strings
    var style: Styles.Style = TemplateAppCore.currentStationStyle
    /**
     * With no primary colour, this is a PrimaryColor of an empty string.
     */
    var primaryColor: PrimaryColor = PrimaryColor(TemplateAppCore.getPrimaryColor() ?: "")

    val phoneAndTabletPlayBarVM = PhoneAndTabletPlayBarVM()

    /**
     * The lambdas read the fields when they are called, so later values still reach the toolbar.
     */
    val webViewTBViewVM: WebViewToolbarViewVM by lazy {
        WebViewToolbarViewVM(ToolbarViewVMFactory.create({ style }, { strings }, { primaryColor }, { Player }).get())
    }

    fun init(title: String?, view: ToolbarViewVM.ToolbarCallbacks) {
        webViewTBViewVM.tbViewVM.view = view
        webViewTBViewVM.tbViewVM.title.value = title
    }

    override fun onCleared() {
        super.onCleared()
        // Reading webViewTBViewVM here builds the toolbar if init never ran. Dropping the
        // callbacks first keeps it from holding the screen.
        webViewTBViewVM.tbViewVM.view = null
        webViewTBViewVM.tbViewVM.onCleared()
        phoneAndTabletPlayBarVM.onCleared()
    }
}
