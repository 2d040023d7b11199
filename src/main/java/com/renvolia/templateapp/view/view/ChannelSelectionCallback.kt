/*
 * Combines the channel adapter's selection callback with disposable acquisition, so one object
 * handles feed picks and also collects cleanup hooks from the binding.
 */
package com.renvolia.templateapp.view.view

import channels.ChannelsAdapter
import com.renvolia.templateapp.core.startup.Startup
import disposable.Disposable
import disposable.DisposableAcquirer

interface ChannelSelectionCallback : ChannelsAdapter.Callback, DisposableAcquirer {
    override fun acquire(disposable: Disposable)

    override fun onChannelSelected(feed: Startup.Station.Feed)
}
