/*
 * Declares a service call that requests a chat token and returns the raw result.
 */
package app.reflect;

import com.dorrifen.banking.android.chat.base.domain.ChatTokenRequest;

public interface ChatTokenService extends MarkerService {
    ProximityStreamResult requestToken(ChatTokenRequest request);
}
