/*
 * Callback for the play bar carousel that also acquires disposables. setPlayBarItems first gives
 * it the Disposable that cleans up the carousel, then passes the carousel, typed as a
 * TransitionPairsProvider, to onPlayBarCarouselInit.
 */
package com.renvolia.templateapp.view.view

import com.renvolia.templateapp.core.playbar.PlayBarItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.view.activity.HostActivity
import com.renvolia.templateapp.viewmodel.adapter.playbar.PlayBarItemVM
import disposable.Disposable
import disposable.DisposableAcquirer
import playbar.PlayBarCarouselAdapter

interface PlayBarCarouselCallback : PlayBarCarouselAdapter.PlayBarCallback, DisposableAcquirer {

    override fun acquire(disposable: Disposable)

    override fun expandCard(playBarItemVM: PlayBarItemVM)

    override fun switchStation(station: Startup.Station, activityToHost: HostActivity)

    fun onScrolledTo(playBarItem: PlayBarItem)

    fun onPlayBarCarouselInit(playBarCarouselType: TransitionPairsProvider)

}
