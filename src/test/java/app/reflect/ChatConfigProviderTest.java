/*
 * Stores an environment in the app's preferences, then asks ChatConfigProvider for the live chat
 * config. It compares the brand id, app id and install id for production against those for a test
 * environment.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;

import com.dorrifen.banking.android.chat.base.ChatType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.config.EnvironmentConfig;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;
import org.robolectric.RobolectricTestRunner;

/** The live chat account and app id follow the stored environment: production ones, or test ones. */
@RunWith(RobolectricTestRunner.class)
public class ChatConfigProviderTest {
    /**
     * Stores the environment's ordinal under KEY_ENVIRONMENT, then builds a new provider, so the
     * config is read after the write.
     */
    private static LiveChatInitAttributes attributesIn(EnvironmentConfig environment) {
        // the environment as the environment screen stores it, in the app's own store
        PreferenceHolder.get().putInt(DefaultSharedPrefConstants.KEY_ENVIRONMENT, environment.ordinal());
        // The cast assumes the live chat type's init attributes are LiveChatInitAttributes; any
        // other type fails with ClassCastException.
        return (LiveChatInitAttributes) new ChatConfigProvider().getChatConfig(ChatType.LIVE_PERSON).getInitAttributes();
    }

    @Test
    public void productionEnvironmentsUseTheProductionAccountAndOthersTheTestAccount() {
        LiveChatInitAttributes production = attributesIn(EnvironmentConfig.PROD);
        assertEquals("EVDEDEX_ACCOUNT_ID_PROD", production.brandId);
        assertEquals("org.qualaro.bank.test.beta", production.appId);
        assertEquals("EVDEDEX_APP_INSTALL_ID_PROD", production.appInstallId);
        LiveChatInitAttributes test = attributesIn(EnvironmentConfig.SIT);
        assertEquals("EVDEDEX_ACCOUNT_ID_TEST", test.brandId);
        assertEquals("org.qualaro.bank.test.beta.test", test.appId);
        assertEquals("EVDEDEX_APP_INSTALL_ID_TEST", test.appInstallId);
    }
}
