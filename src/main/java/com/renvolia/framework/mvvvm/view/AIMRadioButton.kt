/*
 * A radio button that sets its typeface from layout XML. Each attribute-taking constructor reads
 * the radFont styleable attribute, falling back to the android-namespace tag attribute. It then
 * strips every "@" and resolves the result through a string resource of that name if one exists,
 * else uses it directly as the font name for TypefaceCache. The context-only constructor applies
 * no font.
 */
package com.renvolia.framework.mvvvm.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import app.time.TypefaceCache
import com.renvolia.framework.mvvvm.ResourceIds

class AIMRadioButton : AppCompatRadioButton {

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {

        val ta = context.obtainStyledAttributes(attrs,
            ResourceIds.AIMRadioButton, defStyle, 0)

        // Recycling right after this is fine because the font is already copied out as a String;
        // null from both sources skips the font step.
        val font = ta.getString(ResourceIds.AIMRadioButton_radFont) ?: attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "tag")
        ta.recycle()

        font?.let {
            try {
                val fontName = font.replace("@", "")
                val id = context.resources.getIdentifier(fontName, "string", context.packageName)
                // Example: "@bold" becomes "bold"; if a string resource named bold exists, its
                // value is the font name, otherwise "bold" itself is used.
                if (id == 0) {
                    // If not found fallback to string
                    setTypeface(TypefaceCache.getTypeface(fontName))
                } else {
                    setTypeface(TypefaceCache.getTypeface(context.getString(id)))
                }
            } catch (exception: Resources.NotFoundException) {
                // A lookup failure is only printed, leaving the default typeface in place.
                exception.printStackTrace()
            }

        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        val ta = context.obtainStyledAttributes(attrs,
            ResourceIds.AIMRadioButton, 0, 0)

        val font = ta.getString(ResourceIds.AIMRadioButton_radFont) ?: attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "tag")
        ta.recycle()

        font?.let {
            try {
                val fontName = font.replace("@", "")
                val id = context.resources.getIdentifier(fontName, "string", context.packageName)
                if (id == 0) {
                    setTypeface(TypefaceCache.getTypeface(fontName))
                } else {
                    setTypeface(TypefaceCache.getTypeface(context.getString(id)))
                }

            } catch (exception: Resources.NotFoundException) {
                exception.printStackTrace()
            }

        }
    }

    constructor(context: Context) : super(context)
}
