/*
 * Callback that TryAgainDialogListener invokes when its button label is the try-again string.
 */
package app.reflect;

public abstract interface RetryCallback {
	public abstract void onRetry();
}
