/*
 * Declares what an offline-conversation component needs from the conversation layer: active and
 * paused flags, the current conversation id, sound, vibration and retry settings, fetching a
 * conversation, recording pending request ids, sending welcome messages and resending stored
 * messages.
 */
package app.reflect;

import com.evdedex.infra.model.LPWelcomeMessage;

public interface ConversationController {

    void setActive(boolean active);
    boolean isActive();

    void setPaused(boolean paused);
    boolean isPaused();

    String getConversationId();
    boolean isSoundEnabled();
    boolean isVibrationEnabled();
    int getRetryLimit();

    void fetchConversation(String accountId, ResultCallback5<Integer, Exception> callback);
    void addPendingId(long pendingId);
    void sendWelcomeMessage(String convoId, String accountId, LPWelcomeMessage welcomeMessage);
    void insertMessage(FullMessageRow fullMessageRow);
}
