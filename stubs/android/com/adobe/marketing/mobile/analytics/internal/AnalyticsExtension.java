// Stand-in for the analytics SDK's analytics extension (the vendor SDK is not served): only its class is registered.
package com.adobe.marketing.mobile.analytics.internal;

/**
 * The extension Analytics.a() registers with MobileCore.
 */
public final class AnalyticsExtension {
    private AnalyticsExtension() {
    }
}
