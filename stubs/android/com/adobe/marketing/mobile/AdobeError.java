// Stand-in for the analytics SDK's error type (the vendor SDK is not served); written from the app's callers.
package com.adobe.marketing.mobile;

/**
 * A failure the stand-in SDK reports by name.
 */
public final class AdobeError {
    private final String errorName;

    public AdobeError(String errorName) {
        this.errorName = errorName;
    }

    public String getErrorName() {
        return errorName;
    }
}
