/*
 * Binder base class that implements AdvertProvider with every member left abstract and adds a
 * typed provider config, so a provider can be passed around as an Android Binder. Subclasses
 * supply the config, listener handling, view creation and audio requests.
 */
package advert2

import media.MediaService
import android.content.Context
import android.os.Binder

abstract class AdvertProviderBinder<APConfig: ProviderConfig>: Binder(), AdvertProvider {
    abstract var config: APConfig
    abstract override fun addAdvertProviderListener(listener: AdvertProviderListener)
    abstract override fun clearDown()
    abstract override fun getAdvertViewFor(context: Context, config: AdvertViewConfig): AdvertView?
    abstract override fun getAudioAdvertFor(config: AdvertViewConfig,
                                            service: MediaService,
                                            callback: (AdvertAsset) -> Unit?): Boolean
    abstract override fun removeAdvertProviderListener(listener: AdvertProviderListener)
}
