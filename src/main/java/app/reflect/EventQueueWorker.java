/*
 * Queues events posted from any thread and drains them on the dispatcher's executor. post enqueues
 * an event and submits this runnable only when the scheduled flag is clear, so at most one drain
 * is pending or running at a time. run takes events until the queue stays empty and dispatches
 * those whose type is active. It then clears the flag, so the next post starts a new run.
 */
package app.reflect;

import java.util.logging.Level;

final class EventQueueWorker implements Runnable, EventSink {

    private final EventBus2 dispatcher;
    private final EventQueue queue;
    private volatile boolean scheduled;

    EventQueueWorker(EventBus2 dispatcher) {
        this.dispatcher = dispatcher;
        this.queue = new EventQueue();
    }

    @Override
    public final void post(EventType type, Object payload) {
        // The event is obtained before taking the lock, which keeps the synchronized section to
        // the enqueue and the scheduling check.
        QueuedEvent event = QueuedEvent.obtain(type, payload);
        synchronized (this) {
            queue.enqueue(event);
            if (!scheduled) {
                scheduled = true;
                dispatcher.executorService.execute(this);
            }
        }
    }

    @Override
    public final void run() {
        boolean drained = false;
        try {
            while (true) {
                // A null here leads into the locked recheck below instead of ending the loop at
                // once.
                QueuedEvent event = queue.awaitNext();
                if (event == null) {
                    // Check again under the lock so a concurrent post is not missed before stopping.
                    synchronized (this) {
                        event = queue.poll();
                        if (event == null) {
                            scheduled = false;
                            drained = true;
                            return;
                        }
                    }
                }
                EventBus2 dispatcher = this.dispatcher;
                Object payload = event.payload;
                EventType type = event.type;
                // Type and payload are copied into locals before the event is released, so the
                // dispatch reads only those copies.
                QueuedEvent.release(event);
                if (type.active) {
                    dispatcher.dispatch(type, payload);
                }
            }
        } catch (InterruptedException interrupted) {
            EventBus2 dispatcher = this.dispatcher;
            dispatcher.logger.log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", interrupted);
        } finally {
            // Clearing the flag on any other exit, including interruption, lets the next post submit a
            // fresh run.
            if (!drained) {
                this.scheduled = false;
            }
        }
    }
}
