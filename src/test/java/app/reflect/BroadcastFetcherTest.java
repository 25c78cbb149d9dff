package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorrifen.banking.broadcast.services.constant.Brand;
import com.dorrifen.banking.broadcast.services.constant.Platform;
import com.dorrifen.banking.broadcast.services.model.BroadcastFilter;
import com.dorrifen.banking.broadcast.services.model.BroadcastMessage;
import com.dorrifen.banking.broadcast.services.model.DeviceType;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.stub.BankStubServer;
import org.robolectric.RobolectricTestRunner;

/** The broadcast message meant for this device, picked from the stand-in content service's list. */
@RunWith(RobolectricTestRunner.class)
public class BroadcastFetcherTest {
    private FilteredBroadcastFetcher fetcher;

    @Before
    public void setUp() {
        BankStubServer.start();
        // as DaggerAppComponent builds it for the tile registry
        fetcher = new BroadcastFetcherImpl(new BroadcastRepositoryImpl(new BroadcastProxyImpl()));
    }

    private BroadcastMessage messageFor(int osVersion, Brand brand) throws Exception {
        BroadcastFilter filter = new BroadcastFilter.Builder().osVersion(osVersion).appVersion("9.51")
                .deviceType(new DeviceType.Builder().model("Pixel").manufacturer("Google").build())
                .brand(brand).platform(Platform.ANDROID_PHONE).build();
        BroadcastRequest.Builder request = new BroadcastRequest.Builder();
        // stub mode: the host URL plus the serialiser path, as BroadcastTileProvider sends it
        request.url = BankStubServer.baseUrl() + "/mobile/contentserialiser/app-broadcast-message";
        return fetcher.fetchFiltered(filter, new BroadcastRequest(request)).get(10, TimeUnit.SECONDS);
    }

    @Test
    public void messageMeantForThisDeviceIsPicked() throws Exception {
        assertEquals("Update your device", messageFor(23, Brand.STG).getMessageTitle());
        assertEquals("New branch hours in South Australia", messageFor(35, Brand.BSA).getMessageTitle());
        BroadcastMessage current = messageFor(35, Brand.STG);
        // only the maintenance notice, while one is current, is meant for a recent phone of this brand
        assertTrue(current == null || "Service notice".equals(current.getMessageTitle()));
    }
}
