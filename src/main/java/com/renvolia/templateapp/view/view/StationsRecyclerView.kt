/*
 * Shows stations in a two-column vertical grid and keeps its StationGridAdapter in a private
 * field, so that cleanUp can release it and detach it.
 */
package com.renvolia.templateapp.view.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import stations.StationGridAdapter

class StationsRecyclerView : BaseRecyclerView {

	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

	private var adapter: StationGridAdapter? = null

	override fun init() {
		layoutManager = GridLayoutManager(context, 2, VERTICAL, false)
	}

	fun cleanUp() {
		// Calls the adapter's own cleanup first; with no adapter stored it only detaches.
		adapter?.cleanUp()
		adapter = null
		setAdapter(null)
	}

	fun setStationsAdapter(adapter: StationGridAdapter) {
		this.adapter = adapter
		setAdapter(adapter)
	}
}
