package contact

import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import com.renvolia.templateapp.model.contacts.Contact

/**
 * A WhatsApp chat with the station, at its click-to-chat address (https://wa.me/<number>).
 */
class WhatsAppContact(title: String?, @DrawableRes iconRes: Int, val url: String) : Contact(title, iconRes) {

    override fun intent(): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    companion object {
        /** Whether a contact address of the feed is a WhatsApp chat. */
        fun isWhatsApp(url: String): Boolean = Uri.parse(url).host == "wa.me"
    }
}
