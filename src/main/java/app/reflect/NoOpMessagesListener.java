package app.reflect;

import com.evdedex.infra.model.LPWelcomeMessage;
import com.evdedex.messaging.model.AmsMessages;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of AmsMessages.b whose callbacks all do nothing. Callers can notify it without
 * checking for null.
 */
public final class NoOpMessagesListener implements AmsMessages.b {

    @Override
    public final void c(FullMessageRow message) {
    }

    @Override
    public final void d(List<FullMessageRow> messages) {
    }

    @Override
    public final void d(ArrayList<FullMessageRow> full) {
    }

    @Override
    public final void d() {
    }

    @Override
    public final void b(String conversationID, FullMessageRow full) {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c(boolean connected) {
    }

    @Override
    public final void e() {
    }

    @Override
    public final void d(FullMessageRow fullMessageRow) {

    }

    /**
     * The only method with a result, which is always 0.
     */
    @Override
    public final int a() {
        return 0;
    }

    @Override
    public final void a(AgentProfile agentDetails) {

    }

    @Override
    public final void a(FullMessageRow fullMessageRow, LPWelcomeMessage welcomeMessage, AmsMessages.b.d welcomeCallback) {

    }

    @Override
    public final void a(String currentDialogId) {

    }

    @Override
    public final void d(String dialogId, long maxStartTime) {

    }

    @Override
    public final void b(String dialogId) {
    }

    @Override
    public final void b(long olderTimeString, long newestID) {
    }

    @Override
    public final void c(long olderID, long newestID) {
    }

    @Override
    public final void d(String dialogId) {
    }

    @Override
    public final void d(String eventId, long timeStamp, FileRecord fileRecord) {
    }

    @Override
    public final void e(int code) {
    }

    @Override
    public final void e(FullMessageRow fullMessageRow) {
    }
}
