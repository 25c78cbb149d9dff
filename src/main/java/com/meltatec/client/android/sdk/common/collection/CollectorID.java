/*
 * Lists each collector kind together with the snake-case name its one-off value is sent under.
 * CollectorRepository keys collectors by these constants, and DataQueue pairs each queued item
 * with one. WupMessageBuilder labels data items with the constant's name(), but static items use
 * this string. Renaming a constant therefore changes the label on data items only, and changing
 * the string changes static items only.
 */
package com.meltatec.client.android.sdk.common.collection;

/**
 * Every collector of the SDK. The static field name is the key under which a collector's
 * one-off value is sent (the enum name in snake case).
 */
public enum CollectorID {
    AccelerometerEvents("accelerometer_events"),
    AccessibilityEvents("accessibility_events"),
    AndroidID("android_id"),
    ApplicationEvents("application_events"),
    ApplicationName("application_name"),
    ApplicationVersion("application_version"),
    BatteryStatus("battery_status"),
    Bluetooth("bluetooth"),
    CallInfo("call_info"),
    ClientPlatform("client_platform"),
    Clipboard("clipboard"),
    CustomEvents("custom_events"),
    ContextChange("context_change"),
    DeviceApplications("device_applications"),
    DeviceCores("device_cores"),
    DeviceFingerprint("device_fingerprint"),
    DeviceHardware("device_hardware"),
    DeviceManufacturer("device_manufacturer"),
    DeviceMemory("device_memory"),
    DeviceModel("device_model"),
    DeviceProduct("device_product"),
    DeviceSource("device_source"),
    Display("display"),
    Displays("displays"),
    ElementEvents("element_events"),
    Emulator("emulator"),
    FlingEvents("fling_events"),
    Imsi("imsi"),
    Jailbreak("jailbreak"),
    JetpackComposeElementEvents("jetpack_compose_element_events"),
    JetpackComposeElements("jetpack_compose_elements"),
    JetpackComposeKeyEvents("jetpack_compose_key_events"),
    JetpackComposeTouchEvents("jetpack_compose_touch_events"),
    Keyboards("keyboards"),
    Language("language"),
    LatestAccessPoints("latest_access_points"),
    LibraryVersion("library_version"),
    LocalIP("local_ip"),
    LongPressEvents("long_press_events"),
    MACAddress("mac_address"),
    MUID("muid"),
    MainLanguage("main_language"),
    NetworkInterfaces("network_interfaces"),
    OS("os"),
    PinchEvents("pinch_events"),
    SensorList("sensor_list"),
    SimData("sim_data"),
    SimExtData("sim_ext_data"),
    TapEvents("tap_events"),
    Timezone("timezone"),
    TouchEvents("touch_events"),
    WifiInfo("wifi_info");

    /**
     * Static items such as DisplayModel and SimDataModel read this value to label their [name,
     * value] array. For example, Display gives "display".
     */
    private final String staticFieldName;

    CollectorID(String staticFieldName) {
        this.staticFieldName = staticFieldName;
    }

    public final String getStaticFieldName() {
        return this.staticFieldName;
    }
}
