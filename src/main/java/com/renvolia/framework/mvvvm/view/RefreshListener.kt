package com.renvolia.framework.mvvvm.view

/**
 * Listens for refresh events
 */
interface RefreshListener {
    /**
     * A refresh of data has been triggered
     */
    fun onRefresh()
}
