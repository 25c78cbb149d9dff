// Stand-in for the app-protection SDK's configuration (outside code, not served by any
// registry): the interceptors collected by its builder.
package o;

import java.util.ArrayList;
import java.util.List;

public final class SecurityConfig {
    public final List<ActivityInterceptor> interceptors;

    public SecurityConfig(Builder builder, byte marker) {
        this.interceptors = new ArrayList<>(builder.interceptors);
    }

    public static final class Builder {
        public final List<ActivityInterceptor> interceptors = new ArrayList<>();
    }
}
