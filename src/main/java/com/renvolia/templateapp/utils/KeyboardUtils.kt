package com.renvolia.templateapp.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Soft keyboard helpers.
 */
object KeyboardUtils {

    /**
     * Hides the soft keyboard from the window of [activity]'s focused view (or its content).
     */
    fun hideKeyboard(activity: Activity) {
        // With no focused view, the content view stands in, because the token only picks the
        // window. With neither view, nothing happens.
        val view = activity.currentFocus ?: activity.findViewById<View>(android.R.id.content) ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
