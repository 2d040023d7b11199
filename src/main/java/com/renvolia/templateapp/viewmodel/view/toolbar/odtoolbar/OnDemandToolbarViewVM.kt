package com.renvolia.templateapp.viewmodel.view.toolbar.odtoolbar

import androidx.lifecycle.MutableLiveData
import com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM

/**
 * The toolbar of the on-demand pages' own screen: the common toolbar, raised over the content once
 * that content scrolls under it.
 */
class OnDemandToolbarViewVM(val tbViewVM: ToolbarViewVM) {

    /**
     * Starts false, so the toolbar stays flat until something sets it true.
     */
    val elevateToolbar = MutableLiveData(false)
}
