package app.reflect;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;

import com.dorrifen.banking.android.chat.base.domain.ChatLaunchAttributes;
import com.dorrifen.banking.android.chat.base.domain.ChatTokenResponse;

/** What the app asks of a chat product: start, open and end conversations, unread state, push. */
public interface LiveChatHandlerApi {
    void initialize(ChatInitAttributes chatInitAttributes);

    void launchChat(Activity activity, ChatLaunchAttributes chatLaunchAttributes, ChatTokenResponse chatTokenResponse);

    void hasUnreadMessages(ChatResultCallback<Boolean, Exception> listener);

    void getUnreadMessagesCount(ChatResultCallback<Integer, Exception> listener);

    /** The broadcast actions the chat screens send, which the app listens to. */
    IntentFilter getEventFilter();

    void updateToken(String token);

    void unregisterPush();

    void openConversation(Activity activity);

    void logout(Context context);
}
