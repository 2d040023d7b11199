/*
 * Shows stations in a horizontal, start-snapping list and drops its StationAdapter when the view
 * leaves the window. setLorraTecAdapter keeps the adapter in a private field as well as on the
 * RecyclerView, so that cleanUp can call the adapter's own cleanUp before detaching it. One flag
 * gates both touch paths, which lets callers freeze scrolling without removing the list.
 */
package com.renvolia.templateapp.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import snap.StartSnapHelper
import app.lorratec.StationAdapter

class LorraTecRecyclerView : BaseRecyclerView {

	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

	private var adapter: StationAdapter? = null
	private var scrollingEnabled: Boolean = true

	override fun init() {
		layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
		StartSnapHelper(Gravity.START).attachToRecyclerView(this)
	}

	private fun cleanUp() {
		adapter?.cleanUp()
		adapter = null
		setAdapter(null)
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		// Cleanup runs on every detach, so a view that is attached again shows no items until a
		// new adapter is set.
		cleanUp()
	}

	/**
	 * While scrolling is off, returning false here and in onTouchEvent leaves gestures to the
	 * children and the parent.
	 */
	override fun onInterceptTouchEvent(event: MotionEvent?): Boolean = if (scrollingEnabled) super.onInterceptTouchEvent(event) else {
		false
	}

	override fun onTouchEvent(event: MotionEvent?): Boolean = if (scrollingEnabled) super.onTouchEvent(event) else {
		false
	}

	fun setScrollingEnabled(enabled: Boolean) {
		scrollingEnabled = enabled
	}

	fun setLorraTecAdapter(adapter: StationAdapter) {
		this.adapter = adapter
		setAdapter(adapter)
	}
}
