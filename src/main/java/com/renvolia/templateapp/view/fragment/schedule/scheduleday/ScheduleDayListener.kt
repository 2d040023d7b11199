package com.renvolia.templateapp.view.fragment.schedule.scheduleday

/**
 * The host of the schedule's day pages: opens the schedule detail on a day (the schedule feed's
 * day index) at an episode of that day.
 */
interface ScheduleDayListener {
    /**
     * dayOfTheYear is the schedule feed's day index; episodeIdx indexes that day's episodes.
     */
    fun showScheduleDetailPage(dayOfTheYear: Int, episodeIdx: Int)
}
