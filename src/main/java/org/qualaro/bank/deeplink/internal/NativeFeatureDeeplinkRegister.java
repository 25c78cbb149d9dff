package org.qualaro.bank.deeplink.internal;

/**
 * The app's native feature links: the part of an app-scheme link after the scheme's colon, with
 * the target_url parameter removed (StgDeepLinkHandler compares against these).
 */
public enum NativeFeatureDeeplinkRegister {
    HOME("//app/home"),
    PRODUCTS("//app/products"),
    /**
     * These constants share the //app/products path and differ only in their query, so an exact
     * string match tells them apart from PRODUCTS and from each other.
     */
    PRODUCT_INSURANCE("//app/products?product=insurance"),
    PRODUCT_BOAT_INSURANCE("//app/products?product=boat-insurance"),
    PRODUCT_CARAVAN_TRAILER_INSURANCE("//app/products?product=caravan-trailer-insurance"),
    PRODUCTS_FAMILY_TRAVEL("//app/products?family=travel"),
    PROFILE("//app/profile"),
    PROFILE_CHANGE_CREDENTIALS("//app/profile/change-credentials"),
    PROFILE_FORGOT_CREDENTIALS("//app/profile/forgot-credentials"),
    PROFILE_LOGON_SETTINGS("//app/profile/logon-settings"),
    QUICK_BALANCE("//app/quick-balance"),
    QUICK_BALANCE_SETUP("//app/quick-balance/setup"),
    REGISTER_ONLINE_BANKING("//app/register"),
    /**
     * The only link whose host part is connect instead of app.
     */
    CONNECT_MENU("//connect/menu"),
    LOCATE_US("//app/locate-us"),
    FEEDBACK("//app/feedback"),
    INFO_ABOUT("//app/info/about"),
    INFO_FAQS("//app/info/faqs"),
    INFO_FAQS_WIDGET("//app/info/faqs-widget"),
    INFO_SECURITY("//app/info/security"),
    INFO_TERMS_AND_CONDITIONS("//app/info/terms");

    private final String featureLink;

    NativeFeatureDeeplinkRegister(String featureLink) {
        this.featureLink = featureLink;
    }

    public final String getFeatureLink() {
        return featureLink;
    }
}
