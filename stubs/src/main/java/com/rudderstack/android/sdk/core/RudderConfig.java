// Stand-in for the Rudderstack Android SDK's RudderConfig (no registry serves the SDK): the
// builder keeps the data plane URL and the lifecycle-events flag.
package com.rudderstack.android.sdk.core;

public class RudderConfig {

    /**
     * Kept but never read, as this client sends nothing.
     */
    private final String dataPlaneUrl;
    private final boolean newLifecycleEvents;

    private RudderConfig(String dataPlaneUrl, boolean newLifecycleEvents) {
        this.dataPlaneUrl = dataPlaneUrl;
        this.newLifecycleEvents = newLifecycleEvents;
    }

    public static class Builder {
        private String dataPlaneUrl = "";
        private boolean newLifecycleEvents;

        public Builder withDataPlaneUrl(String dataPlaneUrl) {
            this.dataPlaneUrl = dataPlaneUrl;
            return this;
        }

        public Builder withNewLifecycleEvents(boolean newLifecycleEvents) {
            this.newLifecycleEvents = newLifecycleEvents;
            return this;
        }

        public RudderConfig build() {
            return new RudderConfig(dataPlaneUrl, newLifecycleEvents);
        }
    }
}
