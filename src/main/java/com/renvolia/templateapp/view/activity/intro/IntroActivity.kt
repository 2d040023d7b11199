/*
 * Starts the intro screen by handing its view model the application instance, the core and player
 * objects, the app's version name and code, and any pending notification data parsed from the
 * intent extras. The view model can then call this activity's View methods to parse a possible
 * deep link and to move on to the next startup page.
 */
package com.renvolia.templateapp.view.activity.intro

import android.os.Bundle
import base.BaseActivity
import com.renvolia.framework.core.Core
import com.renvolia.framework.mvvvm.ActivityBindingDelegate
import com.renvolia.framework.player.Player
import com.renvolia.templateapp.App
import com.renvolia.templateapp.R
import com.renvolia.templateapp.core.aimViewModels
import com.renvolia.templateapp.model.deeplink.DeepLinkManager
import com.renvolia.templateapp.model.notification.NotificationRepo
import com.renvolia.templateapp.model.startup.StartupPageFlow
import com.renvolia.templateapp.viewmodel.activity.intro.IntroActivityVM
import app.databinding.ActivityIntroBinding
import utils.AppInfo

/**
 * Declared open, so other activities may extend it and inherit this setup.
 */
open class IntroActivity : BaseActivity(), IntroActivityVM.View {

    // Binding
    val binding by ActivityBindingDelegate<ActivityIntroBinding>(R.layout.activity_intro)

    // Binding support

    override fun bindData(vm: IntroActivityVM) {
        binding.viewModel = vm
    }

    // View Model

    private val viewModel: IntroActivityVM by aimViewModels()

    // Activity Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setView comes before init, so the view model already holds this activity when
        // initialisation starts.
        viewModel.setView(this)
        viewModel.init(
            App.instance,
            Core,
            Player,
            AppInfo.getVersionName(this),
            AppInfo.getVersionCode(this),
            intent.extras?.let { NotificationRepo.toPendingNotificationData(it) }
        )
    }

    override fun onResume() {
        super.onResume()
    }

    // Deep Link

    override fun parsePotentialDeepLink(callback: () -> Unit) {
        DeepLinkManager.parsePotentialDeeplink(this, intent, object : DeepLinkManager.Callback {
            override fun onComplete(success: Boolean) {
                // The callback runs whether or not parsing succeeded, so startup carries on even
                // when no deep link is found.
                callback()
            }
        })
    }

    // routing support

    override fun proceedToNextPage() {
        // The next destination is chosen by the startup flow.
        StartupPageFlow.proceedToNextPage(this)
    }
}
