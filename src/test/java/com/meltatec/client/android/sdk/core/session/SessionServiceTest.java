/*
 * Wires a collection session together by hand: an HttpCommunicator feeds a Transmitter with its
 * RetransmitHandler, which BackendService uses with a WupMessageBuilder; a CollectorService holds
 * the OS collector, and a DataQueueService holds queued items. SessionService ties these together,
 * linked both ways to a StateService and subscribed to the backend's event bus. All of them share
 * one ConfigurationRepository, into which the server's reply is written. Sending runs
 * asynchronously, so the first test polls through waitFor until the local bank stub server has the
 * bodies in MeltaTecEndpoints.received(). The second test never starts the backend, so no session
 * id arrives.
 */
package com.meltatec.client.android.sdk.core.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.meltatec.client.android.sdk.backend.BackendService;
import com.meltatec.client.android.sdk.backend.communication.RetransmitHandler;
import com.meltatec.client.android.sdk.backend.communication.Transmitter;
import com.meltatec.client.android.sdk.backend.communication.TransmitterExecutorFactory;
import com.meltatec.client.android.sdk.backend.communication.TransmitterSettings;
import com.meltatec.client.android.sdk.backend.communication.WupJsonAppender;
import com.meltatec.client.android.sdk.backend.communication.http.HttpCommunicator;
import com.meltatec.client.android.sdk.backend.communication.messaging.WupMessageBuilder;
import com.meltatec.client.android.sdk.backend.events.MessageType;
import com.meltatec.client.android.sdk.collection.collectors.context.ContextChangeModel;
import com.meltatec.client.android.sdk.collection.collectors.os.OSCollector;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.CollectorRepository;
import com.meltatec.client.android.sdk.common.collection.CollectorService;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.collection.DataQueueFactory;
import com.meltatec.client.android.sdk.common.collection.DataQueueRepository;
import com.meltatec.client.android.sdk.common.collection.DataQueueService;
import com.meltatec.client.android.sdk.common.configuration.ConfigurationRepository;
import com.meltatec.client.android.sdk.common.core.context.ContextIDCacheImpl;
import com.meltatec.client.android.sdk.common.technicalServices.events.EventBusService;
import com.meltatec.client.android.sdk.common.wrappers.JsonFactory;
import com.meltatec.client.android.sdk.core.Delay;
import com.meltatec.client.android.sdk.core.lifecycle.State;
import com.meltatec.client.android.sdk.core.lifecycle.StateService;
import com.meltatec.client.android.sdk.wrappers.Base64;
import com.meltatec.client.android.sdk.wrappers.BuildInfo;
import com.meltatec.client.android.sdk.wrappers.DeflaterFactory;
import com.meltatec.client.android.sdk.wrappers.URL;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.stub.BankStubServer;
import org.qualaro.stub.MeltaTecEndpoints;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * A collection session against the stand-in collection server: the first message carries the
 * one-off values and gets the session id and configuration; queued items follow once the
 * session has its id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SessionServiceTest {

    @Test
    public void sessionSendsStaticValuesThenQueuedItems() throws Exception {
        BankStubServer.start();
        // Counted first so the test reads only bodies received after this point, at index before
        // and then before + 1.
        int before = MeltaTecEndpoints.received().size();
        JsonFactory jsonFactory = new JsonFactory();
        // This one repository is shared by the transmitter settings, the collectors and the
        // session; the server's configuration ends up here, as checked further down.
        ConfigurationRepository configuration = new ConfigurationRepository(jsonFactory);
        EventBusService bus = new EventBusService();
        Transmitter transmitter = new Transmitter(new HttpCommunicator(new URL(BankStubServer.baseUrl() + "/meltatec")),
                new RetransmitHandler(TransmitterSettings.from(configuration)), new TransmitterExecutorFactory(),
                MessageType.Wup, new Delay());
        BackendService backend = new BackendService(bus, transmitter,
                new WupMessageBuilder(jsonFactory, new WupJsonAppender(jsonFactory), new DeflaterFactory(), new Base64()));
        CollectorService collectors = new CollectorService(new CollectorRepository(), configuration);
        collectors.addCollectors(new OSCollector(new BuildInfo()));
        DataQueueService queue = new DataQueueService(new DataQueueFactory(), new DataQueueRepository());
        SessionService session = new SessionService(backend, collectors, queue, ContextIDCacheImpl.INSTANCE,
                configuration, new SessionInfoService());
        // StateService calls back into the session to pause and resume it, and setStateService
        // gives the session the link back, so both directions are wired before the session starts.
        StateService state = new StateService(session::pause, session::resume);
        session.setStateService(state);
        // The session listens on the same bus that the backend was given.
        bus.subscribe(session);
        // The backend is started with the package name before the session begins.
        backend.start("org.qualaro.bank");

        // The state is already STARTED right after this returns, but the session id comes from the
        // server's reply, which is why waitFor is needed.
        session.startNewSession("csid-1");

        assertEquals(State.STARTED, state.getState());
        waitFor(() -> backend.getSessionId() != null);
        List<JSONObject> received = MeltaTecEndpoints.received();
        JSONObject first = received.get(before);
        assertEquals("csid-1", first.getString("csid"));
        // The first message goes out before any reply, so its sid is null.
        assertTrue(first.isNull("sid"));
        JSONArray staticFields = first.getJSONArray("static_fields");
        // Each static field is a [name, value] pair; the OS collector's value is the platform
        // release.
        assertEquals(CollectorID.OS.getStaticFieldName(), staticFields.getJSONArray(0).getString(0));
        assertEquals(Build.VERSION.RELEASE, staticFields.getJSONArray(0).getString(1));
        // the server's configuration was taken over
        assertEquals(1000, configuration.getInt("wupDispatchRate"));
        assertFalse(configuration.isEnabled(ConfigKeys.enableMACAddressFeature));

        // The item is sent as [name, fields]; LOGIN_PAGE is the model's third field, so it sits at
        // index 2.
        queue.append(CollectorID.ContextChange, new ContextChangeModel(7, "LogonActivity", "LOGIN_PAGE", 1L));
        session.sendQueued();
        waitFor(() -> MeltaTecEndpoints.received().size() > before + 1);
        JSONObject second = MeltaTecEndpoints.received().get(before + 1);
        // Queued items are sent under the session id the first reply gave.
        assertEquals(backend.getSessionId(), second.getString("sid"));
        JSONArray item = second.getJSONArray("data").getJSONArray(0);
        assertEquals("ContextChange", item.getString(0));
        assertEquals("LOGIN_PAGE", item.getJSONArray(1).getString(2));
        // The session is stopped before the backend it sends through.
        session.stop();
        backend.stop();
    }

    @Test
    public void queuedItemsWaitForTheSessionId() throws Exception {
        JsonFactory jsonFactory = new JsonFactory();
        ConfigurationRepository configuration = new ConfigurationRepository(jsonFactory);
        // No URL is given, and the backend is never started, so no session id is ever set.
        Transmitter transmitter = new Transmitter(new HttpCommunicator(null),
                new RetransmitHandler(TransmitterSettings.from(configuration)), new TransmitterExecutorFactory(),
                MessageType.Wup, new Delay());
        BackendService backend = new BackendService(new EventBusService(), transmitter,
                new WupMessageBuilder(jsonFactory, new WupJsonAppender(jsonFactory), new DeflaterFactory(), new Base64()));
        DataQueueService queue = new DataQueueService(new DataQueueFactory(), new DataQueueRepository());
        SessionService session = new SessionService(backend, new CollectorService(new CollectorRepository(), configuration),
                queue, ContextIDCacheImpl.INSTANCE, configuration, new SessionInfoService());
        queue.append(CollectorID.ContextChange, new ContextChangeModel(1, "A", "B", 1L));

        // Without a session id the queue is not sent, and its one item stays queued.
        session.sendQueued();

        assertNotNull(queue.getQueue());
        assertEquals(1, queue.getQueue().size());
    }

    /**
     * Polls every 50 ms for up to 10 s; the final assert checks once more, so a success right at
     * the deadline still passes, and a failure reports "timed out".
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
