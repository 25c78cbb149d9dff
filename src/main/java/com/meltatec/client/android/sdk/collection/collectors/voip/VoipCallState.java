package com.meltatec.client.android.sdk.collection.collectors.voip;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum VoipCallState {
    IDLE,
    RINGING,
    IN_CALL,
    UNSUPPORTED;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * 0 gives IDLE, 1 gives RINGING and 3 gives IN_CALL. Every other value, including 2 and
         * negatives, gives UNSUPPORTED.
         */
        public final VoipCallState getMode(int i) {
            if (i == 0) {
                return VoipCallState.IDLE;
            }
            if (i == 1) {
                return VoipCallState.RINGING;
            }
            if (i != 3) {
                return VoipCallState.UNSUPPORTED;
            }
            return VoipCallState.IN_CALL;
        }
    }
}
