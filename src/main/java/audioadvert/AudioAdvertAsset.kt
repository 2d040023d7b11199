package audioadvert

import advert2.AdvertAsset
import adverts.Advert
import android.net.Uri
import com.renvolia.framework.adverts.aim.AdProviderAIM

/** An AIM advert's audio, as the player plays it before a live stream. */
class AudioAdvertAsset : AdvertAsset {

    /**
     * Null until init is called; until then ID and mediaUri are null and setAdvertLoaded records
     * nothing.
     */
    private var advert: Advert? = null

    override val ID: String?
        get() = advert?.id
    override val mediaUri: Uri?
        get() = advert?.audioUrl?.let { Uri.parse(it) }
    override val mimeType: String?
        get() = null

    fun init(advert: Advert) {
        // A second call to init replaces the advert.
        this.advert = advert
    }

    /** The player has loaded it: it counts against the advert's frequency caps. */
    override fun setAdvertLoaded() {
        advert?.let { AdProviderAIM.recordAdvertLoaded(it) }
    }
}
