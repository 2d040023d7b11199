/*
 * WebView for news detail content that draws on a hardware layer, hides both scrollbars and
 * swallows long presses without haptic feedback.
 */
package com.renvolia.templateapp.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.renvolia.framework.mvvvm.view.AIMWebView

class NewsDetailNestedWebView : AIMWebView {

    constructor(context: Context) : super(context) { setupWebView() }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { setupWebView() }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { setupWebView() }

    @Suppress("DEPRECATION")
    private fun setupWebView() {
        setLayerType(LAYER_TYPE_HARDWARE, null)
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        isLongClickable = false
        // Returning true consumes the long click, so the WebView's default long-press handling
        // does not run.
        setOnLongClickListener { consumeLongClick(it) }
        isHapticFeedbackEnabled = false
    }

    private fun consumeLongClick(view: View): Boolean { return true }
}
