/*
 * Same shape as BaseBindingView: a FrameLayout base whose subclasses receive their
 * LifecycleViewModel subtype through bindLayout.
 */
package com.renvolia.framework.mvvvm.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.viewmodel.LifecycleViewModel

abstract class BaseViewModelView<T: LifecycleViewModel>: FrameLayout {
    constructor(context: Context) : super(context) { init() }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init() }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) { init() }

    /**
     * Runs from each constructor once FrameLayout is set up, while subclass properties are still
     * uninitialized.
     */
    open fun init() { }

    abstract fun bindLayout(viewModel: T)
}
