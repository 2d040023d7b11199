/*
 * Builds one process-wide set of ad objects when the class is initialised and hands the same
 * instances to every caller through static getters. The seven factory and component objects go
 * into one AdComponents, and the version text comes from xs.zzd() once at start-up. Since every
 * field is final, nothing can be swapped later, and the shared Random advances one sequence for
 * all callers.
 */
package app.ads.mute;

import com.google.android.gms.internal.ads.Iq;
import com.google.android.gms.internal.ads.Js;
import com.google.android.gms.internal.ads.Mo;
import com.google.android.gms.internal.ads.oj;
import com.google.android.gms.internal.ads.pj;
import com.google.android.gms.internal.ads.xs;

import java.util.Random;

public final class AdsServices {
    private final xs mobileAds;
    private final Js config;
    private final AdComponents components;
    private final String version;
    private final Random random;

    /**
     * Eager creation means the first use of any getter runs the constructor, and an exception
     * thrown there surfaces as an initialisation error for this class.
     */
    private static final AdsServices instance = new AdsServices();

    protected AdsServices() {
        xs mobileAds = new xs();
        AdComponents components = new AdComponents(
                new ClientFactory(),
                new ManagerFactory(),
                new ServiceFactory(),
                new oj(),
                new Iq(),
                new Mo(),
                new pj()
        );
        String version = xs.zzd();
        // These arguments are fixed constants, so every caller of getConfig sees the same
        // settings.
        Js config = new Js(0, 223104000, true, false, false);
        Random random = new Random();
        this.mobileAds = mobileAds;
        this.components = components;
        this.version = version;
        this.config = config;
        this.random = random;
    }

    public static AdComponents getComponents() {
        return instance.components;
    }

    public static xs getMobileAds() {
        return instance.mobileAds;
    }

    public static Js getConfig() {
        return instance.config;
    }

    public static String getVersion() {
        return instance.version;
    }

    public static Random getRandom() {
        return instance.random;
    }
}
