package app.reflect;

/** The agent of the conversation, as the chat SDK tells the app (ChatEventListener.onAgentStateChanged). */
public final class AgentData {
}
