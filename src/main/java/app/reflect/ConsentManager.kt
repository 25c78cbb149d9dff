package app.reflect

import com.adobe.marketing.mobile.MobileCore
import com.dorrifen.banking.android.commons.preferences.Keys

/**
 * Re-applies the customer's marketing consent (Keys.CAN_USE_MARKETING_ID_FLAG) when the signed-in
 * web page changes it: without consent the advertising identifier kept for analytics is cleared
 * at once; with consent, the next lifecycle start looks it up again (AdobeSDKAnalyticsProvider).
 */
object ConsentManager {
    fun update() {
        if (!PreferenceHolder.getBoolean(Keys.CAN_USE_MARKETING_ID_FLAG, true)) {
            PreferenceHolder.putString(Keys.ADVERTISING_IDENTIFIER, "")
            MobileCore.b("")
        }
    }
}
