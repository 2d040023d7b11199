// Stand-in for Adobe Experience Platform Mobile SDK's Identity extension (no registry serves the SDK).
package com.adobe.marketing.mobile;

public final class Identity {

    private Identity() {
    }

    public static void registerExtension() {
    }
}
