/*
 * Callback for RepositoryTask: onResult receives the event, onError takes no arguments.
 */
package app.reflect;

import com.dorrifen.banking.services.event.ServiceEvent;

public interface ResultListener<O> {

    void onResult(ServiceEvent<O> event);
    void onError();
}
