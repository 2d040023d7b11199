package alarm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.renvolia.framework.alarm.Alarm
import com.renvolia.framework.alarm.AlarmConfig
import com.renvolia.templateapp.R
import ui.resources.DrawableIds

/**
 * The base of the alarm service: runs in the foreground with the alarm notification, whose
 * snooze and cancel buttons come back to the service, and hands a fired alarm, a snooze or a
 * cancel to the subclass.
 */
abstract class NotificationHelper : Service() {

    companion object {
        const val ACTION_SNOOZE = "alarm.action.SNOOZE"
        const val ACTION_CANCEL = "alarm.action.CANCEL"
        private const val CHANNEL_ID = "alarm"
        /**
         * One id for every alarm, so a new alarm replaces the shown notification instead of adding
         * another.
         */
        private const val NOTIFICATION_ID = 7301
    }

    abstract fun handleAlarm(alarmId: Int?)
    abstract fun onCancel(alarmId: Int?)
    abstract fun onSnooze(alarmId: Int?)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Alarm.init(this)
        // Null only when the intent or the extra is missing. A -1 sent by the receiver or a button
        // comes through as -1.
        val alarmId = intent?.takeIf { it.hasExtra(Alarm.EXTRA_ALARM_ID) }?.getIntExtra(Alarm.EXTRA_ALARM_ID, -1)
        when (intent?.action) {
            ACTION_SNOOZE -> onSnooze(alarmId)
            ACTION_CANCEL -> onCancel(alarmId)
            else -> {
                // startForeground must follow a foreground-service start quickly, so it runs
                // before the subclass handles the alarm.
                startForeground(NOTIFICATION_ID, notification(alarmId))
                handleAlarm(alarmId)
            }
        }
        // The service is not recreated after the system kills it.
        return START_NOT_STICKY
    }

    /**
     * Snooze and cancel each get their own request code and action, so neither PendingIntent
     * replaces the other. FLAG_UPDATE_CURRENT puts in the latest alarm id, and FLAG_IMMUTABLE is
     * required from Android 12.
     */
    private fun action(action: String, alarmId: Int?): PendingIntent = PendingIntent.getService(
        this, action.hashCode(),
        Intent(this, javaClass).setAction(action).putExtra(Alarm.EXTRA_ALARM_ID, alarmId ?: -1),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    /**
     * Creating a channel that already exists changes nothing, so this runs for every notification.
     * Channels exist only from Android 8.
     */
    private fun notification(alarmId: Int?) = AlarmConfig.defaultConfig.let { config ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.alarm_notification_channel), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(DrawableIds.alarm_notification_small_icon)
            .setContentTitle(config.languageStrings.title)
            .setContentIntent(config.notifPendingIntentClass?.let {
                // With no activity configured, a tap on the notification opens nothing.
                PendingIntent.getActivity(this, 0, Intent(this, it), PendingIntent.FLAG_IMMUTABLE)
            })
            .addAction(DrawableIds.ic_alarm_snooze_black_24dp, config.languageStrings.snooze, action(ACTION_SNOOZE, alarmId))
            .addAction(DrawableIds.ic_alarm_cancel_black_24dp, config.languageStrings.cancel, action(ACTION_CANCEL, alarmId))
            .build()
    }
}
