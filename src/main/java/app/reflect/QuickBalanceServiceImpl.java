/*
 * Turns each quick-balance call into a lambda over QuickBalanceRepository and passes it to a
 * single submit helper. That helper wraps the lambda in a RepositoryTask bound to this service and
 * the caller's listener, then submits it to the parallel executor and returns the executor's
 * Future. The repository is looked up only when a task runs, so the service holds no state. A
 * repository registered after this service is built is still found.
 */
package app.reflect;

import com.dorrifen.banking.commons.concurrent.Concurrency;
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
import com.dorrifen.banking.services.repository.RepositoryException;
import com.dorrifen.banking.services.repository.RepositoryResult;

import java.util.concurrent.Future;

/**
 * Runs each call through the registered QuickBalanceRepository on the shared parallel executor.
 */
public final class QuickBalanceServiceImpl implements QuickBalanceService {

    /** One repository call, as RepositoryTask runs it. */
    private interface Call<T> {
        /**
         * Declaring RepositoryException lets the lambdas call repository methods directly, since a
         * lambda may throw only the checked exceptions its functional interface declares.
         */
        RepositoryResult<T> run(QuickBalanceRepository repository) throws RepositoryException;
    }

    /**
     * Every public method goes through here, so the executor choice and the task wiring live in
     * one place.
     */
    private <T> Future<T> submit(final Call<T> call, ResultListener<T> listener) {
        return Concurrency.INSTANCE.getParallelExecutorService().submit(new RepositoryTask<T>(this, listener) {
            @Override
            public RepositoryResult<T> fetchResult() throws RepositoryException {
                // The lookup runs on the pool thread at execution time, so a task queued before
                // registration still works if the registration happens before the task runs.
                return call.run(ServiceLocator.INSTANCE.lookup(QuickBalanceRepository.class));
            }
        });
    }

    @Override
    public Future<QBGetAccountsResponse> getAccounts(final QBRequest request, ResultListener<QBGetAccountsResponse> listener) {
        // The lambda captures the request, and the repository reads it only when the task
        // executes.
        return submit(repository -> repository.getAccounts(request), listener);
    }

    @Override
    public Future<QBRegisterResponse> register(final QBRegisterRequest request, ResultListener<QBRegisterResponse> listener) {
        return submit(repository -> repository.register(request), listener);
    }

    @Override
    public Future<QBResponse> logoff(final QBRequest request, ResultListener<QBResponse> listener) {
        return submit(repository -> repository.logoff(request), listener);
    }

    @Override
    public Future<QBResponse> deregister(final QBDeregisterRequest request, ResultListener<QBResponse> listener) {
        return submit(repository -> repository.deregister(request), listener);
    }

    @Override
    public Future<QBGetBalanceResponse> getBalance(final QBGetBalanceRequest request, ResultListener<QBGetBalanceResponse> listener) {
        return submit(repository -> repository.getBalance(request), listener);
    }

    @Override
    public Future<QBGetActivitiesResponse> getActivities(final QBGetActivitiesRequest request, ResultListener<QBGetActivitiesResponse> listener) {
        return submit(repository -> repository.getActivities(request), listener);
    }
}
