package app.reflect;

/**
 * The remote-config switches of the AppDynamics reporting: the service as a whole
 * ("appdynamics.service.enabled") and each level ("appdynamics.<level>.enabled", on by default
 * while the service is on).
 */
public final class AppDynamicsConfig {
    private AppDynamicsConfig() {
    }

    public static final class Flags {
        private Flags() {
        }

        public static boolean isActive() {
            return ConfigHolder.get().getBoolean("appdynamics.service.enabled", false);
        }

        public static boolean isEnabled(String level) {
            return isActive() && ConfigHolder.get().getBoolean("appdynamics." + level + ".enabled", true);
        }
    }
}
