// Stand-in for Adobe Experience Platform Mobile SDK's AdobeCallback (no registry serves the SDK).
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
