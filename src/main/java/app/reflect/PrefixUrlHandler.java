/*
 * Base for web plugins that claim URLs starting with the subclass's prefix, compared
 * case-insensitively under the device locale. Subclasses supply the name, the prefix and
 * shouldOverride, while handleUrl stays with the parent.
 */
package app.reflect;

import android.content.Context;
import android.webkit.WebView;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.Locale;

public abstract class PrefixUrlHandler extends WebPluginBase {
    public PrefixUrlHandler(Context context) {
        super(context);
    }

    /**
     * Joins the name and a fixed version; for example, customerinfo becomes customerinfo/1.0.
     */
    public final String getVersionedName() {
        Object[] objArr = new Object[2];
        objArr[0] = getName();
        objArr[1] = "1.0";
        return String.format("%s/%s", objArr);
    }

    @Override
    public final boolean matchesUrl(String str) {
        // Fills the shared static provider from CommonsRegistry on first use; later calls reuse
        // it.
        if (DeviceIdHolder.provider == null) {
            DeviceIdHolder.provider = CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class);
        }
        Locale locale = DeviceIdHolder.provider.getLocale();
        // Both sides are lower-cased with the same locale, so "CustomerInfo:x" matches the prefix
        // "customerinfo:".
        return str.toLowerCase(locale).startsWith(getUrlPrefix().toLowerCase(locale));
    }

    @Override
    public String toString() {
        Object[] objArr = new Object[3];
        // Takes the last package segment. For a class in app.reflect this gives "reflect", for
        // example "With: (reflect) CustomerInfoHandler using [customerinfo:]".
        String[] split = getClass().getPackage().getName().split("\\.");
        objArr[0] = split[split.length - 1];
        objArr[1] = getClass().getSimpleName();
        objArr[2] = getUrlPrefix();
        return String.format("With: (%s) %s using [%s]", objArr);
    }

    protected abstract String getName();

    protected abstract String getUrlPrefix();

    @Override
    public final boolean handleUrl(WebView webView, String str) {
        return super.handleUrl(webView, str);
    }

    @Override
    public abstract boolean shouldOverride(WebView webView, String str);
}
