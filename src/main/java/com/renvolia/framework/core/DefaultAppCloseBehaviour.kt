package com.renvolia.framework.core

import android.app.Activity

import app.logging.Logger

import settings.AppCloseBehaviour

// The default behaviour of the framework enables close via a back press or task exit.
class DefaultAppCloseBehaviour : AppCloseBehaviour {
    override fun handleExitFromBackPress(activity: Activity):Boolean {
        Logger.d(this, "Exit from back press.")
        // Stops the config feed and resets Core before finishing, so the next launch starts fresh.
        Core.clearDown()
        activity.finish()
        return true
    }

    override fun handleExitFromTaskRemove() {
        Logger.d(this, "Exit from task removed.")
        Core.clearDown()
    }
}
