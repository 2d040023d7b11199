package com.renvolia.templateapp.view.adapter.od

import androidx.recyclerview.widget.RecyclerView
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.od.ODItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.view.view.EmptyStateODItemRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ODListRulesTest {

    /**
     * The feed is marked failed so that the empty-state test below gets the failed-channel art for
     * it.
     */
    private val feed = Startup.Station.Feed().apply { id = "pod"; failed = true }

    /**
     * Each row gets only a guid, because the adapter matches rows by guid.
     */
    private fun item(guid: String) = ODItem(feed, Startup.Station.Feature()).apply { this.guid = guid }

    @Test
    fun anMpuAdvertGoesAfterEveryIntervalAndAnUpdateOnlyInsertsTheNewEpisodes() {
        val feature = Startup.Station.Feature().apply {
            // With an interval of 2, the three items list as a, b, advert, c. The advert row's
            // guid carries its position, 2, and no advert follows the last item.
            adverts = listOf(Startup.Advert().apply { type = Startup.AdvertType.MPU; placementInterval = 2 })
        }
        val adapter = ODListAdapter(null, null, Startup.LayoutType.LIST, Languages.Language.Strings(), Styles.Style(),
            listOf(item("a"), item("b"), item("c")), feature, null)
        assertEquals(listOf("a", "b", "2_Advert", "c"), adapter.items.map { it.guid })
        assertEquals(ODListAdapter.AD_VIEW, adapter.getItemViewType(2))

        // Every notification the adapter sends is logged so the update below can be shown to send
        // no change.
        val events = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { events += "insert $positionStart $itemCount" }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { events += "change $positionStart" }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { events += "remove $positionStart $itemCount" }
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) { events += "move $fromPosition" }
        })
        // The new episode z comes first, so the advert lands after z and a, at position 2 again.
        // The four items plus one advert give the five rows counted next.
        adapter.updateList(listOf(item("z"), item("a"), item("b"), item("c")))
        // The adverts are placed again over the new list; rows are matched by guid, so none redraws.
        assertEquals(listOf("z", "a", "2_Advert", "b", "c"), adapter.items.map { it.guid })
        assertEquals(5, adapter.itemCount)
        // Rows a, b and c keep their guids, so none of them is reported as changed.
        assertEquals(false, events.any { it.startsWith("change") })
    }

    @Test
    fun anEmptyDownloadsListSaysSoAndAFailedChannelShowsTheErrorArt() {
        val view = EmptyStateODItemRecyclerView(RuntimeEnvironment.getApplication())
        val downloads = Startup.Station.Feature().apply { type = Startup.FeatureType.DOWNLOADS }

        // For a downloads feature, an empty list shows the no-data layout and hides the list.
        // Because the feed is marked failed, the no-data image is the feed-error art.
        view.handleEmptyState(emptyList(), feed, downloads, null)
        assertEquals(android.view.View.VISIBLE, view.lytNoData!!.visibility)
        assertEquals(android.view.View.GONE, view.odItemRecyclerView!!.visibility)
        assertEquals(com.renvolia.templateapp.DrawableIds.aim_error_feed, shadowOf(view.imgVwNoData!!.drawable).createdFromResId)

        // A single item is enough to swap the two views back.
        view.handleEmptyState(listOf(item("a")), feed, downloads, null)
        assertEquals(android.view.View.GONE, view.lytNoData!!.visibility)
        assertEquals(android.view.View.VISIBLE, view.odItemRecyclerView!!.visibility)
    }
}
