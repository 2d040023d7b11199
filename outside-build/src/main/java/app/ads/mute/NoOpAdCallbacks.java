/*
 * Overrides nine qi methods with empty bodies, so an instance accepts every one of these calls and
 * changes nothing. zzb is the only override that returns a value, and it always returns null. This
 * lets code that needs a qi run without any callback taking effect.
 */
package app.ads.mute;

import com.google.android.gms.dynamic.b_2;
import com.google.android.gms.internal.ads.ki;
import com.google.android.gms.internal.ads.qi;

public final class NoOpAdCallbacks extends qi {
    @Override // com.google.android.gms.internal.ads.qi
    public final synchronized void zzbz(b_2 obj) {
    }

    @Override // com.google.android.gms.internal.ads.qi
    public final void zzbA(b_2 obj) {
    }

    @Override // com.google.android.gms.internal.ads.qi
    public final void zzd(b_2 obj) {
    }

    @Override // com.google.android.gms.internal.ads.qi
    public final void zze(b_2 obj, int i) {
    }

    @Override // com.google.android.gms.internal.ads.qi
    public final void zzc() {
    }

    @Override // com.google.android.gms.internal.ads.qi
    public final void zzby(ki callback) {
    }

    @Override // com.google.android.gms.internal.ads.qi
    public final void zzbw(String str, b_2 obj) {
    }

    @Override // com.google.android.gms.internal.ads.qi
    public final void zzbx(b_2 obj) {
    }

    @Override // com.google.android.gms.internal.ads.qi
    public final b_2 zzb(String str) {
        // Every name gives null, so callers must cope with a missing object.
        return null;
    }
}
