/*
 * Binds a list of episodes to a ViewPager2 through a ScheduleDetailAdapter built for the current
 * fragment, then jumps to a chosen page. Nothing happens when no fragment is current.
 */
@file:JvmName("ScheduleDetailBindings")

package com.renvolia.templateapp.view.view

import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import com.renvolia.framework.utils.extensions.recyclerView
import com.renvolia.templateapp.core.schedule.Episode
import disposable.Disposable
import applifecycle.DefaultAppLifecycleManager
import scheduledetail.ScheduleDetailAdapter

/**
 * Because requireAll is true, data binding calls this only when all four attributes are set in the
 * layout.
 */
@BindingAdapter(
    value = ["scheduleDetailItems",
        "startIdx",
        "dayOfTheYear",
        "callback"],
    requireAll = true
)
fun ViewPager2.setScheduleDetailItems(
    scheduleDetailItems: List<Episode>?,
    startIdx: Int?,
    dayOfTheYear: Int?,
    callback: AcquireCallback?
) {
    DefaultAppLifecycleManager.currentFragment?.let { curFrag ->
        val adapter = ScheduleDetailAdapter(
            curFrag,
            dayOfTheYear ?: 0,
            scheduleDetailItems ?: listOf()
        )
        setAdapter(adapter)
        // The caller receives a Disposable that cleans up this adapter and detaches it from the
        // pager.
        callback?.acquire(object : Disposable {
            override fun dispose() {
                adapter.cleanUp()
                setAdapter(null)
            }
        })

        // -- scroll to the start item -----------------------------------------------------------
        post { scrollToStartIdx(this, startIdx) }

        // -- add scroll direction lock to view pager --------------------------------------------
        recyclerView.enforceSingleScrollDirection()
    }
}

private fun scrollToStartIdx(viewPager: ViewPager2, startIdx: Int?) {
    // A null start index means the first page, and false jumps straight there without a smooth
    // scroll.
    viewPager.setCurrentItem(startIdx ?: 0, false)
}
