package app.reflect;

/** The brand and channel this build identifies itself with (device ids, environments, analytics). */
public final class DeviceIdPrefix {
    public static final String PREFIX = "STG";
    public static final String DEFAULT = PREFIX;
    public static final String value = PREFIX;
    public static final String brandName = "STG";
    public static final String brandCode = "stg";
    public static final String channelName = "Android";
    public static final String siteSection = "mobile app";

    private DeviceIdPrefix() {
    }
}
