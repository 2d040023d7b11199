/*
 * Base FrameLayout for custom views driven by a LifecycleViewModel subtype, which a subclass
 * receives through bindLayout.
 */
package com.renvolia.framework.mvvvm.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.viewmodel.LifecycleViewModel

abstract class BaseBindingView<T: LifecycleViewModel>: FrameLayout {
    constructor(context: Context) : super(context) { init() }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init() }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) { init() }

    /**
     * Called at the end of each constructor, before any subclass property initializers have run.
     */
    open fun init() { }

    abstract fun bindLayout(viewModel: T)
}
