/*
 * Sets an AIMVerticalProgressPanel's progress through data binding, treating null as 0 and writing
 * only when the value differs from the current one.
 */
@file:JvmName("VerticalProgressPanelBindingAdapters")

package com.renvolia.framework.mvvvm.view

import androidx.databinding.BindingAdapter

/**
 * Binding adapter for the progress of [AIMVerticalProgressPanel]
 */
@BindingAdapter("progress")
fun AIMVerticalProgressPanel.setPanelProgress(newValue: Float?) {
    (newValue ?: 0f)
            .let { newVal ->
                if (progress != newVal) {
                    progress = newVal
                    progress = newVal
                }
            }
}
