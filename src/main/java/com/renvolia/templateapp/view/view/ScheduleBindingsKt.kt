/*
 * Binds a ViewPager2 of schedule days to a TabLayout. setScheduleDays picks a seven- or
 * fourteen-day ScheduleAdapter and registers a Disposable that clears it. It then jumps to today's
 * page after a post, lets TabLayoutMediator create the tabs, and replaces each tab with a view
 * from getTabView. Page positions map to days relative to today: seven-day pages start at today,
 * and fourteen-day pages start a week earlier, so today sits at position 7.
 */
@file:JvmName("ScheduleBindingsKt")

package com.renvolia.templateapp.view.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renvolia.framework.mvvvm.setTextColor
import com.renvolia.framework.mvvvm.view.AimTextView
import com.renvolia.framework.mvvvm.view.setTextSizeSP
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.ViewIds
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.view.adapter.schedule.ScheduleFormat
import schedule.ScheduleAdapter
import disposable.Disposable
import java.util.Calendar

/**
 * Today is page 7 in the fourteen-day layout and page 0 otherwise, and a null flag counts as
 * seven-day. The jump is not animated.
 */
private fun scrollToScheduleDay(isFourteenDaySchedule: Boolean?, viewPager: ViewPager2) {
    val daysOffset = if (isFourteenDaySchedule == true) {
        7
    } else {
        0
    }
    viewPager.setCurrentItem(daysOffset, false)
}

private fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
}

fun getTabView(
    context: Context,
    position: Int,
    style: Styles.Style,
    strings: Languages.Language.Strings,
    isFourteenDaySchedule: Boolean,
    daysOfWeek: Array<String?>
): View {
    val tabView = LayoutInflater.from(context).inflate(LayoutIds.schedule_tab_view, null)
    val txtVwTitle = tabView.findViewById<AimTextView>(ViewIds.txtVwTitle)
    val txtVwSubTitle = tabView.findViewById<AimTextView>(ViewIds.txtVwSubTitle)

    txtVwTitle.setTextSizeSP(style.scheduleDayOfWeekFontSize)
    txtVwTitle.setTextColor(style.scheduleDayOfWeekTextColor)
    txtVwSubTitle.setTextSizeSP(style.scheduleDayOfMonthFontSize)
    txtVwSubTitle.setTextColor(style.scheduleDayOfMonthTextColor)

    // Moving back 7 days keeps the weekday of the position, so the name is right in both formats.
    // Calendar from getInstance is lenient, so values past either end of the year roll into the
    // next or previous year.
    val calendar = Calendar.getInstance()
    val daysOffset = 7
    calendar[Calendar.DAY_OF_YEAR] = calendar[Calendar.DAY_OF_YEAR] + position - daysOffset
    val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]

    val dayOffset = if (isFourteenDaySchedule) {
        -7
    } else {
        0
    }
    // In the fourteen-day layout, positions 6, 7 and 8 give -1, 0 and 1 (yesterday, today and
    // tomorrow); in the seven-day layout, position 0 is today and 1 is tomorrow.
    val dayIndex = position + dayOffset
    if (dayIndex == -1) {
        txtVwTitle.setText(strings.day_yesterday)
    } else if (dayIndex == 0) {
        txtVwTitle.setText(strings.day_today)
    } else if (dayIndex == 1) {
        txtVwTitle.setText(strings.day_tomorrow)
    } else {
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which matches the Sunday-first
        // array.
        txtVwTitle.text = daysOfWeek[dayOfWeek - 1]
    }

    val weeksOffset = if (isFourteenDaySchedule) {
        0
    } else {
        7
    }
    // The seven-day layout adds back the 7 days taken off above. Example for seven-day position 3:
    // the calendar goes to today minus 4, then to today plus 3, and that day of the month is
    // shown.
    calendar[Calendar.DAY_OF_YEAR] =
        calendar[Calendar.DAY_OF_YEAR] + weeksOffset
    txtVwSubTitle.text = calendar[Calendar.DAY_OF_MONTH].toString()

    return tabView
}

@BindingAdapter(
    value = [
        "isFourteenDaySchedule",
        "callback",
        "scheduleFragment",
        "style",
        "strings",
        "tabLayout"],
    requireAll = true
)
fun ViewPager2.setScheduleDays(
    isFourteenDaySchedule: Boolean?,
    callback: ScheduleCallback?,
    scheduleFragment: Fragment?,
    style: Styles.Style,
    strings: Languages.Language.Strings,
    tabLayout: TabLayout?
) {
    // Without a fragment the adapter cannot be built, so nothing is bound.
    if (scheduleFragment == null) { return }

    val adapter = ScheduleAdapter(
        scheduleFragment,
        if (isFourteenDaySchedule == true) {
            ScheduleFormat.FOURTEEN_DAY
        } else {
            ScheduleFormat.SEVEN_DAY
        }
    )
    this.adapter = adapter
    // When there is no callback, no cleanup is registered.
    callback?.acquire(object : Disposable {
        override fun dispose() {
            adapter.cleanUp()
            this@setScheduleDays.adapter = null
        }
    })
    post { scrollToScheduleDay(isFourteenDaySchedule, this) }

    val daysOfWeek = arrayOf(
        strings.day_sun,
        strings.day_mon,
        strings.day_tue,
        strings.day_wed,
        strings.day_thu,
        strings.day_fri,
        strings.day_sat
    )

    tabLayout?.also {
        TabLayoutMediator(it, this) { tab, index -> onConfigureTab(tab, index) }.attach()
        for (i in 0..it.tabCount) {
            val tab = it.getTabAt(i)
            // getTabAt gives null for any index with no tab, including tabCount at the end of the
            // loop.
            if (tab != null) {
                tab.customView = getTabView(
                    context,
                    i,
                    style,
                    strings,
                    isFourteenDaySchedule ?: false,
                    daysOfWeek
                )
            }
        }
    }
}
