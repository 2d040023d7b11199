/*
 * Data-binding adapter that lets a layout bind an onItemSelected listener to an AIMSpinner,
 * turning the platform selection callbacks into the two-method listener without the parent and
 * view arguments.
 */
package com.renvolia.framework.mvvvm.view

import android.view.View
import android.widget.AdapterView
import androidx.databinding.BindingAdapter

@BindingAdapter("onItemSelected")
fun AIMSpinner.setOnItemSelectedListener(listener: AIMSpinner.ItemSelectionListener?) {
    this.setOnItemSelectedListener(
        if (listener == null) null else
            object: AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    listener.onItemSelected(position, id)
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    listener.onNothingSelected()
                }
            }
    )
}
