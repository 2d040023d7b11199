package com.renvolia.templateapp.core.viewmodel.view.playbar

import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.styles.Styles
import playbar.PlayBarVM

/**
 * The app's play bar: the player's [PlayBarVM] with the current station's style and the texts of
 * the device language.
 */
class TAPlayBarVM : LifecycleViewModel() {

    val playBarVM = PlayBarVM()

    /**
     * These are getters, not stored values, so the current station's style and strings are read on
     * each access.
     */
    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    val strings: Languages.Language.Strings
        get() = LanguagesFeedRepo.strings

    override fun onCleared() {
        super.onCleared()
        // The wrapped PlayBarVM is cleared together with this view model.
        playBarVM.onCleared()
    }
}
