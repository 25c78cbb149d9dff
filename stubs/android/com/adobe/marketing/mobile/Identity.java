// Stand-in for the analytics SDK's visitor identity (the vendor SDK is not served): written from the
// app's callers, under the member names they call; one visitor id per process, made here.
package com.adobe.marketing.mobile;

import java.util.UUID;

public final class Identity {
    private static final String visitorId = UUID.randomUUID().toString().replace("-", "");

    private Identity() {
    }

    /** The visitor id of this install. */
    @SuppressWarnings("unchecked")
    public static void getVisitorId(AdobeCallback callback) {
        callback.call(visitorId);
    }

    /** The visitor's id as URL query variables. */
    public static void c(AdobeCallback<String> callback) {
        callback.call("MCMID=" + visitorId);
    }

    /** The given URL with the visitor's id added to its query; null stays null. */
    public static void b(String url, AdobeCallback<String> callback) {
        if (url == null) {
            callback.call(null);
            return;
        }
        String separator = url.contains("?") ? "&" : "?";
        callback.call(url + separator + "MCMID=" + visitorId);
    }
}
