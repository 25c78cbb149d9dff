package app.reflect;

import com.dorrifen.banking.commons.upgrade.constant.TaskExecMode;

/**
 * An upgrade step with the way it is run.
 */
public abstract class BaseUpgradeTask implements UpgradeTask {
    public final TaskExecMode execMode;

    protected BaseUpgradeTask(TaskExecMode execMode) {
        this.execMode = execMode;
    }
}
