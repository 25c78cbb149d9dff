package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.evdedex.infra.Infra;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat push as the app hands it to the chat SDK (LiveChatManager.handlePushMessage). */
@RunWith(RobolectricTestRunner.class)
public class PushMessageParserTest {
    private static final String BRAND = "12345678";
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        Infra.instance.init(context, new UploadParams(BRAND, "app", BRAND, null), new Disposable2() {
            @Override
            public void dispose() {
            }
        }.createCallback());
    }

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
    public void aCampaignPushIsReadAndKeptForItsConversation() {
        ChatMessage3 message = LiveChatManager.handlePushMessage(context, push("Anna: Your card is on its way",
                "{\"conversationId\":\"conv-1\",\"leEngagementId\":\"3200001\",\"leCampaignId\":\"3100001\","
                        + "\"lookBackPeriod\":\"60000\",\"agentPid\":\"pid-7\",\"transactionId\":\"tx-9\",\"badge\":\"2\"}"), BRAND);

        assertEquals("Anna", message.from);
        assertEquals("Anna: Your card is on its way", message.message);
        assertEquals("conv-1", message.conversationId);
        assertEquals(3100001L, (long) message.payload.campaignId);
        assertEquals(2, message.retryCount);
        assertEquals(message.timestamp, CampaignStore.INSTANCE.getLatestNotificationId(BRAND));
        ChatMessage3 kept = CampaignStore.INSTANCE.getCachedPushMessage(message.timestamp, BRAND);
        assertEquals("Anna: Your card is on its way", kept.message);
        assertEquals("tx-9", CampaignStore.INSTANCE.getTransactionId(message.timestamp, BRAND));
    }

    @Test
    public void theSenderIsSplitOffAtTheFirstColonAndMarkdownLinksKeepTheirLabel() {
        ChatMessage3 message = PushMessageParser.parse(BRAND, null, push("Anna: Hi: see #md#[your card](https://bank.test/card)#/md#", null));
        assertEquals("Anna", message.from);
        assertEquals("Hi: see your card", message.message);
        assertEquals("Card support", message.senderId);

        ChatMessage3 plain = PushMessageParser.parse(BRAND, null, push("No sender here", null));
        assertEquals("", plain.from);
        assertEquals("No sender here", plain.message);
    }

    @Test
    public void onlyADigitBadgeCountsAndAC2mSourceMakesTheCampaignProactive() {
        ChatMessage3 negative = PushMessageParser.parse(BRAND, null, push("A: b", "{\"badge\":\"-3\"}"));
        assertEquals(-1, negative.retryCount);
        assertNull(negative.payload);

        ChatMessage3 c2m = PushMessageParser.parse(BRAND, null, push("A: b",
                "{\"backendService\":\"c2m\",\"leEngagementId\":\"1\",\"leCampaignId\":\"2\"}"));
        assertTrue(c2m.payload.mobileApp);
        ChatMessage3 other = PushMessageParser.parse(BRAND, null, push("A: b",
                "{\"backendService\":\"ams\",\"leEngagementId\":\"1\",\"leCampaignId\":\"2\"}"));
        assertFalse(other.payload.mobileApp);
    }

    @Test
    public void aPushWithANonNumericCampaignOrBrokenPayloadIsNoChatMessage() {
        assertNull(PushMessageParser.parse(BRAND, null, push("A: b", "{\"leEngagementId\":\"x\",\"leCampaignId\":\"2\"}")));
        assertNull(PushMessageParser.parse(BRAND, null, push("A: b", "{not json")));
    }
}
