/*
 * Handles a WebView hook call whose url argument is a JSON payload. When the MeltaTec feature is
 * enabled, it logs the payload and reads context and shouldFlush from it. It then posts a task to
 * the main executor that refreshes the MeltaTec context and flushes if asked. attach does nothing,
 * so no state is kept between calls.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.dorrifen.banking.commons.CommonsRegistry;

import org.json.JSONObject;
import org.qualaro.bank.meltatec.MeltaTec;

/**
 * Reads a JSON payload passed in as url and refreshes the MeltaTec context and flush state from
 * it.
 */
public final class MeltaTecRefreshHandler
        implements WebViewHook
{
    /**
     * Log tag for both the info log of each payload and the debug log of parse failures.
     */
    private static final String TAG;

    static
    {
        new ConfigConstructorMarker((byte)0);
        TAG = "RefreshDataForMeltaTecHandler";
    }

    @Override
    public final void loadUrl(WebView payloadWV, String url)
    {
        Intrinsics.checkNotNullParameter(url, "");
        // Nothing happens unless isMeltaTecEnabled() returns true.
        if (MeltaTecFeature.Companion.isMeltaTecEnabled()) {
            try
            {
                String message = new StringBuilder("MeltaTec RefreshData: ").append(url).toString();
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.info(TAG, message);
                // Malformed JSON throws JSONException here, which the catch below logs, and
                // nothing is posted.
                JSONObject payload = new JSONObject(url);
                JSONObject model = payload.optJSONObject("model");
                // values inside "model" take precedence over top-level ones
                final String context = (model != null) && (model.has("context")) ? model.optString("context")
                        : payload.optString("context");
                // Example: {"model":{"context":"a"},"shouldFlush":true} gives context "a" from
                // model and shouldFlush true from the top level, since model lacks that key. A
                // flag missing from both levels defaults to false.
                final boolean shouldFlush = (model != null) && (model.has("shouldFlush")) ? model.optBoolean("shouldFlush", false)
                        : payload.optBoolean("shouldFlush", false);
                // The MeltaTec calls run later on an executor, not on the caller's thread.
                // Exceptions thrown there do not reach the catch below.
                ContextCompat.getMainExecutor(AppContextProvider.current()).execute(new Runnable()
                {
                    @Override
                    public final void run()
                    {
                        // optString returns an empty string for a missing key, so an absent
                        // context skips the refresh while a flush may still run.
                        if ((context != null) && (!context.isEmpty()))
                        {
                            Intrinsics.checkNotNull(context);
                            MeltaTec.refreshContext(context);
                        }
                        if (shouldFlush) {
                            MeltaTec.flush();
                        }
                    }
                });
                return;
            }
            catch (Exception localException)
            {
                String message = "RefreshData for MeltaTec exception: ".concat(String.valueOf(localException));
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.debug(TAG, message);
                return;
            }
        }
    }

    @Override
    public final void attach(Context payloadContext) {}

    public static final class ConfigConstructorMarker
    {
        private ConfigConstructorMarker() {}

        public ConfigConstructorMarker(byte b)
        {
            this();
        }
    }
}
