package app.reflect;

/** One request of the chat SDK to its servers; execute() sends it and its outcome goes to its callback. */
public interface RequestTask {
    void execute();
}
