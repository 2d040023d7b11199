package mediarouter

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.renvolia.framework.utils.extensions.toColor
import com.renvolia.templateapp.core.TemplateAppCore

/**
 * The cast (media route) button's icon: the media router library's state drawable (disconnected,
 * connecting, connected), tinted with the current station's menu icon colour when it has one.
 */
object MediaRouterDrawableProvider {

    /**
     * mutate() gives this drawable its own state, so the tint below does not change other
     * drawables loaded from the same library resource.
     */
    fun mediaRouterButtonDrawable(context: Context): Drawable {
        val drawable = DrawableCompat.wrap(
            ContextCompat.getDrawable(context, androidx.mediarouter.R.drawable.mr_button_light)!!.mutate()
        )
        // A station style with no menu icon colour leaves the library's own icon colours.
        TemplateAppCore.currentStationStyle.menuIconColor?.let { DrawableCompat.setTint(drawable, it.toColor()) }
        return drawable
    }
}
