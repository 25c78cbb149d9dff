/*
 * Runs phone repository calls off the calling thread by wrapping each call in a RepositoryTask
 * subclass and submitting it to the shared parallel executor service, then returning that
 * executor's Future. The repository is looked up once from the ServiceLocator in the constructor,
 * and construction throws if none is registered. Each task's fetchResult captures the request and
 * calls the cached repository when the executor runs it.
 */
package app.reflect;

import com.dorrifen.banking.commons.concurrent.Concurrency;
import com.dorrifen.banking.services.ServiceLocator;
import com.dorrifen.banking.services.repository.RepositoryException;
import com.dorrifen.banking.services.repository.RepositoryResult;
import com.dorrifen.banking.sgb.connect.services.model.PhoneCancelRequest;
import com.dorrifen.banking.sgb.connect.services.model.PhoneCancelResponse;
import com.dorrifen.banking.sgb.connect.services.model.PlaceCallRequest;
import com.dorrifen.banking.sgb.connect.services.model.PlaceCallResponse;

import java.util.concurrent.Future;

public final class AsyncPhoneServiceImpl implements AsyncPhoneService {
    private PhoneRepository repository;

    public AsyncPhoneServiceImpl() {
        this.repository =  ( PhoneRepository )  ServiceLocator.INSTANCE.lookup(PhoneRepository.class);
        if (this.repository == null) {
            throw new IllegalStateException("Lookup of Service failed.");
        }
    }

    @Override
    public final Future<PlaceCallResponse> placeCallAsync(PlaceCallRequest placeCallRequest, ResultListener<PlaceCallResponse> resultListener) {
        return Concurrency.INSTANCE.getParallelExecutorService().submit(new AsyncPhoneServiceTask<PlaceCallResponse>(resultListener) {
            @Override
            public final RepositoryResult<PlaceCallResponse> fetchResult() {
                return repository.placeCall(placeCallRequest);
            }
        });
    }

    @Override
    public final Future<PhoneCancelResponse> cancelPhoneAsync(PhoneCancelRequest phoneCancelRequest) {
        // A null listener is passed, so the outcome of a cancellation is available only from the
        // returned Future.
        return Concurrency.INSTANCE.getParallelExecutorService().submit(new AsyncPhoneServiceTask<PhoneCancelResponse>(null) {
            @Override
            public final RepositoryResult<PhoneCancelResponse> fetchResult() throws RepositoryException {
                return repository.cancelPhone(phoneCancelRequest);
            }
        });
    }


    /**
     * Declared as a non-static inner class so its constructor can pass the enclosing service
     * instance to RepositoryTask together with the listener.
     */
    public abstract class AsyncPhoneServiceTask<T> extends RepositoryTask<T> {
        public AsyncPhoneServiceTask(ResultListener<T> resultListener) {
            super(AsyncPhoneServiceImpl.this, resultListener);
        }
    }
}
