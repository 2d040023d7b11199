package com.renvolia.templateapp.viewmodel.activity.intro

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.viewmodel.BindableViewModel
import com.renvolia.framework.core.Core
import com.renvolia.framework.player.Player
import com.renvolia.templateapp.App
import com.renvolia.templateapp.model.notification.NotificationRepo
import com.renvolia.templateapp.model.startup.StartupHelper

/**
 * The launcher screen: shows the version while the app starts, then hands on to the startup page
 * flow.
 */
class IntroActivityVM : BindableViewModel<IntroActivityVM.View>() {

    interface View : BindableViewModel.ViewBinder<IntroActivityVM> {
        fun parsePotentialDeepLink(callback: () -> Unit)
        fun proceedToNextPage()
    }

    /**
     * The version text, "name (code)".
     */
    val version = MutableLiveData<String>()

    fun setView(view: View) {
        this.view = view
    }

    /**
     * Keeps the content of a tapped notification for the home screen, then parses the launch
     * intent's deep link before startup, since startup opens the station a link names. Once the
     * app is initialised (now or before) the view moves on; on a failed startup it stays on this
     * screen, where Core shows what went wrong.
     */
    fun init(
        app: App?,
        core: Core,
        player: Player,
        versionName: String,
        versionCode: Int,
        pendingNotificationData: NotificationRepo.PendingNotificationData?
    ) {
        // With versionName "2.3.1" and versionCode 231 this reads "2.3.1 (231)".
        version.value = "$versionName ($versionCode)"
        // A null leaves any pending data already held in the repo as it is; it never clears it.
        pendingNotificationData?.let { NotificationRepo.pendingNotificationData = it }
        view?.bindData(this)

        // With no view set, neither the link parse nor startup runs. With a null app, startup
        // never runs and the view never moves on.
        view?.parsePotentialDeepLink {
            app?.startup(object : StartupHelper.StartupCallback {
                override fun onCompleteWithStatus(status: StartupHelper.StartupCallback.Status?) {
                    // A null status falls to the else branch and is logged as a failure.
                    when (status) {
                        StartupHelper.StartupCallback.Status.STATUS_INITIALISED,
                        StartupHelper.StartupCallback.Status.ALREADY_INITIALISED -> view?.proceedToNextPage()
                        else -> Log.w("IntroActivityVM", "App startup failed: $status")
                    }
                }
            }, core, player)
        }
    }
}
