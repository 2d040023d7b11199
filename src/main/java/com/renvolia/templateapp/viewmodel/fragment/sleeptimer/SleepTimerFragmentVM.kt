package com.renvolia.templateapp.viewmodel.fragment.sleeptimer

import android.content.res.Resources
import androidx.lifecycle.MediatorLiveData
import app.binding.model.PrimaryColor
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.R
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.styles.Styles
import sleeptimer.SleepTimerVM
import java.util.concurrent.TimeUnit

/**
 * The sleep timer page: an Off button and six durations from 15 minutes to 3 hours. Picking a
 * duration (re)starts the app's sleep timer; the clock shows the time left while it runs, and the
 * button of the running duration stays checked.
 */
class SleepTimerFragmentVM : LifecycleViewModel() {

    val sleepTimerVM = SleepTimerVM()

    val style: Styles.Style
        get() = TemplateAppCore.currentStationStyle

    val strings: Languages.Language.Strings
        get() = LanguagesFeedRepo.strings

    /**
     * With no primary colour, an empty string is passed.
     */
    val primaryColor = PrimaryColor(TemplateAppCore.getPrimaryColor() ?: "")

    val defaultButtonColor: String?
        get() = style.listTitleTextColor

    /**
     * Labels stay null until init fills them from resources.
     */
    var fifteenMinutes: String? = null
        private set
    var thirtyMinutes: String? = null
        private set
    var fortyFiveMinutes: String? = null
        private set
    var oneHour: String? = null
        private set
    var twoHours: String? = null
        private set
    var threeHours: String? = null
        private set

    /**
     * Each is true only while the timer is active with exactly this duration in ms, for example 15
     * minutes = 900000. So at most one button is checked.
     */
    val sleepTimer15Min = runningFor(TimeUnit.MINUTES.toMillis(15))
    val sleepTimer30Min = runningFor(TimeUnit.MINUTES.toMillis(30))
    val sleepTimer45Min = runningFor(TimeUnit.MINUTES.toMillis(45))
    val sleepTimer1Hour = runningFor(TimeUnit.HOURS.toMillis(1))
    val sleepTimer2Hours = runningFor(TimeUnit.HOURS.toMillis(2))
    val sleepTimer3Hours = runningFor(TimeUnit.HOURS.toMillis(3))

    private fun runningFor(durationMs: Long) = MediatorLiveData<Boolean>().apply {
        // Re-evaluated only when active emits; duration is read at that moment.
        addSource(sleepTimerVM.active) { value = it == true && sleepTimerVM.duration == durationMs }
    }

    /** Takes the buttons' labels from the app's resources. */
    fun init(resources: Resources) {
        // The count is passed twice: once to pick the plural form, once as the format argument.
        fun minutes(n: Int) = resources.getQuantityString(R.plurals.sleep_timer_minutes, n, n)
        fun hours(n: Int) = resources.getQuantityString(R.plurals.sleep_timer_hours, n, n)
        fifteenMinutes = minutes(15)
        thirtyMinutes = minutes(30)
        fortyFiveMinutes = minutes(45)
        oneHour = hours(1)
        twoHours = hours(2)
        threeHours = hours(3)
    }

    override fun onCleared() {
        // Stops the timer model's own work with the page's model.
        sleepTimerVM.cleanUp()
        super.onCleared()
    }
}
