/*
 * The asynchronous counterpart of QuickBalanceRepository, with the same six operations. Each one
 * also takes a listener and returns a Future of the bare response type instead of a
 * RepositoryResult, and none declares a checked exception.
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

import java.util.concurrent.Future;

/**
 * The quick-balance calls, each run in the background and reported to its listener.
 */
public interface QuickBalanceService extends AsyncCapable {
    /**
     * The caller may wait on or cancel the returned Future, or rely on the listener for the
     * outcome.
     */
    Future<QBGetAccountsResponse> getAccounts(QBRequest request, ResultListener<QBGetAccountsResponse> listener);

    Future<QBRegisterResponse> register(QBRegisterRequest request, ResultListener<QBRegisterResponse> listener);

    /**
     * Shares the QBResponse result type with deregister; only the request type differs.
     */
    Future<QBResponse> logoff(QBRequest request, ResultListener<QBResponse> listener);

    Future<QBResponse> deregister(QBDeregisterRequest request, ResultListener<QBResponse> listener);

    Future<QBGetBalanceResponse> getBalance(QBGetBalanceRequest request, ResultListener<QBGetBalanceResponse> listener);

    Future<QBGetActivitiesResponse> getActivities(QBGetActivitiesRequest request, ResultListener<QBGetActivitiesResponse> listener);
}
