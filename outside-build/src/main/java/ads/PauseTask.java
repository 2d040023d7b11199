package ads;

import com.google.android.gms.internal.ads.pp;

/**
 * Task to pause an AdView, logging an IllegalStateException instead of throwing it.
 */
public final class PauseTask implements Runnable {

    public final AdView adView;

    public PauseTask(AdView AdView) {
        this.adView = AdView;
    }

    @Override
    public final void run() {
        final AdView adView = this.adView;
        // An IllegalStateException from the delegate is logged under "BaseAdView.pause" rather
        // than thrown to the caller.
        try {
            adView.delegate.pause();
        }
        catch (IllegalStateException e) {
            pp.zza(adView.getContext()).zzd(e, "BaseAdView.pause");
        }
    }
}
