/*
 * Deprecated read-only contract for the settings of one ad request, extending AdTargetingBase:
 * volume and mute state, targeting values, extras, a test flag, native ad options, and flags for
 * unified native ads and mediation, all as getters with no state.
 */
package ads.request2;

import android.location.Location;

import androidx.annotation.NonNull;

import java.util.Date;
import java.util.Map;
import java.util.Set;

@Deprecated
public interface AdRequestSettings extends AdTargetingBase {
  public float getAdVolume();

  public boolean isAdMuted();

  @Override
  @Deprecated
  public int getGender();

  @Override
  @Deprecated
  @NonNull
  public Date getBirthday();

  /**
   * Raw Set with no declared element type, so callers must cast its elements.
   */
  @Override
  @NonNull
  public Set getKeywords();

  @Override
  public int taggedForChildDirectedTreatment();

  @Override
  @NonNull
  public Location getLocation();

  @NonNull
  public Map getExtras();

  @Override
  public boolean isTesting();

  @Override
  @Deprecated
  public boolean isDesignedForFamilies();

  @Deprecated
  @NonNull
  public nativeformats.NativeAdOptions getNativeAdOptions();

  @NonNull
  public nativeads.NativeAdRequestOptions getNativeAdRequestOptions();

  public boolean isUnifiedNativeAdRequested();

  public boolean isMediationEnabled();

}
