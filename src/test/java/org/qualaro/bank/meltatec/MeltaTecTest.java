package org.qualaro.bank.meltatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.widget.EditText;

import com.dorrifen.banking.android.logon.compass.registration.model.LogonRegistrationResponse;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.session.stg.constant.CredentialType;
import com.dorrifen.banking.session.stg.constant.LogonType;
import com.dorrifen.banking.session.stg.constant.RegistrationType;
import com.meltatec.client.android.sdk.collection.collectors.application.ApplicationLocation;
import com.meltatec.client.android.sdk.common.collection.CollectorID;

import app.reflect.CompassSession;
import app.reflect.LogonRegistrationRepositoryImpl;
import app.reflect.LogonTestSupport;
import app.reflect.PreferenceHolder;
import app.reflect.PreferenceStore;
import app.reflect.RegistrationQueryBuilder;
import app.reflect.SessionManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.R;
import org.qualaro.bank.launch.ui.activity.LaunchActivity;
import org.qualaro.bank.logon.activity.LogonActivity;
import org.qualaro.bank.logon.activity.LogonActivityTest;
import org.qualaro.bank.logon.model.LogonRequestData;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.qualaro.stub.BankStubServer;
import org.qualaro.stub.MeltaTecEndpoints;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The device-data SDK as the app starts it (MeltaTec.start, in the environment the settings
 * screen stores): it sends the device's values to the collection server and gets a session id;
 * while it runs, a screen coming to the front and going to the back is collected and sent, the
 * landing and logon screens enter their contexts, and the logon request carries the session id.
 */
@RunWith(RobolectricTestRunner.class)
public class MeltaTecTest {

    @After
    public void stop() {
        MeltaTec.stop(MeltaTecStateChangeEvent.STOP);
    }

    @Test
    public void startedInTheCustomEnvironmentItSendsTheDeviceValuesAndGetsASessionId() throws Exception {
        int before = startInTheCustomEnvironment();
        JSONObject first = MeltaTecEndpoints.received().get(before);
        assertTrue(first.isNull("sid"));
        assertEquals(Build.MODEL, staticField(first.getJSONArray("static_fields"),
                CollectorID.DeviceModel.getStaticFieldName()));

        MeltaTec.stop(MeltaTecStateChangeEvent.STOP);
        assertFalse(MeltaTec.isRunning());
        assertEquals("", MeltaTec.getSessionId());
    }

    @Test
    public void theLandingScreenEntersItsContextAnewEachTimeItComesBack() throws Exception {
        int before = startInTheCustomEnvironment();
        ActivityController<LaunchActivity> landing = Robolectric.buildActivity(LaunchActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // back from another screen: the same context again, reset first, so it is sent as a new one
        landing.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        MeltaTec.flush();

        waitFor(() -> contextChanges(before, "APP_LANDING_PAGE").size() >= 2);
        List<JSONArray> changes = contextChanges(before, "APP_LANDING_PAGE");
        assertEquals(LaunchActivity.class.getName(), changes.get(0).optString(2));
        assertNotEquals(changes.get(0).optInt(1), changes.get(1).optInt(1));
    }

    @Test
    public void theLogonPageEntersItsContextAndTheLogonCarriesTheSessionId() throws Exception {
        // a quick logon with the security number, set up on this device earlier
        BankStubServer.start();
        LogonActivityTest.useTheAppsServices();
        LogonActivityTest.fetchConfig();
        LogonTestSupport.logOn("12345678", "1234", "secret12");
        LogonRegistrationResponse registration = (LogonRegistrationResponse) new LogonRegistrationRepositoryImpl()
                .register(RegistrationQueryBuilder.buildQueryString(CredentialType.SECURITY_NUMBER, RegistrationType.MOBILE, false)).getContent();
        PreferenceHolder.get().putString(SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_OPTION, CredentialType.SECURITY_NUMBER.toString());
        PreferenceHolder.get().putString(SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_TOKEN, registration.getToken());
        int before = startInTheCustomEnvironment();

        Intent intent = new Intent().putExtra(LogonRequestData.class.getName(),
                new LogonRequestData.Builder().logonType(LogonType.MOBILE_BANKING).build());
        LogonActivity logon = Robolectric.buildActivity(LogonActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MeltaTec.flush();
        waitFor(() -> !contextChanges(before, "LOGIN_PAGE").isEmpty());
        JSONArray change = contextChanges(before, "LOGIN_PAGE").get(0);
        assertEquals(MeltaTec.getSessionId(), change.optString(0));
        assertEquals(LogonActivity.class.getName(), change.optString(2));

        ((EditText) logon.findViewById(R.id.pin_editor)).setText("1234");
        waitFor(() -> shadowOf(logon).peekNextStartedActivity() != null);
        assertEquals(MeltaTec.getSessionId(),
                SessionManager.getSession(CompassSession.class).parameters.get("meltaTecSessionId"));
        // the logon's success marks the session as logged on in what the SDK sends from then on
        MeltaTec.changeContext("MB3");
        MeltaTec.flush();
        waitFor(() -> MeltaTecEndpoints.received().stream().skip(before).anyMatch(message ->
                message.optJSONObject("flags") != null && message.optJSONObject("flags").optBoolean("logged_on")));
    }

    @Test
    public void aScreenComingToTheFrontAndGoingToTheBackIsSentAsApplicationEvents() throws Exception {
        int before = startInTheCustomEnvironment();

        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).create().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // going to the back pauses the session, which stops its collectors
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        MeltaTec.flush();

        waitFor(() -> applicationEvents(MeltaTecEndpoints.received(), before).size() == 2);
        List<Integer> locations = applicationEvents(MeltaTecEndpoints.received(), before);
        assertEquals(ApplicationLocation.FOREGROUND.ordinal(), (int) locations.get(0));
        assertEquals(ApplicationLocation.BACKGROUND.ordinal(), (int) locations.get(1));
        // coming back resumes the session, whose collectors subscribe again while the event is handed out
        screen.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MeltaTec.isRunning());
    }

    /** Starts the SDK as the app does, in the custom environment set to the stand-in; returns the count of messages before. */
    private static int startInTheCustomEnvironment() throws InterruptedException {
        BankStubServer.start();
        int before = MeltaTecEndpoints.received().size();
        // the holder the app reads its settings through, as this app's start registered it
        PreferenceHolder.store = null;
        PreferenceStore store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        store.putString(DefaultSharedPrefConstants.KEY_MELTATEC_ENV, "CUSTOM");
        store.putString(DefaultSharedPrefConstants.KEY_MELTATEC_SERVICES_CUSTOM_HOST,
                BankStubServer.tlsBaseUrl().substring("https://".length()) + "/meltatec");

        MeltaTec.start(RuntimeEnvironment.getApplication());
        assertTrue(MeltaTec.isRunning());
        waitFor(() -> !MeltaTec.getSessionId().isEmpty());
        return before;
    }

    /** The application locations sent after index from, in order. */
    private static List<Integer> applicationEvents(List<JSONObject> received, int from) {
        List<Integer> locations = new ArrayList<>();
        for (JSONObject message : received.subList(from, received.size())) {
            JSONArray data = message.optJSONArray("data");
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONArray item = data.optJSONArray(i);
                if ("ApplicationEvents".equals(item.optString(0))) {
                    locations.add(item.optJSONArray(1).optInt(3));
                }
            }
        }
        return locations;
    }

    private static String staticField(JSONArray fields, String name) throws Exception {
        for (int i = 0; i < fields.length(); i++) {
            if (fields.getJSONArray(i).getString(0).equals(name)) {
                return fields.getJSONArray(i).getString(1);
            }
        }
        return null;
    }

    /** The changes to the named context sent after index from, each as [the message's sid, context id, screen]. */
    private static List<JSONArray> contextChanges(int from, String title) {
        List<JSONArray> changes = new ArrayList<>();
        List<JSONObject> received = MeltaTecEndpoints.received();
        for (JSONObject message : received.subList(from, received.size())) {
            JSONArray data = message.optJSONArray("data");
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONArray item = data.optJSONArray(i);
                JSONArray change = item.optJSONArray(1);
                if ("ContextChange".equals(item.optString(0)) && title.equals(change.optString(2))) {
                    changes.add(new JSONArray().put(message.optString("sid")).put(change.optInt(0)).put(change.optString(1)));
                }
            }
        }
        return changes;
    }

    /** Waits up to about 10 s (counted in steps: the screens' code may move the looper's clock on). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            // what the screens and the app's threads post to the main thread runs meanwhile
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
