/*
 * Wraps the platform TimePickerDialog in a DialogFragment: getInstance seeds hour and minute,
 * onCreateDialog opens the picker at that time in the device's 12 or 24 hour format, and the
 * chosen time goes to the OnTimeSetCallback.
 */
package com.renvolia.framework.mvvvm.view

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment

class TimePickerDialogFragment : DialogFragment(), TimePickerDialog.OnTimeSetListener {

    /**
     * Held only in fields, not in the arguments bundle, so a fragment the system recreates opens
     * at 0:00.
     */
    private var hour: Int = 0
    private var minute: Int = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return TimePickerDialog(activity, this, hour, minute, DateFormat.is24HourFormat(activity))
    }

    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        // With no listener set, the chosen time is dropped.
        listener?.onTimeSet(hourOfDay, minute)
    }

    internal var listener: OnTimeSetCallback? = null

    fun setListener(listener: OnTimeSetCallback) {
        this.listener = listener
    }

    interface OnTimeSetCallback {
        fun onTimeSet(hour: Int, minute: Int)
    }

    companion object {
        fun getInstance(hour: Int, minute: Int): TimePickerDialogFragment {
            val f = TimePickerDialogFragment()
            f.hour = hour
            f.minute = minute
            return f
        }
    }

}
