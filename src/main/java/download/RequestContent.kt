package download

import android.net.Uri
import java.io.Serializable

/**
 * Something that can be downloaded (an episode): the file's address and what is shown for it, and
 * where the downloaded file and its thumbnail were put.
 */
interface RequestContent {
    val downloadFileUrl: String
    val downloadTitle: String
    val downloadDescription: String
    val downloadImageUrl: String
    /**
     * Null until the file has been downloaded and stored, as is the image's uri.
     */
    var downloadFileUri: Uri?
    var downloadImageUri: Uri?
    /** Kept with the download's metadata, so the item can be rebuilt from it offline. */
    val contentSpecificExtras: HashMap<String, Serializable>
}
