package app.reflect;

import com.dorrifen.banking.android.chat.base.ChatType;

/** Gives the configuration of a chat product (registered in CommonsRegistry). */
public interface ChatConfigSource {
    ChatConfig getChatConfig(ChatType chatType);
}
