/*
 * Declares six blocking quick-balance operations. Each takes its request model and returns its
 * typed response inside a RepositoryResult, and failures arrive as the checked
 * RepositoryException. QuickBalanceRepositoryImpl implements them over the proxy, and
 * QuickBalanceServiceImpl calls them from pool threads.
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
import com.dorrifen.banking.services.repository.Repository;
import com.dorrifen.banking.services.repository.RepositoryException;
import com.dorrifen.banking.services.repository.RepositoryResult;

/**
 * The quick-balance service's answers, parsed.
 */
public interface QuickBalanceRepository extends Repository {
    /**
     * getAccounts and logoff take the base QBRequest, while the other operations take their own
     * request types.
     */
    RepositoryResult<QBGetAccountsResponse> getAccounts(QBRequest request) throws RepositoryException;

    RepositoryResult<QBRegisterResponse> register(QBRegisterRequest request) throws RepositoryException;

    /**
     * logoff and deregister both answer with the plain QBResponse rather than an
     * operation-specific response class.
     */
    RepositoryResult<QBResponse> logoff(QBRequest request) throws RepositoryException;

    RepositoryResult<QBResponse> deregister(QBDeregisterRequest request) throws RepositoryException;

    RepositoryResult<QBGetBalanceResponse> getBalance(QBGetBalanceRequest request) throws RepositoryException;

    RepositoryResult<QBGetActivitiesResponse> getActivities(QBGetActivitiesRequest request) throws RepositoryException;
}
