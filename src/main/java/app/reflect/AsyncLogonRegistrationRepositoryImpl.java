/*
 * Runs logon registration and deregistration off the caller's thread. Each public method wraps the
 * work in an anonymous RegistrationTask. The task's fetchResult lazily registers a
 * LogonRegistrationRepositoryImpl with the ServiceLocator, looks it up and forwards the query
 * string. The task is submitted to the shared parallel executor, and the resulting Future is
 * returned at once. RegistrationTask ties every task to this repository instance and to the
 * caller's listener through RepositoryTask.
 */
package app.reflect;

import com.dorrifen.banking.android.logon.compass.registration.model.LogonDeregistrationResponse;
import com.dorrifen.banking.android.logon.compass.registration.model.LogonRegistrationResponse;
import com.dorrifen.banking.commons.concurrent.Concurrency;
import com.dorrifen.banking.services.ServiceLocator;
import com.dorrifen.banking.services.repository.RepositoryException;
import com.dorrifen.banking.services.repository.RepositoryResult;

import java.util.concurrent.Future;

public final class AsyncLogonRegistrationRepositoryImpl implements AsyncLogonRegistrationRepository {
    @Override
    public final Future<LogonRegistrationResponse> registerAsync(final String queryString, final ResultListener<LogonRegistrationResponse> listener) {
        final RegistrationTask<LogonRegistrationResponse> task = new RegistrationTask<LogonRegistrationResponse>(listener) {
            @Override
            public final RepositoryResult<LogonRegistrationResponse> fetchResult() throws RepositoryException {
                // Registration happens inside the task, so the first task to run pays for creating
                // the repository. Later tasks reuse whatever instance is already in the locator,
                // including one another component registered first.
                if (!ServiceLocator.INSTANCE.isRegistered(LogonRegistrationRepository.class)) {
                    ServiceLocator.INSTANCE.register(LogonRegistrationRepository.class, new LogonRegistrationRepositoryImpl());
                }

                final LogonRegistrationRepository repo = ServiceLocator.INSTANCE.lookup(LogonRegistrationRepository.class);

                return repo.register(queryString);
            }
        };

        // Submission returns immediately and fetchResult runs later on an executor thread, which
        // is why queryString is captured by the anonymous class rather than read from a field.
        return Concurrency.INSTANCE.getParallelExecutorService().submit(task);
    }

    @Override
    public final Future<LogonDeregistrationResponse> deregisterAsync(final String queryString, final ResultListener<LogonDeregistrationResponse> listener) {
        final RegistrationTask<LogonDeregistrationResponse> task = new RegistrationTask<LogonDeregistrationResponse>(listener) {
            @Override
            public final RepositoryResult<LogonDeregistrationResponse> fetchResult() throws RepositoryException {
                // This is the same lazy registration as in registerAsync, so either method may be
                // the one that first creates the repository.
                if (!ServiceLocator.INSTANCE.isRegistered(LogonRegistrationRepository.class)) {
                    ServiceLocator.INSTANCE.register(LogonRegistrationRepository.class, new LogonRegistrationRepositoryImpl());
                }

                final LogonRegistrationRepository repo = ServiceLocator.INSTANCE.lookup(LogonRegistrationRepository.class);

                return repo.deregister(queryString);
            }
        };

        return Concurrency.INSTANCE.getParallelExecutorService().submit(task);
    }

    /**
     * The class is inner (non-static) so super can pass the enclosing repository. The private
     * constructor is still reachable from the anonymous subclasses above because they live in the
     * same outer class.
     */
    abstract class RegistrationTask<T> extends RepositoryTask<T> {
        private RegistrationTask(final ResultListener<T> listener) {
            super(AsyncLogonRegistrationRepositoryImpl.this, listener);
        }
    }
}
