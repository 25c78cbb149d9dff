/*
 * Keeps a 30-minute sliding analytics session id in the preference store and records query
 * parameters of incoming links as tracking actions. getOrRefreshAdobeId reads the stored id and
 * its expiry moment. It makes a random UUID when either value is missing or the expiry has passed;
 * otherwise it rewrites the same id with a fresh expiry, so each call moves the expiry 30 minutes
 * past now. storeAdobeId writes both preference keys and logs them. trackUniversalLink reads up to
 * four query parameters and passes each present one to trackLinkParam, which sends a one-entry
 * parameter map with its action.
 */
package app.reflect;

import android.net.Uri;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.text.DateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.qualaro.bank.analytic.AnalyticKey;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;

public final class AdobeSessionTracker {
    private static final String TAG = "Analytics";
    public static final AdobeSessionTracker INSTANCE = new AdobeSessionTracker();

    private AdobeSessionTracker() {
    }

    /**
     * Synchronized on the singleton, so the read, check and write sequence of one caller is not
     * interleaved with another call to this method.
     */
    public final synchronized String getOrRefreshAdobeId() {
        boolean expired = false;
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        // The empty default means a missing key counts as having no id.
        String id = PreferenceHolder.store.getString(DefaultSharedPrefConstants.KEY_ADOBE_RESOURCE_ID, "");
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        // The stored long is an expiry moment, not a last-use time. A value of 0 means no expiry
        // was ever written.
        long lastUsed = PreferenceHolder.store.getLong(DefaultSharedPrefConstants.KEY_ADOBE_RESOURCE_ID_EXPIRY, 0L);
        long now = System.currentTimeMillis();
        // Expired when the expiry lies before now. For example, expiry 1,000 and now 1,500 gives
        // -500, so it is expired. An expiry equal to now gives 0, so it is not yet expired.
        if (lastUsed - now < 0) {
            expired = true;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("AdobeResourceId: ").append(id).append(", Expiry: ").append(DateFormat.getInstance().format(Long.valueOf(lastUsed))).append(", Expired?: ").append(expired);
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.debug(TAG, sb.toString());
        boolean hasId = true;
        CharSequence adobeResourceId = id;
        if (adobeResourceId == null || adobeResourceId.length() == 0) {
            hasId = false;
        }
        // Any one of three conditions forces a new id: an empty id, an expiry never written (0),
        // or an expiry that has passed.
        if (!hasId || lastUsed == 0 || expired) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.debug(TAG, "Adobe session empty/expired. Generating new Id.");
            String newSessionId = UUID.randomUUID().toString();
            storeAdobeId(newSessionId, getSessionExpiryTime());
            return newSessionId;
        }
        CharSequence adobeResourceId2 = id;
        CharSequence charSequence = adobeResourceId2;
        if (!(charSequence == null || charSequence.length() == 0)) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.debug(TAG, "AdobeId used within 30 minutes. Extending session.");
            // Reusing the id stores a fresh expiry. The id therefore stays valid as long as
            // successive calls come less than 30 minutes apart.
            storeAdobeId(id, getSessionExpiryTime());
        }
        return id;
    }

    public static long getSessionExpiryTime() {
        // 1,800,000 ms is 30 minutes. For example, now = 10,000 gives an expiry of 1,810,000.
        return System.currentTimeMillis() + 1800000;
    }

    /**
     * Writes the id and the expiry as two separate puts, then logs the current time and the expiry
     * using the default DateFormat.
     */
    public static void storeAdobeId(String adobeResourceId, long j) {
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        PreferenceHolder.store.putString(DefaultSharedPrefConstants.KEY_ADOBE_RESOURCE_ID, adobeResourceId);
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        PreferenceHolder.store.putLong(DefaultSharedPrefConstants.KEY_ADOBE_RESOURCE_ID_EXPIRY, j);
        StringBuilder sb = new StringBuilder();
        sb.append("AdobeResourceId: ").append(adobeResourceId).append(", CurrentTime: ").append(DateFormat.getInstance().format(Long.valueOf(System.currentTimeMillis()))).append(", Expiry: ").append(DateFormat.getInstance().format(Long.valueOf(j)));
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.debug(TAG, sb.toString());
    }

    /**
     * Returns the cookie with the given key from the current CompassSession's cookies, with an
     * empty default. lookupTracker below does the same.
     */
    public static Cookie resolveTracker(String key) {
        return SessionManager.getSession(CompassSession.class).cookies.getCookie(key, "");
    }

    public static Cookie lookupTracker(String key) {
        return SessionManager.getSession(CompassSession.class).cookies.getCookie(key, "");
    }

    public static final void trackUniversalLink(Uri uri) {
        // Each parameter is null when uri is null or when the query lacks that name.
        String uniquePromoId = uri != null ? uri.getQueryParameter("webmid") : null;
        String internalPromoId = uri != null ? uri.getQueryParameter("pid") : null;
        String externalPromoId = uri != null ? uri.getQueryParameter("") : null;
        String featuredPromoId = uri != null ? uri.getQueryParameter("") : null;
        // A present webmid is tracked with its value; otherwise a bare UNIVERSAL_LINK action is
        // sent. Each call records exactly one of these two, plus any of the other parameters
        // found.
        if (uniquePromoId != null) {
            trackLinkParam(uniquePromoId, "${webmid}", AnalyticKey.UNIVERSAL_LINK_MID);
        } else {
            AnalyticKey.trackAction(AnalyticKey.UNIVERSAL_LINK);
            String message = "Analytics: " + AnalyticKey.UNIVERSAL_LINK.key;
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.debug(TAG, message);
        }
        if (internalPromoId != null) {
            trackLinkParam(internalPromoId, "", AnalyticKey.INTERNAL_LINK_PID);
        }
        if (externalPromoId != null) {
            trackLinkParam(externalPromoId, "", AnalyticKey.EXTERNAL_LINK_CID);
        }
        if (featuredPromoId != null) {
            trackLinkParam(featuredPromoId, "", AnalyticKey.FEATURED_LINK_FID);
        }
    }

    /**
     * The map's single key is field. For example, promoId "abc" with field "${webmid}" gives
     * params {"${webmid}": "abc"} and logs "Analytics: <key>, ${webmid} = abc".
     */
    private static void trackLinkParam(String promoId, String field, AnalyticKey action) {
        Map params = new HashMap();
        params.put(field, promoId);
        AnalyticKey.trackAction(action, params);
        String message = "Analytics: " + action.key + ", " + field + " = " + promoId;
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.debug(TAG, message);
    }
}
