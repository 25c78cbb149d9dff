/*
 * Callback contract for chat session events: connection and readiness changes, agent state and
 * events, received text and typing, permission requests and results, task progress, errors, and
 * start, pause, stop, close and reset notifications, plus a nested adapter whose methods all do
 * nothing.
 */
package app.reflect;

import com.evdedex.api.sdk.PermissionType;
import com.evdedex.messaging.LpError;
import com.evdedex.messaging.TaskType;

public interface ChatEventListener {
    void onAgentStateChanged(AgentData data);

    void onSessionActiveChanged(boolean sessionActive);

    /**
     * Deprecated; reports an error keyed by TaskType, whereas onError carries an LpError with the
     * same kind of description string.
     */
    @Deprecated
    void onTaskError(TaskType type, String errorDescription);

    void onError(LpError type, String errorDescription);

    /**
     * Progress is reported per task id; nothing here limits the range of percentage.
     */
    void onProgress(String taskId, int percentage);

    void onReadyChanged(boolean ready);

    void onConnected();

    void onInitialized();

    void onDisconnected();

    /**
     * onPermissionRequested and onPermissionResult both carry a PermissionType, so a listener can
     * match a boolean outcome to the request it answers.
     */
    void onPermissionRequested(PermissionType type);

    void onPermissionResult(PermissionType type, boolean result);

    void onAgentEvent(AgentData event);

    void onTextReceived(String text);

    void onTypingChanged(boolean isTyping);

    void onStarted();

    void onPaused();

    void onStopped();

    /**
     * The same ChatEventData type is passed when an event is received and when it finishes.
     */
    void onEventReceived(ChatEventData eventData);

    void onEventFinished(ChatEventData eventData);

    void onClosed();

    void onReset();

    /**
     * The class and every method are final with empty bodies, so it cannot be subclassed and an
     * instance ignores all events; it fits any place that requires a listener where nothing should
     * react.
     */
    public final class ChatEventAdapter implements ChatEventListener {
        @Override
        public final void onInitialized() {
        }

        @Override
        public final void onAgentEvent(AgentData event) {
        }

        @Override
        public final void onDisconnected() {
        }

        @Override
        public final void onTextReceived(String text) {
        }

        @Override
        public final void onTypingChanged(boolean isTyping) {
        }

        @Override
        public final void onConnected() {
        }

        @Override
        public final void onPermissionRequested(PermissionType type) {
        }

        @Override
        public final void onPermissionResult(PermissionType type, boolean result) {
        }

        @Override
        public final void onAgentStateChanged(AgentData data) {
        }

        @Override
        public final void onEventReceived(ChatEventData eventData) {
        }

        @Override
        public final void onSessionActiveChanged(boolean sessionActive) {
        }

        @Override
        public final void onReset() {
        }

        @Override
        public final void onError(LpError type, String errorDescription) {
        }

        @Override
        public final void onTaskError(TaskType type, String errorDescription) {
        }

        @Override
        public final void onEventFinished(ChatEventData eventData) {
        }

        @Override
        public final void onClosed() {
        }

        @Override
        public final void onProgress(String taskId, int percentage) {
        }

        @Override
        public final void onReadyChanged(boolean ready) {
        }

        @Override
        public final void onStarted() {
        }

        @Override
        public final void onPaused() {
        }

        @Override
        public final void onStopped() {
        }
    }
}
