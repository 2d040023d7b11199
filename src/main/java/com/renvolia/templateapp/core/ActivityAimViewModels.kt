package com.renvolia.templateapp.core

import androidx.activity.ComponentActivity
import androidx.annotation.MainThread
import androidx.lifecycle.ViewModelLazy
import app.viewmodel.LifecycleViewModel

/**
 * The activity's view model of type [VM], made on first read by the activity's default factory
 * (Hilt's, for an injected activity) and kept in the activity's store.
 */
@MainThread
inline fun <reified VM : LifecycleViewModel> ComponentActivity.aimViewModels(): Lazy<VM> =
    ViewModelLazy(VM::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
