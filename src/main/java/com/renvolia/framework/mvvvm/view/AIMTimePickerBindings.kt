/*
 * Two-way binding for the time of an AIMTimePickerDialog: getTime reads the value back,
 * timeAttrChanged stores the listener that data binding gives, and the hour and onTimeSet adapters
 * set the value and the set callback.
 */
@file:JvmName("AIMTimePickerBindings")

package com.renvolia.framework.mvvvm.view

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import app.time.TimeOfDay

@InverseBindingAdapter(attribute = "time")
fun AIMTimePickerDialog.getTime(): TimeOfDay {
    return time
}

@BindingAdapter("timeAttrChanged")
fun AIMTimePickerDialog.setListeners(attrChange: InverseBindingListener) {
    timeChangeListener = attrChange
}

@BindingAdapter("onTimeSet")
fun AIMTimePickerDialog.setOnTimeSetListener(listener: AIMTimePickerDialog.OnTimeSetListener) {
    onTimeSetListener = listener
}

@BindingAdapter("hour")
fun AIMTimePickerDialog.setTime(newValue: TimeOfDay) {
    val oldTime = time
    // Assigning only when the value differs means a time that comes back through the inverse
    // binding is not set again.
    if (oldTime != newValue) {
        time = newValue
    }
}
