// Stand-in for Adobe Experience Platform Mobile SDK's Audience extension (no registry serves the SDK): a
// signal is answered with an empty visitor profile, and with nothing while the user is opted out.
package com.adobe.marketing.mobile;

import java.util.HashMap;
import java.util.Map;

public final class Audience {

    private Audience() {
    }

    public static void registerExtension() {
    }

    public static void signalWithData(Map<String, String> data, AdobeCallback<Map<String, String>> callback) {
        if (MobileCore.getPrivacyStatus() != MobilePrivacyStatus.OPT_OUT) callback.call(new HashMap<>());
    }
}
