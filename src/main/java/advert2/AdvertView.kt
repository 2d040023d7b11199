/*
 * Abstract FrameLayout base for advert views; subclasses load the advert, add and remove event
 * listeners, and tear down in clearDown. Its three constructors forward to the matching
 * FrameLayout constructors, so it can be created in code or inflated from XML.
 */
package advert2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class AdvertView: FrameLayout {
    abstract fun loadAdvert()
    abstract fun clearDown()
    abstract fun addAdvertListener(listener: AdvertEventListener)
    abstract fun removeAdvertListener(listener: AdvertEventListener)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

}
