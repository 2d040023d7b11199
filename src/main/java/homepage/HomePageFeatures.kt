package homepage

import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup

/**
 * The pages of the second home layout: each HOME2 feature of the current station is one page
 * that the user swipes to.
 */
object HomePageFeatures {

    val swipeableHomePageTwoFeatures: List<Startup.Station.Feature>
        get() = TemplateAppCore.getCurrentStationFeaturesByType(Startup.FeatureType.HOME2)
}
