/*
 * Listener for the expandable play bar that must accept a Disposable; onStateChange and onInit are
 * optional no-ops.
 */
package com.renvolia.framework.mvvvm.view

import disposable.Disposable
import disposable.DisposableAcquirer

interface PlayBarListener: DisposableAcquirer {
    override fun acquire(disposer: Disposable)
    fun onStateChange(state: PlayBarState) = Unit
    fun onInit(playBar: AIMExpandablePlayBar) = Unit
}
