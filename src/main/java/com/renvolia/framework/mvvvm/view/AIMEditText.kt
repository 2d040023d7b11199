package com.renvolia.framework.mvvvm.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText

/**
 * Edit text that reports its keyboard's done (or enter) action to one [OnDoneListener].
 */
class AIMEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface OnDoneListener {
        fun onDone()
    }

    /**
     * Shows a done key and calls [listener] on it or on an enter key press; the action is then
     * taken as handled. A null listener removes the handling.
     */
    fun setOnDoneButtonListener(listener: OnDoneListener?) {
        if (listener == null) {
            // imeOptions stay as this method last set them.
            setOnEditorActionListener(null)
            return
        }
        // Replaces any imeOptions the layout gave, so the keyboard shows Done.
        imeOptions = EditorInfo.IME_ACTION_DONE
        setOnEditorActionListener { _, actionId, event ->
            val enter = event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
            if (actionId == EditorInfo.IME_ACTION_DONE || enter) {
                listener.onDone()
                true
            } else false
        }
    }
}
