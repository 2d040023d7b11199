/*
 * Exact-alarm permission receiver that gives its base class this package's AlarmReceiver as the
 * alarm receiver.
 */
package com.renvolia.templateapp.receiver

import alarm.AlarmReceiver
import alarm.ExactAlarmPermissionReceiver

class ExactAlarmPermissionChangeReceiver : ExactAlarmPermissionReceiver() {
    override fun getAlarmReceiverClass(): Class<out AlarmReceiver> = com.renvolia.templateapp.receiver.AlarmReceiver::class.java
}
