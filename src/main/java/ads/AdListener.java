package ads;

import androidx.annotation.NonNull;

/**
 * A base class for ad event callbacks; every callback does nothing unless overridden.
 */
public abstract class AdListener {

    public void onAdClicked() {}

    public void onAdClosed() {}

    /**
     * Only callback that receives data; overrides get a non-null error describing the failed load.
     */
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {}

    public void onAdImpression() {}

    public void onAdLoaded() {}

    public void onAdOpened() {}

}
