/*
 * Hands the captured messages object to AmsMessages.c as an AsyncLoader task and casts the result
 * to Void. Void has no instances, so execute returns null unless the cast throws.
 */
package app.reflect;

import com.evdedex.messaging.model.AmsMessages;

public final class AmsMessagesVoidTask implements AsyncLoader.Task {

    private AmsMessages messages;

    public AmsMessagesVoidTask(AmsMessages messages) {
        this.messages = messages;
    }

    @Override
    public final Object execute() {
        Object[] args = {messages};
        int seed = CallSeed.next();
        int seed1 = CallSeed.next();
        int seed2 = CallSeed.next();
        // indirect call into AmsMessages, selected by the numeric arguments
        return (Void) AmsMessages.c(args, seed1, CallSeed.next(), 1789127993, seed2, seed, -1789127992);
    }
}
