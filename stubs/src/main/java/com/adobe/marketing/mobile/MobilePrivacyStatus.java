// Stand-in for Adobe Experience Platform Mobile SDK's MobilePrivacyStatus (no registry serves the SDK).
package com.adobe.marketing.mobile;

public enum MobilePrivacyStatus {
    OPT_IN, OPT_OUT, UNKNOWN
}
