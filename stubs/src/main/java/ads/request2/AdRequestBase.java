// Stand-in for Google Mobile Ads' mediation request parameters (play-services-ads is served by no
// registry here): the constructor that AdRequestParams passes its arguments to.
package ads.request2;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

/** What a mediation adapter is given to request an ad. */
public class AdRequestBase {

    protected final Context context;
    protected final String adUnitId;
    protected final Bundle requestAgentParameters;
    protected final Bundle adTargetingParameters;
    protected final boolean testEnabled;
    protected final Location location;
    protected final int adTargetChildDirectedInt;
    protected final int adTargetGenderInt;
    protected final String keywordsUrl;
    protected final String userTokenAdRequestKey;

    public AdRequestBase(Context context, String adUnitId, Bundle requestAgentParameters,
            Bundle adTargetingParameters, boolean testEnabled, Location location,
            int adTargetChildDirectedInt, int adTargetGenderInt, String keywordsUrl,
            String userTokenAdRequestKey) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.requestAgentParameters = requestAgentParameters;
        this.adTargetingParameters = adTargetingParameters;
        this.testEnabled = testEnabled;
        this.location = location;
        this.adTargetChildDirectedInt = adTargetChildDirectedInt;
        this.adTargetGenderInt = adTargetGenderInt;
        this.keywordsUrl = keywordsUrl;
        this.userTokenAdRequestKey = userTokenAdRequestKey;
    }
}
