/*
 * Sets up a ViewPager2 with one page per YouTube feed of a feature and links it to an optional
 * TabLayout. The pager gets a YouTubeFeedsAdapter, and a TabLayoutMediator then creates the tabs.
 * Each tab's view is replaced by an inflated title view, and selecting a tab jumps the pager
 * without animation. After layout, sizeTabsToFit chooses between fixed filling tabs and scrollable
 * tabs. The callback's Disposable cleans up the adapter and detaches it from the pager.
 */
package com.renvolia.templateapp.view.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renvolia.framework.mvvvm.setTextColor
import com.renvolia.framework.mvvvm.view.AimTextView
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.ViewIds
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import disposable.Disposable
import youtubefeeds.YouTubeFeedsAdapter

// Fixed, filling tabs when all tabs fit into the pager's parent width, scrollable tabs otherwise
private fun sizeTabsToFit(viewPager: ViewPager2, tabLayout: TabLayout) {
    if (viewPager.parent !is ViewGroup) return
    var out = 0
    // If the children sum to 900 px, a parent 1080 px wide gets fixed tabs, while one 720 px wide
    // keeps scrollable tabs.
    tabLayout.children.forEach { out += it.measuredWidth }
    if ((viewPager.parent as ViewGroup).measuredWidth >= out) {
        // The tab layout spans the whole parent, so the fixed tabs fill it.
        tabLayout.layoutParams = tabLayout.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        tabLayout.tabMode = TabLayout.MODE_FIXED
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
    } else {
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
    }
}

fun getYouTubeTabView(context: Context, title: String, style: Styles.Style): View {
    // Because the parent is null, the layout root's own layout params are not applied.
    val v = LayoutInflater.from(context).inflate(LayoutIds.you_tube_tab_view, null)
    val txtVw = v.findViewById<AimTextView>(ViewIds.txtVwTitle)
    txtVw.setTextColor(style.scheduleDayOfWeekTextColor)
    txtVw.text = title
    return v
}

@BindingAdapter(
    requireAll = true,
    value = [
        "youTubeFeature",
        "youTubeFragment",
        "youTubeFeedsCallback",
        "style",
        "tabLayout"
    ]
)
fun ViewPager2.setYouTubeFeeds(
    feature: Startup.Station.Feature?,
    youTubeFragment: Fragment?,
    callback: YouTubeFeedsCallback?,
    style: Styles.Style,
    tabLayout: TabLayout?
) {
    if (feature == null || youTubeFragment == null) return
    val feeds = feature.feeds ?: emptyList()
    // Swiping is disabled when the feature has zero or one feed.
    isUserInputEnabled = feeds.size > 1
    val adapter = YouTubeFeedsAdapter(youTubeFragment, feature, feeds)
    this.adapter = adapter
    callback?.acquire(object : Disposable {
        override fun dispose() {
            adapter.cleanUp()
            this@setYouTubeFeeds.adapter = null
        }
    })
    // The mediator is attached only after the adapter is set, because TabLayoutMediator needs an
    // adapter at attach time to create one tab per page.
    tabLayout?.let { tl ->
        TabLayoutMediator(tl, this) { _, _ ->
            // Do nothing, tab config is handled via custom view & tab selection listener
        }.attach()
        tl.apply {
            for (i in 0..tabCount) {
                getTabAt(i)?.customView =
                    getYouTubeTabView(
                        this@setYouTubeFeeds.context,
                        feeds[i].title
                            ?: "",
                        style
                    )
            }
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // ignore
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // ignore
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Passing false switches pages without the smooth scroll animation.
                    tab?.position?.let { pos -> this@setYouTubeFeeds.setCurrentItem(pos, false) }
                }
            })
            // Starting in scrollable mode lets the tabs measure at their natural widths. The post
            // waits for a layout pass so that the measured widths compared in sizeTabsToFit are
            // set.
            tabMode = TabLayout.MODE_SCROLLABLE
            post { sizeTabsToFit(this@setYouTubeFeeds, tl) }
        }
    }
}
