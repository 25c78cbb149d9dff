/*
 * Lists what a messaging store offers: an initialization check, an asynchronous message query
 * bounded by two timestamps and a per-query count, conversation removal, quick-reply holder
 * access, user string and profile lookups, a listener-based fetch, and flush and close.
 */
package app.reflect;

import com.evdedex.messaging.model.AmsMessages;

import java.util.ArrayList;

/**
 * SDK Data base functions
 */

public interface MessagesDataSource {
    boolean isInitialized();

    AsyncLoader<ArrayList<FullMessageRow>> queryMessages(AmsMessages.MessagesSortedBy messagesSortedBy, String conversationsLogic2, int messagesPerQuery, long upperTimestamp, long lowerTimestamp);

    void removeConversation(String conversationsLogic2);

    void resetQuickRepliesMessageHolder();

    ConversationUtils getQuickRepliesMessageHolder(String brandId);

    void flush();

    void close();

    String getUserString(String brandId);

    AgentProfile loadUserProfile(String originatorId);

    void fetchMessages(AmsMessages.MessagesListener messagesListener, AmsMessages.MessagesSortedBy latestFirst, String conversationsLogic2);
}
