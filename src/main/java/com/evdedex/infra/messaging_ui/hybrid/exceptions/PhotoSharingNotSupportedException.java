package com.evdedex.infra.messaging_ui.hybrid.exceptions;

import com.evdedex.messaging.hybrid.commands.exceptions.ConfigurationException;

import kotlin.jvm.internal.DefaultConstructorMarker;
/**
 * Hybrid Exception when Share a photo
 */
public final class PhotoSharingNotSupportedException extends ConfigurationException {
    /**
     * Mask 3 sets both bits, so this builds the exception with no message and no cause.
     */
    public PhotoSharingNotSupportedException() {
        this(null, null, 3, null);
    }

    // Bit 0 of the mask drops the message, bit 1 drops the cause
    public PhotoSharingNotSupportedException(String str, Throwable th, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // The marker argument is never read; only the mask decides which of message and cause are
        // kept.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : th);
    }

    /**
     * Passes message and cause unchanged to the superclass.
     */
    public PhotoSharingNotSupportedException(String str, Throwable th) {
        super(str, th);
    }
}
