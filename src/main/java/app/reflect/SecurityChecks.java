package app.reflect;

import android.app.KeyguardManager;
import android.content.Context;

/** Device checks the chat SDK makes before it shows protected text. */
public final class SecurityChecks {
    private SecurityChecks() {
    }

    /** True when the device is protected by a screen lock (PIN, pattern, password or biometrics). */
    public static boolean isSecure(Context context) {
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguard != null && keyguard.isDeviceSecure();
    }
}
