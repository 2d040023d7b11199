package frequencies

import com.renvolia.templateapp.core.startup.Startup

/**
 * The current station's frequencies feature (its page title and links), or null when the station
 * has none.
 */
object FrequenciesRepo {

    var feature: Startup.Station.Feature? = null
        private set

    /**
     * Null clears the feature, for a station without frequencies.
     */
    fun init(feature: Startup.Station.Feature?) {
        this.feature = feature
    }
}
