package menu

import androidx.lifecycle.MutableLiveData
import com.renvolia.templateapp.core.startup.Startup

/**
 * A row of the drawer menu: the feature it opens, its title and its icon, with a secondary icon
 * shown while [showSecondary] is true.
 */
class MenuItem(
    val title: String?,
    val feature: Startup.Station.Feature?,
    val iconUrl: String? = null,
    val iconResId: Int? = null,
    val secondaryIconUrl: String? = null,
    val secondaryIconResId: Int? = null,
    val showSecondary: MutableLiveData<Boolean> = MutableLiveData(false)
)
