package app.reflect;

/** What the SDK knows of one conversation's live state (ConversationStateManager.conversations). */
public final class ConversationInfo {
    /** Whether the conversation is open and in use. */
    public boolean active;
    /** Whether a message of it is waiting for the server's answer. */
    public boolean pending;
    /** Whether its survey may be shown after it closes. */
    public boolean csatEligible;
    /** When it closed, or the server time last reported for it. */
    public long closeTime;
    /** Server clock minus this device's clock, in milliseconds. */
    public long clockDiff;

    public void setTime(long time) {
        closeTime = time;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }
}
