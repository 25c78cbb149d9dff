package app.reflect;

import android.os.AsyncTask;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.http.HttpClientException;
import com.dorrifen.banking.commons.http.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;

/**
 * The maintenance check: asks the bank site's login details service whether internet banking is
 * blocked for maintenance and stores its answer (blocking flag, message, banking page version),
 * which ServiceStatus reads. When offline is set, the given answer is used instead of a request.
 */
public final class MaintenanceCheckTask extends AsyncTask<Void, Void, Void> {
    private static final String TAG = "MaintenanceCheckTask";
    private final String url;
    private final boolean get;
    private final boolean offline;
    private final String offlineResponse;

    public MaintenanceCheckTask(String url, boolean get, boolean offline, String offlineResponse) {
        this.url = url;
        this.get = get;
        this.offline = offline;
        this.offlineResponse = offlineResponse;
    }

    @Override
    protected Void doInBackground(Void... params) {
        String body = offline ? offlineResponse : fetch();
        if (body != null) {
            store(body);
        }
        return null;
    }

    private String fetch() {
        if (url == null) {
            return null;
        }
        HttpResponse2 response = null;
        try {
            HttpRequest.Builder builder = new HttpRequest.Builder(URI.create(url));
            builder.method = get ? HttpRequest.Builder.HttpRequestMethod.GET : HttpRequest.Builder.HttpRequestMethod.POST;
            response = HttpClientFactory.getInstance().createClient().execute(builder.build());
            try (InputStream in = response.getBodyStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                }
                return out.toString(StandardCharsets.UTF_8.name());
            }
        } catch (HttpClientException | IOException | RuntimeException e) {
            Log2.warn(TAG, "maintenance check failed", e);
            return null;
        } finally {
            StreamUtil.closeConnection(response);
        }
    }

    /** Stores the fields of data.SLLoginDetailsResult; an answer without them changes nothing. */
    static void store(String body) {
        try {
            JSONObject data = new JSONObject(body).optJSONObject("data");
            JSONObject result = data == null ? null : data.optJSONObject("SLLoginDetailsResult");
            if (result == null) {
                return;
            }
            PreferenceStore store = PreferenceHolder.get();
            store.putString(SBGEncryptedPreferenceConstants.KEY_MSITE_BLOCKING_INITIATED, result.optString("BlockingInitiated", "False"));
            store.putString(SBGEncryptedPreferenceConstants.KEY_MSITE_BLOCKING_MSG, result.optString("BlockingContent", ""));
            store.putString(SBGEncryptedPreferenceConstants.KEY_MSITE_MB_VERSION, result.optString("MB_VER", ""));
        } catch (JSONException e) {
            Log2.warn(TAG, "maintenance answer is no JSON", e);
        }
    }
}
