/*
 * Public concrete subclass of AdRequestBase that adds no fields or behavior; its one constructor
 * passes all ten arguments to the base constructor unchanged and in the same order, so
 * AdRequestBase alone decides what the values mean.
 */
package ads.request2;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * See {@link AdRequestBase}
 */
public class AdRequestParams extends AdRequestBase {
  /**
   * See {@link AdRequestBase#AdRequestBase(Context, String, Bundle, Bundle, boolean, Location, int, int, String, String)}
   */
  public AdRequestParams(
      @NonNull Context context,
      @NonNull String adUnitId,
      @NonNull Bundle requestAgentParameters,
      @NonNull Bundle adTargetingParameters,
      boolean testEnabled,
      @Nullable Location location,
      int adTargetChildDirectedInt,
      int adTargetGenderInt,
      @Nullable String keywordsUrl,
      @NonNull String userTokenAdRequestKey) {
    // Argument order must match the base constructor's parameter list exactly, since several
    // neighboring parameters share a type.
    super(context, adUnitId, requestAgentParameters, adTargetingParameters, testEnabled, location, adTargetChildDirectedInt, adTargetGenderInt, keywordsUrl, userTokenAdRequestKey);
  }
}
