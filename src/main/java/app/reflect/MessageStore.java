/*
 * Contract for loading and saving conversations and updating a conversation's server id.
 */
package app.reflect;

public interface MessageStore {
    ConversationData getConversation(String conversationId);

    void saveConversation(ConversationData conversation);

    void updateConversationServerId(String localId, String serverId);
}
