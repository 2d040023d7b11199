/*
 * Declares the callback surface a hero view uses: the actions from HeroActions plus
 * DisposableAcquirer's acquire, gathered into one interface for implementers to fill in.
 */
package com.renvolia.templateapp.view.view

import contact.EmailContact
import contact.PhoneContact
import download.DownloadRequest
import hero.HeroActions
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.startup.Startup
import actionsheet.ActionSheetItem
import disposable.Disposable
import disposable.DisposableAcquirer

/**
 * Each member is redeclared as an abstract override, so any default body in HeroActions or
 * DisposableAcquirer is hidden and implementers must supply each of these fourteen methods.
 */
interface HeroCallbackRegistrar: HeroActions, DisposableAcquirer {
    override fun acquire(disposable: Disposable)
    override fun callStation(contact: PhoneContact)
    override fun emailStation(contact: EmailContact)
    override fun heroMoreOptions(item: ActionSheetItem, slide: Startup.Station.Feature.HeroSlide)
    override fun openWebLink(url: String, title: String)
    override fun recordMessageForStation()
    override fun share()
    override fun showInExternalBrowser(url: String)
    override fun showOnDemandPageFor(odItem: ODItem)
    override fun showScheduleShowPageFor(dayIndex: Int, showIndex: Int)
    override fun startDownload(request: DownloadRequest)
    override fun startVideoPlayback(url: String, title: String, description: String, isLive: Boolean)
    override fun textStation(contact: PhoneContact)
    override fun whatsAppStation()
}
