/*
 * Runs quick transfers in the background. transferAsync wraps a call to the
 * QuickTransferRepository in a RepositoryTask, submits it to the shared parallel executor and
 * returns the Future. The repository is looked up once in the constructor, which throws
 * IllegalStateException when ServiceLocator has none, so all tasks from one instance share it.
 * Results and errors reach the listener through RepositoryTask.call.
 */
package app.reflect;

import com.dorrifen.banking.commons.concurrent.Concurrency;
import com.dorrifen.banking.sbg.quicktransfer.model.QuickTransferRequest;
import com.dorrifen.banking.sbg.quicktransfer.model.QuickTransferResponse;
import com.dorrifen.banking.services.ServiceLocator;
import com.dorrifen.banking.services.repository.RepositoryException;
import com.dorrifen.banking.services.repository.RepositoryResult;

import java.util.concurrent.Future;

public final class QuickTransferAsyncImpl implements QuickTransferAsync{

    private final QuickTransferRepository repository;

    public QuickTransferAsyncImpl() {
        repository = ServiceLocator.INSTANCE.lookup(QuickTransferRepository.class);
        if (repository == null) {
            throw new IllegalStateException("Lookup of Repository failed.");
        }
    }

    @Override
    public final Future<QuickTransferResponse> transferAsync(final QuickTransferRequest request, ResultListener<QuickTransferResponse> listener) {
        QuickTransferTask<QuickTransferResponse> task = new QuickTransferTask<QuickTransferResponse>(listener) {

            @Override
            public final RepositoryResult<QuickTransferResponse> fetchResult() throws RepositoryException {
                return repository.transfer(request);
            }

        };
        // The Future yields the response content, or null when the repository threw
        // RepositoryException.
        return Concurrency.INSTANCE.getParallelExecutorService().submit(task);
    }


    /**
     * As an inner class, each task holds the enclosing instance and passes it to RepositoryTask as
     * the event source.
     */
    public abstract class QuickTransferTask<T> extends RepositoryTask<T> {

        private QuickTransferAsyncImpl owner;

        public QuickTransferTask(ResultListener<T> listener) {
            super(QuickTransferAsyncImpl.this, listener);
            owner = QuickTransferAsyncImpl.this;
        }
    }

}
