package alarm

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.renvolia.framework.alarm.Alarm

/**
 * Receives a fired alarm from the AlarmManager: starts the app's alarm service with the alarm's
 * id and schedules the alarm's next day.
 */
abstract class AlarmReceiver : BroadcastReceiver() {

    abstract fun getServiceClass(): Class<out Service>

    override fun onReceive(context: Context, intent: Intent) {
        Alarm.init(context)
        // A missing extra gives -1, which goes on to the service unchanged.
        val alarmId = intent.getIntExtra(Alarm.EXTRA_ALARM_ID, -1)
        // From Android 8 on, a receiver cannot start a background service, only a foreground one.
        ContextCompat.startForegroundService(
            context, Intent(context, getServiceClass()).putExtra(Alarm.EXTRA_ALARM_ID, alarmId)
        )
        Alarm.onAlarmFired(alarmId, this::class.java)
    }
}
