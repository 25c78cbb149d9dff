package org.qualaro.bank.notification.parser;

/**
 * A push message or one of its parts that is missing or is not the JSON it should be.
 */
public class ApsFormatException extends Exception {
    public ApsFormatException(String message) {
        super(message);
    }

    public ApsFormatException(String message, Throwable cause) {
        super(message, cause);
    }
}
