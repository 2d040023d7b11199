package com.renvolia.framework.mvvvm.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import app.image.util.color
import app.time.TypefaceCache

/**
 * Search view that forwards query events to one SearchListener while attached to a window.
 */
class AIMSearchView : SearchView, SearchView.OnQueryTextListener {

    private var listener : SearchListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is registered on attach and removed on detach, so events only flow while
        // the view is attached.
        setOnQueryTextListener(this)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        setOnQueryTextListener(null)
        // The detach also drops the external listener, so setListener must be called again after
        // each reattach.
        listener = null
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // With no listener, false lets SearchView apply its default handling.
        return listener?.onQueryTextChange(newText) ?: false
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        return listener?.onQueryTextSubmit(query) ?: false
    }

    fun setListener(listener: SearchListener?) {
        this.listener = listener
    }

    fun styleAutoComplete(
        searchSrcTextView: SearchAutoComplete?,
        color: Int,
        typeface: String?
        ) {

        if (searchSrcTextView == null) return

        searchSrcTextView.setTextColor(color)

        val context = searchSrcTextView.context

        typeface?.let {
            val fontName = typeface.replace("@", "")
            val id = context.resources.getIdentifier(fontName, "string", context.packageName)
            if (id == 0) {
                searchSrcTextView.typeface = TypefaceCache.getTypeface(fontName)
            } else {
                searchSrcTextView.typeface = TypefaceCache.getTypeface(context.getString(id))
            }
        }
    }

    fun styleImageViewFor(
        imageView: ImageView?,
        color: Int
    ) {
        // Only the view is null-checked; a drawable from the ImageView is passed on to color as
        // returned.
        if (imageView == null) return
        val drawable = imageView.drawable
        drawable.color(color)
    }
}
