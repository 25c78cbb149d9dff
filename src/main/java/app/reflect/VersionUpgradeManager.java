package app.reflect;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app-version upgrades that the start registers (AppBootstrap), in their order.
 */
public final class VersionUpgradeManager {
    public static final VersionUpgradeManager INSTANCE = new VersionUpgradeManager();
    static final List<RequestData> upgrades = new ArrayList<>();

    private VersionUpgradeManager() {
    }

    public static synchronized void registerUpgrade(RequestData upgrade) {
        upgrades.add(upgrade);
    }
}
