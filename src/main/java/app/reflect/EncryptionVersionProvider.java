package app.reflect;

import com.evdedex.infra.utils.EncryptionVersion;

/** Which encryption new rows of the chat SDK's database get: the current version. */
public final class EncryptionVersionProvider {
    public static final Companion COMPANION = new Companion();

    private EncryptionVersionProvider() {
    }

    public static final class Companion {
        private Companion() {
        }

        public static EncryptionVersion currentVersion() {
            return EncryptionVersion.VERSION_1;
        }
    }
}
