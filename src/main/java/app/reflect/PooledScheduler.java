/*
 * Defines an Rx scheduler with a nested pooled worker, a thread worker built on a thread factory,
 * and a pool state holding a cursor and an array of thread workers. A worker's schedule methods
 * first check whether the worker is unsubscribed. Otherwise they wrap the action through
 * Hooks.onScheduledAction and repeat that check when the action runs.
 */
package app.reflect;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import rx.internal.schedulers.ScheduledAction;
import rx.internal.util.RxThreadFactory;

public final class PooledScheduler extends Scheduler {

    /**
     * Public reference to the current pool state; the AtomicReference lets any thread read it or
     * swap it atomically.
     */
    public AtomicReference<PoolState> workers;

    static {
        // The static block builds a thread worker from RxThreadFactory.NONE, unsubscribes it at
        // once, and then constructs a PoolState.
        ThreadWorker threadWorker = new ThreadWorker(RxThreadFactory.NONE);
        threadWorker.unsubscribe();
        new PoolState();
    }

    static final class PooledWorker extends Worker {
        private ParentRef tracker;
        private ThreadWorker worker;
        private TimerParentRef timerTracker;
        private ParentRef tracker2;

        @Override
        public final void unsubscribe() {
            throw new NullPointerException();
        }

        @Override
        public final boolean isUnsubscribed() {
            throw new NullPointerException();
        }

        @Override
        public final Disposable3 schedule(Action action) {
            // An already unsubscribed worker returns Subscriptions.empty() without wrapping or
            // queuing the action.
            if (isUnsubscribed()) {
                return Subscriptions.empty();
            }
            PooledWorker pooledWorker = this;

            // Skip the action if the worker was unsubscribed before it ran
            final Action wrappedAction = Hooks.onScheduledAction(new Action() {
                @Override
                public void call() {
                    if (pooledWorker.isUnsubscribed()) {
                        return;
                    }
                    action.call();
                }
            });

            new ScheduledAction(wrappedAction, (ParentRef) null);
            throw new NullPointerException();
        }

        @Override
        public final Disposable3 schedule(Action action, long delayTime, TimeUnit unit) {
            if (isUnsubscribed()) {
                return Subscriptions.empty();
            }
            PooledWorker pooledWorker = this;
            // The same run-time check as the immediate schedule, so if the worker is unsubscribed
            // during the delay, the action is never called.
            final Action wrappedAction = Hooks.onScheduledAction(new Action() {
                @Override
                public void call() {
                    if (pooledWorker.isUnsubscribed()) {
                        return;
                    }
                    action.call();
                }
            });
            new ScheduledAction(wrappedAction, (TimerParentRef) null);
            throw new NullPointerException();
        }
    }

    static final class ThreadWorker extends BaseThreadWorker {
        ThreadWorker(ThreadFactory threadFactory) {
            super(threadFactory);
        }
    }

    @Override
    public final Worker createWorker() {
        throw new NullPointerException();
    }

    static final class PoolState {

        private int cursor;

        private ThreadWorker[] threadWorkers;

        /**
         * Starts with cursor 0 and an empty array, so this state holds no thread workers.
         */
        public PoolState() {
            this.cursor = 0;
            this.threadWorkers = new ThreadWorker[0];
        }
    }
}
