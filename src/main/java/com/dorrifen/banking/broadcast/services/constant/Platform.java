package com.dorrifen.banking.broadcast.services.constant;

/** The platforms a broadcast message can be meant for. */
public enum Platform {
    ANDROID_PHONE
}
