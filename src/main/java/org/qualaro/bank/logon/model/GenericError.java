/*
 * Defines app-level errors as Android string resource ids for a message and a title, plus a
 * NextOption telling the caller what to do after the error is shown. Each constant also carries a
 * message and a next option that callers may overwrite at runtime.
 */
package org.qualaro.bank.logon.model;

import com.dorrifen.banking.commons.model.SBGError;

import org.qualaro.bank.R;

public enum GenericError implements SBGError {



    GENERIC_COMPASS(R.string.mobile_banking_unavailable_message, R.string.empty_string),
    NO_INTERNET_CONNECTION(R.string.no_internet_connection_message, R.string.no_internet_connection),
    SESSION_EXPIRED(R.string.session_expired_message, R.string.session_expired_title, NextOption.FINISH),
    FINGERPRINT_SETUP_ERROR(R.string.fingerprint_setup_on_boarding_error_msg),
    QB_TOKEN_EXPIRED(R.string.qb_session_expired_message, R.string.empty_string, NextOption.FINISH),
    CUSTOM_GENERIC_ERROR(R.string.empty_string, R.string.empty_string),
    NOT_TRUSTED_DEVICE_ERROR(R.string.device_not_trusted_error),
    NO_SECURE_HARDWARE_ERROR(R.string.secure_hardware_error),
    DEVICE_NOT_SECURE_ERROR(R.string.device_not_secure_error);

    final int msgResId;
    final int titleResId;
    /**
     * Defaults to NONE; only SESSION_EXPIRED and QB_TOKEN_EXPIRED get FINISH, through the
     * three-argument constructor.
     */
    private NextOption nextOption = NextOption.NONE;

    /**
     * Null until setMessage is called. Like nextOption, it lives on the shared constant, so a
     * change is seen everywhere that constant is used.
     */
    String message;

    GenericError(final int msgResId, final int titleResId) {
        this.msgResId = msgResId;
        this.titleResId = titleResId;
    }

    GenericError(final int msgResId, final int titleResId, final NextOption nextOption) {
        this.msgResId = msgResId;
        this.titleResId = titleResId;
        this.nextOption = nextOption;
    }

    /**
     * Single-argument constants get a title id of 0 rather than a string resource id.
     */
    GenericError(final int msgResId) {
        this(msgResId, 0);
    }

    /**
     * @return the msgResId
     */
    public final int getMsgResId() {
        return msgResId;
    }

    /**
     * @return the titleResId
     */
    public final int getTitleResId() {
        return titleResId;
    }

    public final String getMessage() {
        return message;
    }

    public final void setMessage(final String message) {
        this.message = message;
    }

    public final NextOption getNextOption() {
        return nextOption;
    }

    public final void setNextOption(final NextOption nextOption) {
        this.nextOption = nextOption;
    }
}
