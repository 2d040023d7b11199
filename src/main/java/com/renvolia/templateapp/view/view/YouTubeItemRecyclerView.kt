/*
 * Lists YouTube items vertically and keeps the YouTubeAdapter, so that it is cleaned up before a
 * new one is attached or when cleanUp is called. Detaching from the window does not run that
 * cleanup, so the owner must call cleanUp itself.
 */
package com.renvolia.templateapp.view.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import youtube.YouTubeAdapter

class YouTubeItemRecyclerView : BaseRecyclerView {

	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

	private var adapter: YouTubeAdapter? = null

	override fun init() {
		super.init()
		// Replaces any layout manager set by the base init with a vertical one.
		layoutManager = LinearLayoutManager(context, VERTICAL, false)
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
	}

	fun cleanUp() {
		adapter?.cleanUp()
		adapter = null
		setAdapter(null)
	}

	fun setAdapter(adapter: YouTubeAdapter) {
		cleanUp()
		this.adapter = adapter
		super.setAdapter(adapter)
	}
}
