package com.renvolia.templateapp.view.fragment.schedule

import com.renvolia.templateapp.view.fragment.schedule.scheduleday.ScheduleDayListener

/**
 * The host of the schedule page; its day pages open the detail through it.
 */
interface ScheduleListener : ScheduleDayListener
