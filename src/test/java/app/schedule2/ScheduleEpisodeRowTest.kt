package app.schedule2

import android.view.LayoutInflater
import android.view.View
import app.databinding.ScheduleEpisodeItemBindingImpl
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.schedule.Episode
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.viewmodel.adapter.schedule.ScheduleEpisodeListItemVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScheduleEpisodeRowTest {

    /**
     * One hour in ms: 60 × 60 × 1000.
     */
    private val hour = 3_600_000L

    private fun episode(startFromNow: Long, catchup: String?) = Episode().apply {
        episodeTitle = "Breakfast"
        // Times are relative to now, so past and future hold whenever the test runs.
        startTimeMs = System.currentTimeMillis() + startFromNow
        // Every episode lasts an hour, so one starting 2 hours ago ended an hour ago.
        endTimeMs = startTimeMs!! + hour
        catchupAudioUrl = catchup
    }

    private fun row(episode: Episode, selected: MutableList<Episode>): ScheduleEpisodeItemBindingImpl {
        // Inflated with no parent, since the binding only needs the view tree.
        val view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(LayoutIds.schedule_episode_item, null)
        val vm = ScheduleEpisodeListItemVM()
        vm.setView(object : ScheduleEpisodeListItemVM.View {
            override fun onEpisodeSelected(item: Episode) { selected.add(item) }
        })
        vm.init(episode, Startup.Station.Feature())
        // executePendingBindings applies the view model at once, so visibility can be read
        // straight away.
        return ScheduleEpisodeItemBindingImpl(null, view).apply { viewModel = vm; executePendingBindings() }
    }

    @Test
    fun onlyAPastEpisodeWithCatchupAudioOffersPlay() {
        val selected = mutableListOf<Episode>()
        assertEquals(View.VISIBLE, row(episode(-2 * hour, "http://x/a.mp3"), selected).imgBtnPlay.visibility)
        // Without catchup audio the button is INVISIBLE, not GONE, so it keeps its space.
        assertEquals(View.INVISIBLE, row(episode(-2 * hour, null), selected).imgBtnPlay.visibility)
        // A future episode offers no play, even with catchup audio.
        assertEquals(View.INVISIBLE, row(episode(2 * hour, "http://x/a.mp3"), selected).imgBtnPlay.visibility)
    }

    @Test
    fun aTapOnTheRowSelectsItsEpisode() {
        val selected = mutableListOf<Episode>()
        val episode = episode(2 * hour, null)
        val binding = row(episode, selected)
        assertEquals("Breakfast", binding.txtVwTitle.text.toString())
        // The click goes to the row wrapper, not the play button.
        binding.lytScheduleRowWrapper.performClick()
        assertSame(episode, selected.single())
    }
}
