/*
 * Serves as a fallback MessagesListener. Every notification, from message adds and loads to
 * connection, dialog, file and error events, is accepted and discarded. It keeps no state, so one
 * instance can serve any number of callers.
 */
package app.reflect;

import com.evdedex.infra.model.LPWelcomeMessage;
import com.evdedex.messaging.model.AmsMessages;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of AmsMessages.MessagesListener whose callbacks all do nothing. Callers can
 * notify it without checking for null.
 */
public final class NoOpMessagesListener implements AmsMessages.MessagesListener {

    @Override
    public final void onMessageAdded(FullMessageRow message) {
    }

    @Override
    public final void onMessagesAppended(List<FullMessageRow> messages) {
    }

    /**
     * The list is ignored and never changed.
     */
    @Override
    public final void onMessagesLoaded(ArrayList<FullMessageRow> full) {
    }

    @Override
    public final void onSyncComplete() {
    }

    @Override
    public final void onMessageReplaced(String conversationID, FullMessageRow full) {
    }

    @Override
    public final void onLoadStarted() {
    }

    @Override
    public final void onConnectionChanged(boolean connected) {
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onMessageUpdated(FullMessageRow fullMessageRow) {

    }

    /**
     * Returns a constant 0 rather than counting anything.
     */
    @Override
    public final int getPendingCount() {
        return 0;
    }

    @Override
    public final void onAgentUpdated(AgentProfile agentDetails) {

    }

    /**
     * The welcome callback is never invoked, so code that waits on it through this listener gets
     * no reply.
     */
    @Override
    public final void onWelcomeMessage(FullMessageRow fullMessageRow, LPWelcomeMessage welcomeMessage, AmsMessages.MessagesListener.WelcomeCallback welcomeCallback) {

    }

    @Override
    public final void onDialogChanged(String currentDialogId) {

    }

    @Override
    public final void onMessageTimestampUpdated(String dialogId, long maxStartTime) {

    }

    @Override
    public final void onQueryMessagesResult(long start, long end) {
    }

    @Override
    public final void onUpdateMessages(long start, long end) {
    }

    @Override
    public final void onDialogRemoved(String dialogId) {
    }

    @Override
    public final void onConversationRemoved(String brandId) {
    }

    @Override
    public final void onFileUpdated(String dialogId, long rowId, FileRecord file) {
    }

    @Override
    public final void onErrorCode(int errorCode) {
    }

    /**
     * Failed rows are dropped without any retry or report.
     */
    @Override
    public final void onMessageFailed(FullMessageRow row) {
    }
}
