package alarms

/** Told when an alarm is saved or switched off. */
interface AlarmListener {
    /**
     * Gets the alarm that was switched off. onAlarmUpdated gets each saved alarm.
     */
    fun onAlarmCanceled(canceledAlarm: Alarm)
    fun onAlarmUpdated(alarm: Alarm)
}
