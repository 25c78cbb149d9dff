package com.evdedex.api.sdk;

/** A device permission a chat feature asks for (ChatEventListener.onPermissionRequested/Result). */
public enum PermissionType {
    PHOTO_SHARING,
    VOICE_RECORDING
}
