/*
 * Describes an advert media item: optional ID, URI and MIME type.
 */
package advert2

import android.net.Uri

interface AdvertAsset {
    val ID: String?
    val duration: Long
        get() = -1
    val mediaUri: Uri?
    val mimeType: String?
    fun setAdvertLoaded()
}
