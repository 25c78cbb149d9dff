package app.reflect;

import com.dorrifen.banking.sbg.quicktransfer.model.QuickTransferRequest;
import com.dorrifen.banking.sbg.quicktransfer.model.QuickTransferResponse;

import java.util.concurrent.Future;

/**
 * Runs a quick transfer in the background and tells the listener its outcome.
 */
public interface QuickTransferAsync extends AsyncCapable {
    Future<QuickTransferResponse> transferAsync(QuickTransferRequest request, ResultListener<QuickTransferResponse> listener);
}
