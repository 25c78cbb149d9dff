// Stand-in for the analytics SDK's callback type (the vendor SDK is not served); written from the app's callers.
package com.adobe.marketing.mobile;

/**
 * Receives one answer of the stand-in SDK.
 */
public interface AdobeCallback<T> {
    void call(T value);
}
