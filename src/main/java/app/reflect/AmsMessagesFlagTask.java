/*
 * Runs one call into AmsMessages as an AsyncLoader task, passing only the captured messages object
 * to AmsMessages.c and returning the result cast to Boolean.
 */
package app.reflect;

import com.evdedex.messaging.model.AmsMessages;

public final class AmsMessagesFlagTask implements AsyncLoader.Task {

    private AmsMessages messages;

    public AmsMessagesFlagTask(AmsMessages messages) {
        this.messages = messages;
    }

    @Override
    public final Object execute() {
        Object[] args = {messages};
        // Three CallSeed values are drawn here and a fourth inline at the call, and all four are
        // passed through unchanged.
        int seed = CallSeed.next();
        int seed1 = CallSeed.next();
        int seed2 = CallSeed.next();
        // indirect call into AmsMessages, selected by the numeric arguments
        return (Boolean) AmsMessages.c(args, seed1, CallSeed.next(), 1945710815, seed2, seed, -1945710809);
    }
}
