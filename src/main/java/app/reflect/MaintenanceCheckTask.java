package app.reflect;

import android.os.AsyncTask;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.HttpURLConnection;

import org.qualaro.bank.http.HttpBaseNew;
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
        if (offline) {
            store(offlineResponse);
        } else if (url != null) {
            // The check needs no session: the plain transport asks the site, and its answer is
            // stored when it arrives (on the main thread).
            HttpBaseNew.HttpTransport transport = new HttpBaseNew.HttpTransport(url,
                    get ? HttpBaseNew.HttpTransport.METHOD.GET : HttpBaseNew.HttpTransport.METHOD.POST,
                    HttpBaseNew.HttpTransport.RESPONSE_FORMAT.PLAIN);
            HttpBaseNew.execute(transport, new SimpleHttpResponseListener() {
                @Override
                public void responseReceived(HttpBaseNew.HttpTransport response) {
                    if (response.getStatusCode() == HttpURLConnection.HTTP_OK) {
                        try {
                            store((String) response.readBody(true));
                        } catch (JSONException plainNeverParsed) {
                            // a PLAIN answer is handed on as text
                        }
                    } else {
                        LoggerHolder.warn(TAG, "maintenance check failed: " + response.getStatusCode(),
                                response.getErrors().isEmpty() ? null : response.getErrors().get(0));
                    }
                }
            }, false);
        }
        return null;
    }

    /** Stores the fields of data.SLLoginDetailsResult; an answer without them changes nothing. */
    static void store(String body) {
        if (body == null) {
            return;
        }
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
            LoggerHolder.warn(TAG, "maintenance answer is no JSON", e);
        }
    }
}
