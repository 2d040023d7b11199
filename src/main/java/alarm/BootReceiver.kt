package alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.renvolia.framework.alarm.Alarm

/** After the device boots, schedules the stored alarms again for the app's alarm receiver. */
abstract class BootReceiver : BroadcastReceiver() {

    abstract fun getAlarmReceiverClass(): Class<out AlarmReceiver>

    override fun onReceive(context: Context, intent: Intent) {
        // Any other action is ignored. Alarms set with the system are lost on reboot, so they are
        // set again here.
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        Alarm.init(context)
        Alarm.scheduleAll(getAlarmReceiverClass())
    }
}
