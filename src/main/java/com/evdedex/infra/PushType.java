package com.evdedex.infra;

/** The push service a device registers with at the pusher, and the platform name it is registered under. */
public enum PushType {
    FCM("android");

    private final String platform;

    PushType(String platform) {
        this.platform = platform;
    }

    public String getPlatform() {
        return platform;
    }
}
