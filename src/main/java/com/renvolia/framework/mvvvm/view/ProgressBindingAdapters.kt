/*
 * Binds the progress attribute, calling setProgress only when the new value differs from the
 * current one.
 */
package com.renvolia.framework.mvvvm.view

import androidx.databinding.BindingAdapter

@BindingAdapter("progress")
fun AIMHorizontalProgressPanel.setProgress(newValue: Int) {

    if (progress != newValue) {

        setProgress(newValue)
    }
}
