/*
 * Shows the splash ad screen. Unless a restart is required, it hands itself to SplashViewModel and
 * initialises it with the app's version name and version code. When the view model calls
 * proceedToNextPage, StartupPageFlow decides where to go.
 */
package com.renvolia.templateapp.view.activity.splashad

import android.os.Bundle
import utils.AppInfo.getVersionCode
import utils.AppInfo.getVersionName
import com.renvolia.framework.mvvvm.ActivityBindingDelegate
import com.renvolia.templateapp.LayoutIds
import com.renvolia.templateapp.core.aimViewModels
import app.databinding.ActivitySplashAdBinding
import com.renvolia.templateapp.model.startup.StartupPageFlow
import splash.SplashViewModel

open class SplashAdActivity : SplashAdActivityBase(), SplashViewModel.View {

    private val binding by ActivityBindingDelegate<ActivitySplashAdBinding>(LayoutIds.activity_splash_ad)

    private val viewModel: SplashViewModel by aimViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isRestartRequired) return
        viewModel.setView(this)
        viewModel.init(getVersionName(this), getVersionCode(this))
    }

    override fun bindData(vm: SplashViewModel) {
        binding.viewModel = vm
    }

    override fun proceedToNextPage() {
        StartupPageFlow.proceedToNextPage(this)
    }

}
