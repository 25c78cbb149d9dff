/*
 * Socket task outcome: onDone, or onError with the task type and cause.
 */
package app.reflect;

import com.evdedex.messaging.SocketTaskType;

public interface TaskErrorListener {
    void onDone();

    void onError(SocketTaskType socketTaskType, Throwable th);
}
