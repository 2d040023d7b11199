package app

import com.renvolia.templateapp.App

/**
 * Whether the app has finished its startup (config, feeds, station), so that requests from
 * outside it (a widget tap) can act now or must wait.
 */
object AppStatus {
    /**
     * Also false while no App instance exists.
     */
    fun isAppInitialised(): Boolean = App.instance?.isInitialised == true
}
