/*
 * Declares an empty listener interface that has no methods to implement.
 */
package app.reflect;

public interface BaseOnBoardingListener {
}
