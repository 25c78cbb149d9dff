// Stand-in for the app protector's environment probe (outside code, not shipped here). The
// protection is not rebuilt: the probe finds nothing (0, no findings), so the code after it runs
// on; the hidden-string lookups the protector's reaction would make stay unreachable.
package app.reflect;

import java.util.List;

public final class EnvironmentChecks {
    private EnvironmentChecks() {
    }

    public static int collect(List<?> findings) {
        return 0;
    }
}
