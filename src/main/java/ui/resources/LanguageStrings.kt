package ui.resources

import android.content.Context
import com.renvolia.templateapp.R

/** The texts of the alarm notification, from the app's resources; the app may set its own. */
class LanguageStrings(context: Context) {
    /**
     * Read once at construction; a later locale change does not update these.
     */
    var title: String = context.getString(R.string.alarm_notification_title)
    var snooze: String = context.getString(R.string.alarm_snooze)
    var cancel: String = context.getString(R.string.alarm_cancel)
}
