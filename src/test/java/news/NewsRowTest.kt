package news

import android.view.LayoutInflater
import android.view.View
import app.databinding.NewsListItemBinding
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.news.NewsItem
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.viewmodel.adapter.news.NewsListItemVM
import feed.MediaFeedItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NewsRowTest {

    /**
     * Builds one bound news row, which records the items it selects into selected.
     */
    private fun row(thumbnail: String?, selected: MutableList<NewsItem>): NewsListItemBinding {
        // The feature and feed are empty: the row only reads the feed item.
        val item = NewsItem(MediaFeedItem().apply { title = "Headline"; thumbnailUrl = thumbnail },
            Startup.Station.Feature(), Startup.Station.Feed())
        val vm = NewsListItemVM().apply {
            setView(object : NewsListItemVM.View {
                override fun onNewsItemSelected(newsItem: NewsItem) { selected.add(newsItem) }
            })
            init(item)
        }
        val view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(LayoutIds.news_item_view_theme_one, null)
        // The binding is built on the inflated view and bound at once, so its views show the item.
        return NewsListItemBinding(null, view).apply { setViewModel(vm); executePendingBindings() }
    }

    @Test
    fun theArtColumnShowsOnlyForAnArticleWithArt() {
        assertEquals(View.VISIBLE, row("http://x/t.png", mutableListOf()).imgVwArt.visibility)
        // With no thumbnail URL the art column is removed.
        assertEquals(View.GONE, row(null, mutableListOf()).imgVwArt.visibility)
    }

    @Test
    fun aTapOnTheRowSelectsItsArticle() {
        val selected = mutableListOf<NewsItem>()
        val binding = row(null, selected)
        assertEquals("Headline", binding.txtVwTitle.text.toString())
        binding.lytRssRowWrapper.performClick()
        // The same NewsItem the row was built with is passed on, not a copy.
        assertSame(binding.viewModel!!.newsItemVM!!.newsItem, selected.single())
    }
}
