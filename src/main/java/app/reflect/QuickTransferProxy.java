package app.reflect;

import com.dorrifen.banking.sbg.quicktransfer.model.QuickTransferRequest;
import com.dorrifen.banking.services.proxy.ProxyException;

/**
 * Sends one quick transfer and returns the unparsed answer.
 */
public interface QuickTransferProxy extends MarkerService {
    StreamResult transfer(QuickTransferRequest request) throws ProxyException;
}
