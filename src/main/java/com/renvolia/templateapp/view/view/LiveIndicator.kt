/*
 * Custom FrameLayout that shows a looping frame animation for live content. Each constructor
 * inflates the live_indicator layout and loads the live_animation drawable into its image view,
 * and callers then tint it and start or stop it.
 */
package com.renvolia.templateapp.view.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.renvolia.framework.mvvvm.view.AIMImageView
import com.renvolia.framework.mvvvm.view.setImageIconColor
import com.renvolia.templateapp.DrawableIds
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.ViewIds

class LiveIndicator: FrameLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * This initializer runs before each secondary constructor's body, so it does not clear the
     * view that initView assigns.
     */
    private var imageView: AIMImageView? = null

    private fun initView() {
        View.inflate(context, LayoutIds.live_indicator, this)

        imageView = findViewById(ViewIds.imgVwLive)
        imageView?.setImageResource(DrawableIds.live_animation)
    }

    fun setAnimationColor(@ColorInt color: Int) {
        imageView?.setImageIconColor(color)
    }

    fun startAnimation() {
        // A missing image view or drawable gives null, and the call then does nothing. One-shot is
        // switched off before starting so the frames keep repeating until stopAnimation.
        val animationDrawable = imageView?.drawable as AnimationDrawable?
        animationDrawable?.also { it.isOneShot = false }
        animationDrawable?.also { it.start() }
    }

    fun stopAnimation() {
        val animationDrawable = imageView?.drawable as AnimationDrawable?
        animationDrawable?.also { it.stop() }
    }
}
