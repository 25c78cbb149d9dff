package app.reflect;

/** Holds the registered DeviceIdProvider, looked up from CommonsRegistry on first use. */
public final class DeviceIdHolder {
    public static DeviceIdProvider provider;
    public static DeviceIdProvider instance;
    public static DeviceIdProvider deviceInfo;

    private DeviceIdHolder() {
    }
}
