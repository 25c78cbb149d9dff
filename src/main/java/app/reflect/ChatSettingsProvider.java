/*
 * Builds the live chat handler on first request and caches it, keyed by chat type. Only
 * ChatType.LIVE_PERSON has a handler; any other type throws ChatHandlerNotFoundException.
 */
package app.reflect;

import android.app.Application;

import com.dorrifen.banking.android.chat.base.ChatType;
import com.dorrifen.banking.android.chat.base.exception.ChatHandlerNotFoundException;

/** Creates the handler of each chat product once; live chat is the only one. */
public final class ChatSettingsProvider implements ChatSettingsSource {
    private final Application application;
    private LiveChatHandlerApi liveChatHandler;

    public ChatSettingsProvider(Application application) {
        this.application = application;
    }

    @Override
    public synchronized LiveChatHandlerApi getChatHandler(ChatType chatType) throws ChatHandlerNotFoundException {
        if (chatType != ChatType.LIVE_PERSON) {
            throw new ChatHandlerNotFoundException("No chat handler for " + chatType);
        }
        if (liveChatHandler == null) {
            liveChatHandler = new LiveChatHandler(application);
        }
        return liveChatHandler;
    }
}
