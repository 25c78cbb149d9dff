package app.reflect;

import com.dorrifen.banking.sbg.quicktransfer.model.QuickTransferResponse;

/**
 * Receives the outcome of a quick transfer. It also extends ErrorCallback.
 */
public abstract interface QuickTransferCallback extends ErrorCallback {
	public abstract void onTransferFailure(QuickTransferResponse response);

	public abstract void onTransferSuccess(QuickTransferResponse response);
}
