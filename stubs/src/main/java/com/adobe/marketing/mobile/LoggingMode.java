// Stand-in for Adobe Experience Platform Mobile SDK's LoggingMode (no registry serves the SDK).
package com.adobe.marketing.mobile;

public enum LoggingMode {
    ERROR, WARNING, DEBUG, VERBOSE
}
