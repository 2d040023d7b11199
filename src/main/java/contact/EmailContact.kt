package contact

import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import com.renvolia.templateapp.model.contacts.Contact

/**
 * An email address to write to.
 */
class EmailContact(title: String?, @DrawableRes iconRes: Int, val address: String) : Contact(title, iconRes) {

    /**
     * SENDTO with a mailto address offers only email apps, with the recipient filled in.
     */
    override fun intent(): Intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address"))
}
