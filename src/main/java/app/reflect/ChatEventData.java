package app.reflect;

import java.io.Serializable;

/** A conversation event the chat SDK tells the app of (resolved, started ...), sent in broadcasts too. */
public final class ChatEventData implements Serializable {
    public final String conversationId;
    public final String brandId;

    public ChatEventData(String conversationId, String brandId) {
        this.conversationId = conversationId;
        this.brandId = brandId;
    }
}
