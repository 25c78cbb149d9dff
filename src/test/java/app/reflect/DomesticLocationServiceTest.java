package app.reflect;

import static org.junit.Assert.assertEquals;

import com.dorrifen.banking.location.model.DomesticLocationCollection;
import com.dorrifen.banking.services.event.ServiceEvent;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.stub.BankStubServer;
import org.robolectric.RobolectricTestRunner;

/** The nearby branch search (a public screen: no session yet) asks the bank's locator service (the stand-in) for branches near a point. */
@RunWith(RobolectricTestRunner.class)
public class DomesticLocationServiceTest {
    @Before
    public void setUp() throws Exception {
        // Tests share one JVM, and the session map is process-wide: a logon left by an earlier test
        // would make this search a signed-in one.
        Field sessions = SessionManager.class.getDeclaredField("sessions");
        sessions.setAccessible(true);
        ((Map<?, ?>) sessions.get(null)).clear();
        BankStubServer.start();
    }

    @Test
    public void nearestBranchOfTheBrandComesFirst() throws Exception {
        CompletableFuture<DomesticLocationCollection> found = new CompletableFuture<>();
        new DomesticLocationService().findLocations(-33.8700, 151.2070, "stg", "branch",
                new ResultListener<DomesticLocationCollection>() {
                    @Override
                    public void onResult(ServiceEvent<DomesticLocationCollection> event) {
                        found.complete(event.getObject());
                    }

                    @Override
                    public void onError() {
                        found.completeExceptionally(new AssertionError("search failed"));
                    }
                });
        DomesticLocationCollection branches = found.get(10, TimeUnit.SECONDS);
        assertEquals(2, branches.getList().size());
        assertEquals("Sydney Central branch", branches.getList().get(0).getName());
    }
}
