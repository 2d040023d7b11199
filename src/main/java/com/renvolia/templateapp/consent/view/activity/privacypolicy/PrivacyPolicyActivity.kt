/*
 * Hosts the privacy policy screen. It keeps non-TV devices in portrait, tints the status bar from
 * the current station style and hands control to its view model. The view model, through the View
 * callbacks, binds itself to the layout and chooses which of two fragments fills the content
 * frame. Both fragments go into the same container, so only one is shown at a time.
 */
package com.renvolia.templateapp.consent.view.activity.privacypolicy

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.graphics.Color
import android.os.Bundle
import app.activityutil.setStatusBarColor
import base.BaseActivity
import app.device.isTVDevice
import com.renvolia.framework.mvvvm.ActivityBindingDelegate
import com.renvolia.framework.utils.extensions.toColor
import com.renvolia.templateapp.R
import privacypolicy.PrivacyPolicyBinding
import com.renvolia.templateapp.consent.view.fragment.privacypolicy.PrivacyPolicyFragment
import com.renvolia.templateapp.consent.view.fragment.privacypolicyuninstall.PrivacyPolicyUninstallFragment
import com.renvolia.templateapp.consent.viewmodel.activity.privacypolicy.PrivacyPolicyActivityVM
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.aimViewModels
import com.renvolia.templateapp.core.styles.Styles

class PrivacyPolicyActivity : BaseActivity(), PrivacyPolicyActivityVM.View {

    private val viewModel: PrivacyPolicyActivityVM by aimViewModels()
    val binding: PrivacyPolicyBinding by ActivityBindingDelegate<PrivacyPolicyBinding>(R.layout.activity_privacy_policy)

    override fun onCreate(savedInstanceState: Bundle?) {

        // TV devices keep their default orientation; every other device is held in portrait.
        if (!isTVDevice()) requestedOrientation = SCREEN_ORIENTATION_PORTRAIT

        super.onCreate(savedInstanceState)

        // While the screen hands over to the launcher, the rest of onCreate is skipped, so no
        // status bar styling or view model init happens.
        if (setupTVBackDispatchHandler()) return

        // A style without a primary background colour falls back to black, and only the LIGHT
        // style type requests a light status bar.
        with(TemplateAppCore.currentStationStyle) {
            setStatusBarColor(
                color = primaryBackgroundColor?.toColor() ?: Color.BLACK,
                lightStatusBar = type == Styles.StyleType.LIGHT
            )
        }

        // The view is registered before init, so any callback that init makes reaches this
        // activity.
        viewModel.setView(this)
        viewModel.init()
    }

    override fun bindData(vm: PrivacyPolicyActivityVM) {
        binding.viewModel = vm
    }

    override fun loadPrivacyPolicyFragment() {
        // replace removes whatever fragment the frame currently holds, so switching between the
        // policy and uninstall screens never stacks them.
        supportFragmentManager.beginTransaction().replace(
            R.id.lytContentFrame,
            PrivacyPolicyFragment()
        ).commit()
    }

    override fun loadPrivacyPolicyUninstallFragment() {
        supportFragmentManager.beginTransaction().replace(
            R.id.lytContentFrame,
            PrivacyPolicyUninstallFragment()
        ).commit()
    }

}
