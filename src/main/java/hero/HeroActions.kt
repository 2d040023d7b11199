package hero

import actionsheet.ActionSheetItem
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.startup.Startup
import contact.EmailContact
import contact.PhoneContact
import download.DownloadRequest

/**
 * What the home hero's slides and their options bar ask of the page that shows them.
 */
interface HeroActions {
    fun callStation(contact: PhoneContact)
    fun emailStation(contact: EmailContact)
    /**
     * item is the option picked from the slide's options sheet; slide is the one it belongs to.
     */
    fun heroMoreOptions(item: ActionSheetItem, slide: Startup.Station.Feature.HeroSlide)
    fun openWebLink(url: String, title: String)
    fun recordMessageForStation()
    fun share()
    fun showInExternalBrowser(url: String)
    fun showOnDemandPageFor(odItem: ODItem)
    /**
     * Indexes into the schedule's days and that day's shows, not ids.
     */
    fun showScheduleShowPageFor(dayIndex: Int, showIndex: Int)
    fun startDownload(request: DownloadRequest)
    fun startVideoPlayback(url: String, title: String, description: String, isLive: Boolean)
    fun textStation(contact: PhoneContact)
    fun whatsAppStation()
}
