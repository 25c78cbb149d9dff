/*
 * Contract for a location source that is started with a context and stopped later.
 */
package app.reflect;

import android.content.Context;

public interface LocationWorker {

    void start(Context context);

    void stop();

}
