/*
 * A package-private final class that declares no members, so it holds no state.
 */
package app.reflect;

final class StreamingAeadConstants {
}
