package app.reflect;

import android.content.Context;
import android.content.SharedPreferences;

import com.evdedex.infra.Infra;
import com.evdedex.infra.database.DBEncryptionService;

import java.util.HashSet;
import java.util.Set;

/**
 * Where the chat SDK keeps the signed-in consumer of each account between runs: the consumer ids,
 * the token and the authentication params, each text value encrypted (ConsumerManager reads them
 * back when it starts).
 */
public final class AuthStorage {
    public static final Companion Companion = new Companion();
    private static final String FILE_NAME = "evdedex_sdk_auth";
    private static final String[] CONSUMER_KEYS = {"auth_type", "auth_key", "host_app_jwt", "host_app_redirect_uri",
            "pinning_keys", "consumer_id", "original_consumer_id", "lp_token"};
    private static AuthStorage instance;

    public final SharedPreferences preferences;

    private AuthStorage(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static final class Companion {
        private Companion() {
        }

        public synchronized AuthStorage getInstance(Context context) {
            if (instance == null) {
                instance = new AuthStorage(context.getApplicationContext());
            }
            return instance;
        }
    }

    /** The key of one value of an account. */
    public static String buildKey(String name, String accountId) {
        return accountId + "_" + name;
    }

    /** Keeps the consumer of the account, or forgets it when consumer is null. */
    public void storeConsumer(String accountId, Consumer consumer) {
        SharedPreferences.Editor editor = preferences.edit();
        if (consumer == null) {
            for (String name : CONSUMER_KEYS) {
                editor.remove(buildKey(name, accountId));
            }
            editor.apply();
            return;
        }
        DBEncryptionService encryption = Infra.instance.getDBEncryptionService();
        AuthenticationParams params = consumer.authParams;
        if (params != null && params.authType != null) {
            editor.putInt(buildKey("auth_type", accountId), params.authType.getStorageVal());
            editor.putString(buildKey("auth_key", accountId), encryption.encrypt(params.accountId));
            editor.putString(buildKey("host_app_jwt", accountId), encryption.encrypt(params.appId));
            editor.putString(buildKey("host_app_redirect_uri", accountId), encryption.encrypt(params.clientId));
            Set<String> pinningKeys = new HashSet<>();
            for (String key : params.tags) {
                pinningKeys.add(encryption.encrypt(key));
            }
            editor.putStringSet(buildKey("pinning_keys", accountId), pinningKeys);
        }
        editor.putString(buildKey("consumer_id", accountId), encryption.encrypt(consumer.consumerId));
        editor.putString(buildKey("original_consumer_id", accountId), encryption.encrypt(consumer.originalConsumerId));
        editor.putString(buildKey("lp_token", accountId), encryption.encrypt(consumer.lpToken));
        editor.apply();
    }

    /** The un-auth id token an anonymous consumer of the account signs in with, or null. */
    public String getAccountUnAuthToken(String accountId) {
        return Infra.instance.getDBEncryptionService().decrypt(preferences.getString(buildKey("account_un_auth_token", accountId), null));
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
