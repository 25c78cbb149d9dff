/*
 * Callback contract that delivers a single int result through onResult.
 */
package app.reflect;

public interface IntCallback {
    void onResult(int i);
}
