package app.reflect;

import com.dorrifen.banking.android.chat.base.ChatType;

/**
 * Gives the handler that runs a chat product (registered in CommonsRegistry); throws
 * ChatHandlerNotFoundException for a product that has none.
 */
public interface ChatSettingsSource {
    LiveChatHandlerApi getChatHandler(ChatType chatType) throws ClassNotFoundException;
}
