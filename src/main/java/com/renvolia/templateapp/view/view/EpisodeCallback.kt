/*
 * Catch-up adapter callback that also accepts disposables, so the binding can register its cleanup
 * with the owner.
 */
package com.renvolia.templateapp.view.view

import app.schedule.ScheduleCatchupAdapter
import disposable.Disposable
import disposable.DisposableAcquirer

interface EpisodeCallback : ScheduleCatchupAdapter.Callback, DisposableAcquirer {
    override fun acquire(disposable: Disposable)
}
