/*
 * Binding adapters driving a LiveIndicator: animationColor takes a colour string, converted with
 * toColor, or an Int, and animationRunning starts or stops the animation. A null value leaves it
 * unchanged.
 */
@file:JvmName("IndicatorBindings")

package com.renvolia.templateapp.view.view

import androidx.databinding.BindingAdapter
import com.renvolia.framework.utils.extensions.toColor

@BindingAdapter("animationColor", requireAll = true)
fun LiveIndicator.setIndicatorAnimationColor(color: String?) {
    color ?: return
    setAnimationColor(color.toColor())
}

@BindingAdapter("animationColor", requireAll = true)
fun LiveIndicator.setIndicatorAnimationColor(color: Int?) {
    color ?: return
    setAnimationColor(color)
}

/**
 * Reuses the colour setter's name but binds animationRunning; Kotlin tells the overloads apart by
 * parameter type.
 */
@BindingAdapter("animationRunning", requireAll = true)
fun LiveIndicator.setIndicatorAnimationColor(running: Boolean?) {
    running ?: return
    if (running) startAnimation() else stopAnimation()
}
