package com.renvolia.framework.mvvvm.view

import android.animation.AnimatorInflater
import android.animation.StateListAnimator
import android.content.res.Resources
import androidx.databinding.BindingAdapter
import app.logging.Logger

/**
 * A null id clears any existing animator instead of keeping it.
 */
@BindingAdapter(requireAll = true, value = ["stateListAnimatorRes"])
fun AIMAppBarLayout.setStateListAnimator(resId: Int?) {
    stateListAnimator = try {
        if (resId != null) AnimatorInflater.loadStateListAnimator(context, resId) else null
    } catch (nfe: Resources.NotFoundException) {
        Logger.w(this, "Could not apply StateListAnimator, resource not found")
        null
    }
}
