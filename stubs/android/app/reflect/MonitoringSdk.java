// Stand-in for the chat vendor's monitoring module (engagement lookup), which no registry serves.
// It asks the stand-in chat server (string resource chat_monitoring_url, this machine) which
// engagement fits the consumer and the app's entry points, over plain HTTP, and answers on the
// main thread.
package app.reflect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evdedex.monitoring.sdk.callbacks.MonitoringErrorType;

import org.json.JSONArray;
import org.json.JSONObject;
import org.qualaro.bank.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class MonitoringSdk {
    private static volatile String brandId;
    private static volatile String appInstallId;
    private static volatile String serverUrl;

    private MonitoringSdk() {
    }

    /** Sets the account (brand) and app install id that every engagement request is made for. */
    public static synchronized void init(Context context, String brandId, String appInstallId) {
        MonitoringSdk.brandId = brandId;
        MonitoringSdk.appInstallId = appInstallId;
        serverUrl = context.getApplicationContext().getString(R.string.chat_monitoring_url);
    }

    public static boolean isInitialized() {
        return serverUrl != null;
    }

    /**
     * Asks for the engagement of these consumer identities at the given entry points. sessionId
     * continues an earlier monitoring session (null, or newSession, starts one).
     */
    public static void getEngagement(Context context, final List<Campaign> identities, final ClientConfig params,
            final String sessionId, final EngagementCallback callback, final boolean newSession) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final Engagement engagement = parse(post(serverUrl + "/" + brandId + "/engagement",
                            request(identities, params, sessionId, newSession)));
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onEngagement(engagement);
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onMonitoringError(MonitoringErrorType.REQUEST_FAILED, e);
                        }
                    });
                }
            }
        }, "monitoring").start();
    }

    private static String request(List<Campaign> identities, ClientConfig params, String sessionId, boolean newSession)
            throws Exception {
        JSONArray ids = new JSONArray();
        for (Campaign identity : identities) {
            ids.put(new JSONObject().put("consumerId", identity.consumerId).put("issuer", identity.issuer));
        }
        JSONObject body = new JSONObject().put("appInstallId", appInstallId).put("identities", ids)
                .put("newSession", newSession || sessionId == null);
        if (sessionId != null) {
            body.put("sessionId", sessionId);
        }
        if (params != null) {
            body.put("pageId", params.pageId).put("entryPoints", params.entryPoints)
                    .put("engagementAttributes", params.engagementAttributes);
        }
        return body.toString();
    }

    private static Engagement parse(String json) throws Exception {
        JSONObject response = new JSONObject(json);
        Engagement engagement = new Engagement();
        engagement.label = response.optString("sessionId", null);
        engagement.reference = response.optString("visitorId", null);
        engagement.items = new ArrayList<>();
        JSONArray items = response.optJSONArray("engagements");
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject o = items.getJSONObject(i);
            EngagementItem item = new EngagementItem();
            item.campaignId = o.optString("campaignId", null);
            item.engagementId = o.optString("engagementId", null);
            item.name = o.optString("contextId", null);
            item.entryPoint = o.optString("entryPoint", null);
            engagement.items.add(item);
        }
        return engagement;
    }

    private static String post(String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            if (status >= 400) {
                throw new IOException("Engagement request failed: HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
