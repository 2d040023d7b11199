/*
 * Data-binding adapter that starts setup of the player view only when both the config and listener
 * bindings hold values.
 */
package youtube.player

import androidx.databinding.BindingAdapter
import com.renvolia.framework.youtube.AIMYouTubePlayerView

object PlayerBindingAdapters {

    @JvmStatic
    @BindingAdapter(value = ["config", "listener"], requireAll = true)
    fun initialiseView(view: AIMYouTubePlayerView, config: PlayerConfig?, listener: PlayerInitialisationListener?) {
        // If either binding is null, nothing happens and the view stays uninitialised.
        if (config != null && listener != null) {
            view.initialiseView(config, listener)
        }
    }
}
