/*
 * Names AlarmService as the service class; the base is aliased because both classes are called
 * AlarmReceiver.
 */
package com.renvolia.templateapp.receiver

import android.app.Service
import com.renvolia.templateapp.service.AlarmService
import alarm.AlarmReceiver as BaseAlarmReceiver

class AlarmReceiver : BaseAlarmReceiver() {
    override fun getServiceClass(): Class<out Service> = AlarmService::class.java
}
