package ads;

import com.google.android.gms.internal.ads.pp;

/**
 * Task to resume an AdView, logging an IllegalStateException instead of throwing it.
 */
public final class ResumeTask implements Runnable {

    public final AdView adView;

    public ResumeTask(AdView AdView) {
        this.adView = AdView;
    }

    @Override
    public final void run() {
        final AdView adView = this.adView;
        // An IllegalStateException from the delegate is logged under "BaseAdView.resume" rather
        // than thrown to the caller.
        try {
            adView.delegate.resume();
        }
        catch (IllegalStateException e) {
            pp.zza(adView.getContext()).zzd(e, "BaseAdView.resume");
        }
    }
}
