package com.renvolia.framework.player

import advert2.AdvertAsset
import com.renvolia.framework.base.player.SourceType
import media.MediaService

/**
 * Wraps a fetched advert as the service that plays it, showing the image and text of the service
 * it comes before.
 */
object AdvertServiceFactory {
    fun toService(
        advert: AdvertAsset,
        id: String?,
        imageUrl: String?,
        title: String,
        description: String,
        duration: Long,
        sourceType: SourceType
    ): MediaService {
        // Without an id the advert's media URI serves as its id, so the same advert gets the same
        // id each time.
        val advertId = id ?: advert.mediaUri.toString()
        return AdvertService(
            advertId, title, description, imageUrl, duration,
            AdvertService.AdvertSource("advert:$advertId", advert.mediaUri.toString(), advert.mimeType, sourceType)
        )
    }
}
