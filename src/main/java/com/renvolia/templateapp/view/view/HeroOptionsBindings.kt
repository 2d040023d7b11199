/*
 * Data-binding adapters for HomeHeroOptionsHorizontal: one pushes options into it, and the other
 * gives it one view model as both its view model and its callback.
 */
@file:JvmName("HeroOptionsBindings")

package com.renvolia.templateapp.view.view

import androidx.databinding.BindingAdapter
import com.renvolia.templateapp.viewmodel.view.HomeHeroOptionsVM

@BindingAdapter(value = ["options"], requireAll = true)
fun HomeHeroOptionsHorizontal.setHeroOptions(options: HomeHeroOptions?) {
    // Null options are ignored, which leaves the last options in place.
    options?.also { setOptions(it) }
}

@BindingAdapter(value = ["viewModel"], requireAll = true)
fun HomeHeroOptionsHorizontal.setHeroOptionsCallback(vm: HomeHeroOptionsVM?) {
    setViewModel(vm)
    setCallback(vm)
}
