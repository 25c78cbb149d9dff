/*
 * Keeps per-conversation info keyed by conversation id, plus a second map that translates another
 * key into that id.
 */
package app.reflect;

import java.util.HashMap;
import java.util.Map;

public final class ConversationStateManager {
    public ActionController client;
    public Map<String, ConversationInfo> conversations;
    public Map<String, String> keyToConversationId;
    public ReceiverRegistry receiver = null;

    public ConversationStateManager(ActionController manager) {
        this.client = manager;
        this.conversations = new HashMap();
        this.keyToConversationId = new HashMap();
    }

    /**
     * Looks the key up in both maps in turn. An unknown key finds no id and then no info, so the
     * call does nothing.
     */
    public final void setConversationTime(String str, long j) {
        ConversationInfo conversationInfo = this.conversations.get(this.keyToConversationId.get(str));
        if (conversationInfo != null) {
            conversationInfo.setTime(j);
        }
    }

    /**
     * Calls the delegate once, on the call that brings the count to exactly zero. With a count of
     * 3, the third onComplete fires it, and later calls only push the count below zero. A starting
     * count of zero or less never fires.
     */
    public static final class CountdownCallback implements Completion {
        private Completion delegate;
        private int remaining;

        public CountdownCallback(int i, Completion completion) {
            this.delegate = completion;
            this.remaining = i;
        }

        @Override
        public final void onComplete() {
            this.remaining--;
            if (this.remaining == 0) {
                this.delegate.onComplete();
            }
        }
    }
}
