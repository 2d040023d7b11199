package settings

import android.app.Activity

/**
 * What the app does when the user leaves it: by a back press on the last screen, or by removing
 * its task from the recents list.
 */
interface AppCloseBehaviour {
    /** True when the back press was handled (the app closed). */
    fun handleExitFromBackPress(activity: Activity): Boolean

    /**
     * Called when the task is removed from recents. No activity is given, since none may be on
     * screen.
     */
    fun handleExitFromTaskRemove()
}
