package app.reflect;

import com.dorrifen.banking.sbg.quicktransfer.model.QuickTransferRequest;
import com.dorrifen.banking.services.proxy.ProxyException;

/**
 * Sends a quick transfer to the bank's quick-transfer service, the same way the quick-balance
 * requests go.
 */
public final class HttpQuickTransferProxy implements QuickTransferProxy {
    @Override
    public StreamResult transfer(QuickTransferRequest request) throws ProxyException {
        return HttpQuickBalanceProxy.post("/services/quicktransfer/transfer", request);
    }
}
