/*
 * Dialog handler in which onCancelled finishes the activity. onLoaded retries when the button
 * label is the try-again string and finishes the activity otherwise.
 */
package app.reflect;

import org.qualaro.bank.R;

public final class TryAgainDialogListener
extends LoggingDialogClickListener {
	private BaseActivity activity;
	private int buttonLabelId;
	private RetryCallback retryCallback;

	public TryAgainDialogListener(int n, RetryCallback retryCallback, BaseActivity baseActivity2) {
		super();
		this.buttonLabelId = n;
		this.retryCallback = retryCallback;
		this.activity = baseActivity2;
	}

	@Override
	public final void onCancelled() {
		this.activity.finish();
	}

	@Override
	public final void onLoaded() {
		if (this.buttonLabelId == R.string.try_again) {
			// With a null callback, the try-again path does nothing and leaves the activity open.
			if (this.retryCallback != null) {
				this.retryCallback.onRetry();
			}
			return;
		}
		this.activity.finish();
	}

}
