/*
 * Declares an asynchronous chat token fetch that returns a Future for the response and takes a
 * callback for the result.
 */
package app.reflect;

import com.dorrifen.banking.android.chat.base.domain.ChatTokenRequest;
import com.dorrifen.banking.android.chat.base.domain.ChatTokenResponse;

import java.util.concurrent.Future;

public interface ChatTokenFetcher {
    Future<ChatTokenResponse> fetchTokenAsync(ChatTokenRequest request, ChatTokenCallback tokenCallback);
}
