package app.reflect;

/**
 * Holds the ErrorHandler looked up from CommonsRegistry on first use.
 */
public final class ErrorHandlerHolder {
    public static ErrorHandler handler;

    private ErrorHandlerHolder() {
    }
}
