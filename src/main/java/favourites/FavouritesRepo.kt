package favourites

import android.content.SharedPreferences
import com.renvolia.templateapp.App

/**
 * The ids of the items the user marked as favourites, kept in the app settings; loaded at startup
 * when the current station has a favourites page.
 */
object FavouritesRepo {

    private const val KEY_FAVOURITES = "favourites"

    private var appSettings: SharedPreferences? = null

    var favouriteIds: Set<String> = emptySet()
        private set

    fun init() {
        appSettings = App.instance?.appSettings
        // No settings or no stored key gives an empty set; toSet copies, since getStringSet's
        // returned set must not be modified.
        favouriteIds = appSettings?.getStringSet(KEY_FAVOURITES, null)?.toSet() ?: emptySet()
    }
}
