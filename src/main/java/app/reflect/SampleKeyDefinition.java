/*
 * Describes an RSA keystore entry under alias "sample_keystore_alias", paired with the
 * encrypted-preference key KEY_SAMPLE_KEYSTORE_ALIAS. The static block only creates and drops a
 * guard instance when the class loads.
 */
package app.reflect;

import com.dorrifen.banking.commons.store.Key;

import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;

public final class SampleKeyDefinition implements KeyWrapper<Key> {

    static {
        new SampleKeyGuard((byte) 0);
    }

    @Override
    public final String getAlias() {
        return "sample_keystore_alias";
    }

    @Override
    public final String getAlgorithm() {
        return "RSA";
    }

    @Override
    public final Key getKey() {
        return SBGEncryptedPreferenceConstants.KEY_SAMPLE_KEYSTORE_ALIAS;
    }

    public static final class SampleKeyGuard {
        private SampleKeyGuard() {
        }

        public SampleKeyGuard(byte b) {
            this();
        }
    }
}
