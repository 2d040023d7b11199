// Stand-in for Adobe Experience Platform Mobile SDK's MobileCore (no registry serves the SDK): it keeps the
// application, app id, log level and privacy status it is given, and starts at once without error.
package com.adobe.marketing.mobile;

import android.app.Application;

public final class MobileCore {

    private static Application application;
    private static String appId;
    private static LoggingMode logLevel = LoggingMode.ERROR;
    private static MobilePrivacyStatus privacyStatus = MobilePrivacyStatus.UNKNOWN;

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static void start(AdobeCallback<Object> callback) {
        callback.call(null);
    }

    public static void setLogLevel(LoggingMode mode) {
        logLevel = mode;
    }

    public static void configureWithAppID(String id) {
        appId = id;
    }

    public static void setPrivacyStatus(MobilePrivacyStatus status) {
        privacyStatus = status;
    }

    static MobilePrivacyStatus getPrivacyStatus() {
        return privacyStatus;
    }
}
