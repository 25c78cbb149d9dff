package app.reflect;

/** The agent of the conversation, as the chat SDK tells the app (ChatEventListener.onAgentStateChanged). */
public final class AgentData {
    /** The agent's user id at the messaging server. */
    public String mEmployeeId;
    public String mNickName;
}
