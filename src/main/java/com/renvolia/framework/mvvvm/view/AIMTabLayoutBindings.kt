/*
 * Two overloads of the selectedTabIndicatorColor binding adapter, so a layout may bind either a
 * color string, converted with toColor, or a color int that is already resolved; a null value
 * changes nothing in either case.
 */
@file:JvmName("AIMTabLayoutBindings")

package com.renvolia.framework.mvvvm.view

import androidx.databinding.BindingAdapter
import com.renvolia.framework.utils.extensions.toColor

@BindingAdapter(value = ["selectedTabIndicatorColor"], requireAll = true)
fun AIMTabLayout.setSelectedTabIndicatorColor(selectedTabIndicatorColor: String?) {
    selectedTabIndicatorColor?.let {
        this.setSelectedTabIndicatorColor(it.toColor())
    }
}

@BindingAdapter(value = ["selectedTabIndicatorColor"], requireAll = true)
fun AIMTabLayout.setSelectedTabIndicatorColor(selectedTabIndicatorColor: Int?) {
    selectedTabIndicatorColor?.let {
        this.setSelectedTabIndicatorColor(it)
    }
}
