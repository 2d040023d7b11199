package com.renvolia.templateapp.view.adapter.schedule

/**
 * How many day pages the schedule has: today and the next six days, or the past week as well.
 */
enum class ScheduleFormat(val numberOfDays: Int) {
    SEVEN_DAY(7),
    /**
     * Fourteen pages: the seven days from today plus the seven before it.
     */
    FOURTEEN_DAY(14)
}
