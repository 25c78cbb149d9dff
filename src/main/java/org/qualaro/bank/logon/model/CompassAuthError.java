/*
 * Maps error codes from the Compass authentication service onto enum constants that the app treats
 * as SBGError values. parse takes the first error in a list and looks its code up among the
 * constants' numeric values. It returns the matching constant with the service message attached,
 * GenericError.SESSION_EXPIRED for the two session codes, SYSTEM_ERROR for an empty list, or
 * UNKNOWN_ERROR_MESSAGE when nothing matches. isInvalidCredentialError then lets callers test a
 * parsed result for the credential failures.
 */
package org.qualaro.bank.logon.model;

import com.dorrifen.banking.commons.model.SBGError;
import com.dorrifen.banking.commons.transaction.WBGError;
import com.dorrifen.banking.session.stg.exception.CompassAuthenticationException;

import java.util.List;

/**
 * Each numeric value below is distinct, so a service code matches at most one constant.
 */
public enum CompassAuthError implements SBGError {

    QB_SYSTEM_ERROR(60000000),
    QB_INVALID_ACCOUNT_ERROR(60000003),
    QB_INACTIVE_ACCOUNT_ERROR(60000004),
    QB_CREDIT_CARD_SYSTEM_UNAVAILABLE(60000005),
    QB_REGISTRATION_FAILED(60000006),
    QB_INVALID_SESSION_ERROR(60000007),
    INVALID_SERVICE_NAME_ERROR(60000008),
    INVALID_INPUT_PARAMS_ERROR(60000009),
    INVALID_TOKEN_ERROR(60000010),
    TOKEN_EXPIRED_ERROR(60000011),
    QB_MORE_THAN_TWO_ACCOUNTS_SPECIFIED_FOR_REGISTRATION(60000013),
    INVALID_CUSTOMER_REGISTRATION_ERROR(60000014),
    SERVICE_UNAVAILABLE_ERROR(60000015),
    QB_ACCOUNT_NOT_AVAILABLE_ERROR(60000016),
    QB_NO_ACCOUNT_SPECIFIED_DURING_REGISTRATION(60000017),
    QB_INVALID_USER_CREDENTIAL_ERROR(60000018),
    QB_SYSTEM_UNAVAILABLE_ERROR(60000019),
    QB_CUSTOMER_ALREADY_REGISTERED_FOR_DEVICE(60000020),
    QB_LOW_BALANCE_GREATER_THAN_HIGH_BALANCE(60000021),
    QB_THROTTLING_FAILED(60000023),
    QB_INVALID_SERVICE_NAME(60000024),

    QB_INVALID_SIMPLIFIED_LOGON_TOKEN_ERROR(60000025),
    QB_SIMPLIFIED_LOGON_TOKEN_EXPIRED_ERROR(60000026),

    QB_INVALID_QUICK_PAY_TOKEN(60000030),
    QB_QUICK_PAY_TOKEN_EXPIRED(60000031),
    QB_INVALID_AMOUNT(60000032),

    QB_EHUB_ERRORS(60000040),
    QB_WITHDRAWAL_NOT_AVAILABLE(60000042),
    QB_INSUFFICIENT_FUNDS(60000043),
    QB_ACCOUNTS_NOT_COMPATIBLE(60000044),
    QB_DAILY_LIMIT_EXCEEDED(60000045),

    QB_GENERIC_ERROR(60000046),

    QB_DEBIT_NOT_AVAILABLE(215),

    // OnBoarding tickets
    ON_BOARDING_TICKET_TIMEOUT_ERROR(60000047),

    // CHALLENGE SAFI ERRORS
    SAFI_DENY_ERROR(60000048),
    SAFI_CHALLENGE_ERROR(60000049),

    NOTIFICATION_NO_ALERTS(60000103),
    NOTIFICATION_CUSTOMER_NOT_REGISTERED(60000104),
    NOTIFICATION_SERVICE_NOT_AVAILABLE(60000105),

    NO_RECORD_FOR_RENEW_REG(60000213),

    // Compass
    SYSTEM_ERROR(70000000),
    INVALID_USER_CREDENTIALS(70000001),
    INVALID_USER_CREDENTIALS_ACCESS_DISABLED(70000002),
    INVALID_USER_CREDENTIALS_ACCESS_SUSPENDED(70000003),
    INVALID_INPUT_PARAMETERS(70000004),
    SERVICE_CURRENTLY_UNAVAILABLE(70000005),
    INVALID_TOKEN(70000006),
    TOKEN_EXPIRED(70000007),
    INVALID_SERVICE_NAME(70000008),
    SECURITY_NUMBER_CHANGED(70000009),
    INVALID_CREDENTIALS(70000013),
    INVALID_CREDENTIALS_MAX_ATTEMPT_REACHED(70000014),

    // session expires
    INVALID_SESSION_OR_EXPIRED(70000010),


    // unknown
    UNKNOWN_ERROR_MESSAGE(0);

    final private int value;

    /**
     * The message is stored on the shared enum constant and replaced by each parse that returns
     * that constant, so every holder of it sees the latest service message; it stays null until a
     * parse sets it.
     */
    private String message;

    CompassAuthError(final int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public static SBGError parse(final CompassAuthenticationException e) {
        return parse(e.getCompassErrors());
    }

    /**
     * Only the first entry of the list is examined, and later errors are ignored. A null or empty
     * list returns SYSTEM_ERROR without touching its message.
     */
    public static SBGError parse(final List<WBGError> compassErrors) {
        if (compassErrors == null || compassErrors.isEmpty()) {
            return SYSTEM_ERROR;
        }
        final WBGError compassError = compassErrors.get(0);
        for (final CompassAuthError e : CompassAuthError.values()) {
            // The code is converted with Integer.valueOf and compared by value; for example, code
            // 70000001 matches INVALID_USER_CREDENTIALS, which is returned carrying the service
            // message.
            if (e.value == Integer.valueOf(compassError.getCode())) {
                switch (e) {
                    // Codes 70000010 and 60000007 both collapse to GenericError.SESSION_EXPIRED, a
                    // different enum, and no message is attached.
                    case INVALID_SESSION_OR_EXPIRED:
                    case QB_INVALID_SESSION_ERROR:
                        return GenericError.SESSION_EXPIRED;
                    default:
                        e.setMessage(compassError.getMessage());
                        return e;
                }

            }
        }
        // Reached when no constant matches, for example code 12345. A code of 0 has already
        // matched UNKNOWN_ERROR_MESSAGE inside the loop, with the same result.
        UNKNOWN_ERROR_MESSAGE.setMessage(compassError.getMessage());
        return UNKNOWN_ERROR_MESSAGE;
    }


    /**
     * True only for the four credential constants listed below. The disabled and suspended
     * credential variants, any other SBGError type and null all give false, since instanceof fails
     * on null.
     */
    public static boolean isInvalidCredentialError(final SBGError sbgError) {
        if (sbgError instanceof CompassAuthError) {
            final CompassAuthError compassAuthError = (CompassAuthError) sbgError;
            switch (compassAuthError) {
                case INVALID_USER_CREDENTIALS:
                case INVALID_CREDENTIALS:
                case INVALID_CREDENTIALS_MAX_ATTEMPT_REACHED:
                case QB_INVALID_USER_CREDENTIAL_ERROR:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }
}
