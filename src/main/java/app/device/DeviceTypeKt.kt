/*
 * Context extensions that identify the device kind: Fire TV and watch by system feature flags, and
 * TV by the current UI mode type.
 */
package app.device

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration

private fun hasFireTvFeature(context: Context) : Boolean {
    val packageManager = context.packageManager
    return packageManager.hasSystemFeature("amazon.hardware.fire_tv")
}

fun Context.isFireTv() = hasFireTvFeature(this)

fun Context.isTVDevice(): Boolean {
    // The nullable cast means a missing UI mode service yields false instead of throwing.
    val uiModeManager = getSystemService(Context.UI_MODE_SERVICE) as UiModeManager?
    return uiModeManager != null && uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
}

fun Context.isWearDevice(): Boolean = packageManager.hasSystemFeature("android.hardware.type.watch")
