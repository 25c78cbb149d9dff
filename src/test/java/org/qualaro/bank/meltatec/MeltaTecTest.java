package org.qualaro.bank.meltatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Build;
import android.os.Looper;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.meltatec.client.android.sdk.collection.collectors.application.ApplicationLocation;
import com.meltatec.client.android.sdk.common.collection.CollectorID;

import app.reflect.PreferenceHolder;
import app.reflect.PreferenceStore;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;
import org.qualaro.stub.BankStubServer;
import org.qualaro.stub.MeltaTecEndpoints;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The device-data SDK as the app starts it (MeltaTec.start, in the environment the settings
 * screen stores): it sends the device's values to the collection server and gets a session id,
 * and the logon page's context change follows under that id; while it runs, a screen coming to
 * the front and going to the back is collected and sent.
 */
@RunWith(RobolectricTestRunner.class)
public class MeltaTecTest {

    @After
    public void stop() {
        MeltaTec.stop(MeltaTecStateChangeEvent.STOP);
    }

    @Test
    public void startedInTheCustomEnvironmentItSendsTheDeviceValuesAndContextChanges() throws Exception {
        int before = startInTheCustomEnvironment();
        JSONObject first = MeltaTecEndpoints.received().get(before);
        assertTrue(first.isNull("sid"));
        assertEquals(Build.MODEL, staticField(first.getJSONArray("static_fields"),
                CollectorID.DeviceModel.getStaticFieldName()));

        MeltaTec.changeContext("LOGIN_PAGE");
        MeltaTec.flush();
        waitFor(() -> contextChange(MeltaTecEndpoints.received(), before) != null);
        JSONObject message = contextChange(MeltaTecEndpoints.received(), before);
        assertEquals(MeltaTec.getSessionId(), message.getString("sid"));

        MeltaTec.stop(MeltaTecStateChangeEvent.STOP);
        assertFalse(MeltaTec.isRunning());
        assertEquals("", MeltaTec.getSessionId());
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

    /** The first message after index from that carries a context change to the logon page. */
    private static JSONObject contextChange(List<JSONObject> received, int from) {
        for (JSONObject message : received.subList(from, received.size())) {
            JSONArray data = message.optJSONArray("data");
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONArray item = data.optJSONArray(i);
                if ("ContextChange".equals(item.optString(0)) && item.toString().contains("LOGIN_PAGE")) {
                    return message;
                }
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
