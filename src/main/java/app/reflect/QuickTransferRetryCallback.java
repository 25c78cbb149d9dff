package app.reflect;

import org.msgpack.value.impl.ImmutableMapValueImpl;
import org.qualaro.bank.quicktransfer.ui.QuickTransferActivity;

public final class QuickTransferRetryCallback
implements RetryCallback {
	private QuickTransferActivity activity;

	public QuickTransferRetryCallback(QuickTransferActivity quickTransferActivity) {
		this.activity = quickTransferActivity;
	}

	@Override
	public final void onRetry() {
		// The activity is the only argument. Four EntrySet.b() values are drawn and passed in the
		// order first, fourth, third, second.
		Object[] args = {this.activity};
		int first = ImmutableMapValueImpl.EntrySet.b();
		int second = ImmutableMapValueImpl.EntrySet.b();
		int third = ImmutableMapValueImpl.EntrySet.b();
		QuickTransferActivity.runOpcode(-429908394, first, ImmutableMapValueImpl.EntrySet.b(), args, third, second, 429908395);
	}
}
