package com.renvolia.framework.mvvvm.view

import android.graphics.drawable.AnimationDrawable
import androidx.databinding.BindingAdapter
import app.image.util.colorDrawable
import com.renvolia.framework.utils.extensions.toColor

@BindingAdapter("android:src")
fun AIMImageView.setImageRes(resource: Int?) {

    resource?.let {

        setImageResource(it)
    }
}

@BindingAdapter(value = ["animate", "oneShot"], requireAll = false)
fun AIMImageView.setAnimate(animate: Boolean?, oneShot: Boolean?) {

    // Does nothing unless the drawable is an AnimationDrawable.
    animate?.let {

        if (drawable is AnimationDrawable) {

            (drawable as AnimationDrawable).apply {

                // An unset oneShot defaults to playing once.
                isOneShot = oneShot ?: true
                if (it) start() else stop()
            }
        }
    }
}

@BindingAdapter(value = ["imageColor"], requireAll = true)
fun AIMImageView.setImageIconColor(color: Int?) {

    color?.also { colorDrawable(it, drawable) }
}

@BindingAdapter(value = ["imageColor"], requireAll = true)
fun AIMImageView.setImageIconColor(color: String?) {

    // Converts the string and delegates to the Int overload.
    color?.also { setImageIconColor(it.toColor()) }
}
