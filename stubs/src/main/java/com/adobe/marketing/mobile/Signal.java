// Stand-in for Adobe Experience Platform Mobile SDK's Signal extension (no registry serves the SDK).
package com.adobe.marketing.mobile;

public final class Signal {

    private Signal() {
    }

    public static void registerExtension() {
    }
}
