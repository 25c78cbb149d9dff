/*
 * Repository contract for loading the broadcast message result for a request. The parsed outcome
 * comes back wrapped in a RepositoryResult.
 */
package app.reflect;

import com.dorrifen.banking.broadcast.services.model.BroadcastMessageResult;
import com.dorrifen.banking.services.repository.Repository;
import com.dorrifen.banking.services.repository.RepositoryResult;

public interface BroadcastRepository extends Repository {
    RepositoryResult<BroadcastMessageResult> fetchBroadcastMessage(BroadcastRequest broadcastRequest);
}
