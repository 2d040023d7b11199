/*
 * Extension helpers for an Activity's window: one returns the decor view's root view, the other
 * sets the status bar colour and whether its icons are drawn dark for a light background. On R and
 * later the icon appearance goes through the root view's WindowInsetsController, and waits for
 * layout when the view is not yet laid out. Older versions use the decor view's system UI
 * visibility flags. The colour is applied last and right away, even while the appearance change is
 * still waiting for layout.
 */
package app.activityutil

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowInsetsController
import androidx.annotation.ColorInt
import androidx.annotation.RequiresApi

fun Activity.getRootView(): View {
    return window.decorView.rootView
}

@RequiresApi(Build.VERSION_CODES.M)
fun Activity.setStatusBarColor(@ColorInt color: Int, lightStatusBar: Boolean) {
    // Does nothing when the Activity has no window.
    window ?: return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        getRootView().run {
            // Applied now only when the view is laid out with no layout pending; otherwise a
            // listener applies it after the next layout pass.
            if (isLaidOut && !isLayoutRequested) {
                if (lightStatusBar) {
                    // The second argument is a mask, so only the light-status-bar bit changes: set
                    // here, cleared by the 0 in the else branch, with other appearance bits kept.
                    windowInsetsController?.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
                } else {
                    windowInsetsController?.setSystemBarsAppearance(
                        0,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
                }
            } else {
                // wait for layout before changing the system bar appearance
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // Removed before applying, so the change runs once.
                        view.removeOnLayoutChangeListener(this)
                        if (lightStatusBar) {
                            view.windowInsetsController?.setSystemBarsAppearance(
                                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                            )
                        } else {
                            view.windowInsetsController?.setSystemBarsAppearance(
                                0,
                                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                            )
                        }
                    }
                })
            }
        }
    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        window.decorView.systemUiVisibility =
            if (lightStatusBar) {
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                0
            }
    }
    window.statusBarColor = color
}
