package app.reflect;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The accounts the chat SDK was started for in this process: their signed-in consumer is kept between runs. */
public final class ConsumerSwapAccounts {
    private static final ConsumerSwapAccounts instance = new ConsumerSwapAccounts();
    public final Set<String> accountIds = ConcurrentHashMap.newKeySet();

    private ConsumerSwapAccounts() {
    }

    public static ConsumerSwapAccounts getInstance() {
        return instance;
    }
}
