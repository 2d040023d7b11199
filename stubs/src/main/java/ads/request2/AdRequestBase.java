// Stand-in for Google Mobile Ads' mediation request parameters (play-services-ads is served by no
// registry here): the constructor that AdRequestParams passes its arguments to; nothing reads them
// back.
package ads.request2;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

/** What a mediation adapter is given to request an ad. */
public class AdRequestBase {

    public AdRequestBase(Context context, String adUnitId, Bundle requestAgentParameters,
            Bundle adTargetingParameters, boolean testEnabled, Location location,
            int adTargetChildDirectedInt, int adTargetGenderInt, String keywordsUrl,
            String userTokenAdRequestKey) {
    }
}
