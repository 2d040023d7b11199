package com.renvolia.framework.mvvvm.view

import android.graphics.drawable.AnimationDrawable
import androidx.databinding.BindingAdapter
import app.image.util.colorDrawable
import com.renvolia.framework.utils.extensions.toColor

@BindingAdapter("android:src")
fun AIMImageButton.setImageRes(resource: Int?) {

    resource?.let {

        setImageResource(it)
    }
}

@BindingAdapter(value = ["animate", "oneShot"], requireAll = false)
fun AIMImageButton.setAnimate(animate: Boolean?, oneShot: Boolean?) {

    // A null animate flag leaves any animation untouched.
    animate?.let {

        if (drawable is AnimationDrawable) {

            (drawable as AnimationDrawable).apply {

                // An unset oneShot plays once rather than looping.
                isOneShot = oneShot ?: true
                if (it) start() else stop()
            }
        }
    }
}

@BindingAdapter(value = ["imageColor"], requireAll = true)
fun AIMImageButton.setImageIconColor(color: Int?) {

    // The drawable is tinted without being set again.
    color?.also { colorDrawable(it, drawable) }
}

@BindingAdapter(value = ["imageColor"], requireAll = true)
fun AIMImageButton.setImageIconColor(color: String?) {

    // The string is converted to an Int colour and passed to the Int overload.
    color?.also { setImageIconColor(it.toColor()) }
}
