/*
 * Callable base that runs fetchResult and reports the outcome to a ResultListener, using the
 * source as the event source. On success the listener gets onResult and call returns the content.
 * On RepositoryException the listener gets onError and call returns null.
 */
package app.reflect;

import com.dorrifen.banking.services.event.ServiceEvent;
import com.dorrifen.banking.services.repository.RepositoryException;
import com.dorrifen.banking.services.repository.RepositoryResult;

import java.util.concurrent.Callable;

public abstract class RepositoryTask<C> implements Callable<C> {

    private AsyncCapable source;
    private ResultListener<C> listener;

    public RepositoryTask(AsyncCapable source, ResultListener<C> resultListener) {
        super();
        this.source = source;
        this.listener = resultListener;
    }

    @Override
    public C call() {
        try {
            RepositoryResult<C> eventResult = fetchResult();
            if (listener != null) {
                listener.onResult(new ServiceEvent<>(source, eventResult));
            }
            return eventResult.getContent();
        } catch (RepositoryException re) {
            if (listener != null) {
                new ServiceEvent<>(source, re);
                listener.onError();
            }
            return null;
        } finally {
            // The listener is cleared after the first run, so calling again still runs fetchResult
            // but notifies nobody.
            listener = null;
        }
    }

    public abstract RepositoryResult<C> fetchResult() throws RepositoryException;

}
