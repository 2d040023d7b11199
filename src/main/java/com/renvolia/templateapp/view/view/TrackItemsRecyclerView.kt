/*
 * Holds a TracksAdapter, readable but set only here, and releases the old one before a replacement
 * is attached.
 */
package com.renvolia.templateapp.view.view

import android.content.Context
import android.util.AttributeSet
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.templateapp.view.adapter.tracks.TracksAdapter

class TrackItemsRecyclerView : BaseRecyclerView {

	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

	var tracksAdapter: TracksAdapter? = null
		private set

	fun cleanUp() {
		tracksAdapter?.cleanUp()
		tracksAdapter = null
		// Assigning null goes to the platform adapter setter, not the TracksAdapter overload, so
		// it does not call back into cleanUp.
		adapter = null
	}

	fun setAdapter(adapter: TracksAdapter) {
		// Clearing first gives the previous TracksAdapter its cleanUp call before it is replaced.
		cleanUp()
		tracksAdapter = adapter
		super.setAdapter(adapter)
	}
}
