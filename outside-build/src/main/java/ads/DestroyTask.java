package ads;

import com.google.android.gms.internal.ads.pp;

/**
 * Task to destroy an AdView, logging an IllegalStateException instead of throwing it.
 */
public final class DestroyTask implements Runnable {

    public final AdView adView;

    public DestroyTask(AdView AdView) {
        this.adView = AdView;
    }

    @Override
    public final void run() {
        final AdView adView = this.adView;
        // An IllegalStateException from the delegate is logged under "BaseAdView.destroy" rather
        // than thrown to the caller.
        try {
            adView.delegate.destroy();
        }
        catch (IllegalStateException e) {
            pp.zza(adView.getContext()).zzd(e, "BaseAdView.destroy");
        }
    }
}
