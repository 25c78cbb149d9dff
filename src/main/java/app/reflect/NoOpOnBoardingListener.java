/*
 * Implements OnBoardingListener without adding any members or behaviour.
 */
package app.reflect;

public final class NoOpOnBoardingListener implements OnBoardingListener {
}
