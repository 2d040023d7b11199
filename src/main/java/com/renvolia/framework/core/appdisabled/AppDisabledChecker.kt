package com.renvolia.framework.core.appdisabled

import android.content.Context
import config.ConfigData
import java.lang.ref.WeakReference

/**
 * The remote kill switch of the config feed: whether [configData] disables the app, and why.
 */
class AppDisabledChecker(private val configData: ConfigData, private val contextWR: WeakReference<Context>) {

    fun isAppDisabled(): Boolean = configData.appDisabled?.disabled == true

    /**
     * Null both when nothing is set and when disabled is false, which matches isAppDisabled.
     */
    fun getReason(): ConfigData.AppDisabled? = configData.appDisabled?.takeIf { it.disabled }
}
