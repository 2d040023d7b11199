/*
 * Boot receiver that gives its base class this package's AlarmReceiver as the alarm receiver.
 */
package com.renvolia.templateapp.receiver

import alarm.AlarmReceiver
import alarm.BootReceiver

class AlarmDeviceBootReceiver : BootReceiver() {
    override fun getAlarmReceiverClass(): Class<out AlarmReceiver> = com.renvolia.templateapp.receiver.AlarmReceiver::class.java
}
