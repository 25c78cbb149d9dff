/*
 * Fetches one broadcast message on the shared parallel executor and narrows it with a filter
 * supplied by the caller. fetchFiltered submits a FetchTask. Its fetchResult asks the injected
 * BroadcastRepository for the full result and then passes that content through the filter.
 */
package app.reflect;

import javax.inject.Inject;
import com.dorrifen.banking.broadcast.services.model.BroadcastFilter;
import com.dorrifen.banking.broadcast.services.model.BroadcastMessage;
import com.dorrifen.banking.broadcast.services.model.BroadcastMessageResult;
import com.dorrifen.banking.commons.concurrent.Concurrency;
import com.dorrifen.banking.services.repository.RepositoryResult;

import java.util.concurrent.Future;

public final class BroadcastFetcherImpl implements FilteredBroadcastFetcher {
    private BroadcastRepository repository;

    @Inject
    public BroadcastFetcherImpl(BroadcastRepository broadcastRepository) {
        this.repository = broadcastRepository;
    }

    @Override
    public final Future<BroadcastMessage> fetchFiltered(final BroadcastFilter broadcastFilter, final BroadcastRequest broadcastRequest) {
        // No result listener is passed, so the returned Future is the only way the caller gets the
        // outcome.
        return Concurrency.INSTANCE.getParallelExecutorService().submit(new FetchTask<BroadcastMessage>(null) {
            @Override
            public final RepositoryResult<BroadcastMessage> fetchResult() {
                RepositoryResult<BroadcastMessageResult> result = BroadcastFetcherImpl.this.repository.fetchBroadcastMessage(broadcastRequest);
                BroadcastMessage broadcastMessage = null;
                // With a null filter, the wrapped message is null rather than the unfiltered
                // content.
                if (broadcastFilter != null) {
                    broadcastMessage = broadcastFilter.getBroadcastMessage(result.getContent());
                }
                return new RepositoryResult(broadcastMessage);
            }
        });
    }

    /**
     * Inner, non-static task bound to the enclosing fetcher. It passes that instance to
     * RepositoryTask and also keeps its own reference to it.
     */
    public abstract class FetchTask<T> extends RepositoryTask<T> {
        private BroadcastFetcherImpl outerRepository;

        public FetchTask(ResultListener<T> resultListener) {
            super(BroadcastFetcherImpl.this, resultListener);
            this.outerRepository = BroadcastFetcherImpl.this;
        }
    }
}
