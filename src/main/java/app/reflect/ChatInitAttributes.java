package app.reflect;

/** What a chat handler needs to initialise its chat product (LiveChatInitAttributes for live chat). */
public interface ChatInitAttributes {
}
