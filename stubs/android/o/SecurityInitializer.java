// Stand-in for the app-protection SDK's entry point (outside code, not served by any registry).
// The protection itself is not rebuilt: initialize only records what it was given.
package o;

import java.util.List;

public final class SecurityInitializer {
    private static List<ActivityInterceptor> interceptors;
    private static SecurityOptions options;

    private SecurityInitializer() {
    }

    public static void initialize(List<ActivityInterceptor> interceptors, SecurityOptions options) {
        SecurityInitializer.interceptors = interceptors;
        SecurityInitializer.options = options;
    }
}
