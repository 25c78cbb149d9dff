/*
 * Declares the callback for a received chat token response; it may throw reflection exceptions to
 * its caller.
 */
package app.reflect;

import com.dorrifen.banking.android.chat.base.domain.ChatTokenResponse;

import java.lang.reflect.InvocationTargetException;

public interface ChatTokenCallback {
    void onTokenReceived(ChatTokenResponse response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
