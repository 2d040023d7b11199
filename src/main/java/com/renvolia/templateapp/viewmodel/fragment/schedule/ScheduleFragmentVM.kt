package com.renvolia.templateapp.viewmodel.fragment.schedule

import app.binding.model.PrimaryColor
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.schedule.ScheduleFeedRepo
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.view.view.DisposableCallbackRegistrar
import disposable.Disposable

/**
 * The schedule page: day tabs over a pager of day pages, seven or fourteen as the feed has them.
 * It keeps the pager's disposables and releases them when the page's view goes.
 */
class ScheduleFragmentVM : LifecycleViewModel(), DisposableCallbackRegistrar {

    private val disposables = mutableListOf<Disposable>()

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    val strings: Languages.Language.Strings
        get() = LanguagesFeedRepo.strings

    /**
     * The colour is read once, when the view model is made.
     */
    val primaryColor = PrimaryColor(TemplateAppCore.getPrimaryColor() ?: "")

    /**
     * This is read from the feed on each access, so it follows the feed's latest schedule.
     */
    val isFourteenDaySchedule: Boolean
        get() = ScheduleFeedRepo.isFourteenDaySchedule()

    val callback: DisposableCallbackRegistrar
        get() = this

    /**
     * These are the pager's disposables, held until its view is cleared.
     */
    override fun acquire(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onViewCleared() {
        super.onViewCleared()
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

    override fun onCleared() {
        // The disposables are released even if no view reported being cleared.
        onViewCleared()
        super.onCleared()
    }
}
