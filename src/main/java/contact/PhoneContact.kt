package contact

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * A phone number to call or text (the station's studio line): [call] opens the dialler with it,
 * [text] the messaging app, with [message] as the text when there is one.
 */
class PhoneContact(val number: String, val message: String? = null) {

    fun call(context: Context) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun text(context: Context) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", number, null))
        message?.let { intent.putExtra("sms_body", it) }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
