package player2

/**
 * Implemented by the app and handed to the player via [PlayerApi.setService]
 */
interface AppInitialiser {
    /**
     * Both checks are on the app side, so the player can tell a load in progress from one that is
     * done and avoid starting it twice.
     */
    fun isAppInitialising(): Boolean
    fun isAppInitialised(): Boolean

    fun initialiseApp()
}
