/*
 * Applies a font named in XML as the text view's typeface. The two XML constructors read textFont,
 * fall back to the raw android:tag value, recycle the TypedArray before applying it, and hand the
 * string to setTypefaceFromAttr; the constructor taking only a context leaves the default
 * typeface.
 */
package com.renvolia.framework.mvvvm.view

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.time.TypefaceCache
import com.renvolia.framework.mvvvm.R

/** Text view whose typeface comes from the textFont attribute, or else from the view's tag. */
open class AimTextView : AppCompatTextView {

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.AimTextView, defStyle, 0)
        val typefaceAttr = readFontAttr(ta, attrs)
        ta.recycle()
        setTypefaceFromAttr(typefaceAttr)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.AimTextView, 0, 0)
        val typefaceAttr = readFontAttr(ta, attrs)
        ta.recycle()
        setTypefaceFromAttr(typefaceAttr)
    }

    constructor(context: Context) : super(context)

    private fun readFontAttr(ta: TypedArray, attrs: AttributeSet): String? {
        return ta.getString(R.styleable.AimTextView_textFont) ?: attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "tag")
    }

    private fun setTypefaceFromAttr(typefaceAttr: String?) {
        typefaceAttr?.let { nonNullTypefaceAttr ->
            try {
                // Stripping @ turns a value such as @font_title into a name for a string-resource
                // lookup; a result of 0 means no such string, so the name is passed to
                // TypefaceCache as is, while a found string supplies the font name instead.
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
