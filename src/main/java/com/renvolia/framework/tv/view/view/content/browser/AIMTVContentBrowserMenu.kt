/*
 * A focusable FrameLayout that marks itself as a focus target. It tags itself, under the focusable
 * tag key, with a name that differs per instance.
 */
package com.renvolia.framework.tv.view.view.content.browser

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.renvolia.framework.tv.TvIds
import focus.FocusTargetMarker
import app.logging.Logger
import kotlin.random.Random

@Suppress("MagicNumber")
class AIMTVContentBrowserMenu : FrameLayout, FocusTargetMarker {

    constructor(context: Context) : super(context) {
        setupFocusable()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupFocusable()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupFocusable()
    }

    companion object {
        /**
         * Seeded once from the clock and shared by all instances.
         */
        private val random: Random = Random(System.currentTimeMillis())
    }

    private fun setupFocusable() {
        // Appending a random long gives views with the same log-friendly name different tags.
        // AIMTVContentRows matches views by this tag key when focus changes.
        setTag(TvIds.focusable_tag_key, Logger.getLogFriendlyName(this) + "_" + random.nextLong())
        setFocusable(true)
    }

}
