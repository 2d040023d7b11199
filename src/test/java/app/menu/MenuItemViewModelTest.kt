package app.menu

import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.utils.PageIndexer
import com.renvolia.templateapp.utils.HomePageIndexer
import menu.MenuItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MenuItemViewModelTest {

    /**
     * Every row uses the one HomePageIndexer, so all rows follow the same current page.
     */
    private fun row(feature: Startup.Station.Feature) = MenuItemViewModel().apply {
        init(Styles.Style(), MenuItem(feature.title, feature), Startup.LayoutType.LIST, false, HomePageIndexer)
    }

    @Test
    fun theDrawerHighlightsTheRowOfThePageOnShow() {
        val news = Startup.Station.Feature().apply { title = "News" }
        val schedule = Startup.Station.Feature().apply { title = "Schedule" }
        val newsRow = row(news)
        val scheduleRow = row(schedule)

        // Only the row whose feature matches the current page is selected.
        HomePageIndexer.setCurrentPage(PageIndexer.Page.NEWS_SEARCH, news, null)
        assertEquals(true, newsRow.isSelected.value)
        assertEquals(false, scheduleRow.isSelected.value)

        // A cleared row no longer follows the page.
        newsRow.onCleared()
        HomePageIndexer.setCurrentPage(PageIndexer.Page.SCHEDULE_DETAIL, schedule, null)
        // The cleared row still reads true: it kept the last value it saw.
        assertEquals(true, newsRow.isSelected.value)
        assertEquals(true, scheduleRow.isSelected.value)
        // Clear the other row as well so it stops following the shared indexer.
        scheduleRow.onCleared()
    }
}
