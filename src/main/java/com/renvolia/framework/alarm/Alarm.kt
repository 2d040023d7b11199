package com.renvolia.framework.alarm

import alarm.AlarmReceiver
import alarms.AlarmListener
import alarms.Alarm as AlarmItem
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The alarm framework: keeps the user's alarms in shared preferences and schedules each one that
 * is on with the system AlarmManager, to fire at the receiver it was saved for.
 */
object Alarm {

    const val EXTRA_ALARM_ID = "alarm_id"
    private const val PREFS = "alarms"

    /**
     * init must run before any other member is used; otherwise lateinit throws.
     */
    lateinit var context: Context
        private set

    val listeners = CopyOnWriteArrayList<AlarmListener>()

    private val prefs get() = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * The alarms read or saved in this process by id, so that every screen that edits an alarm
     * holds the same object and none saves an older copy over another's change.
     */
    private val loaded = HashMap<Int, AlarmItem>()

    fun init(context: Context) {
        // Another application context has a store of its own: what was read from the old one goes.
        if (this::context.isInitialized && this.context !== context.applicationContext) loaded.clear()
        this.context = context.applicationContext
    }

    /** The stored alarms by id. */
    val alarms: Map<Int, AlarmItem>
        get() = prefs.all.mapNotNull { (key, value) -> key.toIntOrNull()?.let { it to loaded.getOrPut(it) { fromJson(it, value as String) } } }.toMap()

    /** The alarm of [id]: the stored one, else a new one not saved yet; the same object for every caller. */
    fun alarm(id: Int): AlarmItem = alarms[id] ?: loaded.getOrPut(id) { AlarmItem(id) }

    /**
     * Reads what toJson writes. A missing key, or fewer than seven days, throws JSONException.
     */
    private fun fromJson(id: Int, json: String): AlarmItem = JSONObject(json).let { o ->
        val days = o.getJSONArray("days")
        AlarmItem(id, o.getInt("hour"), o.getInt("minute"), o.getInt("snoozeMin"),
            BooleanArray(7) { days.getBoolean(it) }, o.getBoolean("enabled"))
    }

    /**
     * days is seven booleans by index, read back in the same order by fromJson.
     */
    private fun toJson(alarm: AlarmItem): String = JSONObject()
        .put("hour", alarm.hour).put("minute", alarm.minute).put("snoozeMin", alarm.snoozeMin)
        .put("enabled", alarm.isEnabled).put("days", JSONArray(alarm.repeatDays().toList()))
        .toString()

    /**
     * Before Android S, exact alarms need no permission. From S on they can be denied, and
     * schedule then falls back to an inexact alarm.
     */
    fun canScheduleExactAlarms(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).canScheduleExactAlarms()

    /** Stores the alarm and schedules or cancels it, then tells the listeners. */
    fun putAlarm(alarm: AlarmItem, receiver: Class<out AlarmReceiver>) {
        // Cached first, so alarms and alarm(id) return this same object rather than re-reading the
        // stored copy.
        loaded[alarm.id] = alarm
        // apply writes to disk in the background; reads through prefs see the new value at once.
        prefs.edit().putString(alarm.id.toString(), toJson(alarm)).apply()
        schedule(alarm, receiver)
        // Listeners are told after scheduling. An alarm that is off is reported as canceled.
        listeners.forEach { if (alarm.isEnabled) it.onAlarmUpdated(alarm) else it.onAlarmCanceled(alarm) }
    }

    /** Schedules every stored alarm that is on again, e.g. after a reboot. */
    fun scheduleAll(receiver: Class<out AlarmReceiver>) = alarms.values.forEach { schedule(it, receiver) }

    /**
     * After an alarm has fired: a repeating alarm is scheduled for its next day, a one-off alarm
     * is switched off.
     */
    fun onAlarmFired(alarmId: Int, receiver: Class<out AlarmReceiver>) {
        val alarm = alarms[alarmId] ?: return
        // With no repeat days the alarm is one-off. putAlarm then cancels its broadcast.
        if (alarm.repeatDays().none { it }) alarm.setEnabled(false)
        putAlarm(alarm, receiver)
    }

    /**
     * Lint cannot see that canScheduleExactAlarms guards the exact call.
     */
    @SuppressLint("MissingPermission")
    private fun schedule(alarm: AlarmItem, receiver: Class<out AlarmReceiver>) {
        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The request code is the alarm id, so each alarm has one pending intent. UPDATE_CURRENT
        // refreshes its extras, and cancel finds the same intent. Android S requires a mutability
        // flag.
        val intent = PendingIntent.getBroadcast(
            context, alarm.id,
            Intent(context, receiver).putExtra(EXTRA_ALARM_ID, alarm.id),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        when {
            !alarm.isEnabled -> manager.cancel(intent)
            // Both calls can fire while the device idles; the inexact one may come late.
            canScheduleExactAlarms() ->
                manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, nextTrigger(alarm), intent)
            else -> manager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, nextTrigger(alarm), intent)
        }
    }

    /** The next time after now at the alarm's hour and minute on one of its days (any day if none). */
    fun nextTrigger(alarm: AlarmItem, now: Calendar = Calendar.getInstance()): Long {
        // Today at the alarm's time with seconds cleared. The clone leaves the caller's now
        // unchanged.
        val c = (now.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, alarm.hour)
            set(Calendar.MINUTE, alarm.minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val anyDay = alarm.repeatDays().none { it }
        // repeatDays()[0] is Sunday, since DAY_OF_WEEK counts from 1. Example: it is Tuesday 08:00
        // and the alarm is 07:00 on Mondays only. It steps six days to Monday 07:00. The loop
        // never takes more than seven steps.
        while (!c.after(now) || !(anyDay || alarm.repeatDays()[c.get(Calendar.DAY_OF_WEEK) - 1])) {
            c.add(Calendar.DAY_OF_MONTH, 1)
        }
        return c.timeInMillis
    }
}
