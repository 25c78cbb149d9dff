/*
 * Exercises the live chat entry points under Robolectric, using BankStubServer and the config
 * fetched in setUp. Most tests log on through LogonTestSupport and call LiveChatManager.init
 * before opening chat. They then poll the main looper, with a 30-second limit, until the expected
 * activity starts or ChatEndpoints records a new report. startChat parses a JSON launch message
 * and hands it to LiveChatManager, and started waits for the next activity to open. The last two
 * tests read the ActionPluginHost out of the PluginRegistry and check that its SessionPlugin
 * handles the chat action and is still there after a second install.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;

import com.dorrifen.banking.android.chat.livechat.ui.activity.ConversationActivity;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.evdedex.infra.auth.LPAuthenticationType;
import com.fasterxml.jackson.databind.JsonNode;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.logon.activity.LogonActivityTest;
import org.qualaro.bank.R;
import org.qualaro.bank.felix.activity.ConnectCategoriesActivity;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;
import org.qualaro.stub.BankStubServer;
import org.qualaro.stub.ChatEndpoints;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Live chat from the app's start: Connect's Chat now and a signed-in page's chat message open the
 * conversation screen with the logged-on customer's chat token, which closes on request; the chat's
 * status reports reach the bank.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveChatLaunchTest {

    @Before
    public void setUp() throws Exception {
        // The server is started before the config is fetched, so the fetch has something to reach.
        BankStubServer.start();
        LogonActivityTest.fetchConfig();
        DeviceEnvironment.getInstance((byte) 0);
    }

    /**
     * Returns null rather than failing when nothing opens in time, because started only times out.
     * The caller's assertions decide the outcome.
     */
    private static Intent startChat(Activity activity, String json) throws InterruptedException {
        LiveChatManager.startChat(activity, LiveChatManager.parseMessage(json), false);
        return started(activity);
    }

    /**
     * Idles the main looper before each look at the started-activity queue, so posted work gets
     * the chance to start the screen. After 30 seconds it gives up and returns null.
     */
    private static Intent started(Activity activity) throws InterruptedException {
        Intent opened = null;
        for (long end = System.currentTimeMillis() + 30_000; opened == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(activity).getNextStartedActivity();
            Thread.sleep(20);
        }
        return opened;
    }

    @Test
    public void chatNowInConnectOpensTheConversationWithTheCustomersToken() throws Exception {
        // A real logon comes first, so a session exists for the chat token the conversation screen
        // is expected to carry.
        String sessionId = LogonTestSupport.logOn("12345678", "1234", "secret12");
        LiveChatManager.init(RuntimeEnvironment.getApplication());
        // A last-login time of now is stored in RFC 1123 form, the format of an HTTP date header,
        // before Connect opens.
        PreferenceHolder.get().putString(DefaultSharedPrefConstants.KEY_LAST_LOGIN_TIME_FROM_RESPONSE_HEADER,
                DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC)));
        Application app = RuntimeEnvironment.getApplication();
        // Connect opens with location permission granted, GPS off and only the network provider
        // on.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // ConnectPolicy only queues the intent on the page. The Connect activity is then built by
        // hand from that queued intent.
        ConnectPolicy.startConnectActivity(page, "connect-session-1", sessionId, null, false, 8);
        ConnectCategoriesActivity connect = Robolectric.buildActivity(ConnectCategoriesActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        // Waits for the first dialog Connect shows. Unlike the helper loops, this one fails
        // through the assertion on timeout instead of returning.
        for (long end = System.currentTimeMillis() + 30_000; ShadowDialog.getLatestDialog() == null; Thread.sleep(20)) {
            assertTrue(System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Choosing the australia entry in that dialog lets Connect go on to build its tiles,
        // including the chat one.
        ShadowDialog.getLatestDialog().findViewById(R.id.australia).performClick();
        View chatNow = null;
        // The tile shows once the chat-active check (the unread count at the pusher) answers, which
        // stops at the SDK's HTTP client (README); its button is clicked behind that stop.
        for (long end = System.currentTimeMillis() + 30_000; chatNow == null; Thread.sleep(20)) {
            assertTrue("Chat now is there", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            chatNow = connect.findViewById(R.id.chat_now_button);
        }

        chatNow.performClick();

        // The click may start the conversation only after posted work runs, so the looper is idled
        // until an intent appears or 30 seconds pass.
        Intent opened = null;
        for (long end = System.currentTimeMillis() + 30_000; opened == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(connect).getNextStartedActivity();
        }
        assertNotNull("the conversation screen opens", opened);
        assertEquals(ConversationActivity.class.getName(), opened.getComponent().getClassName());
        AuthenticationParams auth = opened.getParcelableExtra("auth_key");
        assertEquals(LPAuthenticationType.AUTH, auth.authType);
        // The app id must split into three dot-separated parts, the shape of a JWT. The -1 limit
        // keeps empty trailing parts, so "a.b." counts as 3 rather than 2.
        assertEquals(3, auth.appId.split("\\.", -1).length);

        // The brand stored under the intent's brand_id is read only after the screen is set up.
        // Its auth params must hold the same appId as the intent's.
        ActivityController<ConversationActivity> screen = Robolectric.buildActivity(ConversationActivity.class, opened).setup();
        String brandId = opened.getStringExtra("brand_id");
        assertEquals(auth.appId, FileSharingManager.getInstance().core.siteSettings.brands.get(brandId).authParams.appId);

        // The close is requested from the Connect activity. The conversation screen counts as
        // finishing only after the looper runs the posted work.
        LiveChatManager.close(connect);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void webBankingsChatMessageOpensTheConversationAndIsReportedToTheBankWithItsChatSession() throws Exception {
        String sessionId = LogonTestSupport.logOn("12345678", "1234", "secret12");
        LiveChatManager.init(RuntimeEnvironment.getApplication());
        ComponentActivity page = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        WebView webView = new WebView(page);
        page.setContentView(webView);
        // The signed-in page's chat bridge, made as the web plugin registry makes it; the registry stops
        // before it shows the bridges to the page, at the digital-card plugin's hidden key algorithm (README).
        NativeJsClientChatPlugin bridge = new NativeJsClientChatPlugin(webView, page.getLifecycle());
        // Reports are counted before the message, so the new report can be found by index.
        int before = ChatEndpoints.reports().size();

        // The first argument is the launch message, with the logged-on session id as its token.
        // The second is the page callback name, and the third is the argument to pass to that
        // callback.
        bridge.postMessage("{\"code\":\"GENERAL_ENQUIRY\",\"token\":\"" + sessionId + "\"}", "chatStarted", "{\"name\":\"O'Brien\"}");

        assertEquals(ConversationActivity.class.getName(), started(page).getComponent().getClassName());
        // The callback's argument arrives as a double-quoted string. Its inner double quotes are
        // escaped, while the apostrophe in O'Brien is left as it is.
        assertEquals("chatStarted(\"{\\\"name\\\":\\\"O'Brien\\\"}\", true);", shadowOf(webView).getLastEvaluatedJavascript());
        // Only the report count is polled here, with no looper idling. The report is expected to
        // reach ChatEndpoints without main-thread work.
        for (long end = System.currentTimeMillis() + 30_000; ChatEndpoints.reports().size() == before; Thread.sleep(20)) {
            assertTrue("reported in time", System.currentTimeMillis() < end);
        }
        JsonNode report = ChatEndpoints.reports().get(before);
        assertEquals("ConversationResumed", report.path("action").asText());
        assertEquals(sessionId, report.path("lpSessionId").asText());
        assertEquals("GENERAL_ENQUIRY", report.path("category").asText());
        // The deviceID in the report must match what the registry's DeviceIdProvider gives.
        assertEquals(CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class).getDeviceId(), report.path("deviceID").asText());
    }

    @Test
    public void aConversationStartIsReportedOnlyWithItsCampaignAndVisitor() throws Exception {
        String sessionId = LogonTestSupport.logOn("12345678", "1234", "secret12");
        LiveChatManager.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent opened = startChat(activity, "{\"code\":\"CARD_SUPPORT\",\"token\":\"" + sessionId + "\"}");
        ActionController core = FileSharingManager.getInstance().core;
        // Counted after the chat has opened, so only the two broadcasts below can add reports.
        int before = ChatEndpoints.reports().size();
        // Fresh history settings carry no campaign info yet. The test expects the first broadcast,
        // made in that state, not to be reported.
        core.historySettings = new ConversationHistorySettings();
        LiveChatManager.broadcast(new Intent("LP_ON_CONVERSATION_STARTED_INTENT_ACTION"));
        shadowOf(Looper.getMainLooper()).idle();

        // Once the conversation screen is set up, historySettings.campaignInfo holds the campaign
        // that the second broadcast must report.
        Robolectric.buildActivity(ConversationActivity.class, opened).setup();
        CampaignInfo campaign = core.historySettings.campaignInfo;
        assertEquals(3_100_001L, (long) campaign.campaignId);
        LiveChatManager.broadcast(new Intent("LP_ON_CONVERSATION_STARTED_INTENT_ACTION"));
        shadowOf(Looper.getMainLooper()).idle();

        for (long end = System.currentTimeMillis() + 30_000; ChatEndpoints.reports().size() == before; Thread.sleep(20)) {
            assertTrue("reported in time", System.currentTimeMillis() < end);
        }
        // An extra 200 ms after the first report gives a second, unexpected report time to arrive
        // before the count is checked.
        Thread.sleep(200);
        assertEquals("a start with no campaign is not reported", before + 1, ChatEndpoints.reports().size());
        JsonNode report = ChatEndpoints.reports().get(before);
        assertEquals("Shown", report.path("action").asText());
        // campaignId is read as text, so the long 3_100_001 shows as "3100001".
        assertEquals("3100001", report.path("campaignId").asText());
        assertEquals(campaign.visitorId, report.path("visitorId").asText());
    }

    @Test
    public void aSignedInPagesChatActionBringsTheConversationBack() {
        LiveChatManager.init(RuntimeEnvironment.getApplication());
        ActionPluginHost.PluginInstaller.install(RuntimeEnvironment.getApplication());
        ActionPluginHost pages = null;
        // The loop keeps the last ActionPluginHost among the registered hosts. If there is none,
        // pages stays null.
        for (Object host : CommonsRegistry.INSTANCE.lookup(PluginRegistry.class).getAll()) {
            pages = host instanceof ActionPluginHost ? (ActionPluginHost) host : pages;
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView page = new WebView(activity);

        SessionPlugin chatAction = pages.findPlugin(SessionPlugin.class);

        // handleUrl returns true when it takes the URL. The intent it starts must hold 17771 under
        // the "conversation action" extra.
        assertTrue(chatAction.handleUrl(page, "https://bank.example/app/home?appAction=CHAT"));
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(17771, back.getIntExtra("conversation action", 0));
    }

    @Test
    public void theChatActionStaysWhenThePluginsAreInstalledAgain() {
        // The host is taken from the registry before installing, so both checks run on that same
        // object, once after the first install and once after the second.
        ActionPluginHost pages = null;
        for (Object host : CommonsRegistry.INSTANCE.lookup(PluginRegistry.class).getAll()) {
            pages = host instanceof ActionPluginHost ? (ActionPluginHost) host : pages;
        }
        ActionPluginHost.PluginInstaller.install(RuntimeEnvironment.getApplication());
        assertNotNull(pages.findPlugin(SessionPlugin.class));

        // A second start of the splash installs them again.
        ActionPluginHost.PluginInstaller.install(RuntimeEnvironment.getApplication());
        assertNotNull(pages.findPlugin(SessionPlugin.class));
    }
}
