package app.reflect;

import android.content.Context;
import android.content.pm.PackageManager;

/** The host app's version, as the chat SDK reports it to its servers. */
public final class SdkVersionChecker {
    private SdkVersionChecker() {
    }

    /** The app's version name, or "" when the package can't be read. */
    public static String getAppVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
