// Stand-in for the Rudderstack Android SDK's RudderClient (no registry serves the SDK): it keeps
// the events tracked while not opted out in the log (tag RudderClient), and sends nothing anywhere.
package com.rudderstack.android.sdk.core;

import android.content.Context;
import android.util.Log;

public class RudderClient {

    private static RudderClient instance;

    private final String writeKey;
    private final RudderConfig config;
    /**
     * Memory only here; the SDK keeps opt-out across launches.
     */
    private boolean optedOut;

    private RudderClient(String writeKey, RudderConfig config) {
        this.writeKey = writeKey;
        this.config = config;
    }

    public static synchronized RudderClient getInstance(Context context, String writeKey, RudderConfig config) {
        if (instance == null) instance = new RudderClient(writeKey, config);
        return instance;
    }

    public void track(String event, RudderProperty property) {
        if (optedOut) return;
        Log.i("RudderClient", "kept: " + event + " " + property.getMap());
    }

    public void optOut(boolean optOut) {
        optedOut = optOut;
    }
}
