package app.reflect;

import java.util.List;
import java.util.Set;

/** Messages written while the chat is offline, kept until they can be sent, and their event ids. */
public interface OfflineMessagesRepository {
    List<FullMessageRow> getPendingMessages(String brandId, Set<String> excludingRows);

    void deleteMessagesByEvent(String eventId);

    boolean hasOfflineMessages(String accountId);

    boolean isWelcomeMessageExists(String dialogId);

    void assignDialogId(String dialogId);

    void deleteWelcomeMessage();

    void clearEventIds(String accountId);

    void saveEventIds(String accountId, Set<String> eventIds);

    Set<String> getEventIds(String accountId);

    void removeEventId(String accountId, String eventId);

    boolean containsEventId(String accountId, String eventId);

    void updateTimestampRange(String dialogId);
}
