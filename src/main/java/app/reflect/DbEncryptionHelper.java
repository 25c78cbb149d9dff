/*
 * Prepares database row values for storage and returns the same object after changing it. It
 * writes the current encryption version's ordinal under "encryptVer". When that version is
 * VERSION_1, it replaces the "text" and "metadata" values with the output of the DB encryption
 * service; otherwise they are left as they are. Null or absent values are skipped.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentValues;

import com.evdedex.infra.Infra;
import com.evdedex.infra.utils.EncryptionVersion;

public final class DbEncryptionHelper {
    public static final ContentValues encryptSensitiveFields(ContentValues contentValues) {
        Intrinsics.checkNotNullParameter(contentValues, "");
        EncryptionVersionProvider.Companion companion = EncryptionVersionProvider.COMPANION;
        EncryptionVersion version = EncryptionVersionProvider.Companion.currentVersion();
        contentValues.put("encryptVer", Integer.valueOf(version.ordinal()));
        String it = contentValues.getAsString("text");
        if (it != null) {
            contentValues.put("text", version == EncryptionVersion.VERSION_1 ? Infra.instance.getDBEncryptionService().encrypt(it) : it);
        }
        String metadata = contentValues.getAsString("metadata");
        if (metadata != null) {
            contentValues.put("metadata", version == EncryptionVersion.VERSION_1 ? Infra.instance.getDBEncryptionService().encrypt(metadata) : metadata);
        }
        return contentValues;
    }
}
