/*
 * Creates one Ag_2, one Bg_2 and one Gg_2 together when the class is initialised and returns these
 * same objects from static getters. Because the fields are final, every caller shares the three
 * instances for as long as the class is loaded. No getter creates or replaces an object.
 */
package app.ads.mute;

import com.google.android.gms.internal.ads.Ag_2;
import com.google.android.gms.internal.ads.Bg_2;
import com.google.android.gms.internal.ads.Gg_2;

public final class SignalServices {
    private final Ag_2 signalCollector;
    private final Bg_2 eventRecorder;
    private final Gg_2 payloadBuilder;

    private static final SignalServices INSTANCE = new SignalServices();

    protected SignalServices() {
        Ag_2 signalCollector = new Ag_2();
        Bg_2 eventRecorder = new Bg_2();
        Gg_2 payloadBuilder = new Gg_2();
        this.signalCollector = signalCollector;
        this.eventRecorder = eventRecorder;
        this.payloadBuilder = payloadBuilder;
    }

    public static Ag_2 getSignalCollector() {
        return INSTANCE.signalCollector;
    }

    public static Bg_2 getEventRecorder() {
        return INSTANCE.eventRecorder;
    }

    public static Gg_2 getPayloadBuilder() {
        return INSTANCE.payloadBuilder;
    }
}
