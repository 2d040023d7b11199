package contact

import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import com.renvolia.templateapp.model.contacts.Contact

/**
 * A phone number to call, or to text when [text] is set.
 */
class PhoneContact(title: String?, @DrawableRes iconRes: Int, val number: String, val text: Boolean) :
    Contact(title, iconRes) {

    /**
     * DIAL only fills in the dialer, so no call permission is needed; smsto offers only messaging
     * apps.
     */
    override fun intent(): Intent =
        if (text) Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$number"))
        else Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
}
