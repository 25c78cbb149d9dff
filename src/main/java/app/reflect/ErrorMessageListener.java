/*
 * Callback contract for receiving one error message string to show.
 */
package app.reflect;

public interface ErrorMessageListener {
    void showError(String message);
}
