/*
 * One-method contract: start is handed the ComponentName of the component to act on.
 */
package app.reflect;

import android.content.ComponentName;

public interface LocationTrigger {
    void start(ComponentName component);
}
