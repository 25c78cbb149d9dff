/*
 * Calls MobileBankingWebViewPolicy.launchMobileBanking twice from one BaseActivity, after
 * WebTestSupport.useTheAppsServices has set up the app's services. The first call must start
 * MobileBankingV3Activity with a launch URL built, in order, from the environment config's MB3
 * URL, the device id, the action and the extra parameters. The stored blocking flag is then set to
 * True. The second call must start nothing and show the not-available toast instead.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.R;
import org.qualaro.bank.config.EnvironmentConfig;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.qualaro.bank.web.ui.activity.MobileBankingV3Activity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The signed-in web app opens on the bank's launch page for this device and the asked action, unless banking is blocked for maintenance. */
@RunWith(RobolectricTestRunner.class)
public class MobileBankingLaunchTest {

    @Before
    public void useTheAppsServices() {
        WebTestSupport.useTheAppsServices();
    }

    @Test
    public void webAppOpensForTheDeviceAndActionUnlessBankingIsBlocked() {
        BaseActivity host = Robolectric.setupActivity(BaseActivity.class);
        MobileBankingWebViewPolicy.launchMobileBanking(host, "TRANSFER", Map.of("SessionID", "S-1"));
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(MobileBankingV3Activity.class.getName(), web.getComponent().getClassName());
        String deviceId = CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class).getDeviceId();
        // For action TRANSFER and the map SessionID=S-1, the query becomes ?DeviceID=<device
        // id>&ActionType=TRANSFER&SessionID=S-1.
        assertEquals(EnvironmentConfig.getURL("kSLMobileBankingLaunchMB3URL") + "?DeviceID=" + deviceId
                + "&ActionType=TRANSFER&SessionID=S-1", web.getStringExtra("url"));
        // The whole flags value is compared, so REORDER_TO_FRONT must be the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, web.getFlags());

        // Blocking is read from the stored string preference, so writing "True" is enough to block
        // the second launch.
        PreferenceHolder.get().putString(SBGEncryptedPreferenceConstants.KEY_MSITE_BLOCKING_INITIATED, "True");
        MobileBankingWebViewPolicy.launchMobileBanking(host, null, null);
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals(host.getString(R.string.error_service_appaction_not_available), ShadowToast.getTextOfLatestToast());
    }
}
