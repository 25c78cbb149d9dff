package org.qualaro.bank.meltatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.dorrifen.banking.commons.CommonsRegistry;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The device-data SDK as the app starts it (MeltaTec.start, in the environment the settings
 * screen stores): it sends the device's values to the collection server and gets a session id,
 * and the logon page's context change follows under that id.
 */
@RunWith(RobolectricTestRunner.class)
public class MeltaTecTest {

    @After
    public void stop() {
        MeltaTec.stop(MeltaTecStateChangeEvent.STOP);
    }

    @Test
    public void startedInTheCustomEnvironmentItSendsTheDeviceValuesAndContextChanges() throws Exception {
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
