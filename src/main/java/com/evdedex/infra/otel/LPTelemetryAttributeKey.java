/*
 * Gives each trace attribute a constant whose getValue returns the dotted key written on spans,
 * such as os.version for OS_VERSION.
 */
package com.evdedex.infra.otel;

/** The attribute names the SDK's traces carry (OpenTelemetry naming). */
public enum LPTelemetryAttributeKey {
    SERVICE_NAME("service.name"),
    TELEMETRY_SDK_LANGUAGE("telemetry.sdk.language"),
    TELEMETRY_SDK_NAME("telemetry.sdk.name"),
    TELEMETRY_SDK_VERSION("telemetry.sdk.version"),
    OS_TYPE("os.type"),
    OS_VERSION("os.version"),
    DEVICE_MODEL_IDENTIFIER("device.model.identifier"),
    /**
     * The key carries no prefix, unlike the constant's name.
     */
    LP_ACCOUNT_ID("account.id"),
    URL_FULL("url.full"),
    METHOD("http.request.method");

    private final String value;

    LPTelemetryAttributeKey(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
