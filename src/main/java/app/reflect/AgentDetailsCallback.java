/*
 * Passes a loaded conversation to ConversationWelcomeManager.notifyNullAgent, and separately
 * caches Runtime.maxMemory in static counters shared by all instances.
 */
package app.reflect;

public final class AgentDetailsCallback implements AsyncLoader.Callback {
    private ConversationWelcomeManager owner;

    public static int callCount;
    public static int cachedMaxMemory;

    public static int computeMaxMemory() {
        int c = callCount;
        int r = c % 8108077;
        callCount = c + 1;
        // Only a call whose prior count divides evenly by the modulus, such as the first call at
        // count 0, rereads maxMemory.
        if(r!= 0) return cachedMaxMemory;
        int m = (int) Runtime.getRuntime().maxMemory();
        return cachedMaxMemory = m;
    }

    public AgentDetailsCallback(ConversationWelcomeManager conversationWelcomeManager) {
        this.owner = conversationWelcomeManager;
    }

    @Override
    public final void onResult(Object conversation) {
        this.owner.notifyNullAgent((Conversation) conversation);
    }
}
