/*
 * Binds a list of station features into a ViewPager2 through data binding, giving each feature a
 * page from HomePagerAdapter. When a TabLayout is supplied, each feature also gets a tab whose
 * custom view shows its title in the style's colour. A disposable handed to the callback releases
 * the adapter, so the callback's owner decides when the pages go.
 */
@file:JvmName("HomePagerBindings")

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
import com.renvolia.framework.utils.extensions.getRecyclerView
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.ViewIds
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.core.styles.Styles
import disposable.Disposable
import disposable.DisposableAcquirer
import homepager.HomePagerAdapter

@BindingAdapter(
    value = ["features", "homePagerFragment", "style", "tabLayout", "homePagerCallback"],
    requireAll = true
)
fun ViewPager2.setFeatures(
    features: List<Startup.Station.Feature>?,
    homePagerFragment: Fragment?,
    style: Styles.Style,
    tabLayout: TabLayout?,
    callback: DisposableAcquirer?
) {
    // Until both the feature list and the hosting fragment are set, nothing is bound and the pager
    // keeps whatever adapter it already had.
    if (features == null || homePagerFragment == null) return

    // With a single feature, or none, swiping is turned off, so the only page cannot be dragged.
    if (features.size > 1) {
        isUserInputEnabled = true
    } else {
        isUserInputEnabled = false
    }

    getRecyclerView().enforceSingleScrollDirection()

    val adapter = HomePagerAdapter(homePagerFragment, features)
    this.adapter = adapter

    // Disposing cleans up the adapter and detaches it from the pager; with a null callback this
    // hook is never registered.
    callback?.acquire(object : Disposable {
        override fun dispose() {
            adapter.cleanUp()
            this@setFeatures.adapter = null
        }
    })

    tabLayout?.let {
        TabLayoutMediator(it, this, ::configureTab).attach()
        // The range includes tabCount itself; getTabAt returns null there, and the safe call then
        // skips building the view, so features is not read at that index.
        for (tabIndex in 0..it.tabCount) {
            val tab = it.getTabAt(tabIndex)
            tab?.setCustomView(
                getHomeTabView(
                    context,
                    features[tabIndex].title ?: "",
                    style
                )
            )
        }

        it.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // smoothScroll is false, so picking a tab jumps straight to its page without
                    // animating through the pages between.
                    this@setFeatures.setCurrentItem(tab.position, false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // do nothing
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // do nothing
            }
        })
    }
}

/**
 * The mediator needs a configuration strategy; this one leaves each tab unchanged.
 */
private fun configureTab(tab: TabLayout.Tab, position: Int) {
    // Tabs get their custom views in setFeatures.
}

fun getHomeTabView(context: Context, title: String, style: Styles.Style): View {
    // Inflated with no parent, so the view comes back unattached for the tab to host.
    val v = LayoutInflater.from(context).inflate(LayoutIds.news_tab_view, null)
    val txtVwTitle = v.findViewById<AimTextView>(ViewIds.txtVwTitle)
    txtVwTitle.setTextColor(style.scheduleDayOfWeekTextColor)
    txtVwTitle.text = title
    return v
}
