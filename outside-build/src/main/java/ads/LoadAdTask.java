package ads;

import com.google.android.gms.internal.ads.pp;

/**
 * Task to load an ad into an AdView, logging an IllegalStateException instead of throwing it.
 */
public final class LoadAdTask implements Runnable {

    public final AdView adView;

    public final AdRequest request;

    /**
     * Holds the view and request as given; run reads both later, so neither may be null.
     */
    public LoadAdTask(AdView AdView, AdRequest request) {
        this.adView = AdView;
        this.request = request;
    }

    @Override
    public final void run() {
        final AdView adView = this.adView;
        final AdRequest AdRequest = this.request;
        // Only IllegalStateException is caught and logged under "BaseAdView.loadAd"; any other
        // exception still propagates out of run.
        try {
            adView.delegate.loadAd(AdRequest.getInternalRequest());
        }
        catch (IllegalStateException e) {
            pp.zza(adView.getContext()).zzd(e, "BaseAdView.loadAd");
        }
    }
}
