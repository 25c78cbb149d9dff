package com.meltatec.client.android.sdk.contract.externalCollectors.continuousCollectors.wifiInfo;

/**
 * An immutable holder passed to onCollectedData. Any field may be null, and the collector replaces
 * only a null ssid.
 */
public final class WifiInfoModelEx {

    /**
     * The SSID of the access point.
     */
    private final String ssid;

    /**
     * The BSSID of the access point.
     */
    private final String bssid;

    /**
     * The current IP address of the wifi connection.
     */
    private final String ip;

    public final String getSsid() {
        return ssid;
    }

    public final String getIp() {
        return ip;
    }

    public final String getBssid() {
        return bssid;
    }


    public WifiInfoModelEx(String ssid, String bssid, String ip) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.ip = ip;
    }
}
