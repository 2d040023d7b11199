// Stand-in for Adobe Experience Platform Mobile SDK's Lifecycle extension (no registry serves the SDK).
package com.adobe.marketing.mobile;

public final class Lifecycle {

    private Lifecycle() {
    }

    public static void registerExtension() {
    }
}
