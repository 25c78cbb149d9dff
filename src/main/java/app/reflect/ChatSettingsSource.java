package app.reflect;

import com.dorrifen.banking.android.chat.base.ChatType;
import com.dorrifen.banking.android.chat.base.exception.ChatHandlerNotFoundException;

/** Gives the handler that runs a chat product (registered in CommonsRegistry). */
public interface ChatSettingsSource {
    LiveChatHandlerApi getChatHandler(ChatType chatType) throws ChatHandlerNotFoundException;
}
