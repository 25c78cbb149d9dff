/*
 * Declares a repository that returns a chat token response for a token request directly rather
 * than through a Future.
 */
package app.reflect;

import com.dorrifen.banking.android.chat.base.domain.ChatTokenRequest;
import com.dorrifen.banking.android.chat.base.domain.ChatTokenResponse;
import com.dorrifen.banking.services.repository.Repository;

public interface ChatTokenRepository extends Repository {
    ChatTokenResponse fetchToken(ChatTokenRequest request);
}
