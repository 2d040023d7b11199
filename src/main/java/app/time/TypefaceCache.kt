/*
 * Loads fonts from the assets' fonts folder and keeps them in a process-wide map keyed by font
 * name.
 */
package app.time

import android.content.Context
import android.graphics.Typeface

import java.util.HashMap

object TypefaceCache {

    private val typefaces = HashMap<String, Typeface?>()

    fun addTypeface(context: Context, fontName: String) {
        // Any load failure is swallowed and leaves no entry, so getTypeface returns null for that
        // name.
        try {
            Typeface.createFromAsset(context.assets, "fonts/$fontName")
                ?.let { typefaces[fontName] = it }

        } catch (e: Exception) {}
    }

    fun getTypeface(fontName: String): Typeface? = typefaces[fontName]
}
