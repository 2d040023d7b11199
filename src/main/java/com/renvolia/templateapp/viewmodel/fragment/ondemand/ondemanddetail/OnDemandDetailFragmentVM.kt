package com.renvolia.templateapp.viewmodel.fragment.ondemand.ondemanddetail

import app.util.time.TimeFormatter
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.styles.Styles
import dateutil.toDateAsString
import dates.toDate

/**
 * One on-demand episode's page: its art, title, date and length, and description.
 */
class OnDemandDetailFragmentVM : LifecycleViewModel() {

    var odItem: ODItem? = null
        private set

    val strings: Languages.Language.Strings
        get() = LanguagesFeedRepo.strings

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    /** "d MMM yyyy | MM:SS" (either part alone when the other is missing). */
    val dateAndDuration: String?
        get() {
            val item = odItem ?: return null
            val date = item.publishDate?.toDate()?.toDateAsString()
            val duration = item.duration?.takeIf { it > 0 }?.let { TimeFormatter().generateTimeStr(it) }
            return listOfNotNull(date, duration).joinToString(" | ")
        }

    fun init(odItem: ODItem?) {
        // A page restored without its item keeps the one it was given first
        if (odItem != null) this.odItem = odItem
    }
}
