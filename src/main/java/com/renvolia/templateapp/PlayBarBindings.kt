/*
 * Binding adapter that sets the expandable play bar's background from layout attributes. A fixed
 * colour string takes priority and is applied at once. Otherwise the image at imageUrl is loaded,
 * with an optional error URL and resource. Its bitmap goes to Palette, and the dominant swatch,
 * covered by the play bar overlay colour, fades in over the current background. With neither
 * attribute set, the background is left unchanged.
 */
@file:JvmName("PlayBarBindings")

package com.renvolia.templateapp

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.TransitionDrawable
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.palette.graphics.Palette
import app.image.ImageLoadListener
import app.image.glide.RequestFactory
import app.image.util.loadImage
import com.renvolia.framework.mvvvm.view.AIMExpandablePlayBar
import com.renvolia.framework.utils.extensions.toColor

/**
 * Because requireAll is false, data binding calls this when any subset of the four attributes is
 * set and passes null for the others.
 */
@BindingAdapter(value = ["imageUrl", "errorImageUrl", "errorImageRes", "fixedBgColor"], requireAll = false)
fun AIMExpandablePlayBar.setBackgroundColor(imageUrl: String?, errorImageUrl: String?, errorImageRes: Int?, fixedBgColor: String?) {
    if (fixedBgColor != null)
        background = ColorDrawable(fixedBgColor.toColor())
    else if (imageUrl != null) {
        imageUrl.loadImage(RequestFactory()).apply {
            errorImageUrl?.let { setErrorImageUrl(it) }
            setErrorImageRes(errorImageRes)
            load(
                context,
                object : ImageLoadListener {
                    override fun onException(e: Exception?) = true

                    override fun onResourceReady(drawable: Drawable?): Boolean {
                        if (drawable is BitmapDrawable) {
                            // Palette generation here is asynchronous, so the background changes
                            // after this listener has already returned true; a drawable that is
                            // not a BitmapDrawable yields no colour at all.
                            Palette.from(drawable.bitmap).generate {
                                it?.let { palette ->
                                    palette.dominantSwatch?.let {
                                        val colorBackground = ColorDrawable(it.rgb)
                                        val overlay = ColorDrawable(ContextCompat.getColor(context, R.color.playbar_overlay))
                                        val layer = LayerDrawable(arrayOf(colorBackground, overlay))
                                        // Fade from the current background to the dominant colour with the overlay on top
                                        if (background != null) {
                                            // A transition needs a drawable to start from, so the
                                            // new layer is applied only when the bar already has a
                                            // background.
                                            background = TransitionDrawable(arrayOf(background.current, layer))
                                            // The fade from the old background to the new layer
                                            // lasts 500 ms.
                                            background?.let { (it as TransitionDrawable).startTransition(500) }
                                        }
                                    }
                                }
                            }
                        }
                        return true
                    }
                }
            )
        }
    }
}
