package app.reflect;

/** A chat product's configuration: the attributes its handler is initialised with. */
public interface ChatConfig {
    ChatInitAttributes getInitAttributes();
}
