package userstations

import android.content.SharedPreferences
import androidx.core.content.edit
import com.renvolia.templateapp.App

/**
 * The station the user picked as their own default (the primary station the app opens on when
 * the startup feed asks for it), kept in the app settings.
 */
object UserStationRepo {

    private const val KEY_USERS_DEFAULT_STATION_ID = "users_default_station_id"

    /**
     * Null until init: reads give null and writes are dropped.
     */
    private var appSettings: SharedPreferences? = null

    fun init(appInstance: App.AppInstance) {
        appSettings = appInstance.appSettings
    }

    var usersDefaultStationId: String?
        get() = appSettings?.getString(KEY_USERS_DEFAULT_STATION_ID, null)
        set(value) {
            // Applied in the background; setting null removes the stored id.
            appSettings?.edit { putString(KEY_USERS_DEFAULT_STATION_ID, value) }
        }
}
