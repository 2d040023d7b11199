package contact

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * An email to write: [send] opens the user's mail app with the recipients, subject, body and the
 * attached files (content URIs).
 */
class EmailContact(
    val recipients: Array<String>,
    val subject: String,
    val body: String,
    val attachments: List<Uri> = emptyList()
) {

    fun send(context: Context) {
        val intent = if (attachments.isEmpty()) {
            Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        } else {
            Intent(Intent.ACTION_SEND_MULTIPLE).setType("message/rfc822")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(attachments))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        intent.putExtra(Intent.EXTRA_EMAIL, recipients)
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, body)
        context.startActivity(Intent.createChooser(intent, subject).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
