package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.qualaro.bank.notification.model.ApsMessage;
import org.qualaro.bank.notification.parser.ApsFormatException;

/**
 * A push message's data carries "aps" (alert, category) and "launch" as JSON strings; the
 * category picks the plugin that posts it, and a message that is not of this form goes on to the
 * chat SDK instead (ApsFormatException).
 */
public class ApsMessageFactoryTest {

    private static Map<String, String> data(String aps, String launch) {
        Map<String, String> data = new HashMap<>();
        if (aps != null) data.put("aps", aps);
        if (launch != null) data.put("launch", launch);
        return data;
    }

    @Test
    public void readsAlertCategoryAndLaunch() throws Exception {
        ApsMessage message = ApsMessageFactory.Parser.parse(data(
                "{\"alert\":\"Your payment is due\",\"category\":\"CC_REMINDER\",\"unknown\":1}",
                "{\"launchAction\":\"payCreditCard\",\"launchParam\":\"{\\\\\\\\\\\"id\\\\\\\\\\\":\\\\\\\\\\\"n7\\\\\\\\\\\"}\"}"));
        assertEquals("Your payment is due", message.getAlert());
        assertEquals("CC_REMINDER", message.getCategory());
        assertEquals("payCreditCard", message.getLaunchAction());
        assertNull(message.getBadge());
        // Double backslashes are stripped from the launch parameter before it is read as JSON.
        assertEquals("n7", message.parseLaunchParam(Map.class).get("id"));
    }

    @Test
    public void missingPartOrBadJsonIsAFormatError() {
        for (Map<String, String> bad : new Map[]{data(null, "{}"), data("{}", null), data("not json", "{}")}) {
            try {
                ApsMessageFactory.Parser.parse(bad);
                fail("parsed " + bad);
            } catch (ApsFormatException expected) {
                // the message goes on to the chat SDK
            }
        }
    }
}
