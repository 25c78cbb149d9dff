/*
 * Handles sms: links by building an ACTION_SENDTO intent and starting it from the hosting
 * activity. The URL is split at "body=": the decoded text after it becomes the message body. The
 * part before it is stripped to digits and plus signs, and kept as the recipient only if it fits
 * the mobile-number pattern. Devices without telephony get a toast, and the URL is not claimed.
 */
package app.reflect;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.qualaro.bank.R;

public final class SmsPlugin extends PrefixUrlHandler {
	private static final String TAG;

	static {
		TAG = "SmsPlugin";
	}

  	public SmsPlugin(Context context) {
        super(context);
	}

    @Override
    public final String getName() {
        return "sms";
    }

    @Override
    public final String getUrlPrefix() {
        return "sms:";
    }

    @Override
    public final boolean shouldOverride(final WebView webView, final String url) {
        Context context = webView.getContext();
        if (Utils.hasTelephony(context)) {
            Context current = webView.getContext();
            String number = null;
            Context activityContext;
            // Unwrap the context until the hosting activity is found
            while (true) {
                if (!(current instanceof ContextWrapper)) {
                    activityContext = null;
                    break;
                }
                if (current instanceof Activity) {
                    activityContext = (Activity) current;
                    break;
                }
                current = ((ContextWrapper) current).getBaseContext();
            }
            final Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
            // The bare "smsto:" data is used when no valid number is found; a matching number
            // replaces it below.
            sendIntent.setData(Uri.parse("smsto:"));
            final String body = extractBody(url);
            final int bodyStart = url.indexOf("body=");
            final String tempNumber = bodyStart >= 0 ? url.substring(0, bodyStart) : url;
            if (!TextUtils.isEmpty(tempNumber)) {
                // Accepts an optional +61 (optionally followed by "(0)") or a leading 0, then 4,
                // then exactly eight digits. Example: "sms:0400 000 000?body=Hi" gives tempNumber
                // "sms:0400 000 000?", which strips to "0400000000" and matches.
                Pattern pattern = Pattern.compile("^(?:\\+?61(?:\\(0\\))?|0)(?:4)[0-9]{8}$");
                Matcher matcher = pattern.matcher(tempNumber.replaceAll("[^\\d+]", ""));
                if (matcher.find()) {
                    number = matcher.group(0);
                }
            }
            if (!TextUtils.isEmpty(body)) {
                // The body is put under both the standard EXTRA_TEXT key and the sms_body key.
                sendIntent.putExtra("android.intent.extra.TEXT", body);
                sendIntent.putExtra("sms_body", body);
            }
            if (!TextUtils.isEmpty(number)) {
                sendIntent.putExtra("address", number);
                sendIntent.setData(Uri.fromParts("smsto", number, null));
            }
            // The intent is started only if some activity resolves it; otherwise nothing opens,
            // yet true is still returned.
            if (sendIntent.resolveActivity(activityContext.getPackageManager()) != null) {
                activityContext.startActivity(sendIntent);
            }
            // Event is handled.
            return true;
        }
        Toast.makeText(context, context.getString(R.string.sms_feature_unavailable), Toast.LENGTH_LONG).show();
        return false;
    }

    private static String extractBody(String url) {
        String body = null;
        try {
            final String decodedUrl = Uri.decode(url);
            final int bodyIndex = decodedUrl.indexOf("body=");
            if (bodyIndex >= 0) {
                // Everything from the first "body=" to the end is taken, and every "body=" inside
                // it is removed, so "sms:?body=Hi%20there" yields "Hi there".
                body = decodedUrl.substring(bodyIndex).replace("body=", "");
            }
        } catch (final Exception e) {
            String message = "Exception while parsing the given url. " + e.toString();
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(TAG, message, e);
        }
        return body;
    }
}
