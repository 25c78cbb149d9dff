/*
 * Checks that logging out of live chat empties the chat client's cached conversations, drops the
 * stored token and the consumer session, and reports success exactly once. The test initializes
 * the file-sharing manager and takes its controller from the same singleton. It then seeds that
 * controller's dialog cache and a token preference, calls logout, and checks the callback record,
 * the cache, the preference and the session.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.evdedex.infra.Infra;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Logging the customer out of live chat (a credential reset): what goes, and what the caller hears. */
@RunWith(RobolectricTestRunner.class)
public class ChatLogoutTest {
    private static final String BRAND = "12345678";
    /**
     * Callback outcomes in the order they arrive, so one list comparison checks both which
     * callback fired and how often.
     */
    private final List<String> heard = new ArrayList<>();

    private LogoutCallback callback() {
        return new LogoutCallback() {
            @Override
            public void onSucceed() {
                heard.add("succeeded");
            }

            @Override
            public void onFailed() {
                heard.add("failed");
            }
        };
    }

    @Test
    public void logoutForgetsTheConsumerAndTheConversationsThenSucceeds() {
        Context context = RuntimeEnvironment.getApplication();
        // The init listener does nothing; the test reads core straight after init returns, without
        // waiting for onInitialized.
        FileSharingManager.getInstance().init(context, new UploadParams(BRAND, "app", BRAND, null), new InitListener() {
            @Override
            public void onInitialized() {
            }
        });
        ActionController core = FileSharingManager.getInstance().core;
        // A null value is enough here, since the test only checks that logout empties the map.
        core.dialogCache.dialogsById.put("dialog-1", null);
        // commit() writes at once, so the token is present before logout runs; the key uses the
        // same brand the logout is given.
        AuthStorage.Companion.getInstance(context).preferences.edit().putString(AuthStorage.buildKey("lp_token", BRAND), "t").commit();

        LiveChatManager.logout(context, BRAND, "app", callback());

        assertEquals(List.of("succeeded"), heard);
        assertTrue(core.dialogCache.dialogsById.isEmpty());
        assertFalse(AuthStorage.Companion.getInstance(context).preferences.contains(AuthStorage.buildKey("lp_token", BRAND)));
        assertFalse(Infra.instance.getConsumerManager().hasSession());
    }
}
