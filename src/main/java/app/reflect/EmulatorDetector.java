/*
 * Checks for signs of an emulator in three stages and stops at the first hit: set flags in
 * EmulatorSignatures.propertyFlags, then launchable packages from its package list, then known
 * files of several emulator families. Each hit is recorded through the inherited log method with a
 * numeric code and the index of the matching entry, and getDetectionTag serializes those records
 * under the name EmulatorDetection. The result array always has three entries, at most one of them
 * true.
 */
package app.reflect;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.rsa.mobilesdk.sdk.MobileAPI;

import java.io.File;

public final class EmulatorDetector extends DebugLog {
    private Context context;

    public EmulatorDetector(Context context, boolean debug) {
        super(debug);
        this.context = context;
    }

    public final Boolean[] detectEmulator() {
        boolean verbose = MobileAPI.d;
        boolean propertyFound = false;
        for (int i = 0; i < EmulatorSignatures.propertyFlags.length; i++) {
            if (EmulatorSignatures.propertyFlags[i]) {
                this.log("2007", String.valueOf(i));
                propertyFound = true;
                break;
            }
        }
        boolean packageFound = false;
        if (!propertyFound) {
            Context context = this.context;
            if (context != null) {
                PackageManager packageManager = context.getPackageManager();
                for (int i = 0; i < EmulatorSignatures.emulatorPackages.length; i++) {
                    Intent intent = packageManager.getLaunchIntentForPackage(EmulatorSignatures.emulatorPackages[i]);
                    // Flag 65536 is PackageManager.MATCH_DEFAULT_ONLY, so a package counts only
                    // when its launch intent resolves to an activity that accepts the default
                    // category.
                    if (intent != null && !packageManager.queryIntentActivities(intent, 65536).isEmpty()) {
                        this.log("2001", String.valueOf(i));
                        packageFound = true;
                        break;
                    }
                }
            } else {
                verbose = MobileAPI.d;
            }
        }
        // The file groups are tried in order with codes 2003, 2002, 2004 and 2005, and the ||
        // chain stops at the first group with an existing path.
        boolean fileFound = !propertyFound && !packageFound
                && (this.anyFileExists(EmulatorSignatures.bluestacksFiles, 2003) || this.anyFileExists(EmulatorSignatures.qemuFiles, 2002) || this.anyFileExists(EmulatorSignatures.genymotionFiles, 2004) || this.anyFileExists(EmulatorSignatures.nemuFiles, 2005));
        Boolean[] results = new Boolean[]{propertyFound, packageFound, fileFound};
        verbose = MobileAPI.d;
        return results;
    }

    public final String getDetectionTag() {
        return this.toJson("EmulatorDetection");
    }

    /**
     * Logs the given code with the index of the first existing path and returns true; an empty
     * array returns false.
     */
    private boolean anyFileExists(String[] paths, int code) {
        int index = 0;
        for (String path : paths) {
            if (new File(path).exists()) {
                this.log(String.valueOf(code), String.valueOf(index));
                return true;
            }
            ++index;
        }
        return false;
    }
}
