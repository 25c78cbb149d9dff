/*
 * Declares a final class with no members, state or behaviour.
 */
package app.reflect;

public final class DeviceFingerprintUtils {
}
