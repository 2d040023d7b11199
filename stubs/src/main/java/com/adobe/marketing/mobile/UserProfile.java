// Stand-in for Adobe Experience Platform Mobile SDK's UserProfile extension (no registry serves the SDK).
package com.adobe.marketing.mobile;

public final class UserProfile {

    private UserProfile() {
    }

    public static void registerExtension() {
    }
}
