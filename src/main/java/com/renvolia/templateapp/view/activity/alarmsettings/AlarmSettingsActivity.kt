/*
 * Hosts the alarm settings screen with a data-bound layout, a view model that takes this activity
 * as its view, and a one-stack fragment navigator whose root AlarmSettingsDaysFragment sits in
 * lytContent. Page indexing goes to AlarmSettingsPageIndexer, and bindData puts the view model
 * into the binding.
 */
package com.renvolia.templateapp.view.activity.alarmsettings

import android.os.Bundle
import app.databinding.ActivityAlarmSettingsBinding
import com.renvolia.framework.base.core.ui.fragment.FragmentNavigator
import com.renvolia.framework.fragments.MultiStackNavigator
import com.renvolia.framework.fragments.multiStackNavigationController
import com.renvolia.framework.mvvvm.ActivityBindingDelegate
import com.renvolia.framework.player.Player
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.ViewIds
import com.renvolia.templateapp.core.aimViewModels
import com.renvolia.templateapp.utils.AlarmSettingsPageIndexer
import com.renvolia.templateapp.utils.PageIndexer
import com.renvolia.templateapp.view.fragment.alarmsettings.alarmsettingsdays.AlarmSettingsDaysFragment
import com.renvolia.templateapp.view.fragment.alarmsettings.alarmsettingsdays.AlarmSettingsDaysListener
import com.renvolia.templateapp.viewmodel.activity.alarmsettings.AlarmSettingsActivityVM
import mediarouter.MediaRouterDrawableProvider

open class AlarmSettingsActivity : BaseActivity(), FragmentNavigator.FragmentNavigationListener,
        AlarmSettingsDaysListener, AlarmSettingsActivityVM.AlarmSettingsView {

    private val bindingDelegate = ActivityBindingDelegate<ActivityAlarmSettingsBinding>(LayoutIds.activity_alarm_settings)
    private val binding by bindingDelegate

    private val viewModel by aimViewModels<AlarmSettingsActivityVM>()
    /**
     * The first argument 1 sets one stack, and the lambda builds that stack's root fragment.
     */
    private val navigatorController = multiStackNavigationController(1, ViewIds.lytContent) { AlarmSettingsDaysFragment() }

    override val multiStackNavigator: MultiStackNavigator
        get() = navigatorController.value

    /**
     * Both navigator getters return the same object, so plain fragment navigation and multi-stack
     * navigation act on one instance.
     */
    override val navigator: FragmentNavigator
        get() = multiStackNavigator

    override val pageIndexer: PageIndexer
        get() = AlarmSettingsPageIndexer

    override fun initMediaRouter() {

        // The drawable is set before Player gets the button, and jumpDrawablesToCurrentState at
        // the end skips any pending drawable transition.
        binding.toolbarActions.mediaRouterButton.setRemoteIndicatorDrawable(MediaRouterDrawableProvider.mediaRouterButtonDrawable(this))
        Player.addMediaRouterButton(binding.toolbarActions.mediaRouterButton)
        Player.startRemoteRouteDiscovery()
        binding.toolbarActions.mediaRouterButton.jumpDrawablesToCurrentState()

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // When isConnected is true, setup ends after super.onCreate and the view model gets
        // neither a view nor init.
        if (isConnected) return

        // The view is assigned first so it is already in place when init runs.
        viewModel.view = this
        viewModel.init()

    }

    override fun bindData(vm: AlarmSettingsActivityVM) {
        binding.viewModel = vm
    }
}
