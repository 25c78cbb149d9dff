/*
 * Each method sends its request through the QuickBalanceProxy found in ServiceLocator and receives
 * a raw StreamResult. It parses that into the named response class through RepositoryHelper and
 * wraps the result in a RepositoryResult. A ProxyException is rethrown as RepositoryException, so
 * callers handle one checked type. No state is held between calls.
 */
package app.reflect;

import com.dorrifen.banking.sbg.quickbalance.model.QBDeregisterRequest;
import com.dorrifen.banking.sbg.quickbalance.model.QBGetAccountsResponse;
import com.dorrifen.banking.sbg.quickbalance.model.QBGetActivitiesRequest;
import com.dorrifen.banking.sbg.quickbalance.model.QBGetActivitiesResponse;
import com.dorrifen.banking.sbg.quickbalance.model.QBGetBalanceRequest;
import com.dorrifen.banking.sbg.quickbalance.model.QBGetBalanceResponse;
import com.dorrifen.banking.sbg.quickbalance.model.QBRegisterRequest;
import com.dorrifen.banking.sbg.quickbalance.model.QBRegisterResponse;
import com.dorrifen.banking.sbg.quickbalance.model.QBRequest;
import com.dorrifen.banking.sbg.quickbalance.model.QBResponse;
import com.dorrifen.banking.services.ServiceLocator;
import com.dorrifen.banking.services.proxy.ProxyException;
import com.dorrifen.banking.services.repository.RepositoryException;
import com.dorrifen.banking.services.repository.RepositoryResult;

/**
 * Runs each request through the registered QuickBalanceProxy and parses the answer.
 */
public final class QuickBalanceRepositoryImpl implements QuickBalanceRepository {
    /**
     * Looked up on every call rather than cached, so a replaced registration takes effect from the
     * next request.
     */
    private QuickBalanceProxy proxy() {
        return ServiceLocator.INSTANCE.lookup(QuickBalanceProxy.class);
    }

    /**
     * The Class token tells RepositoryHelper what to build, so parse(body,
     * QBGetBalanceResponse.class) yields a RepositoryResult<QBGetBalanceResponse>; each call gets
     * a fresh JsonParserFactory.
     */
    private static <T> RepositoryResult<T> parse(StreamResult body, Class<T> type) {
        return new RepositoryResult<>(RepositoryHelper.parseResponse(body, type, new JsonParserFactory()));
    }

    @Override
    public RepositoryResult<QBGetAccountsResponse> getAccounts(QBRequest request) throws RepositoryException {
        try {
            // The proxy's method for this call is fetch; the proxy's method names do not all match
            // the repository's.
            return parse(proxy().fetch(request), QBGetAccountsResponse.class);
        } catch (ProxyException e) {
            throw new RepositoryException(e);
        }
    }

    @Override
    public RepositoryResult<QBRegisterResponse> register(QBRegisterRequest request) throws RepositoryException {
        try {
            return parse(proxy().register(request), QBRegisterResponse.class);
        } catch (ProxyException e) {
            throw new RepositoryException(e);
        }
    }

    @Override
    public RepositoryResult<QBResponse> logoff(QBRequest request) throws RepositoryException {
        try {
            // logoff is served by the proxy's refresh call and parsed as the plain QBResponse.
            return parse(proxy().refresh(request), QBResponse.class);
        } catch (ProxyException e) {
            throw new RepositoryException(e);
        }
    }

    @Override
    public RepositoryResult<QBResponse> deregister(QBDeregisterRequest request) throws RepositoryException {
        try {
            return parse(proxy().deregister(request), QBResponse.class);
        } catch (ProxyException e) {
            throw new RepositoryException(e);
        }
    }

    @Override
    public RepositoryResult<QBGetBalanceResponse> getBalance(QBGetBalanceRequest request) throws RepositoryException {
        try {
            return parse(proxy().getBalance(request), QBGetBalanceResponse.class);
        } catch (ProxyException e) {
            throw new RepositoryException(e);
        }
    }

    @Override
    public RepositoryResult<QBGetActivitiesResponse> getActivities(QBGetActivitiesRequest request) throws RepositoryException {
        try {
            return parse(proxy().getActivities(request), QBGetActivitiesResponse.class);
        } catch (ProxyException e) {
            throw new RepositoryException(e);
        }
    }
}
