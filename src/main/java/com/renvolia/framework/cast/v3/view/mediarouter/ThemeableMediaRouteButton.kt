package com.renvolia.framework.cast.v3.view.mediarouter

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.mediarouter.app.MediaRouteButton

/**
 * A media route (Cast) button whose icon takes a colour of the app's theme.
 */
class ThemeableMediaRouteButton : MediaRouteButton {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Replaces the remote indicator with the default one tinted in [color].
     */
    fun setIconColor(@ColorInt color: Int) {
        // The library's dark button drawable is the base. If it cannot be loaded, the icon stays
        // as it is.
        val drawable = ContextCompat.getDrawable(context, androidx.mediarouter.R.drawable.mr_button_dark) ?: return
        // mutate keeps the tint off the shared drawable that other buttons use.
        val tinted = DrawableCompat.wrap(drawable).mutate()
        DrawableCompat.setTint(tinted, color)
        setRemoteIndicatorDrawable(tinted)
    }
}
