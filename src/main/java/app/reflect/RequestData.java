package app.reflect;

import com.dorrifen.banking.commons.util.Version;

import java.util.ArrayList;
import java.util.List;

/**
 * The upgrade to an app version: the steps that bring the stored state up to that version.
 */
public abstract class RequestData {
    public final Version version;
    final List<BaseUpgradeTask> tasks = new ArrayList<>();
    int completedTasks;

    protected RequestData(Version version) {
        this.version = version;
    }

    protected final void addTask(BaseUpgradeTask task) {
        tasks.add(task);
    }

    /** Counts a finished step of its upgrade. */
    public static final class Callback implements UpgradeTask.CallbackResult {
        private final RequestData upgrade;

        public Callback(RequestData upgrade) {
            this.upgrade = upgrade;
        }

        @Override
        public void complete() {
            synchronized (upgrade) {
                upgrade.completedTasks++;
            }
        }
    }
}
