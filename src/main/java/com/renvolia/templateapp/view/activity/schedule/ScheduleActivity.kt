/*
 * Shows the schedule detail screen. On creation it gives its view model this activity as its view
 * and initialises it for the SCHEDULE_DETAIL page. It hosts a multi-stack navigator whose root
 * fragment is a ScheduleDetailPagerFragment built from the launching intent's extras. It also
 * attaches a media router button to the Player, and the view model hands itself back through
 * bindData so the layout can bind to it.
 */
package com.renvolia.templateapp.view.activity.schedule

import android.os.Bundle
import com.renvolia.framework.fragments.MultiStackNavigator
import com.renvolia.framework.fragments.multiStackNavigationController
import com.renvolia.framework.mvvvm.ActivityBindingDelegate
import com.renvolia.framework.player.Player
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.ViewIds
import com.renvolia.templateapp.core.aimViewModels
import app.databinding.ActivityScheduleBinding
import com.renvolia.templateapp.utils.PageIndexer
import com.renvolia.templateapp.utils.SchedulePageIndexer
import com.renvolia.framework.base.core.ui.fragment.FragmentNavigator.FragmentNavigationListener as MultiStackHost
import com.renvolia.templateapp.view.fragment.schedule.scheduledetail.ScheduleDetailPagerFragment
import com.renvolia.templateapp.viewmodel.activity.schedule.ScheduleActivityVM
import com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM
import mediarouter.MediaRouterDrawableProvider.mediaRouterButtonDrawable

open class ScheduleActivity :
    ScheduleActivityBase(),
    ScheduleActivityVM.View,
    MultiStackHost,
    PhoneAndTabletPlayBarVM.PlayBarView {

    private val binding by ActivityBindingDelegate<ActivityScheduleBinding>(LayoutIds.activity_schedule)

    private val viewModel: ScheduleActivityVM by aimViewModels()

    // region MultiStackHost

    override val multiStackNavigator: MultiStackNavigator by multiStackNavigationController(
        1,
        ViewIds.lytContent
    ) {
        // The pager gets the day and start index from the intent. With no extras bundle both are
        // null, while a bundle that lacks a key yields 0 from getInt.
        ScheduleDetailPagerFragment.newInstance(
            intent.extras?.getInt(EXTRA_DAY_OF_THE_YEAR),
            intent.extras?.getInt(EXTRA_START_IDX)
        )
    }

    // endregion

    override val pageIndexer: PageIndexer
        get() = SchedulePageIndexer

    // region media router

    override fun initMediaRouter() {
        // media router button
        binding.toolbarActions.mediaRouterButton.setRemoteIndicatorDrawable(mediaRouterButtonDrawable(this))
        // The button is registered before discovery starts. Afterwards its drawables jump to their
        // current state, so the indicator shows the right state without animating.
        Player.addMediaRouterButton(binding.toolbarActions.mediaRouterButton)
        Player.startRemoteRouteDiscovery()
        // update the remote indicator
        binding.toolbarActions.mediaRouterButton.jumpDrawablesToCurrentState()
    }

    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When this returns early, the view model is neither given this view nor initialised.
        if (shouldSkipCreate()) return
        viewModel.setView(this)
        viewModel.init(this, PageIndexer.Page.SCHEDULE_DETAIL, this)
    }

    override fun bindData(vm: ScheduleActivityVM) {
        binding.viewModel = vm
    }

    companion object {
        const val EXTRA_DAY_OF_THE_YEAR = "day_of_the_year"
        const val EXTRA_START_IDX = "start_idx"
    }

}
