/*
 * Stores an integer consent status for each consent type in the private ConsentPrefs shared
 * preferences, keyed by the type string, and tells a single subscribed listener after each update.
 * Reads return 0 for a type that was never written.
 */
package com.meltatec.client.android.sdk.common.core.consent;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;


public final class ConsentRepository {
    private ConsentStatusChangedListener listener;

    public final void updateConsentStatus(Context context, String consentType, int status) {
        Intrinsics.checkNotNull(context, "");
        Intrinsics.checkNotNull(consentType, "");
        SharedPreferences.Editor edit = context.getSharedPreferences("ConsentPrefs", Context.MODE_PRIVATE).edit();
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // a getConsentStatus call right after this already sees the new value before the listener
        // hears of it.
        edit.putInt(consentType, status).apply();
        ConsentStatusChangedListener consentStatusChangedListener = this.listener;
        if (consentStatusChangedListener != null) {
            consentStatusChangedListener.onConsentStatusChanged(consentType, status);
        }
    }

    public final void subscribeConsentStatusChangedListener(ConsentStatusChangedListener consentStatusChangedListener) {
        Intrinsics.checkNotNull(consentStatusChangedListener, "");
        // Only one listener is kept, so subscribing again replaces the previous one.
        this.listener = consentStatusChangedListener;
    }

    public final int getConsentStatus(Context context, String consentType) {
        Intrinsics.checkNotNull(context, "");
        Intrinsics.checkNotNull(consentType, "");
        return context.getSharedPreferences("ConsentPrefs", Context.MODE_PRIVATE).getInt(consentType, 0);
    }

    public interface ConsentStatusChangedListener {
        void onConsentStatusChanged(String consentType, int status);
    }
}
