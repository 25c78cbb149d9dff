package app.reflect;

import android.content.Context;
import android.webkit.WebView;

import com.dorrifen.banking.commons.CommonsRegistry;

import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;

/**
 * Stores or clears a cash token passed in a "cardlesstoken" action URL. The action is supported
 * only when the config switch is on. The config reader and the preference store are both looked up
 * lazily into shared holders on first use.
 */
public final class CardlessTokenPlugin extends BaseAppActionPlugin {

    public CardlessTokenPlugin(Context context){
        super(context);
    }

    @Override
    public String getActionName(){
        return "cardlesstoken";
    }

    @Override
    public boolean isSupported(){
        if (ConfigHolder.config == null){
            ConfigHolder.config = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
        }
        // Defaults to false when the key is absent, so the action stays unsupported unless
        // configured.
        return ConfigHolder.config.getBoolean("kGetCashAvailabilitySwitch", false);
    }

    @Override
    public boolean shouldOverride(WebView view, String url){
        // Splits on both '=' and ':'. For example, "x=app:cardlesstoken:ABC" gives
        // ["x","app","cardlesstoken","ABC"], and the last segment "ABC" is stored.
        String[] segments = url.split("\\=|:");

        // With two or fewer segments there is no token, so any previously stored token is removed
        // instead.
        if (segments != null && segments.length > 2){
            String token = segments[(segments.length - 1)];
            if (token != null){
                // Save the token
                if (PreferenceHolder.store == null){
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(SBGEncryptedPreferenceConstants.KEY_GET_CASH_TOKEN, token);
            }
        }else{
            // Clear the old get cash token
            if (PreferenceHolder.store == null){
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            PreferenceHolder.store.remove(SBGEncryptedPreferenceConstants.KEY_GET_CASH_TOKEN);
        }

        // The URL is consumed in both branches.
        return true;

    }
}
