package settings

import android.app.Activity

/**
 * How the app closes: on a back press from its last screen, and when its task is removed.
 */
interface AppCloseBehaviour {
    fun handleExitFromBackPress(activity: Activity): Boolean
    fun handleExitFromTaskRemove()
}
