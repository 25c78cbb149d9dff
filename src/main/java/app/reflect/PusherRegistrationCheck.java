package app.reflect;

import android.text.TextUtils;

/**
 * Tells whether the brand's push registration can go ahead now: it can once the chat servers gave
 * the brand's pusher domain; then the callback goes on with it.
 */
public final class PusherRegistrationCheck {
    private final SiteSettingsStorage siteSettings;
    private final String brandId;
    private final ResultCallback5<Void, Exception> callback;

    public PusherRegistrationCheck(SiteSettingsStorage siteSettings, String brandId, ResultCallback5<Void, Exception> callback) {
        this.siteSettings = siteSettings;
        this.brandId = brandId;
        this.callback = callback;
    }

    /** True when the registration went on; false when the brand must connect first. */
    public final boolean execute() {
        String domain = siteSettings.getServiceDomain(brandId, "pusher");
        if (TextUtils.isEmpty(domain)) {
            domain = PreferencesHelper.getString("pusher", brandId, null);
        }
        if (TextUtils.isEmpty(domain)) {
            return false;
        }
        callback.onSuccess(null);
        return true;
    }
}
