/*
 * Asynchronous fetch of one broadcast message chosen by a filter. The message comes back as a
 * Future that the caller waits on.
 */
package app.reflect;

import com.dorrifen.banking.broadcast.services.model.BroadcastFilter;
import com.dorrifen.banking.broadcast.services.model.BroadcastMessage;

import java.util.concurrent.Future;

public interface FilteredBroadcastFetcher extends AsyncCapable {
    Future<BroadcastMessage> fetchFiltered(BroadcastFilter broadcastFilter, BroadcastRequest broadcastRequest);
}
