// Stand-in for the app protector's runtime integrity probe (outside code, not shipped here). The
// protection is not rebuilt: the probe finds nothing (0, no findings).
package app.reflect;

import java.util.List;

public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static final class Collector {
        private Collector() {
        }

        public static int collect(List<?> findings) {
            return 0;
        }
    }
}
