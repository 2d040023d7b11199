package ads;

import androidx.annotation.NonNull;

/**
 * A base class for callbacks that are told whether an ad loaded or failed to load.
 *
 * @param <AdT> The type of ad object that the ad loading request will return.
 */
public abstract class AdLoadCallback<AdT> {
    /**
     * Called when an ad request has successfully loaded an ad.
     */
    public void onAdLoaded(@NonNull AdT ad) {
    }

    /**
     * Called when an ad request failed.
     *
     * @param loadAdError The error for the failed ad request.
     */
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}
