/*
 * Call states derived from an AudioManager mode, with UNSUPPORTED for any mode that is not mapped.
 * The mapping lives in the Companion's getMode.
 */
package com.meltatec.client.android.sdk.collection.collectors.voip;

import android.media.AudioManager;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum VoipCallState {
    IDLE,
    RINGING,
    IN_CALL,
    /**
     * The order of these constants sets the ordinals that VoipCallModel serializes.
     */
    UNSUPPORTED;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * MODE_NORMAL maps to IDLE, MODE_RINGTONE to RINGING and MODE_IN_COMMUNICATION to IN_CALL.
         * Every other mode, including MODE_IN_CALL, falls through to UNSUPPORTED.
         */
        public final VoipCallState getMode(int mode) {
            if (mode == AudioManager.MODE_NORMAL) {
                return VoipCallState.IDLE;
            }
            if (mode == AudioManager.MODE_RINGTONE) {
                return VoipCallState.RINGING;
            }
            if (mode != AudioManager.MODE_IN_COMMUNICATION) {
                return VoipCallState.UNSUPPORTED;
            }
            return VoipCallState.IN_CALL;
        }
    }
}
