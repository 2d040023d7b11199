package com.renvolia.framework.utils.androidauto

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration

/**
 * With no UiModeManager the result is false, and so is any mode type other than car.
 */
object AndroidAutoUtils {
    /**
     * Android Auto puts the device in car mode while it is connected.
     */
    fun isAndroidAutoConnected(context: Context): Boolean =
        (context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager)
            ?.currentModeType == Configuration.UI_MODE_TYPE_CAR
}
