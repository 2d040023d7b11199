// Stand-in for Google Mobile Ads' mediation targeting interface (play-services-ads is served by no
// registry here): the getters that AdRequestSettings overrides.
package ads.request2;

import android.location.Location;

import java.util.Date;
import java.util.Set;

/** The targeting of a mediation ad request. */
public interface AdTargetingBase {

    int getGender();

    Date getBirthday();

    Set getKeywords();

    int taggedForChildDirectedTreatment();

    Location getLocation();

    boolean isTesting();

    boolean isDesignedForFamilies();
}
