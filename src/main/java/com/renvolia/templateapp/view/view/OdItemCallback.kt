/*
 * Callback for the on-demand list adapter covering selection, sharing, download requests and
 * showing a bottom action sheet. It also acquires disposables, so the binding can register cleanup
 * with the same object.
 */
package com.renvolia.templateapp.view.view

import actionsheet.ActionItem
import actionsheet.ActionSheetItem
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.view.adapter.od.ODListAdapter
import disposable.Disposable
import disposable.DisposableAcquirer
import download.DownloadRequest

interface OdItemCallback : ODListAdapter.Callback, DisposableAcquirer {
    override fun acquire(disposable: Disposable)

    override fun displayBottomActionSheet(item: ActionSheetItem, items: MutableList<ActionItem>)

    override fun onOdItemSelected(odItem: ODItem)

    override fun shareODItem(odItem: ODItem)

    override fun startDownload(request: DownloadRequest)
}
