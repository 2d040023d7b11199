/*
 * List whose adapter comes from a FeatureAdapterFactory. The view keeps the factory, not the
 * adapter, so cleanup goes through the factory. Setting a new factory always cleans up the
 * previous one first.
 */
package com.renvolia.templateapp.view.view

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.renvolia.framework.mvvvm.view.BaseRecyclerView

class VeltaRioItemRecyclerView : BaseRecyclerView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var factory: FeatureAdapterFactory? = null

    override fun init() {
        super.init()
        // Nested scrolling is off, so this list does not take part in nested scroll handling with
        // scrolling parents.
        isNestedScrollingEnabled = false
    }

    fun cleanUp() {
        factory?.cleanUp()
        factory = null
        // RecyclerView's setAdapter(null) detaches whatever adapter the factory produced.
        setAdapter(null)
    }

    fun setVeltaRioAdapter(factory: FeatureAdapterFactory, lifecycleOwner: LifecycleOwner) {
        cleanUp()
        this.factory = factory
        // A new adapter is built on every call with the given lifecycle owner, after the previous
        // factory has been cleaned up.
        setAdapter(factory.getAdapter(context, lifecycleOwner))
    }
}
