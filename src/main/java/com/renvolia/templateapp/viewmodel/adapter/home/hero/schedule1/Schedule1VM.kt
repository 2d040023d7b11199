package com.renvolia.templateapp.viewmodel.adapter.home.hero.schedule1

import actionsheet.ActionSheetItem
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.binding.model.HeroIconColor
import app.binding.model.PrimaryColor
import app.binding.model.ProvidersModule
import app.viewmodel.LifecycleViewModel
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.schedule.Episode
import com.renvolia.templateapp.core.schedule.ScheduleFeedRepo
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import hero.HeroActions
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A hero slide of the show on air: its picture (the slide's, then the station's logo if it
 * fails), name, times and progress under a "now playing" label. More info opens the show's page in
 * the schedule.
 */
class Schedule1VM(val slide: Startup.Station.Feature.HeroSlide, private var actions: HeroActions?) : LifecycleViewModel() {

    val title = MutableLiveData<String>()
    val subTitle = MutableLiveData<String>()
    val heroBackgroundUrl = MutableLiveData(slide.imageUrl)
    val heroBackgroundErrorUrl = MutableLiveData(TemplateAppCore.currentStation?.logoUrl)
    val descriptionAvailable = MutableLiveData(false)
    val scheduleInfoVisible = MutableLiveData(false)
    val playbackType = MutableLiveData<String>()
    val showProgress = MutableLiveData(0)

    val heroIconColor: HeroIconColor
        get() = ProvidersModule.provideHeroIconColor()

    val primaryColor: PrimaryColor
        get() = ProvidersModule.providePrimaryColor()

    val strings: Languages.Language.Strings
        get() = ProvidersModule.provideAppStrings()

    val style: Styles.Style
        get() = ProvidersModule.provideStationStyle()

    /**
     * The episode on air is kept so that more info can find it in the schedule.
     */
    private var episode: Episode? = null

    private val currentEpisodeObserver = Observer<Episode?> { episode ->
        this.episode = episode
        title.value = episode?.title
        // Only the times present are joined, in 24-hour form in the device's locale. Both give
        // "09:30 - 11:00", a start alone gives "09:30", and neither gives "".
        subTitle.value = episode?.let { e ->
            listOfNotNull(e.startTimeMs, e.endTimeMs)
                .joinToString(" - ") { SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(it)) }
        }
        // Without an episode, or without its art, the slide's picture is shown.
        heroBackgroundUrl.value = episode?.imageUrl ?: slide.imageUrl
        descriptionAvailable.value = !episode?.episodeDescription.isNullOrBlank()
        scheduleInfoVisible.value = episode != null
        // The label is set on every update, even a null one.
        playbackType.value = strings.schedule_programme_nowplaying
    }

    private val progressObserver = Observer<Int> { showProgress.value = it }

    init {
        // Both observers are stopped in onCleared.
        ScheduleFeedRepo.startObservingCurrentEpisode(currentEpisodeObserver)
        ScheduleFeedRepo.startObservingCurrentEpisodeProgress(progressObserver)
    }

    fun onMoreOptionSelected() {
        // The action sheet shows what the slide shows now, with the slide's title, then "", when
        // there is no episode title.
        actions?.heroMoreOptions(ActionSheetItem(heroBackgroundUrl.value, heroBackgroundErrorUrl.value, null,
            title.value ?: slide.title ?: "", subTitle.value ?: ""), slide)
    }

    /** Opens the show on air in the schedule: its day of the year and its place in that day. */
    fun onMoreInfoSelected() {
        // With no episode, or one without a start time, there is no day to open, so nothing
        // happens.
        val episode = episode ?: return
        val startMs = episode.startTimeMs ?: return
        // The day comes from the start time in the device's time zone, so a show that runs past
        // midnight opens on the day it began. The year is not used.
        val day = Calendar.getInstance().apply { timeInMillis = startMs }.get(Calendar.DAY_OF_YEAR)
        // indexOf matches by equals. If the episode is not in that day's list it gives -1 and
        // nothing opens.
        val index = ScheduleFeedRepo.getEpisodesForDay(day).indexOf(episode)
        if (index >= 0) actions?.showScheduleShowPageFor(day, index)
    }

    override fun onCleared() {
        super.onCleared()
        ScheduleFeedRepo.stopObservingCurrentEpisode(currentEpisodeObserver)
        ScheduleFeedRepo.stopObservingCurrentEpisodeProgress(progressObserver)
        actions = null
    }
}
