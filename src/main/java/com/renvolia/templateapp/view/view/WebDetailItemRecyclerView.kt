/*
 * Holds a WebLinksAdapter in a private field and releases it through the adapter's own cleanUp,
 * either when a replacement is set or when cleanUp is called directly.
 */
package com.renvolia.templateapp.view.view

import android.content.Context
import android.util.AttributeSet
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import app.ui.webdetail.WebLinksAdapter

class WebDetailItemRecyclerView : BaseRecyclerView {

	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

	private var adapter: WebLinksAdapter? = null

	fun cleanUp() {
		adapter?.cleanUp()
		adapter = null
		// Null goes to the platform setter, not the typed overload, so this does not recurse.
		setAdapter(null)
	}

	fun setAdapter(adapter: WebLinksAdapter) {
		cleanUp()
		this.adapter = adapter
		super.setAdapter(adapter)
	}
}
