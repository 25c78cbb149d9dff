/*
 * Wraps one call into AmsMessages as an AsyncLoader task. The constructor captures a messages
 * object and a dialog id, and execute passes both to AmsMessages.dispatch and returns the result
 * cast to Boolean.
 */
package app.reflect;

import com.evdedex.messaging.model.AmsMessages;

public final class AmsMessagesBooleanTask implements AsyncLoader.Task {

    private AmsMessages messages;
    private String dialogId;

    public AmsMessagesBooleanTask(AmsMessages messages, String dialogId) {
        this.messages = messages;
        this.dialogId = dialogId;
    }

    @Override
    public final Object execute() {
        // Dispatch receives the messages object first and the dialog id second.
        Object[] args = {messages, dialogId};
        int seed = StringUtil.nextId();
        int seed1 = StringUtil.nextId();
        int seed2 = StringUtil.nextId();
        // indirect call into AmsMessages, selected by the numeric arguments
        return (Boolean) AmsMessages.dispatch(args, seed1, StringUtil.nextId(), 1196434973, seed2, seed, -1196434961);
    }
}
