package alarm

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.renvolia.framework.alarm.Alarm

/**
 * When the user grants or takes back exact alarms, schedules the stored alarms again (exactly or
 * not) for the app's alarm receiver.
 */
abstract class ExactAlarmPermissionReceiver : BroadcastReceiver() {

    abstract fun getAlarmReceiverClass(): Class<out AlarmReceiver>

    override fun onReceive(context: Context, intent: Intent) {
        // Only a change to the exact-alarm permission counts here.
        if (intent.action != AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED) return
        Alarm.init(context)
        // Rescheduling every stored alarm makes each one exact or inexact to match the new
        // permission.
        Alarm.scheduleAll(getAlarmReceiverClass())
    }
}
