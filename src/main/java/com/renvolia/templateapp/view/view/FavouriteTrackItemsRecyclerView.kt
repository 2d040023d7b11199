/*
 * Keeps a reference to its favourite tracks adapter so it can release it. setAdapter first cleans
 * up and detaches the previous adapter, then attaches the new one.
 */
package com.renvolia.templateapp.view.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.templateapp.view.adapter.favouritetracks.FavouriteTracksAdapter

class FavouriteTrackItemsRecyclerView : BaseRecyclerView {
    constructor(context: Context) : super(context)

    private var favouriteTracksAdapter:FavouriteTracksAdapter? = null

    fun cleanUp(){
        favouriteTracksAdapter?.cleanUp()
        favouriteTracksAdapter = null
        // Passing null resolves to RecyclerView's setAdapter, since the overload below takes a
        // non-null adapter.
        setAdapter(null)
    }

    fun setAdapter(adapter:FavouriteTracksAdapter){
        cleanUp()
        favouriteTracksAdapter = adapter
        // call RecyclerView's setAdapter, not this overload
        setAdapter(adapter as RecyclerView.Adapter<*>)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
