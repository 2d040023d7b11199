@file:JvmName("MediaRouterBindingAdapters")

package cast

import androidx.databinding.BindingAdapter
import com.renvolia.framework.cast.v3.view.mediarouter.ThemeableMediaRouteButton
import com.renvolia.framework.utils.extensions.toColor

/**
 * Colours the media route button's icon; a null colour leaves it as it is.
 */
@BindingAdapter("imageIconColor")
fun ThemeableMediaRouteButton.setImageIconColor(color: String?) {
    // Returning here keeps the button's current colour; toColor is only called on a non-null
    // string.
    color ?: return
    setIconColor(color.toColor())
}
