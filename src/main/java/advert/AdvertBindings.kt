/*
 * Data-binding adapter for the optional config and listener attributes on an AIMAdView; a null
 * config returns early, so a listener bound without a config is never attached.
 */
@file:JvmName("AdvertBindings")

package advert

import androidx.databinding.BindingAdapter
import advert2.AdvertViewConfig
import com.renvolia.framework.adverts.view.AIMAdView

@BindingAdapter(value = ["config", "listener"], requireAll = false)
fun AIMAdView.setAdvertConfig(
    config: AdvertViewConfig?,
    listener: AdvertListener?,
) {
    if (config == null) return
    // The listener is set before the config, so it is already in place when setConfig runs.
    listener?.let { setListener(it) }
    setConfig(config)
}
