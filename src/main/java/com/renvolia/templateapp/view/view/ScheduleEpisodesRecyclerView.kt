/*
 * A vertical list that keeps at most one EpisodeListAdapter. setAdapter first runs cleanUp, which
 * cleans up and detaches the previous adapter, and then stores and attaches the new one. Callers
 * can also run cleanUp directly to release the current adapter.
 */
package com.renvolia.templateapp.view.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import app.schedule2.EpisodeListAdapter

class ScheduleEpisodesRecyclerView : BaseRecyclerView {

    /**
     *  Cleans up and detaches the current adapter
     */
    fun cleanUp() {
        episodesAdapter?.cleanUp()
        // Cleared before detaching so a second cleanUp call finds null and does not clean the same
        // adapter twice.
        episodesAdapter = null
        this.adapter = null
    }

    override fun init() {
        super.init()
        this.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    fun setAdapter(adapter: EpisodeListAdapter) {
        cleanUp()
        episodesAdapter = adapter
        this.adapter = episodesAdapter
    }

    /**
     * Holds the same adapter as this.adapter; kept typed so cleanUp can reach
     * EpisodeListAdapter.cleanUp.
     */
    private var episodesAdapter: EpisodeListAdapter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )
}
