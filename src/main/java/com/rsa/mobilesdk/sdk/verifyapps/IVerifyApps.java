/*
 * Declares operations that report results to callback listeners or start a verification run.
 * Outcomes are described by an enum of status flag, code and message.
 */
package com.rsa.mobilesdk.sdk.verifyapps;

import app.reflect.SdkCallbacks;

public interface IVerifyApps {

    void checkVerifyApps(SdkCallbacks.Listener<SdkCallbacks.SensorEvent2> callbackHandler);

    void checkVerifyAppsStatus(SdkCallbacks.Listener<SdkCallbacks.VerificationEvent> callbackHandler);

    void startVerification();

    /**
     * Outcome table: each entry pairs a success flag with a code and a readable message. Only
     * SUCCESS has status true.
     */
    public enum VerifyAppsMessages {
        SUCCESS(true, "RSA-200", "Success"),
        SAFETY_NET_CLIENT_ERROR(false, "RSA-300", "SafetyNet client instance is null"),
        SAFETY_NET_DEPENDENCY_MISSING(false, "RSA-302", "Missing required SafetyNet dependency"),
        GENERAL_ERROR_VERIFY_APPS(false, "RSA-500", "Failed to get valid response from SafetyNet Verify apps API"),
        GENERAL_ERROR(false, "RSA-301", "Something went wrong while processing");

        private boolean status;
        private String code;
        private String message;

        /**
         * The values are set once here and are only read through the getters below.
         */
        VerifyAppsMessages(boolean status, String code, String message) {
            this.status = status;
            this.code = code;
            this.message = message;
        }

        /**
         * True only for SUCCESS; callers can branch on this without comparing codes.
         */
        public final boolean getStatus() {
            return status;
        }

        public final String getCode() {
            return this.code;
        }

        public final String getMessage() {
            return this.message;
        }
    }
}
