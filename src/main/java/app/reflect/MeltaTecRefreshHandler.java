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
        MeltaTecFeature.Companion localCompanion = MeltaTecFeature.Companion;
        // Nothing happens unless logEnabledState() returns true.
        if (localCompanion.isMeltaTecEnabled()) {
            try
            {
                String str1 = TAG;
                String str2 = new StringBuilder("MeltaTec RefreshData: ").append(url).toString();
                if (Log2.logger == null) {
                    Log2.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                Log2.logger.info(str1, str2);
                // The url argument must be a JSON object; otherwise parsing throws and the catch
                // below only logs it.
                JSONObject localJSONObject1 = new JSONObject(url);
                JSONObject localJSONObject2 = localJSONObject1.optJSONObject("model");
                // values inside "model" take precedence over top-level ones
                String context = (localJSONObject2 != null) && (localJSONObject2.has("context")) ? localJSONObject2.optString("context")
                        : localJSONObject1.optString("context");
                // A missing shouldFlush defaults to false, so no flush happens.
                boolean shouldFlush = (localJSONObject2 != null) && (localJSONObject2.has("shouldFlush")) ? localJSONObject2.optBoolean("shouldFlush", false)
                        : localJSONObject1.optBoolean("shouldFlush", false);
                final String str3 = context;
                final boolean bool = shouldFlush;
                // The MeltaTec calls run later on an executor, not on the caller's thread.
                // Exceptions thrown there do not reach the catch below.
                ContextCompat.getMainExecutor((Context)AppContextProvider.current()).execute(new Runnable()
                {
                    @Override
                    public final void run()
                    {
                        // optString yields "" for a missing key, so an absent context skips the
                        // refresh. A flush can still happen.
                        if ((str3 != null) && (!str3.isEmpty()))
                        {
                            Intrinsics.checkNotNull(str3);
                            MeltaTec.refreshContext(str3);
                        }
                        if (bool) {
                            MeltaTec.flush();
                        }
                    }
                });
                return;
            }
            catch (Exception localException)
            {
                String str1 = TAG;
                String str2 = "RefreshData for MeltaTec exception: ".concat(String.valueOf(localException));
                if (Log2.logger == null) {
                    Log2.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                Log2.logger.debug(str1, str2);
                return;
            }
        }
    }

    @Override
    public final void attach(Context payloadContext) {}

    /**
     * The byte constructor ignores its argument and only exposes the private constructor.
     */
    public static final class ConfigConstructorMarker
    {
        private ConfigConstructorMarker() {}

        public ConfigConstructorMarker(byte b)
        {
            this();
        }
    }
}
