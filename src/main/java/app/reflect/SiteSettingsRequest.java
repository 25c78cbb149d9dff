/*
 * Fetches the account properties settings for one account with a GET and passes the body to the
 * stored callback, treating an empty body as an error. A static helper also hands out a cached
 * timestamp from the device's elapsed-realtime clock, refreshing it only on some calls.
 */
package app.reflect;

import android.os.SystemClock;
import android.text.TextUtils;

import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.network.http.request.HttpRequest;
import com.evdedex.infra.otel.LPTraceType;

import java.util.List;

public final class SiteSettingsRequest implements RequestTask {
    /**
     * Static, so shared by all instances; written only by nextTimestamp.
     */
    public static int lastTimestamp = 0;
    /**
     * Counts nextTimestamp calls; its value before each increment decides whether the timestamp is
     * refreshed.
     */
    public static int callCount = 0;

    ResultCallback5<String, Exception> callback;
    private String host;
    private String accountId;
    private List<String> headers;

    public SiteSettingsRequest(String host, String accountId, List<String> headers, ResultCallback5<String, Exception> callback) {
        this.host = host;
        this.callback = callback;
        this.accountId = accountId;
        this.headers = headers;
    }

    @Override
    public void execute() {
        String siteConfigUrl = String.format("https://%s/api/account/%s/configuration/setting/accountproperties",
                host,
                accountId);
        HttpRequest request = new GetRequest(siteConfigUrl, LPTraceType.ACCDN_SETTINGS_REQ);

        // A 30-second connection timeout; the headers list is installed as bypass paths.
        request.connectionTimeout = 30000;

        request.setBypassPaths(headers);
        request.setResponseListener(new ResultCallback5<String, Exception>() {
            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Logger.d("SiteSettingsRequest", "siteSettingsRequest - onCompleted " + result, null);

                    // callback is used without a null check here and in onError, so it must be set
                    // at construction.
                    callback.onSuccess(result);
                } else {
                    Logger.e("SiteSettingsRequest", ErrorCode.ERR_0000004C, "onSuccess: site settings string is empty", null);
                    callback.onError(new Exception("site settings string is empty"));
                }
            }

            @Override
            public void onError(Exception e) {
                Logger.d("SiteSettingsRequest", "Exception: ", e);
                callback.onError(e);
            }
        });

        HttpHandler.execute(request);
    }

    /**
     * Refreshes lastTimestamp from SystemClock.elapsedRealtime, cast to int, when the count before
     * incrementing is a multiple of the divisor; otherwise it returns the cached value. Example:
     * the first call sees 0, refreshes and returns the new value, and later calls return that same
     * value until the count reaches the next multiple.
     */
    public static int nextTimestamp() {
        boolean mod = callCount++ % 6700079 == 0;
        return mod ? (lastTimestamp = (int) SystemClock.elapsedRealtime()) : lastTimestamp;
    }
}
