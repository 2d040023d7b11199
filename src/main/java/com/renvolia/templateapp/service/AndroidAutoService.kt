/*
 * Connects the automotive library service to the app's startup: initialiseApp starts the app, and
 * the two query methods report progress from App.instance and the shared InitialisingState flag.
 */
package com.renvolia.templateapp.service

import browse.InitialisingState
import app.logging.logDebug

import com.renvolia.framework.core.Core
import com.renvolia.framework.player.Player
import com.renvolia.templateapp.App
import com.renvolia.templateapp.autmotiveservicelib.service.AutoLibService
import com.renvolia.templateapp.model.startup.StartupHelper
import com.renvolia.templateapp.model.startup.StartupHelper.StartupCallback.Status

class AndroidAutoService : AutoLibService() {

    override fun initialiseApp() {
        logDebug("initialiseApp()")
        InitialisingState.isInitialising = true
        App.instance?.startup(object : StartupHelper.StartupCallback {
            override fun onCompleteWithStatus(status: Status?) {
                // Cleared for every outcome, so a failed startup is not reported as still
                // initialising.
                InitialisingState.isInitialising = false
                // Only a fresh initialisation notifies the library; ALREADY_INITIALISED and
                // failures do not.
                if (status == Status.STATUS_INITIALISED) {
                    onAppInitialised()
                }
            }
        }, Core, Player)
    }

    override fun isAppInitialised(): Boolean {
        return App.instance?.isInitialised ?: false
    }

    override fun isAppInitialising(): Boolean {
        return InitialisingState.isInitialising
    }
}
