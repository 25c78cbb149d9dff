package com.dorrifen.banking.commons.json;

/**
 * A JSON text could not be read into the requested type.
 */
public class JsonParserException extends RuntimeException {
    public JsonParserException(Throwable cause) {
        super(cause);
    }
}
