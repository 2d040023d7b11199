package com.renvolia.framework.mvvvm.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.renvolia.framework.mvvvm.R

/**
 * The framework's image view. The optional imageIconColor attribute lays a colour over whatever
 * image the view shows, as the imageColor binding adapter does at bind time.
 */
class AIMImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.AIMImageView, defStyleAttr, 0)
            // Only an explicit attribute sets a filter; the 0 fallback is never used for a missing
            // one.
            if (ta.hasValue(R.styleable.AIMImageView_imageIconColor)) {
                // A filter on the view, not on the drawable, so it stays across later images.
                colorFilter = PorterDuffColorFilter(
                    ta.getColor(R.styleable.AIMImageView_imageIconColor, 0),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
            ta.recycle()
        }
    }
}
