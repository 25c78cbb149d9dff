package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.dorrifen.banking.android.chat.livechat.ui.activity.ConversationActivity;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.evdedex.infra.auth.LPAuthenticationType;
import com.fasterxml.jackson.databind.JsonNode;

import java.net.URI;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.stub.BankStubServer;
import org.qualaro.stub.ChatEndpoints;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Live chat from the app's start: a logged-on customer's chat message opens the conversation screen, which closes on request. */
@RunWith(RobolectricTestRunner.class)
public class LiveChatLaunchTest {

    @Before
    public void setUp() {
        LogonTestSupport.registerServices();
        CommonsRegistry registry = CommonsRegistry.INSTANCE;
        registry.register(HttpClientFactory.class, JavaHttpClientFactory.create());
        registry.register(ServiceUrlResolver.class, new ServiceUrlResolver() {
            public URI resolveProxyUri(MarkerService proxy, String path) {
                return URI.create(BankStubServer.baseUrl() + path);
            }

            public URI resolveKeyUri(String key, String path) {
                return URI.create(BankStubServer.baseUrl() + path);
            }
        });
        registry.register(ChatSettingsSource.class, new ChatSettingsProvider(RuntimeEnvironment.getApplication()));
        registry.register(ChatConfigSource.class, new ChatConfigProvider());
        registry.register(ChatTokenFetcher.class, new LiveChatTokenFetcher());
        registry.register(PushTokenProvider.class, () -> null);
        registry.register(IntentActionResolver.class, new LiveChatIntentMapper());
        registry.register(ChatStatusReportFetcher.class, new LiveChatStatusReportFetcher());
        DeviceEnvironment.getInstance((byte) 0);
    }

    private static Intent startChat(Activity activity, String json) throws InterruptedException {
        LiveChatManager.startChat(activity, LiveChatManager.parseMessage(json), false);
        Intent opened = null;
        for (long end = System.currentTimeMillis() + 30_000; opened == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(activity).getNextStartedActivity();
            Thread.sleep(20);
        }
        return opened;
    }

    @Test
    public void chatMessageOpensTheConversationWithTheCustomersToken() throws Exception {
        String sessionId = LogonTestSupport.logOn("12345678", "1234", "secret12");
        LiveChatManager.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent opened = startChat(activity, "{\"code\":\"CARD_SUPPORT\",\"token\":\"" + sessionId + "\"}");
        assertNotNull("the conversation screen opens", opened);
        assertEquals(ConversationActivity.class.getName(), opened.getComponent().getClassName());
        AuthenticationParams auth = opened.getParcelableExtra("auth_key");
        assertEquals(LPAuthenticationType.AUTH, auth.authType);
        assertEquals(3, auth.appId.split("\\.", -1).length);

        ActivityController<ConversationActivity> screen = Robolectric.buildActivity(ConversationActivity.class, opened).setup();
        String brandId = opened.getStringExtra("brand_id");
        assertEquals(auth.appId, FileSharingManager.getInstance().core.siteSettings.brands.get(brandId).authParams.appId);

        LiveChatManager.close(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void conversationOpenedAtAnEntryPointIsReportedToTheBankWithItsChatSession() throws Exception {
        String sessionId = LogonTestSupport.logOn("12345678", "1234", "secret12");
        LiveChatManager.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int before = ChatEndpoints.reports().size();

        assertNotNull(startChat(activity, "{\"code\":\"GENERAL_ENQUIRY\",\"token\":\"" + sessionId + "\"}"));

        for (long end = System.currentTimeMillis() + 30_000; ChatEndpoints.reports().size() == before; Thread.sleep(20)) {
            assertTrue("reported in time", System.currentTimeMillis() < end);
        }
        JsonNode report = ChatEndpoints.reports().get(before);
        assertEquals("ConversationResumed", report.path("action").asText());
        assertEquals(sessionId, report.path("lpSessionId").asText());
        assertEquals("GENERAL_ENQUIRY", report.path("category").asText());
        assertEquals(LogonTestSupport.DEVICE_ID, report.path("deviceID").asText());
    }

    @Test
    public void aConversationStartIsReportedOnlyWithItsCampaignAndVisitor() throws Exception {
        String sessionId = LogonTestSupport.logOn("12345678", "1234", "secret12");
        LiveChatManager.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent opened = startChat(activity, "{\"code\":\"CARD_SUPPORT\",\"token\":\"" + sessionId + "\"}");
        ActionController core = FileSharingManager.getInstance().core;
        int before = ChatEndpoints.reports().size();
        core.historySettings = new ConversationHistorySettings();
        LiveChatManager.broadcast(new Intent("LP_ON_CONVERSATION_STARTED_INTENT_ACTION"));
        shadowOf(Looper.getMainLooper()).idle();

        Robolectric.buildActivity(ConversationActivity.class, opened).setup();
        AccountInfo campaign = core.historySettings.accountInfo;
        assertEquals(3_100_001L, (long) campaign.campaignId);
        LiveChatManager.broadcast(new Intent("LP_ON_CONVERSATION_STARTED_INTENT_ACTION"));
        shadowOf(Looper.getMainLooper()).idle();

        for (long end = System.currentTimeMillis() + 30_000; ChatEndpoints.reports().size() == before; Thread.sleep(20)) {
            assertTrue("reported in time", System.currentTimeMillis() < end);
        }
        Thread.sleep(200);
        assertEquals("a start with no campaign is not reported", before + 1, ChatEndpoints.reports().size());
        JsonNode report = ChatEndpoints.reports().get(before);
        assertEquals("Shown", report.path("action").asText());
        assertEquals("3100001", report.path("campaignId").asText());
        assertEquals(campaign.visitorId, report.path("visitorId").asText());
    }

    @Test
    public void aSignedInPagesChatActionBringsTheConversationBack() {
        LiveChatManager.init(RuntimeEnvironment.getApplication());
        ConfigHolder.listener = LogonTestSupport.answering(ConfigReader.class, Map.of("getBoolean", true));
        PluginRegistry2.PluginInstaller.install(RuntimeEnvironment.getApplication());
        PluginRegistry2 pages = null;
        for (Object host : CommonsRegistry.INSTANCE.lookup(PluginRegistry.class).getAll()) {
            pages = host instanceof PluginRegistry2 ? (PluginRegistry2) host : pages;
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView page = new WebView(activity);

        SessionPlugin chatAction = pages.findPlugin(SessionPlugin.class);

        assertTrue(chatAction.handleUrl(page, "https://bank.example/app/home?appAction=CHAT"));
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(17771, back.getIntExtra("conversation action", 0));
    }
}
