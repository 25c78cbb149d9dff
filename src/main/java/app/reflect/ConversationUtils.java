package app.reflect;

import org.json.JSONObject;

/**
 * The quick replies an agent last offered (the "quickReplies" of an agent's event, or of the
 * welcome message), kept per brand or conversation in the SDK's preferences.
 */
public final class ConversationUtils {
    private static final String KEY_JSON = "KEY_QUICK_REPLIES";
    private static final String KEY_TIME = "KEY_QUICK_REPLIES_TIMESTAMP";
    public final String key;
    public final String json;
    public final long timestamp;

    public ConversationUtils(String key, String json, long timestamp) {
        this.key = key;
        this.json = json;
        this.timestamp = timestamp;
    }

    /** The quick replies of an agent's change, saved under the key; null when the event has none. */
    public static ConversationUtils fromEvent(String key, ConversationChange change) {
        JSONObject quickReplies = change.event == null ? null : change.event.json.optJSONObject("quickReplies");
        if (quickReplies == null) {
            return null;
        }
        ConversationUtils holder = new ConversationUtils(key, quickReplies.toString(), change.serverTimestamp);
        PreferencesHelper.putString(KEY_JSON, key, holder.json);
        PreferencesHelper.putLong(KEY_TIME, key, holder.timestamp);
        return holder;
    }

    /** The quick replies saved under the key (json null when none is saved). */
    public static ConversationUtils create(String key) {
        return new ConversationUtils(key, PreferencesHelper.getString(KEY_JSON, key, null), PreferencesHelper.getLong(KEY_TIME, key, 0L));
    }

    public static void saveWelcomeMessage(String key, String json) {
        PreferencesHelper.putString(KEY_JSON, key, json);
        PreferencesHelper.putLong(KEY_TIME, key, System.currentTimeMillis());
    }

    public static void clearBrand(String key) {
        PreferencesHelper.remove(KEY_JSON, key);
        PreferencesHelper.remove(KEY_TIME, key);
    }

    @Override
    public String toString() {
        return "QuickReplies{timestamp=" + timestamp + ", json=" + json + "}";
    }
}
