/*
 * Exposes the JavaScript action NativeJSClient_displayDigitalCard, which opens IDCDetailsActivity
 * for a chosen card. The card data source is taken from the app's logon dependencies at
 * construction. It gates both isEnabled and the token clearing in postMessage. When it is null,
 * isEnabled returns false and postMessage only launches the screen. The host activity is held
 * weakly, so a call that arrives after the activity has been collected launches nothing.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.dorrifen.banking.android.commons.preferences.Keys;
import com.dorrifen.banking.android.cryptolib.exception.CryptoException;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.store.Key;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

import org.qualaro.bank.idc.IDCDetailsActivity;

public final class IdcDigitalCardPlugin implements NativeJsPlugin {
    private static final String logTag;

    /**
     * Null when AppContextProvider had no logon dependencies at construction time; it is assigned
     * only in the constructor.
     */
    private DataSourceHolder cardState;

    /**
     * A weak reference, so this plugin does not keep the activity from being collected.
     */
    private final WeakReference<Activity> activityRef;

    static {
        new NonInstantiable((byte) 0);
        logTag = "NativeJSClientIDCPlugin";
    }

    public IdcDigitalCardPlugin(final WeakReference<Activity> activityRef) {
        Intrinsics.checkNotNull(activityRef, "");
        this.activityRef = activityRef;
        LogonDependencies appProvider = AppContextProvider.getInstance().logonDependencies;

        this.cardState = appProvider == null ? null : appProvider.getDataSourceHolder();
    }

    @Override
    public final boolean isEnabled() {
        // Enabled only when the device is not flagged as rooted and the key alias
        // "idc_hardwareBacked_key" reports valid. A missing flag reads as false, meaning not
        // rooted. With the flag true, the result is false and the data source is never touched.
        Key key = Keys.PREF_IS_ROOTED;
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        boolean isDeviceRooted = PreferenceHolder.store.getBoolean(key, false);

        if (!isDeviceRooted) {
            DataSourceHolder consentTokenDataSourceHolder = cardState;
            if (consentTokenDataSourceHolder != null) {
                Intrinsics.checkNotNull("idc_hardwareBacked_key", "");
                // ensureDeviceKeyPair runs before isKeyValid for the same alias, so the validity
                // check sees the outcome of that call.
                consentTokenDataSourceHolder.dataSource.ensureDeviceKeyPair("idc_hardwareBacked_key");
            }
            DataSourceHolder consentTokenDataSourceHolder2 = cardState;
            if (consentTokenDataSourceHolder2 != null) {
                Intrinsics.checkNotNull("idc_hardwareBacked_key", "");
                return consentTokenDataSourceHolder2.dataSource.isKeyValid("idc_hardwareBacked_key");
            }
        }
        return false;
    }

    @Override
    public final boolean isPersistent() {
        // Follows the IDC feature flag alone, without the rooted or key checks that isEnabled
        // applies.
        return IdcFeature.Companion.isIdcEnabled();
    }

    @Override
    public final List<String> getActionNames() {
        // A single-element immutable list, so callers cannot add more action names to it.
        List list = Collections.singletonList("NativeJSClient_displayDigitalCard");
        Intrinsics.checkNotNullExpressionValue(list, "");
        return list;
    }

    @JavascriptInterface
    public final void postMessage(String cardIndex, String sessionId, boolean clearToken) throws CryptoException {
        Intrinsics.checkNotNull(cardIndex, "");
        Intrinsics.checkNotNull(sessionId, "");
        // Only the card index and clearToken are logged; the session id is left out of the debug
        // message.
        String message = "DisplayDigitalCard - cardIndex: " + cardIndex + ", clearToken: " + clearToken;
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.debug(logTag, message);
        if (clearToken) {
            DataSourceHolder cardState2 = this.cardState;
            if (cardState2 != null) {
                // clearToken wipes all card data: keys, token and timestamp.
                cardState2.dataSource.clearIdcData();
            }
        }
        DataSourceHolder cardState3 = this.cardState;
        if (cardState3 != null) {
            Intrinsics.checkNotNull("idc_hardwareBacked_key", "");
            // The stored card token is removed on every call, whether or not clearToken is set.
            cardState3.dataSource.clearToken();
        }

        Activity activity = (Activity) this.activityRef.get();
        if (activity != null) {
            // The three extras carry exactly the values received from JavaScript, under the keys
            // sessionId, cardIndex and clearToken.
            Intent intent = new Intent(activity, IDCDetailsActivity.class);
            intent.putExtra("sessionId", sessionId);
            intent.putExtra("cardIndex", cardIndex);
            intent.putExtra("clearToken", clearToken);

            activity.startActivity(intent);
        }
    }

    public static final class NonInstantiable {
        private NonInstantiable() {
        }

        public NonInstantiable(byte b) {
            this();
        }
    }
}
