/*
 * Checks how PushMessageParser.parse turns a push's data map into a PushMessage, and what the
 * Firebase listener shows and stores for one. setUp initialises the Infra singleton with BRAND
 * before each test, and push builds the data map, adding a payload only when one is given. The
 * first test runs the whole path through FirebaseListenerService and reads back the posted
 * notification, its tap intent and what CampaignStore kept. The others call parse directly with no
 * context, except the last, which passes one and reads the stored ids back from the preferences
 * file on disk.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.evdedex.infra.Infra;
import com.google.firebase.messaging.RemoteMessage;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.logon.activity.LogonActivityTest;
import org.qualaro.stub.BankStubServer;
import org.robolectric.RobolectricTestRunner;

/**
 * The chat push as the app hands it to the chat SDK (LiveChatManager.handlePushMessage, from the
 * app's Firebase listener), and the notification the app shows for it.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageParserTest {
    /**
     * Used as the brand id passed to parse, and in three of UploadParams' slots.
     */
    private static final String BRAND = "12345678";
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The init callback does nothing, so the tests carry on without waiting for any signal
        // that init has finished.
        Infra.instance.init(context, new UploadParams(BRAND, "app", BRAND, null), new InitListener() {
            @Override
            public void onInitialized() {
            }
        }.createCallback());
    }

    /**
     * Builds the string map a push carries, with a fixed collapse key and title; with a null
     * payload there is no payload key at all, so the push has no campaign.
     */
    private static Map<String, String> push(String message, String payload) {
        Map<String, String> data = new HashMap<>();
        data.put("message", message);
        data.put("collapse_key", "chat");
        data.put("title", "Card support");
        if (payload != null) {
            data.put("payload", payload);
        }
        return data;
    }

    @Test
    public void aChatPushIsShownAsANotificationAndItsCampaignKeptForItsConversation() throws Exception {
        // The full listener path needs BankStubServer running and the app config fetched before
        // the push arrives.
        BankStubServer.start();
        LogonActivityTest.fetchConfig();
        Bundle data = new Bundle();
        // Each entry is copied into the Bundle that RemoteMessage wraps; badge 2 is what produces
        // the two-message text checked below.
        push("Anna: Your card is on its way", "{\"conversationId\":\"conv-1\",\"leEngagementId\":\"3200001\","
                + "\"leCampaignId\":\"3100001\",\"lookBackPeriod\":\"60000\",\"agentPid\":\"pid-7\","
                + "\"transactionId\":\"tx-9\",\"badge\":\"2\"}").forEach(data::putString);

        Robolectric.setupService(org.qualaro.bank.notification.fcm.FirebaseListenerService.class)
                .onMessageReceived(new RemoteMessage(data));

        // The listener posts the chat notification under id -1.
        Notification shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(-1);
        // The shown text comes from the badge count, not from the message itself.
        assertEquals("You have 2 new chat messages", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent returns the intent the tap's PendingIntent wraps; it opens the bank's
        // action URL for a chat logon.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("https://www.qualaro.bank/app/banking/action?ActionType=secureMsgPushNotification&context=Logon%20to%20chat", tap.getDataString());
        // CampaignStore is read under this brand key, not under BRAND.
        String brand = "EVDEDEX_BRAND_ID";
        // Looks up the newest notification id first, then the message cached under it.
        PushMessage kept = CampaignStore.INSTANCE.getCachedPushMessage(CampaignStore.INSTANCE.getLatestNotificationId(brand), brand);
        assertEquals("a campaign push keeps its raw text", "Anna: Your card is on its way", kept.message);
        // The string leCampaignId 3100001 is read as a number.
        assertEquals(3100001L, (long) kept.payload.campaignId);
        // The transaction id is kept under the message's timestamp.
        assertEquals("tx-9", CampaignStore.INSTANCE.getTransactionId(kept.timestamp, brand));
    }

    @Test
    public void theSenderIsSplitOffAtTheFirstColonAndMarkdownLinksKeepTheirLabel() {
        // Only the first colon splits off the sender, so Hi: keeps its own colon; the
        // #md#[label](url)#/md# block shrinks to its label, which gives Hi: see your card.
        PushMessage message = PushMessageParser.parse(BRAND, null, push("Anna: Hi: see #md#[your card](https://bank.test/card)#/md#", null));
        assertEquals("Anna", message.from);
        assertEquals("Hi: see your card", message.message);
        assertEquals("Card support", message.title);

        // With no colon, the sender is an empty string and the whole text is the message.
        PushMessage plain = PushMessageParser.parse(BRAND, null, push("No sender here", null));
        assertEquals("", plain.from);
        assertEquals("No sender here", plain.message);
    }

    @Test
    public void onlyADigitBadgeCountsAndAC2mSourceMakesTheCampaignProactive() {
        // -3 carries a minus sign, so the unread count stays -1; a payload without engagement and
        // campaign ids gives no payload at all.
        PushMessage negative = PushMessageParser.parse(BRAND, null, push("A: b", "{\"badge\":\"-3\"}"));
        assertEquals(-1, negative.unreadCount);
        assertNull(negative.payload);

        // backendService c2m marks the campaign as mobileApp, and ams does not.
        PushMessage c2m = PushMessageParser.parse(BRAND, null, push("A: b",
                "{\"backendService\":\"c2m\",\"leEngagementId\":\"1\",\"leCampaignId\":\"2\"}"));
        assertTrue(c2m.payload.mobileApp);
        PushMessage other = PushMessageParser.parse(BRAND, null, push("A: b",
                "{\"backendService\":\"ams\",\"leEngagementId\":\"1\",\"leCampaignId\":\"2\"}"));
        assertFalse(other.payload.mobileApp);
    }

    @Test
    public void aPushWithANonNumericCampaignOrBrokenPayloadIsNoChatMessage() {
        // An engagement id of x cannot be read as a number, so parse returns null; text that is
        // not JSON does the same.
        assertNull(PushMessageParser.parse(BRAND, null, push("A: b", "{\"leEngagementId\":\"x\",\"leCampaignId\":\"2\"}")));
        assertNull(PushMessageParser.parse(BRAND, null, push("A: b", "{not json")));
    }

    @Test
    public void eachCampaignPushIdIsWrittenToTheStoredIdSet() throws Exception {
        String payload = "{\"leEngagementId\":\"3200001\",\"leCampaignId\":\"3100001\"}";
        // With a context, parse also writes the push's id, which is its timestamp, to the stored
        // set.
        PushMessage first = PushMessageParser.parse(BRAND, context, push("Anna: first", payload));
        Thread.sleep(5); // a later push, so another id
        PushMessage second = PushMessageParser.parse(BRAND, context, push("Anna: second", payload));
        // QueuedWork.waitToFinish blocks until pending SharedPreferences apply writes have reached
        // the file, so the read below sees both ids.
        android.app.QueuedWork.waitToFinish();

        // What a restart reads back: the preferences file on disk.
        String onDisk = new String(Files.readAllBytes(new java.io.File(context.getDataDir(),
                "shared_prefs/lp_push_message_shared_pref.xml").toPath()), StandardCharsets.UTF_8);
        // Each id is stored as a <string> element of a string set, so both pushes must appear.
        assertTrue(onDisk.contains("<string>" + first.timestamp + "</string>"));
        assertTrue(onDisk.contains("<string>" + second.timestamp + "</string>"));
    }
}
