/*
 * Loads broadcast messages by calling the injected proxy and parsing the returned stream as
 * BroadcastMessageResult JSON.
 */
package app.reflect;

import javax.inject.Inject;
import com.dorrifen.banking.broadcast.services.model.BroadcastMessageResult;
import com.dorrifen.banking.services.proxy.ProxyException;
import com.dorrifen.banking.services.repository.RepositoryResult;

public final class BroadcastRepositoryImpl implements BroadcastRepository {
    private static final String TAG;
    private BroadcastProxy proxy;

    @Override
    public final RepositoryResult<BroadcastMessageResult> fetchBroadcastMessage(BroadcastRequest broadcastRequest) {
        StreamResult responseBody2;
        try {
            responseBody2 = this.proxy.fetch(broadcastRequest);
        } catch (ProxyException e) {
            LoggerHolder.warn(TAG, e);
            responseBody2 = null;
        }
        // A new JsonParserFactory is created on every call.
        return new RepositoryResult(RepositoryHelper.parseResponse(responseBody2, BroadcastMessageResult.class, new JsonParserFactory()));
    }

    @Inject
    public BroadcastRepositoryImpl(BroadcastProxy broadcastProxy) {
        this.proxy = broadcastProxy;
    }

    static {
        String str = "DefaultBroadcastRepository";
        TAG = str;
    }
}
