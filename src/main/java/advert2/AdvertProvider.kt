/*
 * Contract for an advert source: builds a view for a config, requests audio adverts for a media
 * service through a callback, and manages listeners.
 */
package advert2

import media.MediaService
import android.content.Context

interface AdvertProvider {
    fun getAdvertViewFor(context: Context, config: AdvertViewConfig): AdvertView?
    fun getAudioAdvertFor(config: AdvertViewConfig,
                          service: MediaService,
                          callback: (AdvertAsset) -> Unit? ): Boolean
    fun addAdvertProviderListener(listener: AdvertProviderListener)
    fun removeAdvertProviderListener(listener: AdvertProviderListener)
    fun clearDown()
}
