/*
 * Data binding adapter that maps the onEditorEnterAction attribute to the edit text's done-button
 * callback.
 */
package com.renvolia.framework.mvvvm.view

import androidx.databinding.BindingAdapter

@BindingAdapter("onEditorEnterAction")
fun AIMEditText.onEditorEnterAction(action: (() -> Unit)?) {

    // With a null action, the editor action listener is set to null.
    action?.let {

        setOnDoneButtonListener(object : AIMEditText.OnDoneListener { override fun onDone() { action() } })

    } ?: run { setOnEditorActionListener(null) }
}
