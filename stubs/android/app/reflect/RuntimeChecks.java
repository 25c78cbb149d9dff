// Stand-in for the obfuscator's runtime integrity probe (outside code, not shipped here). The
// probe's checks are the protector's own and are not rebuilt, so collecting its signal throws.
package app.reflect;

import java.util.List;

public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static final class Collector {
        private Collector() {
        }

        public static int collect(List<?> findings) {
            throw new IllegalStateException("RuntimeChecks: the obfuscator's integrity probe is not shipped here");
        }
    }
}
