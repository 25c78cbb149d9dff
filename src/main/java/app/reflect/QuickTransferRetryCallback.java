package app.reflect;

import com.meltatec.client.android.sdk.collection.collectors.device.manufacturer.DeviceManufacturerModel;
import org.qualaro.bank.quicktransfer.ui.QuickTransferActivity;

public final class QuickTransferRetryCallback
implements RetryCallback {
	private QuickTransferActivity activity;

	public QuickTransferRetryCallback(QuickTransferActivity quickTransferActivity) {
		this.activity = quickTransferActivity;
	}

	@Override
	public final void onRetry() {
		// The activity is the only argument. Four sampled values are drawn and passed in the
		// order first, fourth, third, second.
		Object[] args = {this.activity};
		int first = DeviceManufacturerModel.currentThreadId();
		int second = DeviceManufacturerModel.currentThreadId();
		int third = DeviceManufacturerModel.currentThreadId();
		QuickTransferActivity.dispatch(-429908394, first, DeviceManufacturerModel.currentThreadId(), args, third, second, 429908395);
	}
}
