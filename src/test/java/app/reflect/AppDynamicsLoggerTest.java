package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's AppDynamics logger reports errors to the agent only while the remote switches
 * allow it.
 */
public class AppDynamicsLoggerTest {
    private final Map<String, Boolean> switches = new HashMap<>();

    private void useSwitches() {
        ConfigHolder.config = new ConfigReader() {
            public int getInt(String key, int fallback) { return fallback; }
            public void register(ConfigListener listener) { }
            public String getString(String key) { return null; }
            public boolean getBoolean(String key, boolean fallback) {
                return switches.containsKey(key) ? switches.get(key) : fallback;
            }
            public String getString(String key, String fallback) { return fallback; }
            public void load() { }
        };
    }

    @After
    public void tearDown() {
        ConfigHolder.config = null;
    }

    @Test
    public void errorsReachTheAgentOnlyWhileTheServiceAndLevelAreOn() {
        useSwitches();
        AppDynamicsLogger logger = new AppDynamicsLogger();
        int before = AppDynamicsReporter.reported().size();

        logger.logError(new IllegalStateException("off"));
        assertFalse(logger.isErrorEnabled());
        assertEquals(before, AppDynamicsReporter.reported().size());

        switches.put("appdynamics.service.enabled", true);
        logger.logError(new IllegalStateException("logon failed"));
        assertTrue(logger.isErrorEnabled());
        assertEquals("error[2]: logon failed", AppDynamicsReporter.reported().get(before));

        switches.put("appdynamics.error.enabled", false);
        logger.logError(new IllegalStateException("muted"));
        assertEquals(before + 1, AppDynamicsReporter.reported().size());
    }
}
