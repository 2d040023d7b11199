/*
 * A clickable frame that edits a TimeOfDay through a picker dialog. A click finds the hosting
 * FragmentActivity and shows TimePickerDialogFragment seeded with the current hour and minute,
 * with this view as its callback. The chosen time is stored in time, then reported to the
 * data-binding change listener and to onTimeSetListener.
 */
package com.renvolia.framework.mvvvm.view

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.InverseBindingListener
import androidx.fragment.app.FragmentActivity
import app.time.TimeOfDay
import app.logging.Logger

class AIMTimePickerDialog : FrameLayout,
    View.OnClickListener,
    TimePickerDialogFragment.OnTimeSetCallback {

    var timeChangeListener: InverseBindingListener? = null
    var onTimeSetListener: OnTimeSetListener? = null

    var time: TimeOfDay = TimeOfDay()

    interface OnTimeSetListener {
        fun onTimeSet(time: TimeOfDay)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setOnClickListener(this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setOnClickListener(this)
    }

    constructor(context: Context) : super(context) {
        setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val activity = getActivity()
        if (activity != null) {
            showTimePicker(activity)
        }
    }

    override fun onTimeSet(hour: Int, minute: Int) {
        // time is replaced before either listener runs, so both read the new value.
        time = TimeOfDay(hour, minute)
        timeChangeListener?.onChange()
        onTimeSetListener?.onTimeSet(time)
    }

    private fun showTimePicker(fragmentActivity: FragmentActivity) {
        try {
            val timePickerDialogFragment = TimePickerDialogFragment.getInstance(
                    time.hour,
                    time.minute
            )

            timePickerDialogFragment.setListener(this)
            timePickerDialogFragment.show(fragmentActivity.supportFragmentManager, "timepicker")
        } catch (exception: IllegalStateException) {
            Logger.e(this, exception, "Error loading AIMTimePickerFragment")
        }

    }

    private fun getActivity(): FragmentActivity? {
        var context = context
        // Walks the ContextWrapper chain through baseContext; reaching a non-wrapper returns null,
        // and the click then does nothing.
        while (context is ContextWrapper) {
            if (context is FragmentActivity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }
}
