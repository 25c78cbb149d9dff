/*
 * Adobe SDK callback that takes the visitor id it receives and adds it as an "MCMID" cookie to the
 * cookie store of the current CompassSession.
 */
package com.dorrifen.banking.android.commons.analytics.helper;

import com.adobe.marketing.mobile.AdobeCallback;

import app.reflect.CompassSession;
import app.reflect.Cookie;
import app.reflect.SessionManager;

final class MidCallback implements AdobeCallback {

    private AdobeSDKHelper helper;

    MidCallback(AdobeSDKHelper helper) {
        this.helper = helper;
    }

    @Override
    public void call(Object value) {
        String midVisitorId = (String) value;
        SessionManager.getSession(CompassSession.class).getCookieStore()
                .addCookie(new Cookie.CookieBuilder("MCMID", midVisitorId).build());
    }
}
