/*
 * Performs a quick transfer by sending the request through a QuickTransferProxy and parsing the
 * returned stream into a QuickTransferResponse with RepositoryHelper and a new JsonParserFactory.
 * The proxy is looked up once in the constructor, and a missing proxy fails construction with
 * IllegalStateException. Proxy and IO failures are logged and surfaced as RepositoryException.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.sbg.quicktransfer.model.QuickTransferRequest;
import com.dorrifen.banking.sbg.quicktransfer.model.QuickTransferResponse;
import com.dorrifen.banking.services.ServiceLocator;
import com.dorrifen.banking.services.proxy.ProxyException;
import com.dorrifen.banking.services.repository.RepositoryException;
import com.dorrifen.banking.services.repository.RepositoryResult;

import java.io.IOException;

public final class QuickTransferRepositoryImpl implements QuickTransferRepository {

    private static final String TAG = "QuickBalanceRepoImpl";
    private final QuickTransferProxy proxy;

    public QuickTransferRepositoryImpl() {
        proxy = ServiceLocator.INSTANCE.lookup(QuickTransferProxy.class);
        if (proxy == null) {
            throw new IllegalStateException("Lookup of Proxy failed.");
        }
    }

    @Override
    public final RepositoryResult<QuickTransferResponse> transfer(QuickTransferRequest quickTransferRequest) throws RepositoryException {

        // Try-with-resources closes the body even when parsing throws.
        // RepositoryHelper.parseResponse also closes it in its finally, so StreamResult.close
        // must tolerate being called twice.
        try (StreamResult result = proxy.transfer(quickTransferRequest)) {
            // A RepositoryException from parsing passes straight through, since this catch covers
            // only ProxyException and IOException.
            return new RepositoryResult<>(RepositoryHelper.parseResponse(result, QuickTransferResponse.class, new JsonParserFactory()));
        } catch (ProxyException | IOException e) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(TAG, e);
            throw new RepositoryException(e);
        }
    }

}
