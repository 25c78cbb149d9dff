// Stand-in for the obfuscator's environment probe (outside code, not shipped here). The probe's
// checks are the protector's own and are not rebuilt, so collecting its signal throws.
package app.reflect;

import java.util.List;

public final class EnvironmentChecks {
    private EnvironmentChecks() {
    }

    public static int collect(List<?> findings) {
        throw new IllegalStateException("EnvironmentChecks: the obfuscator's environment probe is not shipped here");
    }
}
