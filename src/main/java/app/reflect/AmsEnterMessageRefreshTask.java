/*
 * Runnable that, when run, follows the held AmsEnterMessage$6 to its this$0 reference and calls
 * o() on that object.
 */
package app.reflect;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage$6;

public final class AmsEnterMessageRefreshTask implements Runnable {
    private AmsEnterMessage$6 task;

    @Override
    public final void run() {
        task.this$0.o();
    }

    public AmsEnterMessageRefreshTask(AmsEnterMessage$6 task) {
        this.task = task;
    }
}
