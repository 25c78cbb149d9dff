/*
 * Wraps the live chat init attributes given at construction and returns that same object from
 * getInitAttributes, unchanged.
 */
package app.reflect;

/** The live chat configuration. */
public final class EvdeDexChatConfig implements ChatConfig {
    private final LiveChatInitAttributes initAttributes;

    public EvdeDexChatConfig(LiveChatInitAttributes initAttributes) {
        this.initAttributes = initAttributes;
    }

    @Override
    public LiveChatInitAttributes getInitAttributes() {
        return initAttributes;
    }
}
