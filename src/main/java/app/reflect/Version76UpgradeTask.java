/*
 * An upgrade registered for version 7.6 whose only task is the customer first-name migration.
 */
package app.reflect;

import com.dorrifen.banking.commons.util.Version;

/**
 * Upgrade for version 7.6.
 *
 */
public final class Version76UpgradeTask extends RequestData {

    public Version76UpgradeTask() {

        super(Version.parseVersion("7.6"));
        addTask(new CustomerNamePreferenceTask());
    }
}
