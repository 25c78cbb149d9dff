/*
 * Declares an empty onboarding listener interface with no methods.
 */
package app.reflect;

public interface OnBoardingListener {
}
