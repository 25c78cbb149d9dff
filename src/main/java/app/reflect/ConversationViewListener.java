/*
 * Declares the updates a presenter pushes to a conversation view: input and send enablement,
 * status text, agent state, errors, retry visibility, messages, progress and title.
 */
package app.reflect;

public interface ConversationViewListener {
    void setInputEnabled(boolean enabled);

    void setStatusText(boolean fade, String status);

    void setAgentState(boolean enabled, ToolBarListener toolBarListener);

    void showAgent(ToolBarListener toolBarListener);

    void setSendEnabled(boolean enabled);

    /**
     * Implements all ten methods as no-ops, so code holding this listener can call any update
     * without a null check and nothing changes on screen.
     */
    final class EmptyConversationViewListener implements ConversationViewListener {
        @Override
        public final void setInputEnabled(boolean enabled) {
        }

        @Override
        public final void setStatusText(boolean fade, String status) {
        }

        @Override
        public final void setAgentState(boolean enabled, ToolBarListener toolBarListener) {
        }

        @Override
        public final void showAgent(ToolBarListener toolBarListener) {
        }

        @Override
        public final void setSendEnabled(boolean enabled) {
        }

        @Override
        public final void showError(String title, String message) {
        }

        @Override
        public final void setRetryVisible(boolean visible) {
        }

        @Override
        public final void showMessage(String message) {
        }

        @Override
        public final void setProgressVisible(boolean loading) {
        }

        @Override
        public final void setTitle(boolean visible, String titleText) {
        }
    }

    void showError(String title, String message);

    void setRetryVisible(boolean visible);

    void showMessage(String text);

    void setProgressVisible(boolean loading);

    void setTitle(boolean visible, String title);
}
