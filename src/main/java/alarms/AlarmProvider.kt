package alarms

import alarm.AlarmReceiver

/**
 * The alarms of one receiver: saving an alarm stores it and schedules it with the system (or
 * cancels it when it is off), and tells the listeners.
 */
open class AlarmProvider<R : AlarmReceiver, A : Alarm>(private val receiver: Class<R>) {

    fun alarmsAvailable(): Boolean = com.renvolia.framework.alarm.Alarm.canScheduleExactAlarms()

    /**
     * Alarms are keyed by id, so two alarms with the same id count as one.
     */
    fun exists(alarm: A): Boolean = com.renvolia.framework.alarm.Alarm.alarms.containsKey(alarm.id)

    fun putAlarm(alarm: A) = com.renvolia.framework.alarm.Alarm.putAlarm(alarm, receiver)

    /**
     * The listener list is shared by every provider. Remove a listener when its owner goes away.
     */
    fun addAlarmListener(listener: AlarmListener) {
        com.renvolia.framework.alarm.Alarm.listeners.add(listener)
    }

    fun removeAlarmListener(listener: AlarmListener) {
        com.renvolia.framework.alarm.Alarm.listeners.remove(listener)
    }
}
