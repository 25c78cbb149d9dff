/*
 * Runs the push repository's three blocking calls (register, token update, alert history) off the
 * caller's thread by wrapping each in a PushTask and submitting it to the parallel executor from
 * Concurrency, returning that executor's Future at once. The repository is looked up once in the
 * constructor and shared by every task. Each anonymous task supplies only fetchResult, and
 * RepositoryTask receives this service and the caller's listener. Construction therefore has to
 * come after the repository is registered in ServiceLocator, or it throws.
 */
package app.reflect;

import com.dorrifen.banking.commons.concurrent.Concurrency;
import com.dorrifen.banking.pushnotification.services.model.AbstractPushUpdateTokenRequest;
import com.dorrifen.banking.pushnotification.services.model.PushAlertHistoryRequest;
import com.dorrifen.banking.pushnotification.services.model.PushAlertHistoryResponse;
import com.dorrifen.banking.pushnotification.services.model.PushRegistrationRequest;
import com.dorrifen.banking.pushnotification.services.model.PushRegistrationResponse;
import com.dorrifen.banking.pushnotification.services.model.PushUpdateTokenResponse;
import com.dorrifen.banking.services.ServiceLocator;
import com.dorrifen.banking.services.repository.RepositoryException;
import com.dorrifen.banking.services.repository.RepositoryResult;

import java.util.concurrent.Future;

/**
 * Runs the push repository's calls on the shared parallel executor; each result reaches its
 * listener. The PushNotificationRepository must be registered before construction.
 */
public final class PushNotificationAsyncRepositoryImpl implements PushNotificationAsyncRepository {
    /**
     * Set once in the constructor and never null afterwards; tasks read it on pool threads, and
     * final-field semantics make the constructed value visible there without locking.
     */
    private final PushNotificationRepository repository;

    public PushNotificationAsyncRepositoryImpl() {
        this.repository = ServiceLocator.INSTANCE.lookup(PushNotificationRepository.class);
        // Failing at construction means a missing registration cannot surface later as a
        // NullPointerException inside a task on a pool thread.
        if (this.repository == null) {
            throw new IllegalStateException("Lookup of Service failed.");
        }
    }

    @Override
    public final Future<PushRegistrationResponse> registerAsync(PushRegistrationRequest request, HttpConfig config, ResultListener<PushRegistrationResponse> listener) {
        // The task captures the request and config references and reads them only when the
        // executor runs it, so changing a mutable request after this call changes what is sent.
        return Concurrency.INSTANCE.getParallelExecutorService().submit(new PushTask<PushRegistrationResponse>(listener) {
            @Override
            public final RepositoryResult<PushRegistrationResponse> fetchResult() throws RepositoryException {
                // A RepositoryException is not caught here; it leaves fetchResult and goes to
                // RepositoryTask.
                return repository.register(request, config);
            }
        });
    }

    @Override
    public final Future<PushUpdateTokenResponse> updateTokenAsync(AbstractPushUpdateTokenRequest request, HttpConfig config, ResultListener<PushUpdateTokenResponse> listener) {
        return Concurrency.INSTANCE.getParallelExecutorService().submit(new PushTask<PushUpdateTokenResponse>(listener) {
            @Override
            public final RepositoryResult<PushUpdateTokenResponse> fetchResult() throws RepositoryException {
                return repository.updateToken(request, config);
            }
        });
    }

    @Override
    public final Future<PushAlertHistoryResponse> getAlertHistoryAsync(PushAlertHistoryRequest request, HttpConfig config, ResultListener<PushAlertHistoryResponse> listener) {
        return Concurrency.INSTANCE.getParallelExecutorService().submit(new PushTask<PushAlertHistoryResponse>(listener) {
            @Override
            public final RepositoryResult<PushAlertHistoryResponse> fetchResult() throws RepositoryException {
                return repository.getAlertHistory(request, config);
            }
        });
    }

    /** A repository call bound to this service, as RepositoryTask needs. */
    abstract class PushTask<T> extends RepositoryTask<T> {
        PushTask(ResultListener<T> listener) {
            // The qualified this passes the enclosing async repository to RepositoryTask, not the
            // task object itself.
            super(PushNotificationAsyncRepositoryImpl.this, listener);
        }
    }
}
