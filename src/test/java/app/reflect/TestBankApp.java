package app.reflect;

import org.qualaro.stub.BaseEndpoints;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;

/**
 * The app's Application for the tests (robolectric.properties): Robolectric starts a new
 * Application for each test but keeps one class loader, so the holders that cache a service looked
 * up from the registry still hold the one an earlier test's Application registered (or a test put
 * there). A device starts each process with them empty; this empties them, then starts the app as
 * AppContextProvider does. The stand-in's maintenance check answers for a Wednesday noon, outside
 * the weekly window, so that tests that log on don't depend on the day they run.
 */
public class TestBankApp extends AppContextProvider {
    @Override
    public void onCreate() {
        PreferenceHolder.store = null;
        ConfigHolder.config = null;
        ConfigHolder.configReader = null;
        ConfigHolder.reader = null;
        ConfigHolder.instance = null;
        ConfigHolder.listener = null;
        ConfigHolder.configManager = null;
        DeviceIdHolder.provider = null;
        DeviceIdHolder.instance = null;
        DeviceIdHolder.deviceInfo = null;
        LoggerHolder.logger = null;
        AnnouncerHolder.announcer = null;
        AtomicFlagHolder.instance = null;
        FileStorageHolder.storage = null;
        ErrorHandlerHolder.handler = null;
        BaseEndpoints.clock = Clock.fixed(Instant.parse("2026-12-16T01:00:00Z"), ZoneOffset.UTC);
        super.onCreate();
    }
}
