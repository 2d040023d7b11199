/*
 * Applies a font named in XML as the button's typeface. The two XML constructors read buttonFont,
 * fall back to the raw android:tag value, recycle the TypedArray and then pass the string to
 * setTypefaceFromAttr; the constructor taking only a context applies no font.
 */
package com.renvolia.framework.mvvvm.view

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import app.time.TypefaceCache
import com.renvolia.framework.mvvvm.R

/** Button whose typeface comes from the buttonFont attribute, or else from the view's tag. */
open class AimButton : AppCompatButton {

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.AimButton, defStyle, 0)
        val typefaceAttr = readFontAttr(ta, attrs)
        ta.recycle()
        setTypefaceFromAttr(typefaceAttr)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.AimButton, 0, 0)
        val typefaceAttr = readFontAttr(ta, attrs)
        ta.recycle()
        setTypefaceFromAttr(typefaceAttr)
    }

    constructor(context: Context) : super(context)

    private fun readFontAttr(ta: TypedArray, attrs: AttributeSet): String? {
        return ta.getString(R.styleable.AimButton_buttonFont) ?: attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "tag")
    }

    private fun setTypefaceFromAttr(typefaceAttr: String?) {
        typefaceAttr?.let { nonNullTypefaceAttr ->
            try {
                // Removing @ lets a value like @font_body be looked up as the name of a string
                // resource; getIdentifier returns 0 when no such string exists, and then the name
                // itself, font_body, goes to TypefaceCache, otherwise the string's content does.
                val fontNameById = nonNullTypefaceAttr.replace("@", "")
                val stringResId = context.resources.getIdentifier(fontNameById, "string", context.packageName)
                if (stringResId == 0) {
                    typeface = TypefaceCache.getTypeface(fontNameById)
                } else {
                    val fontStringId = context.getString(stringResId)
                    typeface = TypefaceCache.getTypeface(fontStringId)
                }
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }
        }
    }

}
