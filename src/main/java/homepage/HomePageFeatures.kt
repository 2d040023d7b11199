package homepage

import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup

/**
 * The features that the second home page (HOME2) shows.
 */
object HomePageFeatures {

    /**
     * The current station's features that are shown on the home page, other than the home
     * features themselves: the pages that the home page two pager swipes between.
     */
    val swipeableHomePageTwoFeatures: List<Startup.Station.Feature>
        get() = TemplateAppCore.currentStation?.features.orEmpty().filter {
            // Both home types are dropped, so no pager page is a home feature; no current station
            // gives an empty list. Recomputed on every read.
            it.showOnHomePage && it.type != Startup.FeatureType.HOME && it.type != Startup.FeatureType.HOME2
        }
}
