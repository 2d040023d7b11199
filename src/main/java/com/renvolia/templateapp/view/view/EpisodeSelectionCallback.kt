/*
 * Joins EpisodeListAdapter's episode selection with disposable acquisition, so one object receives
 * selected episodes and the Disposables the binding adapters hand over.
 */
package com.renvolia.templateapp.view.view

import com.renvolia.templateapp.core.schedule.Episode
import app.schedule2.EpisodeListAdapter
import disposable.Disposable
import disposable.DisposableAcquirer

interface EpisodeSelectionCallback : EpisodeListAdapter.EpisodeSelectionListener,
    DisposableAcquirer {

    override fun acquire(disposable: Disposable)
    override fun onEpisodeSelected(selectedEpisode: Episode?)
}
