/*
 * Fills a ViewPager2 with one page per news feed and, when a TabLayout is given, links tabs to
 * pages using custom title views. Nothing happens unless both the feature and the hosting fragment
 * are non-null. The callback receives a Disposable that cleans up the adapter and detaches it. The
 * tabs start scrollable and switch to fixed, full-width tabs after a posted check if they fit.
 */
@file:JvmName("NewsFeedsBindings")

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
import view.feeds.FeedPagerAdapter

@BindingAdapter(requireAll = true,
    value = ["newsFeature",
        "newsFeedsCallback",
        "newsFragment",
        "style",
        "tabLayout"])
fun ViewPager2.setNewsFeeds(feature: Startup.Station.Feature?,
                            callback: DisposableRegistrar?,
                            newsFragment: Fragment?,
                            style: Styles.Style,
                            tabLayout: TabLayout?) {
    feature?.let { f ->
        newsFragment?.let { nf ->
            val it = f.feeds ?: emptyList()
            val ctx = context

            // disable swiping if there is only one tab
            isUserInputEnabled = it.size > 1

            val adapter = FeedPagerAdapter(nf, f, it.toMutableList())
            this.adapter = adapter

            callback?.acquire(object : Disposable {
                override fun dispose() {
                    adapter.cleanUp()
                    // Drops the pager's reference to the adapter once it has been cleaned up.
                    this@setNewsFeeds.adapter = null
                }
            })

            if (tabLayout != null) {
                // The mediator creates one tab per adapter page. Its configuration block sets
                // nothing because the titles come from the custom views installed below, which
                // must therefore run after attach().
                TabLayoutMediator(tabLayout, this) { _, _ ->
                    // no-op
                }.attach()

                // getTabAt returns null for an index with no tab, so the body runs only for real
                // tabs. Each title comes from the feed at the same index and is blank when that
                // feed has none.
                for (tabNumber in 0..tabLayout.tabCount) {
                    tabLayout.getTabAt(tabNumber)?.apply {
                        val title: String = it[tabNumber].title ?: ""
                        customView = getNewsTabView(ctx, title, style)
                    }
                }

                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                    override fun onTabUnselected(tab: TabLayout.Tab?) {}
                    // Selecting a tab jumps the pager to the same position without smooth
                    // scrolling.
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.position?.let { tabNumber ->
                            setCurrentItem(tabNumber, false)
                        }
                    }
                })

                tabLayout.tabMode = TabLayout.MODE_SCROLLABLE

                tabLayout.post { // pick the TabMode depending on whether all tabs fit
                    // Here `parent` is the pager's parent, not the tab layout's, so its width is
                    // the space the tabs are measured against.
                    val viewGroup = parent
                    if (viewGroup is ViewGroup) {
                        var itemsWidth = 0
                        for (child in tabLayout.children) {
                            itemsWidth += child.measuredWidth
                        }

                        val availableWidth = viewGroup.measuredWidth
                        // For example, children totalling 300 px in a 360 px parent become fixed
                        // tabs filling the row, while 400 px stays scrollable. Equal widths count
                        // as fitting.
                        if (availableWidth >= itemsWidth) {
                            val params  = tabLayout.layoutParams
                            params.width = ViewGroup.LayoutParams.MATCH_PARENT
                            tabLayout.layoutParams = params
                            tabLayout.tabMode = TabLayout.MODE_FIXED
                            tabLayout.tabGravity = TabLayout.GRAVITY_FILL
                        } else {
                            tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                        }
                    }
                }
            }
        }
    }
}

/**
 * Inflates the tab view without a parent, so it is sized once set as the tab's custom view. The
 * title is coloured with the style's schedule day-of-week text colour.
 */
fun getNewsTabView(context: Context, title: String, style: Styles.Style): View {
    val tabView = LayoutInflater.from(context).inflate(LayoutIds.news_tab_view, null)
    val txtVwTitle = tabView.findViewById<AimTextView>(ViewIds.txtVwTitle)
    txtVwTitle.setTextColor(style.scheduleDayOfWeekTextColor)
    txtVwTitle.text = title

    return tabView
}
