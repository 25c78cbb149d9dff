/*
 * Drives one brand's connection through a hierarchical state machine with disconnected,
 * connecting, four connected variants (foreground or background, with or without a service) and
 * disconnecting states. ConnectingState runs a task list one entry at a time, and
 * DisconnectingState and the secondary flow in ForegroundParentState do the same. Each step is
 * started by a RunTaskEvent and reports back through TaskSuccessEvent, SecondaryTaskSuccessEvent
 * or TaskFailedEvent. All these flows share the machine's taskIndex and retryPolicy and reset both
 * when they start, so only one flow can be stepping at a time. Background states arm a timeout
 * that ends a background connection without a service, and the listener hears each phase plus
 * connection failures and expired credentials.
 */
package app.reflect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.log.FlowTags;
import com.evdedex.infra.managers.ConsumerManager;
import com.evdedex.infra.model.types.AuthFailureReason;
import com.evdedex.infra.model.types.ChatState;
import com.evdedex.messaging.LpError;
import com.evdedex.messaging.TaskType;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeoutException;

import okhttp3.CertificatePinner;

import org.conscrypt.OpenSSLX509CertificateFactory$2;

/**
 * The states are created once in the constructor and kept in fields, so every transition reuses
 * the same objects and their per-instance flags (for example the pending flags in ConnectingState
 * and DisconnectingState) survive between visits unless onEnter or onExit resets them.
 */
public final class ConnectionStateMachine extends StateMachine {
    final SdkContext sdkContext;
    String brandId;
    /**
     * Disconnect task list walked by DisconnectingState; taken from flowTasks.disconnectTasks in
     * the constructor and not reassigned in this class.
     */
    List<ObservableTask> tasks;
    /**
     * Shared cursor into whichever list the active flow is running: currentTasks while connecting,
     * tasks while disconnecting, pendingTasks in the secondary flow. Each flow resets it to 0 when
     * it starts and increments it after a task succeeds, fails while disconnecting, or is skipped,
     * so it is never negative and a value equal to the list size means the flow is done.
     */
    int taskIndex;
    public final ConnectionListener listener;
    /**
     * Length of the background window in milliseconds; public so the owner can set it, and read
     * each time BackgroundParentState arms or re-arms its timeout.
     */
    public long backgroundTimeoutMillis;
    /**
     * Wall-clock time (System.currentTimeMillis based) at which the armed background timeout is
     * due; compared against a fresh now + backgroundTimeoutMillis to decide whether a new
     * BackgroundEvent should push the timeout later.
     */
    long backgroundDeadline;
    final NetworkMonitor networkMonitor;
    final ForegroundStatus conversationStatus;
    final ExponentialDelayRetryPolicy retryPolicy;
    /**
     * Holds every task object and task list; ConnectingState and ForegroundParentState rebuild the
     * root task chain from it each time a flow starts.
     */
    ConnectionFlowTasks flowTasks;
    /**
     * List chosen on each ConnectingState entry, either flowTasks.shortConnectionTasks or
     * flowTasks.fullConnectionTasks, and indexed by taskIndex in ConnectingState's RunTaskEvent
     * handler.
     */
    List<ObservableTask> currentTasks;
    DisconnectingState disconnectingState;
    ConnectedBackgroundServiceState connectedBackgroundServiceState;
    ConnectedForegroundServiceState connectedForegroundServiceState;
    DisconnectedState disconnectedState;
    ConnectingState connectingState;
    ConnectedBackgroundState connectedBackgroundState;
    ConnectedForegroundState connectedForegroundState;

    /**
     * Base for a parent state that owns one delayed timeout; keeps the Runnable returned by
     * dispatcher.postDelayed so it can be cancelled later, and lets child states ask whether it is
     * still pending.
     */
    abstract class TimedState extends ChainedHandler {
        /**
         * Null when no timeout is armed or after the armed one has fired and been handled;
         * non-null only between scheduling and firing or cancelling.
         */
        protected Runnable timeoutTask = null;

        public TimedState(String name, String tag) {
            super(name, tag);
        }

        /**
         * Read by ConnectedBackgroundServiceState through its parent to tell whether the
         * background window is still open.
         */
        public final Runnable getTimeoutTask() {
            return timeoutTask;
        }
    }

    /**
     * Builds the task set first, then every state with a log tag that is the machine name plus the
     * state name, wires the four connected states under the foreground or background parent,
     * starts in DisconnectedState and configures the retry policy.
     */
    public ConnectionStateMachine(SdkContext sdkContext, NetworkMonitor networkMonitor,
            ForegroundStatus conversationStatus, String brandId, ConnectionListener listener) {
        super("ConnectionStateMachine");
        this.sdkContext = sdkContext;
        this.brandId = brandId;
        // tasks and flowTasks come from the same ConnectionFlowTasks instance, so the disconnect
        // list and the connect lists are built from the same task objects.
        tasks = (flowTasks = new ConnectionFlowTasks(this, sdkContext, brandId)).disconnectTasks;
        // name comes from the StateMachine base and serves as the prefix for each state's tag, so
        // every state's log lines carry the machine name as well.
        String prefix = name;
        ForegroundParentState foregroundParentState = new ForegroundParentState("ForegroundParentState",
                new StringBuilder().append(prefix).append("_ForegroundParentState").toString());
        BackgroundParentState backgroundParentState = new BackgroundParentState("BackgroundParentState",
                new StringBuilder().append(prefix).append("_BackgroundParentState").toString());
        connectingState = new ConnectingState("ConnectingState",
                new StringBuilder().append(prefix).append("_ConnectingState").toString());
        disconnectingState = new DisconnectingState("DisconnectingState",
                new StringBuilder().append(prefix).append("_DisconnectingState").toString());
        // Both foreground connected states get ForegroundParentState as parent, so the secondary
        // flow, the ACTIVE chat state and the reconnect handling there apply to them.
        connectedForegroundState = new ConnectedForegroundState(foregroundParentState, "ConnectedForegroundState",
                new StringBuilder().append(prefix).append("_ConnectedForegroundState").toString());
        connectedForegroundServiceState = new ConnectedForegroundServiceState(foregroundParentState,
                "ConnectedForegroundServiceState",
                new StringBuilder().append(prefix).append("_ConnectedForegroundServiceState").toString());
        // Both background connected states share BackgroundParentState as parent, so one
        // background timeout covers moves between the with-service and without-service variants.
        connectedBackgroundState = new ConnectedBackgroundState(backgroundParentState, "ConnectedBackgroundState",
                new StringBuilder().append(prefix).append("_ConnectedBackgroundState").toString());
        connectedBackgroundServiceState = new ConnectedBackgroundServiceState(backgroundParentState,
                "ConnectedBackgroundServiceState",
                new StringBuilder().append(prefix).append("_ConnectedBackgroundServiceState").toString());
        // Assigned directly instead of through setState, so DisconnectedState.onEnter is not
        // called here and the listener gets no onDisconnected during construction.
        currentState = disconnectedState = new DisconnectedState("DisconnectedState",
                new StringBuilder().append(prefix).append("_DisconnectedState").toString());
        this.networkMonitor = networkMonitor;
        this.conversationStatus = conversationStatus;
        this.listener = listener;
        // Builder values for the exponential retry policy used by ConnectingState and the
        // secondary flow; computeNextDelay derives nextDelay from them and signals that retrying
        // must stop by setting nextDelay to -1, which the failure handlers check.
        ExponentialDelayRetryPolicy.Builder builder = new ExponentialDelayRetryPolicy.Builder();
        builder.initialDelay = 1;
        builder.maxElapsedTime = 300000;
        builder.maxDelay = 40000;
        builder.multiplier = 2.0;
        // The second constructor argument is a fixed byte 0 passed along with the builder.
        retryPolicy = new ExponentialDelayRetryPolicy(builder, (byte) 0);
    }

    /**
     * Sets the cached full-connection-flow flag for the brand: true after a failed connection or a
     * CSDS failure, so the next ConnectingState entry takes the full flow, and false after a full
     * flow succeeds, so the next entry may take the short flow. When no params are cached the flag
     * cannot be stored and the call only logs.
     */
    static void dispatchCsdsFailure(ConnectionStateMachine machine, String brandId, boolean fullFlowRequired) {
        ConnectionParams params = machine.sdkContext.getAccountsController().getConnectionParams(brandId);
        if (params != null) {
            // Returns right after storing the flag; the debug message below is only reached when
            // params is null.
            params.setFullConnectionFlowRequired(fullFlowRequired);
            return;
        }
        String message = new StringBuilder("Failed to get connection params cache - brandId = ").append(brandId)
                .append(" - isFullConnectionFlowRequired = ").append(fullFlowRequired).toString();
        Logger.debug("ConnectionStateMachine", message, null);
    }

    /**
     * Completes a shutdown: the caller's callback runs first, then the machine's dispatcher is
     * shut down, so this is the last step of the shutdown path from DisconnectedState or
     * DisconnectingState.
     */
    static void dispatchShutDown(ConnectionStateMachine machine, ShutDownEvent event) {
        event.callback.onComplete();
        Logger.debug("ConnectionStateMachine", "ShutDown completed!", null);
        machine.dispatcher.shutdown();
    }

    // Restarts the connection when the network is available, otherwise falls back to disconnected.
    static void dispatchPendingDisconnect(ConnectionStateMachine machine) {
        // The monitor is null-checked here; without it, or without a network, the code takes the
        // disconnected branch.
        NetworkMonitor networkMonitor = machine.networkMonitor;
        if (networkMonitor != null && networkMonitor.isNetworkAvailable()) {
            DisconnectingState disconnecting = machine.disconnectingState;
            ConnectEvent connectEvent = new ConnectEvent();
            // Goes through DisconnectingState with a ConnectEvent rather than straight to
            // connecting: DisconnectingState records the ConnectEvent as connectPending, and at
            // its next task step switches to ConnectingState if the conversation is in the
            // foreground, so the old socket is closed before a new connection starts.
            machine.setState(disconnecting);
            machine.dispatchEvent(connectEvent);
            return;
        }
        // With no network there is nothing to reconnect to, so the disconnect tasks are skipped
        // and the machine waits in DisconnectedState.
        machine.setState(machine.disconnectedState);
    }

    /**
     * Parent of the two background connected states. It arms the background timeout on entry and
     * cancels it on exit, extends it on later BackgroundEvents, sends the BACKGROUND chat state on
     * SendStateEvent and leaves for disconnecting on network loss, network return or connection
     * reset.
     */
    final class BackgroundParentState extends TimedState {
        private ConnectionStateMachine outerRef;

        public BackgroundParentState(String name, String tag) {
            super(name, tag);
            outerRef = ConnectionStateMachine.this;
        }

        /**
         * Arming happens on entry to the parent, so moving between the two background child states
         * does not arm a second timeout by itself.
         */
        @Override
        public final void onEnter() {
            super.onEnter();
            scheduleBackgroundTimeout();
        }

        /**
         * Cancels the timeout when the background parent is left, so a BackgroundTimeoutEvent
         * armed for the old background period is not delivered later.
         */
        @Override
        public final void onExit() {
            super.onExit();
            Logger.debug(tag, "actionOnExit: Canceling backgroundTimeoutEvent", null);
            ConnectionStateMachine connectionstatemachine = outerRef;
            // removeCallbacks is given the stored Runnable; the field is then nulled so
            // getTimeoutTask reports no pending timeout.
            connectionstatemachine.dispatcher.removeCallbacks(timeoutTask);
            timeoutTask = null;
        }

        /**
         * Extends the background window but never shortens it. Example: timeout 60000 ms, entered
         * at t=1000 so backgroundDeadline is 61000; a BackgroundEvent at t=5000 gives 65000 >
         * 61000, so the old timeout is cancelled and a new one is armed for 65000. If
         * backgroundTimeoutMillis had been lowered to 30000, the new value 35000 is below 61000
         * and nothing changes.
         */
        @Override
        public final void dispatch(BackgroundEvent event) {
            super.dispatch(event);
            Logger.debug(tag, "BackgroundTimeoutEvent: Got a new background event", null);
            long l = System.currentTimeMillis() + outerRef.backgroundTimeoutMillis;
            if (l > outerRef.backgroundDeadline) {
                String message = new StringBuilder(
                        "BackgroundTimeoutEvent: new time for background is greater than the current (").append(l)
                        .append(" > ").append(outerRef.backgroundDeadline)
                        .append("). Cancel old and set new timeout").toString();
                Logger.debug(tag, message, null);
                ConnectionStateMachine connectionstatemachine = outerRef;
                connectionstatemachine.dispatcher.removeCallbacks(timeoutTask);
                // scheduleBackgroundTimeout also writes the new backgroundDeadline, which later
                // BackgroundEvents compare against.
                scheduleBackgroundTimeout();
                return;
            }
            String message = new StringBuilder(
                    "BackgroundTimeoutEvent: new time for background is smaller than the current (").append(l)
                    .append(" < ").append(outerRef.backgroundDeadline).append("). Do nothing").toString();
            Logger.debug(tag, message, null);
        }

        /**
         * Runs for the timeout firing: after the chained handling, timeoutTask is nulled so
         * children see the window as expired. ConnectedBackgroundState also handles this event and
         * disconnects; ConnectedBackgroundServiceState does not, so with a service running the
         * connection stays up.
         */
        @Override
        public final void dispatch(BackgroundTimeoutEvent event) {
            super.dispatch(event);
            Logger.debug(tag,
                    "BackgroundTimeoutEvent: Timeout expired. Setting mBackgroundConnectionTimeoutEvent to null",
                    null);
            timeoutTask = null;
        }

        @Override
        public final void dispatch(SendStateEvent event) {
            super.dispatch(event);
            // sendChatState is given brandId for both of its first two arguments.
            Logger.debug(tag, "BackgroundParentState: actionOnEntry: Sending BACKGROUND state (if conversation active)",
                    null);
            outerRef.sdkContext.getMessagingController().sendChatState(outerRef.brandId, outerRef.brandId,
                    ChatState.BACKGROUND);
        }

        /**
         * Network loss, network return and connection reset all go to DisconnectingState; for
         * NetworkAvailable this drops the background connection instead of reconnecting it.
         */
        @Override
        public final void dispatch(NetworkLostEvent event) {
            super.dispatch(event);
            outerRef.setState(outerRef.disconnectingState);
        }

        @Override
        public final void dispatch(NetworkAvailableEvent event) {
            super.dispatch(event);
            outerRef.setState(outerRef.disconnectingState);
        }

        @Override
        public final void dispatch(ConnectionResetEvent event) {
            super.dispatch(event);
            outerRef.setState(outerRef.disconnectingState);
        }

        /**
         * Arms the background timeout: backgroundDeadline becomes now + backgroundTimeoutMillis
         * and a BackgroundTimeoutEvent is posted with that same delay. Example: 120000 ms at
         * t=10000 gives a deadline of 130000 and a post 120000 ms from now.
         */
        private void scheduleBackgroundTimeout() {
            if (outerRef.backgroundTimeoutMillis < 0L) {
                outerRef.backgroundDeadline = 0L;
            }
            outerRef.backgroundDeadline = System.currentTimeMillis() + outerRef.backgroundTimeoutMillis;
            String message = new StringBuilder(
                    "scheduleBackgroundConnectionTimeout: Setting background connection timeout for: ")
                    .append(outerRef.backgroundTimeoutMillis).toString();
            Logger.debug(tag, message, null);
            BackgroundTimeoutEvent timeoutEvent = new BackgroundTimeoutEvent();
            ConnectionStateMachine connectionstatemachine = outerRef;
            long delay = connectionstatemachine.backgroundTimeoutMillis;
            // postDelayed returns the Runnable that wraps the posted event; keeping it is what
            // lets onExit and a later BackgroundEvent cancel it.
            timeoutTask = connectionstatemachine.dispatcher.postDelayed(timeoutEvent, delay);
        }
    }

    /**
     * Connected in the background while a service runs. Foreground moves to the foreground-service
     * state, and a stopped service ends up in the plain background state or in disconnecting,
     * depending on whether the background window is still open.
     */
    final class ConnectedBackgroundServiceState extends ConnectedState {
        private ConnectionStateMachine outerRef;

        public ConnectedBackgroundServiceState(TimedState timedstate, String s, String s1) {
            super(timedstate, s, s1);
            outerRef = ConnectionStateMachine.this;
        }

        /**
         * Does not call super first; it decides only from the parent's timeout. A pending timeout
         * means the background window is still open, so the connection drops to
         * ConnectedBackgroundState and is closed when the timeout fires. A null task means the
         * window already passed while the service kept the connection alive, so it disconnects at
         * once.
         */
        @Override
        public final void dispatch(ServiceStoppedEvent event) {
            // parent is the TimedState passed to the constructor, which is BackgroundParentState
            // in this class, so the cast holds for the instance built here.
            if (((TimedState) parent).getTimeoutTask() != null) {
                outerRef.setState(outerRef.connectedBackgroundState);
                return;
            }
            outerRef.setState(outerRef.disconnectingState);
        }

        @Override
        public final void dispatch(BackgroundEvent event) {
            super.dispatch(event);
        }

        /**
         * Moves to the foreground-service variant, then dispatches SendStateEvent so the
         * foreground parent's handler sends the ACTIVE chat state. setState comes first so the new
         * state receives the event.
         */
        @Override
        public final void dispatch(ForegroundEvent event) {
            super.dispatch(event);
            ConnectionStateMachine connectionstatemachine = outerRef;
            ConnectedForegroundServiceState connectedforegroundservicestate = connectionstatemachine.connectedForegroundServiceState;
            SendStateEvent sendStateEvent = new SendStateEvent();
            connectionstatemachine.setState(connectedforegroundservicestate);
            connectionstatemachine.dispatchEvent(sendStateEvent);
        }

        @Override
        public final void dispatch(SendStateEvent event) {
            super.dispatch(event);
        }
    }

    /**
     * Connected in the background without a service. This is the only state here where the
     * background timeout ends the connection; a started service moves it to the service variant
     * under the same parent.
     */
    final class ConnectedBackgroundState extends ConnectedState {
        private ConnectionStateMachine outerRef;

        public ConnectedBackgroundState(ChainedHandler chainedhandler, String s, String s1) {
            super(chainedhandler, s, s1);
            outerRef = ConnectionStateMachine.this;
        }

        /**
         * Keeps the same BackgroundParentState parent, so the timeout armed for this background
         * period stays armed in the service variant.
         */
        @Override
        public final void dispatch(ServiceStartedEvent event) {
            super.dispatch(event);
            outerRef.setState(outerRef.connectedBackgroundServiceState);
        }

        /**
         * Returns to foreground without a service and asks the foreground parent to send ACTIVE
         * through the SendStateEvent dispatched after the state change.
         */
        @Override
        public final void dispatch(ForegroundEvent event) {
            super.dispatch(event);
            ConnectionStateMachine connectionstatemachine = outerRef;
            ConnectedForegroundState connectedforegroundstate = connectionstatemachine.connectedForegroundState;
            SendStateEvent sendStateEvent = new SendStateEvent();
            connectionstatemachine.setState(connectedforegroundstate);
            connectionstatemachine.dispatchEvent(sendStateEvent);
        }

        @Override
        public final void dispatch(BackgroundEvent event) {
            super.dispatch(event);
        }

        /**
         * super runs first so the parent clears timeoutTask before the move to DisconnectingState.
         */
        @Override
        public final void dispatch(BackgroundTimeoutEvent event) {
            super.dispatch(event);
            Logger.debug(tag, "BackgroundTimeoutEvent. We're in background without service. Disconnecting...", null);
            outerRef.setState(outerRef.disconnectingState);
        }

        @Override
        public final void dispatch(SendStateEvent event) {
            super.dispatch(event);
        }
    }

    /**
     * Handlers shared by all four connected states: an explicit disconnect or network loss goes to
     * DisconnectingState, and a shutdown is handed to DisconnectingState so the disconnect tasks
     * run before the dispatcher is shut down.
     */
    abstract class ConnectedState extends ChainedHandler {
        private ConnectionStateMachine outerRef;

        public ConnectedState(ChainedHandler chainedhandler, String s, String s1) {
            super(chainedhandler, s, s1);
            outerRef = ConnectionStateMachine.this;
        }

        @Override
        public final void dispatch(DisconnectEvent event) {
            super.dispatch(event);
            outerRef.setState(outerRef.disconnectingState);
        }

        @Override
        public final void dispatch(NetworkLostEvent event) {
            super.dispatch(event);
            outerRef.setState(outerRef.disconnectingState);
        }

        /**
         * The same ShutDownEvent is dispatched again after the state change; DisconnectingState
         * stores it and calls dispatchShutDown once its task list is finished, so the caller's
         * callback waits for the disconnect to complete.
         */
        @Override
        public final void dispatch(ShutDownEvent event) {
            super.dispatch(event);
            ConnectionStateMachine connectionstatemachine = outerRef;
            connectionstatemachine.setState(connectionstatemachine.disconnectingState);
            connectionstatemachine.dispatchEvent(event);
        }

        /**
         * Reports true for every connected state, while ConnectingState answers isConnecting
         * instead.
         */
        @Override
        public final boolean isFinished() {
            return true;
        }
    }

    /**
     * Connected in the foreground with a service running. A stopped service drops to plain
     * foreground, and a background event moves to the background-service variant.
     */
    final class ConnectedForegroundServiceState extends ConnectedState {
        private ConnectionStateMachine outerRef;

        public ConnectedForegroundServiceState(ChainedHandler chainedhandler, String s, String s1) {
            super(chainedhandler, s, s1);
            outerRef = ConnectionStateMachine.this;
        }

        /**
         * Only the service flag changes; the connection stays up in ConnectedForegroundState.
         */
        @Override
        public final void dispatch(ServiceStoppedEvent event) {
            super.dispatch(event);
            outerRef.setState(outerRef.connectedForegroundState);
        }

        /**
         * Goes to background with the service still running; the SendStateEvent that follows
         * reaches BackgroundParentState, which sends the BACKGROUND chat state.
         */
        @Override
        public final void dispatch(BackgroundEvent event) {
            super.dispatch(event);
            ConnectionStateMachine connectionstatemachine = outerRef;
            ConnectedBackgroundServiceState connectedbackgroundservicestate = connectionstatemachine.connectedBackgroundServiceState;
            SendStateEvent sendStateEvent = new SendStateEvent();
            connectionstatemachine.setState(connectedbackgroundservicestate);
            connectionstatemachine.dispatchEvent(sendStateEvent);
        }

        @Override
        public final void dispatch(SendStateEvent event) {
            super.dispatch(event);
        }
    }

    /**
     * The state ConnectingState enters after a flow completes in the foreground. Its entry is
     * where the listener learns the connection is up.
     */
    final class ConnectedForegroundState extends ConnectedState {
        private ConnectionStateMachine outerRef;

        /**
         * Entry notifies onConnected. The listener is used without a null check here, unlike the
         * failure path in ConnectingState.
         */
        @Override
        public final void onEnter() {
            super.onEnter();
            outerRef.listener.onConnected();
        }

        public ConnectedForegroundState(ChainedHandler chainedhandler, String s, String s1) {
            super(chainedhandler, s, s1);
            outerRef = ConnectionStateMachine.this;
        }

        /**
         * A started service moves to the foreground-service variant under the same foreground
         * parent.
         */
        @Override
        public final void dispatch(ServiceStartedEvent event) {
            super.dispatch(event);
            outerRef.setState(outerRef.connectedForegroundServiceState);
        }

        /**
         * Without a service, going to background lands in ConnectedBackgroundState, where the
         * background timeout will close the connection unless a service starts first.
         */
        @Override
        public final void dispatch(BackgroundEvent event) {
            super.dispatch(event);
            ConnectionStateMachine connectionstatemachine = outerRef;
            ConnectedBackgroundState connectedbackgroundstate = connectionstatemachine.connectedBackgroundState;
            SendStateEvent sendStateEvent = new SendStateEvent();
            connectionstatemachine.setState(connectedbackgroundstate);
            connectionstatemachine.dispatchEvent(sendStateEvent);
        }

        @Override
        public final void dispatch(SendStateEvent event) {
            super.dispatch(event);
        }
    }

    /**
     * Runs the chosen connect task list one task per RunTaskEvent. A success advances taskIndex
     * and a failure either schedules a delayed retry of the same index or ends the attempt.
     * Disconnect, background and shutdown requests that arrive while a task is running are only
     * recorded, then acted on by runPendingDisconnect at the next task boundary; a request that
     * arrives while a retry is waiting acts at once. The static counters are shared by all
     * instances, and their parity picks between some of the branches below.
     */
    public final class ConnectingState extends ChainedHandler {
        private static final byte[] nameBytes = {};
        private static final int nameSeed;
        private static int decodeCounter;
        private static int decodeState;
        private static final byte[] fieldNameBytes;
        private static final int fieldNameSeed;
        private static final byte[] methodNameBytes;
        private static final int methodNameSeed;
        private static int branchSeed;
        private static int branchState;
        private static char[] encodedChars;
        private static long decodeKey;
        private ConnectionStateMachine outerRef;
        /**
         * Set by DisconnectEvent and cleared by ConnectEvent and on entry; checked by
         * runPendingDisconnect.
         */
        private boolean disconnectRequested = false;
        /**
         * Set or cleared by BackgroundEvent, cleared by ForegroundEvent and on entry; a true value
         * makes runPendingDisconnect end the attempt at the next task boundary.
         */
        private boolean backgroundRequested = false;
        /**
         * Runnable of a posted retry RunTaskEvent; non-null only while the machine is waiting
         * between attempts. DisconnectEvent and BackgroundEvent use it to tell whether they can
         * leave immediately, and onExit cancels it.
         */
        private Runnable scheduledRetry = null;
        /**
         * ShutDownEvent held until the next task boundary, where runPendingDisconnect forwards it
         * to DisconnectingState.
         */
        private ShutDownEvent pendingDisconnect = null;
        /**
         * True when the short flow was chosen, so that on completion in the foreground the
         * remaining tasks run as the secondary flow in ForegroundParentState.
         */
        private boolean secondaryPending = false;

        static {
            nameSeed = 11;
            decodeCounter = 0;
            decodeState = 1;
            fieldNameBytes = new byte[]{};
            fieldNameSeed = 149;
            methodNameBytes = new byte[]{};
            methodNameSeed = 233;
            branchSeed = 0;
            branchState = 1;
            encodedChars = new char[]{};
            decodeKey = 8708877778294255135L;
        }

        // Routes to the entry body or the task-success body depending on the given key pair.
        public static Object dispatchCall(int firstSalt, Object[] args, int secondSalt, int thirdSalt, int lowKey,
                int highKey, int fourthSalt) {
            int notLow = ~lowKey;
            int notHigh = ~highKey;
            int notEither = ~(notLow | notHigh);
            int lowMix = ~(notLow | thirdSalt) | notEither | ~(notHigh | thirdSalt);
            int notThird = ~thirdSalt;
            int highMix = ~(notHigh | notThird) | notEither;
            int thirdMix = ~(notThird | notLow) | highKey;
            int sum = lowKey + highKey + fourthSalt + -700610695 * firstSalt + -1151578525 * secondSalt;
            int sumSquared = sum * sum;
            int hash = lowKey * 323709325 - 650539883 + highKey * 323709049 + lowMix * 276 + highMix * 276
                    + thirdMix * 276 + fourthSalt * 323709601 + firstSalt * -499299047 + secondSalt * 1568885315
                    + sumSquared * -395509760;
            return 1165304685 * lowKey + 1030029312 + -1366800679 * highKey + lowMix * -1762861932
                    + highMix * -1762861932 + -1762861932 * thirdMix + -597557248 * fourthSalt
                    + -665714688 * firstSalt + 367394816 * secondSalt + 374145024 * sumSquared
                    + hash * hash * -772603904 != 1 ? onEnterImpl(args) : onTaskSuccessImpl(args);
        }

        // Decodes an obfuscated string from the encoded character table.
        private static void decodeString(int offset, char key, int length, Object[] out) throws Throwable {
            int zeroRemainder = 2 % 2;
            LoopIndex index = new LoopIndex();
            // First pass fills values with one long per output character using two reflectively
            // resolved static helpers; index.value is then moved on by a third helper. The second
            // pass turns those longs into chars, and the finished String is written to out[0].
            long[] values = new long[length];
            index.value = 0;
            while (index.value < length) {
                int step = decodeCounter + 89;
                decodeState = step % 128;
                int parity = step % 2;
                int position = index.value;
                char encoded = encodedChars[offset + position];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // Each helper is looked up by a fixed id first and resolved through
                    // ReflectionCache.resolve only when the lookup returns null; the resolved
                    // object is then cast to Method and invoked statically.
                    Object cached = ReflectionCache.lookup(1977581970);
                    if (cached == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int classId = 143 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        char classKey = (char) (View.getDefaultSize(0, 0) + 62140);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int classLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4;
                        byte first = (byte) (nameSeed - 4);
                        byte second = (byte) 0;
                        cached = ReflectionCache.resolve(classId, classKey, classLength, 1728407785, false,
                                decodeName(first, second, (byte) (second - 1)), new Class[]{int.class});
                    }
                    mixed = (Long) ((Method) cached).invoke(null, args);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                long positionValue = position;
                long keyValue = decodeKey;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = positionValue;
                    args[0] = mixed;
                    Object cached = ReflectionCache.lookup(597757986);
                    if (cached == null) {
                        int classId = 174 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        char classKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                        int classLength = 5 - (ViewConfiguration.getTapTimeout() >> 16);
                        byte first = (byte) (nameSeed & 5);
                        byte second = (byte) (first - 1);
                        cached = ReflectionCache.resolve(classId, classKey, classLength, 830208345, false,
                                decodeName(first, second, (byte) (second - 1)),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decoded = (Long) ((Method) cached).invoke(null, args);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                values[position] = decoded;
                try {
                    // The same LoopIndex is passed twice to a helper. The loop condition reads
                    // index.value and nothing else in this loop changes it, so the loop relies on
                    // this call to advance it.
                    Object[] args = {index, index};
                    Object cached = ReflectionCache.lookup(-1078791203);
                    if (cached == null) {
                        int classId = 149 - TextUtils.getCapsMode("", 0, 0);
                        char classKey = (char) (28326 - View.MeasureSpec.getMode(0));
                        int classLength = 4 - TextUtils.lastIndexOf("", '0', 0);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        cached = ReflectionCache.resolve(classId, classKey, classLength, -1385686362, false,
                                decodeName(first, second, (byte) (second - 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                int endStep = decodeCounter + 25;
                decodeState = endStep % 128;
                int endParity = endStep % 2;
            }
            char[] chars = new char[length];
            index.value = 0;
            while (index.value < length) {
                int step = decodeCounter + 35;
                decodeState = step % 128;
                int parity = step % 2;
                // Narrowing the long to char keeps its low 16 bits.
                chars[index.value] = (char) (int) values[index.value];
                try {
                    Object[] args = {index, index};
                    Object cached = ReflectionCache.lookup(-1078791203);
                    if (cached == null) {
                        int classId = 149 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        char classKey = (char) (28326 - View.resolveSize(0, 0));
                        int classLength = 5 - View.combineMeasuredStates(0, 0);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        cached = ReflectionCache.resolve(classId, classKey, classLength, -1385686362, false,
                                decodeName(first, second, (byte) (second - 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
            }
            // Callers read the result from out[0] and cast it to String.
            out[0] = new String(chars);
        }

        public ConnectingState(String s, String s1) {
            super(s, s1);
            outerRef = ConnectionStateMachine.this;
        }

        /**
         * Entry body reached through dispatchCall: runs the ChainedHandler entry, tells the
         * listener onConnecting, chooses the short or full task list, resets the shared cursor,
         * retry policy and deferred flags, then dispatches a RunTaskEvent to start task 0.
         */
        private static Object onEnterImpl(Object[] args) {
            ConnectingState state = (ConnectingState) args[0];
            int zeroRemainder = 2 % 2;
            int step = branchSeed + 27;
            branchState = step % 128;
            int parity = step % 2;
            // superOnEnter is needed because this is a static method and cannot call super.onEnter
            // itself.
            state.superOnEnter();
            state.outerRef.listener.onConnecting();
            ConnectionParams params = state.outerRef.sdkContext.getAccountsController()
                    .getConnectionParams(state.outerRef.brandId);
            // fullFlowRequired is 1 when cached params demand the full flow, or when they do not
            // but the last connection was version-incompatible. It is 0 when params are absent or
            // neither holds.
            int fullFlowRequired;
            if (params != null) {
                if (!params.isFullConnectionFlowRequired()) {
                    int paramsStep = branchState + 123;
                    branchSeed = paramsStep % 128;
                    if (paramsStep % 2 != 0) {
                        boolean versionIncompatible = params.wasVersionIncompatible();
                        int unreachable = 94 / 0;
                        if (!versionIncompatible) {
                            fullFlowRequired = 0;
                        } else {
                            fullFlowRequired = 1;
                        }
                    } else if (!params.wasVersionIncompatible()) {
                        fullFlowRequired = 0;
                    } else {
                        fullFlowRequired = 1;
                    }
                } else {
                    fullFlowRequired = 1;
                }
            } else {
                fullFlowRequired = 0;
            }
            AccountsController accounts = state.outerRef.sdkContext.getAccountsController();
            String brand = state.outerRef.brandId;
            // The account lookup picks the flow. If the account is present but its CSDS cache has
            // no data, the full flow runs whatever fullFlowRequired says. If the account is
            // missing, the code only logs and still takes the short flow when fullFlowRequired is
            // 0. Otherwise the short flow runs only when fullFlowRequired is 0.
            AmsAccount account = accounts.accounts.get(brand);
            flowChosen: {
                shortFlowCheck: {
                    if (account == null) {
                        int missingStep = branchSeed + 123;
                        branchState = missingStep % 128;
                        int missingParity = missingStep % 2;
                        ErrorCode code = ErrorCode.ERR_00000162;
                        String message = "isCsdsDataMissing: getAccount returns null for brand with id: "
                                .concat(String.valueOf(brand));
                        Logger.error("AccountsController", code, message, null);
                    } else {
                        boolean missing = !account.csdsCache.hasData();
                        int presentStep = branchState + 53;
                        branchSeed = presentStep % 128;
                        int presentParity = presentStep % 2;
                        if (missing) {
                            break shortFlowCheck;
                        }
                    }
                    // fullFlowRequired is 0 or 1, so XOR with 1 is non-zero exactly when it is 0,
                    // the case that allows the short flow.
                    if ((fullFlowRequired ^ 1) != 0) {
                        Logger.info(state.tag, FlowTags.LOGIN,
                                "ConnectingState actionOnEntry: Persistence has CSDS data. Start short connection process");
                        ConnectionStateMachine machine = state.outerRef;
                        ConnectionFlowTasks flow = machine.flowTasks;
                        // Short flow: the root chain is rebuilt with only authentication and
                        // socket, and secondaryPending is set so the tasks that were skipped run
                        // later as the secondary flow.
                        ObservableTask.clearTasks();
                        ((ChainedTask) flow.rootTask).addTask(flow.authenticationTask);
                        ((ChainedTask) flow.rootTask).addTask(flow.socketTask);
                        machine.currentTasks = flow.shortConnectionTasks;
                        state.secondaryPending = true;
                        break flowChosen;
                    }
                }
                Logger.info(state.tag, FlowTags.LOGIN,
                        "ConnectingState actionOnEntry: CSDS data is missing from persistence OR version wasn't compatible on last connection or full flow required.");
                ConnectionStateMachine machine = state.outerRef;
                ConnectionFlowTasks flow = machine.flowTasks;
                // Full flow: the root chain is rebuilt with preparation, validation,
                // configuration, authentication, socket and finalization in that order.
                // secondaryPending is cleared because nothing is left to run afterwards.
                ObservableTask.clearTasks();
                ((ChainedTask) flow.rootTask).addTask(flow.preparationTask);
                ((ChainedTask) flow.rootTask).addTask(flow.validationTask);
                ((ChainedTask) flow.rootTask).addTask(flow.configurationTask);
                ((ChainedTask) flow.rootTask).addTask(flow.authenticationTask);
                ((ChainedTask) flow.rootTask).addTask(flow.socketTask);
                ((ChainedTask) flow.rootTask).addTask(flow.finalizationTask);
                machine.currentTasks = flow.fullConnectionTasks;
                state.secondaryPending = false;
            }
            // Restarting from index 0 with a fresh retry budget; the retry fields are reset one by
            // one here, as in each other flow start.
            state.outerRef.taskIndex = 0;
            ExponentialDelayRetryPolicy policy = state.outerRef.retryPolicy;
            policy.currentInterval = policy.initialInterval;
            policy.startTimeNanos = System.nanoTime();
            policy.retryCount = 0;
            policy.nextDelay = 0L;
            // Requests recorded during an earlier connecting visit are cleared so they cannot end
            // this new attempt.
            state.disconnectRequested = false;
            state.backgroundRequested = false;
            state.pendingDisconnect = null;
            // Dispatched directly, not posted with a delay, so the first task starts as part of
            // entering the state.
            state.outerRef.dispatchEvent(new RunTaskEvent());
            return null;
        }

        /**
         * Secondary-flow results are not handled while connecting; only ForegroundParentState acts
         * on them, so here the event is only logged.
         */
        @Override
        public final void dispatch(SecondaryTaskSuccessEvent event) {
            int zeroRemainder = 2 % 2;
            int step = branchState + 47;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                String message = "Ignoring SecondaryTaskSuccessEvent: ".concat(String.valueOf(event));
                Logger.debug(tag, message, null);
                return;
            }
            String message = "Ignoring SecondaryTaskSuccessEvent: ".concat(String.valueOf(event));
            Logger.debug(tag, message, null);
            throw null;
        }

        /**
         * A connect request while already connecting only withdraws an earlier DisconnectEvent, so
         * disconnect followed by connect lets the running attempt go on.
         */
        @Override
        public final void dispatch(ConnectEvent event) {
            int zeroRemainder = 2 % 2;
            int step = branchState + 107;
            branchSeed = step % 128;
            String logTag;
            if (step % 2 != 0) {
                super.dispatch(event);
                logTag = tag;
            } else {
                super.dispatch(event);
                logTag = tag;
            }
            Logger.debug(logTag, "Already Connecting", null);
            disconnectRequested = false;
            int endStep = branchState + 123;
            branchSeed = endStep % 128;
            int endParity = endStep % 2;
        }

        /**
         * Marks the consumer as not authenticated, then records the disconnect. If a retry is
         * waiting, nothing is running, so the machine goes to DisconnectingState now; otherwise
         * the running task finishes first and runPendingDisconnect acts on the flag.
         */
        @Override
        public final void dispatch(DisconnectEvent event) {
            super.dispatch(event);
            Logger.debug(tag, "Got DisconnectEvent...", null);
            AccountsController accounts = outerRef.sdkContext.getAccountsController();
            String brand = outerRef.brandId;
            if (accounts.accounts.get(brand) != null) {
                ConsumerManager consumerManager = accounts.accounts.get(brand).consumerManager;
                if (consumerManager != null) {
                    // The auth state is written while holding the consumer manager's monitor.
                    synchronized (consumerManager) {
                        consumerManager.c = ConsumerManager.AuthState.NOT_AUTHENTICATED;
                    }
                } else {
                    // A registered account whose consumer manager is null only produces a warning;
                    // the disconnect is still recorded below.
                    Logger.warn("AmsAccount", "resetConsumerAuthState: Consumer manager is not initialized", null);
                }
            }
            disconnectRequested = true;
            if (scheduledRetry != null) {
                outerRef.setState(outerRef.disconnectingState);
            }
        }

        /**
         * Coming back to the foreground withdraws a recorded background request, so the attempt is
         * not ended at the next task boundary.
         */
        @Override
        public final void dispatch(ForegroundEvent event) {
            int zeroRemainder = 2 % 2;
            int step = branchSeed + 107;
            branchState = step % 128;
            int parity = step % 2;
            super.dispatch(event);
            Logger.debug(tag, "Cancel any background waiting event", null);
            backgroundRequested = false;
            int endStep = branchState + 47;
            branchSeed = endStep % 128;
            int endParity = endStep % 2;
        }

        /**
         * Updates backgroundRequested, the value depending on the parity branch taken. When no
         * retry is scheduled it returns there; when a retry is waiting nothing is running, so it
         * moves to DisconnectingState at once.
         */
        @Override
        public final void dispatch(BackgroundEvent event) {
            int zeroRemainder = 2 % 2;
            int step = branchState + 53;
            branchSeed = step % 128;
            if (step % 2 != 0) {
                super.dispatch(event);
                Logger.debug(tag, "Got BackgroundEvent. Disconnecting...", null);
                backgroundRequested = false;
                if (scheduledRetry == null) {
                    return;
                }
            } else {
                super.dispatch(event);
                Logger.debug(tag, "Got BackgroundEvent. Disconnecting...", null);
                backgroundRequested = true;
                if (scheduledRetry == null) {
                    return;
                }
            }
            int disconnectStep = branchSeed + 91;
            branchState = disconnectStep % 128;
            int disconnectParity = disconnectStep % 2;
            ConnectionStateMachine machine = outerRef;
            if (disconnectParity == 0) {
                machine.setState(machine.disconnectingState);
                throw null;
            }
            machine.setState(machine.disconnectingState);
        }

        /**
         * Unlike DisconnectEvent, network loss leaves at once even with a task running; onExit
         * then cancels any posted retry.
         */
        @Override
        public final void dispatch(NetworkLostEvent event) {
            int zeroRemainder = 2 % 2;
            int step = branchState + 65;
            branchSeed = step % 128;
            int parity = step % 2;
            super.dispatch(event);
            ConnectionStateMachine machine = outerRef;
            machine.setState(machine.disconnectingState);
            int endStep = branchSeed + 37;
            branchState = endStep % 128;
            int endParity = endStep % 2;
        }

        /**
         * Success body reached through dispatchCall. Unless runPendingDisconnect takes over, it
         * advances taskIndex, resets the retry policy and posts the next RunTaskEvent. Because the
         * reset sets nextDelay to 0, the post delay is 0 and the next task runs as soon as the
         * dispatcher reaches it.
         */
        private static Object onTaskSuccessImpl(Object[] args) {
            ConnectingState state = (ConnectingState) args[0];
            TaskSuccessEvent event = (TaskSuccessEvent) args[1];
            int zeroRemainder = 2 % 2;
            state.superOnTaskSuccess(event);
            String message = new StringBuilder("Task ").append(event.taskName).append(" finished successfully")
                    .toString();
            Logger.debug(state.tag, message, null);
            // A deferred shutdown, disconnect or background request is handled here, between two
            // tasks, rather than by interrupting a running task.
            if (!state.runPendingDisconnect()) {
                state.outerRef.taskIndex++;
                ExponentialDelayRetryPolicy policy = state.outerRef.retryPolicy;
                policy.currentInterval = policy.initialInterval;
                policy.startTimeNanos = System.nanoTime();
                policy.retryCount = 0;
                policy.nextDelay = 0L;
                Logger.debug(state.tag, "Running next task...", null);
                ConnectionStateMachine machine = state.outerRef;
                RunTaskEvent runTaskEvent = new RunTaskEvent(machine.taskIndex, state.outerRef.retryPolicy.retryCount);
                long delay = state.outerRef.retryPolicy.nextDelay;
                // The returned Runnable is not kept in scheduledRetry, so a DisconnectEvent
                // arriving before this event runs is only recorded and is then acted on by the
                // RunTaskEvent handler's own runPendingDisconnect check.
                machine.dispatcher.postDelayed(runTaskEvent, delay);
            }
            int endStep = branchSeed + 9;
            branchState = endStep % 128;
            int endParity = endStep % 2;
            return null;
        }

        /**
         * Sorts a failed connect task into a credential case, a certificate case or a retryable
         * case, then either schedules a retry of the same taskIndex or ends the attempt in
         * DisconnectedState.
         */
        @Override
        public final void dispatch(TaskFailedEvent event) {
            super.dispatch(event);
            String errorMessage;
            // errorMessage is what the listener receives; "--no exception--" stands in when the
            // task gave no exception.
            if (event.exception == null) {
                errorMessage = "--no exception--";
            } else {
                errorMessage = event.exception.getMessage();
            }
            Logger.error(tag, ErrorCode.ERR_000000A4,
                    new StringBuilder("Connection task ").append(event.taskType).append(" failed.").toString(),
                    event.exception);
            // Expired user: the conversation is force-closed, the stored consumer id is cleared
            // and the old consumer is deleted on a background executor, the listener is told, and
            // the retry policy is reset. Since the task type is IDP, the check below does not
            // retry, so this path also reports onConnectionFailed and ends in DisconnectedState.
            if (event.taskType == TaskType.IDP && event.failureReason == AuthFailureReason.USER_EXPIRED) {
                Logger.error(tag, ErrorCode.ERR_000000A5, "User expired! reconnecting with new User", null);
                ConnectionStateMachine machine = outerRef;
                CloseConversationTask closeTask = new CloseConversationTask(machine.sdkContext.getMessagingContext(),
                        machine.brandId, null);
                closeTask.force = true;
                closeTask.execute();
                UsersTable users = machine.sdkContext.getUsersTable();
                // The consumer id is read before consumerIds is cleared so the deleter still knows
                // which consumer to remove.
                String consumerId = users.findConsumerId(machine.brandId);
                users.consumerIds.clear();
                BackgroundExecutor.execute(new OldConsumerDeleter(users, consumerId));
                machine.listener.onUserExpired();
                ExponentialDelayRetryPolicy policy = outerRef.retryPolicy;
                policy.currentInterval = policy.initialInterval;
                policy.startTimeNanos = System.nanoTime();
                policy.retryCount = 0;
                policy.nextDelay = 0L;
            } else if (event.taskType == TaskType.IDP && event.failureReason == AuthFailureReason.TOKEN_EXPIRED) {
                UsersTable users = outerRef.sdkContext.getUsersTable();
                String consumerId = users.findConsumerId(outerRef.brandId);
                users.consumerIds.clear();
                BackgroundExecutor.execute(new OldConsumerDeleter(users, consumerId));
                outerRef.listener.onTokenExpired();
                ConnectionStateMachine machine = outerRef;
                machine.setState(machine.disconnectedState);
                ExponentialDelayRetryPolicy policy = outerRef.retryPolicy;
                policy.currentInterval = policy.initialInterval;
                policy.startTimeNanos = System.nanoTime();
                policy.retryCount = 0;
                policy.nextDelay = 0L;
            } else if (event.taskType == TaskType.IDP
                    && event.failureReason == AuthFailureReason.INVALID_CERTIFICATE) {
                ConnectionStateMachine machine = outerRef;
                TaskType type = TaskType.INVALID_CERTIFICATE;
                LpError error = LpError.INVALID_CERTIFICATE;
                ConnectionListener connectionListener = machine.listener;
                if (connectionListener != null) {
                    connectionListener.onConnectionFailed(type, error, errorMessage);
                }
            } else {
                // Only failures outside the three IDP cases above advance the backoff;
                // computeNextDelay sets nextDelay, and -1 there means the retry budget is spent.
                outerRef.retryPolicy.computeNextDelay();
            }
            // Retries only when the task is not IDP, the failure is not a VERSION task with
            // INVALID_SDK_VERSION, and the backoff still allows another try. Example: a CSDS
            // failure with budget left is rerun at the same taskIndex after nextDelay ms, while a
            // VERSION failure with INVALID_SDK_VERSION ends the attempt even with budget left.
            if (event.taskType != TaskType.IDP
                    && (event.taskType != TaskType.VERSION || event.error != LpError.INVALID_SDK_VERSION)
                    && outerRef.retryPolicy.nextDelay != -1L) {
                // A recorded disconnect, background or shutdown request takes precedence over
                // scheduling another attempt.
                if (!runPendingDisconnect()) {
                    String message = new StringBuilder("Scheduling Task ").append(event.taskName).append("")
                            .append(outerRef.retryPolicy.nextDelay).append(" millis. retry number = ")
                            .append(outerRef.retryPolicy.retryCount).toString();
                    Logger.debug(tag, message, null);
                    ConnectionStateMachine machine = outerRef;
                    RunTaskEvent runTaskEvent = new RunTaskEvent(machine.taskIndex, outerRef.retryPolicy.retryCount);
                    long delay = outerRef.retryPolicy.nextDelay;
                    // Keeping the Runnable lets DisconnectEvent and BackgroundEvent tell that the
                    // machine is only waiting, and lets onExit cancel the retry.
                    scheduledRetry = machine.dispatcher.postDelayed(runTaskEvent, delay);
                }
                return;
            }
            // Terminal failure: the listener hears about it, the machine goes to
            // DisconnectedState, the next attempt is forced onto the full flow, the consumer is
            // marked not authenticated and pending HTTP calls are cancelled.
            String message = new StringBuilder("Connection task ").append(event.taskType)
                    .append(" failed. Finishing connecting flow.").toString();
            Logger.warn(tag, message, null);
            ConnectionStateMachine machine = outerRef;
            TaskType failedType = event.taskType;
            LpError error = event.error;
            ConnectionListener connectionListener = machine.listener;
            if (connectionListener != null) {
                connectionListener.onConnectionFailed(failedType, error, errorMessage);
            }
            ConnectionStateMachine disconnectTarget = outerRef;
            disconnectTarget.setState(disconnectTarget.disconnectedState);
            ConnectionStateMachine paramsTarget = outerRef;
            // true here makes the next ConnectingState entry ignore any CSDS data and run the full
            // flow.
            dispatchCsdsFailure(paramsTarget, paramsTarget.brandId, true);
            AccountsController accounts = outerRef.sdkContext.getAccountsController();
            String brand = outerRef.brandId;
            if (accounts.accounts.get(brand) != null) {
                AccountsController currentAccounts = outerRef.sdkContext.getAccountsController();
                String currentBrand = outerRef.brandId;
                ConsumerManager consumerManager = currentAccounts.accounts.get(currentBrand).consumerManager;
                if (consumerManager != null) {
                    synchronized (consumerManager) {
                        consumerManager.c = ConsumerManager.AuthState.NOT_AUTHENTICATED;
                    }
                } else {
                    Logger.warn("AmsAccount", "resetConsumerAuthState: Consumer manager is not initialized", null);
                }
            }
            HttpClientHolder.cancelAll();
        }

        /**
         * Starts the task at taskIndex. scheduledRetry is cleared first because the retry it
         * referred to has now fired. A recorded request ends the attempt before any task starts;
         * past the end of the list the flow is complete and the next state depends on
         * secondaryPending and on whether the conversation is in the foreground.
         */
        @Override
        public final void dispatch(RunTaskEvent event) {
            int zeroRemainder = 2 % 2;
            int step = branchSeed + 79;
            branchState = step % 128;
            int parity = step % 2;
            scheduledRetry = null;
            if (!runPendingDisconnect()) {
                int runStep = branchState + 59;
                branchSeed = runStep % 128;
                if (runStep % 2 != 0) {
                    outerRef.conversationStatus.isForeground(outerRef.brandId);
                    int index = outerRef.taskIndex;
                    outerRef.currentTasks.size();
                    throw null;
                }
                boolean inForeground = outerRef.conversationStatus.isForeground(outerRef.brandId);
                if (outerRef.taskIndex < outerRef.currentTasks.size()) {
                    ObservableTask task = outerRef.currentTasks.get(outerRef.taskIndex);
                    // A task that needs the foreground is skipped while in the background:
                    // taskIndex is increased and the same event is dispatched again. Example: at
                    // index 2 in the background with task 2 foreground-only, the handler runs
                    // again with index 3, and this repeats until a runnable task or the end of the
                    // list.
                    if (task.requiresForeground() && !inForeground) {
                        int skipStep = branchState + 57;
                        branchSeed = skipStep % 128;
                        int skipParity = skipStep % 2;
                        outerRef.taskIndex++;
                        outerRef.dispatchEvent(event);
                        return;
                    }
                    ((ChainedTask) task).setBrandId(outerRef.brandId);
                    // Marks the task as part of the primary flow; ForegroundParentState marks its
                    // tasks as secondary and counts them through SecondaryTaskSuccessEvent.
                    task.setSecondary(false);
                    String message = new StringBuilder("Running task: ").append(task.getClass().getSimpleName())
                            .append(" Retry #").append(outerRef.retryPolicy.retryCount).append(", After delay: ")
                            .append(outerRef.retryPolicy.nextDelay).toString();
                    Logger.debug(tag, message, null);
                    // No timeout is armed for connect tasks; the flow waits for the task's own
                    // success or failure event.
                    task.execute();
                    return;
                }
                Logger.debug(tag, "Connected flow finished successfully! :)", null);
                // After a short flow in the foreground, the machine enters
                // ConnectedForegroundState (which notifies onConnected) and starts the secondary
                // flow there. In the background it goes to DisconnectingState, so a short-flow
                // connection is not kept while backgrounded.
                if (secondaryPending) {
                    Logger.debug(tag, "RunTaskEvent: initiate the secondary connection flow", null);
                    if (inForeground) {
                        ConnectionStateMachine machine = outerRef;
                        ConnectedForegroundState connectedforegroundstate = machine.connectedForegroundState;
                        StartSecondaryFlowEvent secondaryFlowEvent = new StartSecondaryFlowEvent();
                        machine.setState(connectedforegroundstate);
                        machine.dispatchEvent(secondaryFlowEvent);
                        int doneStep = branchSeed + 13;
                        branchState = doneStep % 128;
                        int doneParity = doneStep % 2;
                        return;
                    }
                    ConnectionStateMachine machine = outerRef;
                    machine.setState(machine.disconnectingState);
                    return;
                }
                ConnectionStateMachine paramsTarget = outerRef;
                // A completed full flow clears the full-flow flag so the next connection may use
                // the short flow; then the machine goes to ConnectedForegroundState in the
                // foreground or to DisconnectingState in the background.
                dispatchCsdsFailure(paramsTarget, paramsTarget.brandId, false);
                if (inForeground) {
                    ConnectionStateMachine machine = outerRef;
                    machine.setState(machine.connectedForegroundState);
                    return;
                }
                ConnectionStateMachine machine = outerRef;
                machine.setState(machine.disconnectingState);
            }
        }

        /**
         * Returns true when it has moved the machine to DisconnectingState, so the caller must not
         * schedule or start another task. A stored ShutDownEvent is checked first and is forwarded
         * after the state change so DisconnectingState can finish the shutdown; otherwise either
         * recorded flag leads to a plain disconnect.
         */
        private boolean runPendingDisconnect() {
            int zeroRemainder = 2 % 2;
            if (pendingDisconnect != null) {
                Logger.debug(tag, "Disconnected event is waiting. running disconnect flow", null);
                ConnectionStateMachine connectionstatemachine = outerRef;
                DisconnectingState disconnectingstate = connectionstatemachine.disconnectingState;
                ShutDownEvent shutDownEvent = pendingDisconnect;
                connectionstatemachine.setState(disconnectingstate);
                connectionstatemachine.dispatchEvent(shutDownEvent);
                int step = branchState + 5;
                branchSeed = step % 128;
                if (step % 2 != 0) {
                    int unreachable = 70 / 0;
                }
                return true;
            }
            // Neither flag set and no shutdown stored: returning false lets the caller carry on
            // with the flow.
            if (!disconnectRequested && !backgroundRequested) {
                int step = branchState + 125;
                branchSeed = step % 128;
                int parity = step % 2;
                return false;
            }
            Logger.debug(tag, "ShutDown-Disconnect event is waiting. running disconnect flow with ShutDown flow",
                    null);
            ConnectionStateMachine connectionstatemachine = outerRef;
            connectionstatemachine.setState(connectionstatemachine.disconnectingState);
            int step = branchState + 13;
            branchSeed = step % 128;
            if (step % 2 != 0) {
                int unreachable = 80 / 0;
            }
            return true;
        }

        /**
         * A shutdown is only stored here, even while a retry is waiting; it is acted on at the
         * next success, failure or RunTaskEvent, whichever comes first.
         */
        @Override
        public final void dispatch(ShutDownEvent event) {
            int zeroRemainder = 2 % 2;
            int step = branchSeed + 49;
            branchState = step % 128;
            int parity = step % 2;
            Logger.debug(tag, "Got ShutDownEvent", null);
            pendingDisconnect = event;
            int endStep = branchState + 23;
            branchSeed = endStep % 128;
            int endParity = endStep % 2;
        }

        /**
         * Cancels a posted retry so its RunTaskEvent is not dispatched later to whatever state is
         * current then, where it would step that state's flow with the shared taskIndex.
         */
        @Override
        public final void onExit() {
            int zeroRemainder = 2 % 2;
            int step = branchSeed + 3;
            branchState = step % 128;
            int parity = step % 2;
            super.onExit();
            if (scheduledRetry != null) {
                Logger.debug(tag, "Clearing waiting delayed tasks.", null);
                ConnectionStateMachine connectionstatemachine = outerRef;
                Runnable retry = scheduledRetry;
                connectionstatemachine.dispatcher.removeCallbacks(retry);
                scheduledRetry = null;
            }
            int endStep = branchState + 95;
            branchSeed = endStep % 128;
            if (endStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        /**
         * Resolves a method on CertificatePinner taking (String, List), then reads a static field
         * resolved through ReflectionCache. If that field is null, it scans the declared methods
         * of a class loaded by ReflectionCache.loadClass and, for the first method that passes
         * every check, stores it in the field and hands it to a helper. It then passes the field's
         * value and the method array to two more helpers, mixes the long they return with random
         * numbers, and adds one entry, possibly null, to list. The int returned is 0 whenever no
         * method text was added.
         */
        public static int appendMethodSignature(List list) throws Throwable {
            int zeroRemainder = 2 % 2;
            int entrySeed = branchSeed;
            int entryStep = (entrySeed & 0xb) + (entrySeed | 0xb);
            branchState = entryStep % 128;
            int entryParity = entryStep % 2;
            Method[] methods = new Method[1];
            byte zero = (byte) 0;
            byte minusOne = (byte) (zero - 1);
            byte restoredZero = (byte) (minusOne + 1);
            Object[] decodedName = new Object[1];
            decodeMethodName(zero, minusOne, restoredZero, decodedName);
            String pinnerMethodName = (String) decodedName[0];
            int pinnerStep = branchSeed + 105;
            branchState = pinnerStep % 128;
            int pinnerParity = pinnerStep % 2;
            Class[] parameterTypes = {String.class, List.class};
            // getMethod throws NoSuchMethodException when no public method of that name and
            // parameter list exists, and that exception leaves this method.
            methods[0] = CertificatePinner.class.getMethod(pinnerMethodName, parameterTypes);
            Method[] pinnerMethods = methods;
            // Resolved only when the cached lookup returns null, using the same resolve id each
            // time it is resolved below.
            Object holderField = ReflectionCache.lookup(-885848810);
            if (holderField == null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int classId = 424 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                char classKey = (char) (21986
                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                int classLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
                Object[] fieldName = new Object[1];
                decodeFieldName(zero, minusOne, restoredZero, fieldName);
                holderField = ReflectionCache.resolve(classId, classKey, classLength, -638981011, false,
                        (String) fieldName[0], null);
            }
            Throwable failure;
            lookup: {
                Method[] chosenMethods;
                search: {
                    // A non-null field value means a method was stored on an earlier call, so the
                    // scan is skipped.
                    if (((Field) holderField).get(null) == null) {
                        int searchStep = branchSeed + 73;
                        branchState = searchStep % 128;
                        int searchParity = searchStep % 2;
                        Method[] declaredMethods = ((Class) ReflectionCache.loadClass(
                                (ViewConfiguration.getTapTimeout() >> 16) + 423,
                                (char) (21986 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                5 - (android.os.Process.myTid() >> 22))).getDeclaredMethods();
                        int length = declaredMethods.length;
                        int index = 0;
                        // Scans the declared methods in array order; each candidate is tested
                        // through reflectively called helpers, and the first one that passes every
                        // check ends the scan through break search.
                        while (index < length) {
                            int loopStep = branchState + 25;
                            branchSeed = loopStep % 128;
                            int loopParity = loopStep % 2;
                            Method method = declaredMethods[index];
                            Throwable attemptFailure;
                            attempt: {
                                Method[] remainingMethods;
                                Class accessorClass;
                                int nameOffset;
                                int nameMask;
                                try {
                                    int emptyIndex = TextUtils.indexOf("", "");
                                    char zeroKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                    int missingIndex = TextUtils.indexOf("", '0');
                                    int salt = OpenSSLX509CertificateFactory$2.c();
                                    int scaled = missingIndex * 303 - 7525;
                                    int notMissing = ~missingIndex;
                                    int maskedNot = ~(~salt | notMissing | 0x19);
                                    int missingBits = missingIndex ^ 0x19 | missingIndex & 0x19;
                                    remainingMethods = declaredMethods;
                                    int notMixed = ~(missingBits ^ salt | missingBits & salt);
                                    int product = -(-((maskedNot ^ notMixed | maskedNot & notMixed) * -302));
                                    int partial = ((scaled | product) << 1) - (scaled ^ product);
                                    int notMissingBits = notMissing ^ 0x19 | notMissing & 0x19;
                                    int doubled = -(-(~(notMissingBits & salt | notMissingBits ^ salt) * -604));
                                    int lowBits = ~(~0x19 & missingIndex | 0xffffffe6 ^ missingIndex);
                                    int saltBits = ~(salt ^ 0x19 | salt & 0x19);
                                    Object[] className = new Object[1];
                                    decodeString(emptyIndex, zeroKey, (partial & doubled) + (doubled | partial)
                                            + (lowBits & saltBits | lowBits ^ saltBits) * 302, className);
                                    accessorClass = Class.forName((String) className[0]);
                                    nameOffset = -(ViewConfiguration.getJumpTapTimeout() >> 16);
                                    nameMask = OpenSSLX509CertificateFactory$2.c();
                                } catch (Throwable caught) {
                                    // Any exception while testing a candidate leaves the whole
                                    // scan; the exception or its cause is rethrown after the loop,
                                    // so one failing candidate aborts the method rather than being
                                    // skipped.
                                    attemptFailure = caught;
                                    break attempt;
                                }
                                int classSeed = branchSeed;
                                int classStep = ((classSeed | 0x15) << 1) - (classSeed ^ 0x15);
                                branchState = classStep % 128;
                                int classParity = classStep % 2;
                                int notOffset = ~nameOffset;
                                int notMask = ~nameMask;
                                int notEither = notMask & notOffset | notOffset ^ notMask;
                                int offsetBits = nameOffset ^ 0x18 | nameOffset & 0x18;
                                int notOffsetBits = notOffset & 0x18 | notOffset ^ 0x18;
                                int offsetLow = ~(~0x18 & nameOffset | 0xffffffe7 ^ nameOffset);
                                int maskLow = ~(nameMask & 0x18 | 0x18 ^ nameMask);
                                int getterNameOffset = nameOffset * 303 - 7224
                                        + (~(notEither & 0x18 | notEither ^ 0x18)
                                                | ~(offsetBits ^ nameMask | offsetBits & nameMask)) * -302
                                        - ~-(-(~(notOffsetBits & nameMask | notOffsetBits ^ nameMask) * -604)) - 1
                                        - ~((offsetLow & maskLow | offsetLow ^ maskLow) * 302)
                                        - 1;
                                Object[] getterArgs;
                                int typeNameOffset;
                                char typeNameKey;
                                int resolveOpacity;
                                int typeMask;
                                try {
                                    int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
                                    int salt = OpenSSLX509CertificateFactory$2.c();
                                    int scaled = lastIndexOf * 866;
                                    int notSalt = ~salt;
                                    int saltBits = ~(~lastIndexOf | notSalt);
                                    int partial = (scaled & ~0x35f) + (scaled | 0xfffffca0)
                                            - ~((0xfffffffe ^ saltBits | ~1 & saltBits) * -865) - 1;
                                    int product = -(-(~(lastIndexOf ^ salt | lastIndexOf & salt) * 865));
                                    int lowBits = ~(0xfffffffe ^ notSalt | ~1 & notSalt);
                                    int invertedSalt = ~salt;
                                    int mixed = ~(invertedSalt & lastIndexOf | invertedSalt ^ lastIndexOf);
                                    int jumpShift = ViewConfiguration.getJumpTapTimeout() >> 16;
                                    Object[] getterName = new Object[1];
                                    decodeString(getterNameOffset,
                                            (char) ((partial ^ product) + ((partial & product) << 1)
                                                    - ~((mixed & lowBits | lowBits ^ mixed) * 865) - 1),
                                            ((jumpShift | 0xc) << 1) - (jumpShift ^ 0xc), getterName);
                                    // A getter found on a class named by a decoded string is
                                    // invoked on the candidate Method; its int result becomes the
                                    // single argument of the static check below.
                                    getterArgs = new Object[]{((Integer) accessorClass
                                            .getMethod((String) getterName[0], null).invoke(method, null)).intValue()};
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int groupSign = packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1;
                                    int groupSalt = OpenSSLX509CertificateFactory$2.c();
                                    int scaledSign = -(-(groupSign * 530));
                                    int offsetSum = ((scaledSign | 0x422) << 1) - (scaledSign ^ 0x422);
                                    int shifted = (offsetSum ^ 0x4a88) + ((offsetSum & 0x4a88) << 1);
                                    int notGroupSalt = ~groupSalt;
                                    int signBits = ~(notGroupSalt & groupSign | notGroupSalt ^ groupSign);
                                    int lowSign = ~(groupSign | 0x24);
                                    int signProduct = -(-((signBits & lowSign | signBits ^ lowSign) * 529));
                                    int signSum = (shifted ^ signProduct) + ((shifted & signProduct) << 1);
                                    int saltProduct = (~(groupSalt & groupSign | groupSign ^ groupSalt) | 0xffffffdb)
                                            * 529;
                                    typeNameOffset = (signSum ^ saltProduct) + ((saltProduct & signSum) << 1);
                                    typeNameKey = (char) Color.argb(0, 0, 0, 0);
                                    resolveOpacity = Drawable.resolveOpacity(0, 0);
                                    typeMask = OpenSSLX509CertificateFactory$2.c();
                                } catch (Throwable caught) {
                                    attemptFailure = caught;
                                    break attempt;
                                }
                                int typeState = branchState;
                                int typeStep = ((typeState | 0x45) << 1) - (typeState ^ 0x45);
                                branchSeed = typeStep % 128;
                                int typeParity = typeStep % 2;
                                int opacityBits = ~resolveOpacity | 0x1a;
                                int notTypeMask = ~typeMask;
                                int opacityPartial = resolveOpacity * 495 - 12818 + (resolveOpacity | 0xffffffe5) * -988
                                        + (opacityBits ^ notTypeMask | opacityBits & notTypeMask) * 494;
                                int notOpacity = ~resolveOpacity;
                                int opacityLow = ~(notOpacity ^ 0xffffffe5 | notOpacity & ~0x1a);
                                int typeMaskLow = ~(notTypeMask ^ 0x1a | notTypeMask & 0x1a);
                                int opacityMixed = opacityLow ^ typeMaskLow | typeMaskLow & opacityLow;
                                int opacityNot = ~(resolveOpacity & 0x1a | resolveOpacity ^ 0x1a);
                                int opacityProduct = (opacityMixed & opacityNot | opacityMixed ^ opacityNot) * 494;
                                int typeNameLength = ((opacityPartial | opacityProduct) << 1)
                                        - (opacityProduct ^ opacityPartial);
                                boolean matches;
                                try {
                                    Object[] typeName = new Object[1];
                                    decodeString(typeNameOffset, typeNameKey, typeNameLength, typeName);
                                    Class<?> checkClass = Class.forName((String) typeName[0]);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int checkNameOffset = 61
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    char checkNameKey = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                    int checkNameLength = 7 - ~-TextUtils.indexOf("", "", 0);
                                    Object[] checkName = new Object[1];
                                    decodeString(checkNameOffset, checkNameKey, checkNameLength, checkName);
                                    // The check returns a Boolean; a false result sends the scan
                                    // straight on to the next candidate.
                                    matches = (Boolean) checkClass.getMethod((String) checkName[0], int.class)
                                            .invoke(null, getterArgs);
                                } catch (Throwable caught) {
                                    attemptFailure = caught;
                                    break attempt;
                                }
                                int savedLength;
                                int savedIndex;
                                if (matches) {
                                    Class<Long> longType = long.class;
                                    int keyCodeFromString;
                                    int maximumDrawingCacheSize;
                                    try {
                                        keyCodeFromString = KeyEvent.keyCodeFromString("");
                                        maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
                                    } catch (Throwable caught) {
                                        attemptFailure = caught;
                                        break attempt;
                                    }
                                    char returnTypeKey = (char) (maximumDrawingCacheSize >> 24);
                                    int returnSeed = branchSeed;
                                    int returnStep = ((returnSeed | 0x69) << 1) - (returnSeed ^ 0x69);
                                    branchState = returnStep % 128;
                                    int returnParity = returnStep % 2;
                                    int offsetBase;
                                    int returnMask;
                                    try {
                                        offsetBase = -TextUtils.getOffsetAfter("", 0);
                                        returnMask = OpenSSLX509CertificateFactory$2.c();
                                    } catch (Throwable caught) {
                                        attemptFailure = caught;
                                        break attempt;
                                    }
                                    int returnState = branchState;
                                    int stateStep = (returnState & 0x39) + (returnState | 0x39);
                                    savedLength = length;
                                    branchSeed = stateStep % 128;
                                    int stateParity = stateStep % 2;
                                    int scaledBase = offsetBase * 567 - 13560;
                                    int baseLow = ~(~offsetBase | 0x18);
                                    int notBase = ~offsetBase;
                                    chosenMethods = pinnerMethods;
                                    int nextStep = returnState + 19;
                                    savedIndex = index;
                                    branchSeed = nextStep % 128;
                                    int returnLengthPartial;
                                    if (nextStep % 2 != 0) {
                                        int notBaseMask = ~(notBase ^ returnMask | notBase & returnMask);
                                        int shiftedPartial = scaledBase
                                                + (-566 >>> (baseLow ^ notBaseMask | notBaseMask & baseLow));
                                        int divisor = ~(0xffffffe7 ^ offsetBase | ~0x18 & offsetBase);
                                        try {
                                            returnLengthPartial = shiftedPartial >>> 566 / divisor;
                                        } catch (Throwable caught) {
                                            attemptFailure = caught;
                                            break attempt;
                                        }
                                    } else {
                                        int baseProduct = (~(notBase ^ returnMask | notBase & returnMask) | baseLow)
                                                * -566;
                                        returnLengthPartial = ((scaledBase | baseProduct) << 1) - (baseProduct ^ scaledBase)
                                                - ~-(-(~(0xffffffe7 ^ offsetBase | ~0x18 & offsetBase) * 566)) - 1;
                                    }
                                    int finalStep = ((returnState | 0x5d) << 1) - (returnState ^ 0x5d);
                                    branchSeed = finalStep % 128;
                                    int finalParity = finalStep % 2;
                                    int maskProduct = -(-(566 * ~(notBase ^ 0xffffffe7 | notBase & ~0x18 | returnMask)));
                                    int returnTypeLength = (returnLengthPartial ^ maskProduct)
                                            + ((maskProduct & returnLengthPartial) << 1);
                                    Object returnType;
                                    try {
                                        Object[] returnTypeClassName = new Object[1];
                                        decodeString(keyCodeFromString, returnTypeKey, returnTypeLength,
                                                returnTypeClassName);
                                        Class<?> returnTypeGetterClass = Class.forName((String) returnTypeClassName[0]);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        int uptimeSign = -(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                        char getterKey = (char) (34669
                                                - ~-(ViewConfiguration.getFadingEdgeLength() >> 16));
                                        int emptyIndex = -TextUtils.indexOf("", "", 0);
                                        Object[] getterName = new Object[1];
                                        decodeString((uptimeSign ^ 0x47) + ((uptimeSign & 0x47) << 1), getterKey,
                                                ((emptyIndex | 0xd) << 1) - (emptyIndex ^ 0xd), getterName);
                                        // A getter invoked on the candidate yields a value that
                                        // must equal long.class for the candidate to stay in the
                                        // running.
                                        returnType = returnTypeGetterClass.getMethod((String) getterName[0], null)
                                                .invoke(method, null);
                                    } catch (Throwable caught) {
                                        attemptFailure = caught;
                                        break attempt;
                                    }
                                    if (longType.equals(returnType)) {
                                        int resolveSize;
                                        char paramsKey;
                                        int cacheShift;
                                        int paramsMask;
                                        try {
                                            resolveSize = View.resolveSize(0, 0);
                                            paramsKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                            cacheShift = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                                            paramsMask = OpenSSLX509CertificateFactory$2.c();
                                        } catch (Throwable caught) {
                                            attemptFailure = caught;
                                            break attempt;
                                        }
                                        int paramsSeed = branchSeed;
                                        int paramsStep = ((paramsSeed | 0x2b) << 1) - (paramsSeed ^ 0x2b);
                                        int paramsState = paramsStep % 128;
                                        branchState = paramsState;
                                        int paramsPartial;
                                        if (paramsStep % 2 == 0) {
                                            int scaledShift = cacheShift * 624 - 1;
                                            int shiftBits = 0xffffffe7 | cacheShift;
                                            int notShiftBits = ~(shiftBits & paramsMask | shiftBits ^ paramsMask);
                                            try {
                                                int remainder = 623 % notShiftBits;
                                                paramsPartial = (scaledShift ^ remainder)
                                                        + ((scaledShift & remainder) << 1);
                                            } catch (Throwable caught) {
                                                attemptFailure = caught;
                                                break attempt;
                                            }
                                        } else {
                                            int scaledShift = cacheShift * 624;
                                            int offsetShift = (scaledShift ^ 0xffffc5b0) + ((scaledShift & ~0x3a4f) << 1);
                                            int shiftLow = 0xffffffe7 ^ cacheShift | ~0x18 & cacheShift;
                                            int shiftProduct = ~(shiftLow & paramsMask | shiftLow ^ paramsMask) * 623;
                                            paramsPartial = (offsetShift & shiftProduct) + (shiftProduct | offsetShift);
                                        }
                                        int notShift = ~cacheShift;
                                        int paramsSum = paramsPartial
                                                + -623 * (~paramsMask | ~(notShift & 0x18 | notShift ^ 0x18));
                                        int shiftLowNot = ~(0xffffffe7 ^ cacheShift | ~0x18 & cacheShift);
                                        int paramsNextStep = ((paramsState | 0x2d) << 1) - (paramsState ^ 0x2d);
                                        branchSeed = paramsNextStep % 128;
                                        int paramsParity = paramsNextStep % 2;
                                        int maskLowNot = ~(0xffffffe7 ^ paramsMask | ~0x18 & paramsMask);
                                        int lowCombined = maskLowNot & shiftLowNot | shiftLowNot ^ maskLowNot;
                                        int notBoth = ~(cacheShift & paramsMask | cacheShift ^ paramsMask);
                                        int combinedProduct = -(-(623 * (notBoth & lowCombined | lowCombined ^ notBoth)));
                                        int paramsNameLength = (paramsSum & combinedProduct) + (combinedProduct | paramsSum);
                                        Class paramsClass;
                                        int missingZero;
                                        try {
                                            Object[] paramsClassName = new Object[1];
                                            decodeString(resolveSize, paramsKey, paramsNameLength, paramsClassName);
                                            paramsClass = Class.forName((String) paramsClassName[0]);
                                            missingZero = TextUtils.indexOf("", '0');
                                        } catch (Throwable caught) {
                                            attemptFailure = caught;
                                            break attempt;
                                        }
                                        int negatedMissing = -missingZero;
                                        int argsState = branchState;
                                        int argsStep = (argsState ^ 0x25) + ((argsState & 0x25) << 1);
                                        branchSeed = argsStep % 128;
                                        int argsParity = argsStep % 2;
                                        int argsMask;
                                        try {
                                            argsMask = OpenSSLX509CertificateFactory$2.c();
                                        } catch (Throwable caught) {
                                            attemptFailure = caught;
                                            break attempt;
                                        }
                                        int argsScaled = negatedMissing * 483 + 19844;
                                        int notNegated = ~negatedMissing;
                                        int negatedLow = ~(notNegated | 0xffffffad);
                                        int notNegatedAgain = ~negatedMissing;
                                        int notArgsMask = ~argsMask;
                                        int notEitherArgs = ~(notNegatedAgain & notArgsMask | notNegatedAgain ^ notArgsMask);
                                        int argsProduct = -(-((negatedLow & notEitherArgs | negatedLow ^ notEitherArgs)
                                                * -241));
                                        int argsPartial = (argsScaled ^ argsProduct) + ((argsScaled & argsProduct) << 1);
                                        int argsOr = (negatedMissing ^ 0x52 | negatedMissing & 0x52) * -482;
                                        int argsNextStep = branchState + 75;
                                        branchSeed = argsNextStep % 128;
                                        int argsNextParity = argsNextStep % 2;
                                        int paramsNameOffset = (argsPartial & argsOr) + (argsOr | argsPartial)
                                                - ~-(-(241 * (~(negatedMissing | 0xffffffad)
                                                        | ~(~argsMask | notNegated | 0x52))))
                                                - 1;
                                        Object[] parameterTypesOf;
                                        try {
                                            char alphaKey = (char) Color.alpha(0);
                                            int offsetBefore = -TextUtils.getOffsetBefore("", 0);
                                            Object[] paramsName = new Object[1];
                                            decodeString(paramsNameOffset, alphaKey,
                                                    ((offsetBefore | 0x11) << 1) - (offsetBefore ^ 0x11), paramsName);
                                            // Another getter on the candidate yields an Object[]
                                            // of its parameter types, which are then compared one
                                            // by one.
                                            parameterTypesOf = (Object[]) paramsClass
                                                    .getMethod((String) paramsName[0], null).invoke(method, null);
                                        } catch (Throwable caught) {
                                            attemptFailure = caught;
                                            break attempt;
                                        }
                                        // The candidate needs exactly two parameters with the
                                        // first being long; the second must match a class named by
                                        // a decoded string.
                                        if (parameterTypesOf.length == 2 && long.class.equals(parameterTypesOf[0])) {
                                            int childOffset = -1 - ExpandableListView.getPackedPositionChild(0L);
                                            char delayKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                            int delayIndex = -TextUtils.indexOf("", '0', 0);
                                            Object[] secondTypeName = new Object[1];
                                            decodeString(childOffset, delayKey,
                                                    ((delayIndex | 0x17) << 1) - (delayIndex ^ 0x17), secondTypeName);
                                            Class<?> secondType = Class.forName((String) secondTypeName[0]);
                                            int matchSeed = branchSeed;
                                            int matchStep = (matchSeed ^ 0x11) + ((matchSeed & 0x11) << 1);
                                            branchState = matchStep % 128;
                                            int matchParity = matchStep % 2;
                                            if (!!secondType.equals(parameterTypesOf[1])) {
                                                Object storeField = ReflectionCache.lookup(-885848810);
                                                if (storeField == null) {
                                                    int classId = View.resolveSizeAndState(0, 0, 0) + 423;
                                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                                    char classKey = (char) (21987 - (elapsedRealtime < 0L ? -1
                                                            : elapsedRealtime == 0L ? 0 : 1));
                                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                    int classLength = 6 - (zoomControlsTimeout < 0L ? -1
                                                            : zoomControlsTimeout == 0L ? 0 : 1);
                                                    Object[] fieldName = new Object[1];
                                                    decodeFieldName(zero, minusOne, restoredZero, fieldName);
                                                    storeField = ReflectionCache.resolve(classId, classKey, classLength,
                                                            -638981011, false, (String) fieldName[0], null);
                                                }
                                                ((Field) storeField).set(null, method);
                                                Object readField = ReflectionCache.lookup(-885848810);
                                                if (readField == null) {
                                                    int classId = ImageFormat.getBitsPerPixel(0) + 424;
                                                    char classKey = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16)
                                                            + 21986);
                                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                                    int classLength = (elapsedRealtime < 0L ? -1
                                                            : elapsedRealtime == 0L ? 0 : 1) + 4;
                                                    Object[] fieldName = new Object[1];
                                                    decodeFieldName(zero, minusOne, restoredZero, fieldName);
                                                    readField = ReflectionCache.resolve(classId, classKey, classLength,
                                                            -638981011, false, (String) fieldName[0], null);
                                                }
                                                Object storedMethod = ((Field) readField).get(null);
                                                try {
                                                    Object[] registerArgs = new Object[2];
                                                    registerArgs[1] = storedMethod;
                                                    registerArgs[0] = 0L;
                                                    Object[] callArgs = registerArgs;
                                                    Object registerMethod = ReflectionCache.lookup(-985702782);
                                                    if (registerMethod == null) {
                                                        int classId = 423 - Drawable.resolveOpacity(0, 0);
                                                        char classKey = (char) ((ViewConfiguration.getTapTimeout() >> 16)
                                                                + 21986);
                                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                        int classLength = (convertQuartSecToDecDegrees > 0.0 ? 1
                                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 5;
                                                        byte first = (byte) (fieldNameSeed & 3);
                                                        byte second = (byte) -first;
                                                        Object[] methodName = new Object[1];
                                                        decodeFieldName(first, second, (byte) (second + 1), methodName);
                                                        registerMethod = ReflectionCache.resolve(classId, classKey,
                                                                classLength, -672811015, false, (String) methodName[0],
                                                                new Class[]{long.class, Method.class});
                                                    }
                                                    ((Long) ((Method) registerMethod).invoke(null, callArgs)).longValue();
                                                } catch (Throwable caught) {
                                                    failure = caught;
                                                    break lookup;
                                                }
                                                int doneStep = branchState + 73;
                                                branchSeed = doneStep % 128;
                                                int doneParity = doneStep % 2;
                                                break search;
                                            }
                                        }
                                    }
                                } else {
                                    chosenMethods = pinnerMethods;
                                    savedLength = length;
                                    savedIndex = index;
                                }
                                // No match: loop state is restored from the saved copies and the
                                // scan moves to the next index.
                                index = savedIndex + 1;
                                length = savedLength;
                                pinnerMethods = chosenMethods;
                                declaredMethods = remainingMethods;
                                continue;
                            }
                            Throwable cause = attemptFailure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw attemptFailure;
                        }
                        // The scan ran through every candidate without a match; chosenMethods
                        // keeps the CertificatePinner method.
                        chosenMethods = pinnerMethods;
                    } else {
                        chosenMethods = pinnerMethods;
                    }
                }
                Object currentField = ReflectionCache.lookup(-885848810);
                if (currentField == null) {
                    int classId = KeyEvent.getDeadChar(0, 0) + 423;
                    char classKey = (char) (21986 - (ViewConfiguration.getLongPressTimeout() >> 16));
                    int classLength = 5 - TextUtils.indexOf("", "", 0);
                    Object[] fieldName = new Object[1];
                    decodeFieldName(zero, minusOne, restoredZero, fieldName);
                    currentField = ReflectionCache.resolve(classId, classKey, classLength, -638981011, false,
                            (String) fieldName[0], null);
                }
                // The field's current value, either the stored match or still null, goes to the
                // first helper; the second helper gets 0, chosenMethods and null and returns the
                // long that is mixed below.
                Object currentValue = ((Field) currentField).get(null);
                long signature;
                try {
                    Object[] firstCallArgs = {currentValue};
                    Object firstCall = ReflectionCache.lookup(-1347150955);
                    if (firstCall == null) {
                        int classId = 423 - TextUtils.indexOf("", "");
                        char classKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 21986);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int classLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5;
                        Object[] methodName = new Object[1];
                        decodeFieldName(zero, minusOne, restoredZero, methodName);
                        firstCall = ReflectionCache.resolve(classId, classKey, classLength, -1116802322, false,
                                (String) methodName[0], new Class[]{Object.class});
                    }
                    ((Method) firstCall).invoke(null, firstCallArgs);
                    Object[] secondCallArgs = new Object[3];
                    secondCallArgs[2] = null;
                    secondCallArgs[1] = chosenMethods;
                    secondCallArgs[0] = 0;
                    Object[] secondArgs = secondCallArgs;
                    Object secondCall = ReflectionCache.lookup(-1450663652);
                    if (secondCall == null) {
                        int classId = 164 - KeyEvent.normalizeMetaState(0);
                        char classKey = (char) (34050 - Color.argb(0, 0, 0, 0));
                        int classLength = 53 - AndroidCharacter.getMirror('0');
                        byte first = (byte) fieldNameBytes.length;
                        byte second = (byte) (first - 5);
                        Object[] methodName = new Object[1];
                        decodeFieldName(first, second, (byte) (second + 1), methodName);
                        secondCall = ReflectionCache.resolve(classId, classKey, classLength, -1152235417, false,
                                (String) methodName[0], new Class[]{int.class, Method[].class, List.class});
                    }
                    signature = (Long) ((Method) secondCall).invoke(null, secondArgs);
                } catch (Throwable caught) {
                    failure = caught;
                    break lookup;
                }
                // Mixes the helper's long with fixed constants and a random int below 2145653301,
                // so the packed value differs from call to call.
                long multiplier = 469903671;
                int randomValue = new Random().nextInt(2145653301);
                long negativeFactor = -167;
                long allOnes = -1;
                long notSignature = signature ^ allOnes;
                long randomLong = randomValue;
                long scrambled = negativeFactor * multiplier + negativeFactor * signature
                        + 336 * ((multiplier ^ allOnes | notSignature) ^ allOnes | (notSignature | randomLong) ^ allOnes)
                        + -168 * ((multiplier | signature) ^ allOnes | (multiplier | randomLong) ^ allOnes)
                        + 168 * ((randomLong ^ allOnes | multiplier) ^ allOnes | notSignature) + 656916876;
                int randomMask = new Random().nextInt();
                int notRandomMask = ~randomMask;
                // The process start uptime, truncated to int, enters the packed value too.
                int startUptime = (int) android.os.Process.getStartUptimeMillis();
                int mixSeed = branchSeed;
                int mixStep = (mixSeed & 0x2b) + (mixSeed | 0x2b);
                int mixState = mixStep % 128;
                branchState = mixState;
                int mixParity = mixStep % 2;
                int packed = (int) (scrambled >> 32) & -1806921974 + (0x4a525190 | randomMask) * 614
                        + (~(0x7a03ece2 | notRandomMask) | 0x501110 | ~(0xcfae428d | notRandomMask)) * -1228
                        + (~(notRandomMask | 0xcffe539d) | ~(0x7a53fdf2 | notRandomMask)) * 614 | (int) scrambled
                        & 278767809 + (~(0x6e277e01 | startUptime) | 0xe782d7a8) * -948
                        + ~(~startUptime | 0xefa7ffa9) * -948 + 1881135660;
                // The top 8 bits decide whether any text is added at all; the low 24 bits select
                // the entry of chosenMethods.
                int highByte = packed >>> 24;
                int lowIndex = packed & 0xffffff;
                int hasHigh;
                // hasHigh is 1 only when highByte is non-zero and the parity step is even; in
                // every other case it is 0.
                if (highByte != 0) {
                    int highStep = (mixState & 0x29) + (mixState | 0x29);
                    branchSeed = highStep % 128;
                    if (highStep % 2 == 0) {
                        hasHigh = 1;
                    } else {
                        hasHigh = 0;
                    }
                } else {
                    int highStep = mixState + 65;
                    branchSeed = highStep % 128;
                    int highParity = highStep % 2;
                    hasHigh = 0;
                }
                int resultFactor;
                if (hasHigh != 0) {
                    int factorStep = (mixState & 0x39) + (mixState | 0x39);
                    branchSeed = factorStep % 128;
                    int factorParity = factorStep % 2;
                    resultFactor = 1;
                } else {
                    resultFactor = 0;
                }
                String signatureText;
                if (hasHigh != 0) {
                    int textStep = (mixState & 0x17) + (mixState | 0x17);
                    int textState = textStep % 128;
                    branchSeed = textState;
                    int textParity = textStep % 2;
                    // lowIndex is masked to 24 bits, so it is never negative and lowIndex < 1
                    // means it is 0; chosenMethods has one element, so index 0 is the only one
                    // read.
                    if (lowIndex < 1) {
                        Method candidate = chosenMethods[lowIndex];
                        if (candidate != null) {
                            int toStringStep = ((textState | 0x65) << 1) - (textState ^ 0x65);
                            branchState = toStringStep % 128;
                            int toStringParity = toStringStep % 2;
                            signatureText = candidate.toString();
                            int afterTextSeed = branchSeed;
                            int afterTextStep = (afterTextSeed ^ 0x7d) + ((afterTextSeed & 0x7d) << 1);
                            branchState = afterTextStep % 128;
                            int afterTextParity = afterTextStep % 2;
                        } else {
                            signatureText = null;
                        }
                    } else {
                        signatureText = null;
                    }
                } else {
                    signatureText = null;
                }
                // Each path reaching this point adds exactly one entry to list: the chosen
                // method's toString, or null when no text was selected.
                list.add(signatureText);
                int resultMask = OpenSSLX509CertificateFactory$2.c();
                int resultSeed = branchSeed;
                int addStep = (resultSeed & 0x21) + (resultSeed | 0x21);
                branchState = addStep % 128;
                int addParity = addStep % 2;
                int base = -2346 + -195 * highByte;
                int notHighByte = ~highByte;
                int notHighLow = ~(notHighByte | 6);
                int resultStep = resultSeed + 49;
                branchState = resultStep % 128;
                int resultPartial = (resultStep % 2 == 0
                        ? base / (-196 << (~(highByte ^ resultMask | highByte & resultMask) | notHighLow))
                        : base - ~-(-((~(highByte | resultMask) | notHighLow) * -196)) - 1) + 392 * (highByte | 6);
                int resultMixed = (~(resultMask & highByte | highByte ^ resultMask)
                        | ~(~6 & notHighByte | 0xfffffff9 ^ notHighByte)) * 196;
                // resultFactor mirrors hasHigh, so the return value is 0 whenever no method text
                // was selected.
                return ((resultPartial & resultMixed) + (resultMixed | resultPartial)) * resultFactor;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        }

        /**
         * Packs this state and the event into an argument array and routes it through dispatchCall
         * with a key pair different from the one onEnter uses.
         */
        @Override
        public final void dispatch(TaskSuccessEvent event) {
            Object[] args = {this, event};
            int firstMask = OpenSSLX509CertificateFactory$2.c();
            int secondMask = OpenSSLX509CertificateFactory$2.c();
            dispatchCall(OpenSSLX509CertificateFactory$2.c(), args, OpenSSLX509CertificateFactory$2.c(), firstMask,
                    282166933, -282166932, secondMask);
        }

        /**
         * The answer depends only on the shared static counter: true when branchSeed + 85 is odd.
         * Example: branchSeed 0 gives 85, odd, so true; branchSeed 1 gives 86, so false. The call
         * also writes branchState.
         */
        @Override
        public final boolean isConnecting() {
            int zeroRemainder = 2 % 2;
            int step = branchSeed + 85;
            branchState = step % 128;
            return step % 2 != 0;
        }

        /**
         * Entry goes through dispatchCall with only this state in the argument array.
         */
        @Override
        public final void onEnter() {
            Object[] args = {this};
            int firstMask = OpenSSLX509CertificateFactory$2.c();
            int secondMask = OpenSSLX509CertificateFactory$2.c();
            dispatchCall(OpenSSLX509CertificateFactory$2.c(), args, OpenSSLX509CertificateFactory$2.c(), firstMask,
                    978738419, -978738419, secondMask);
        }

        /**
         * Builds a byte array of length * 2 + 1 bytes: the first byte comes from 106 - offset, and
         * each later one adds the next entry of nameBytes to the running value. new String(bytes,
         * 0) maps each byte to a char in the 0–255 range.
         */
        private static String decodeName(short offset, int length, byte start) {
            int index = start + 4;
            int value = 106 - offset;
            byte[] source = nameBytes;
            int size = length * 2 + 1;
            byte[] result = new byte[size];
            int position;
            if (source == null) {
                value = size + index;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                int next = position + 1;
                result[position] = (byte) value;
                if (next == size) {
                    return new String(result, 0);
                }
                index++;
                value += source[index];
                position = next;
            }
        }

        /**
         * Builds count * 4 + 1 bytes starting from base + 97, subtracting the next entry of
         * fieldNameBytes at each step; the string is written to out[0].
         */
        private static void decodeFieldName(short base, short start, int count, Object[] out) {
            int index = start + 4;
            int last = count * 4;
            int value = base + 97;
            byte[] source = fieldNameBytes;
            byte[] result = new byte[last + 1];
            int position;
            if (source == null) {
                value += -index;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                result[position] = (byte) value;
                index++;
                if (position == last) {
                    out[0] = new String(result, 0);
                    return;
                }
                position++;
                value += -source[index];
            }
        }

        /**
         * Builds 5 - count * 4 bytes starting from 99 - base * 3, adding the next entry of
         * methodNameBytes plus 2 at each step; the string is written to out[0].
         */
        private static void decodeMethodName(int base, int start, short count, Object[] out) {
            int scaled = count * 4;
            int index = start + 4;
            int value = 99 - base * 3;
            byte[] source = methodNameBytes;
            byte[] result = new byte[5 - scaled];
            int last = 4 - scaled;
            int position;
            if (source == null) {
                position = 0;
                value = last + value + 2;
            } else {
                position = 0;
            }
            while (true) {
                result[position] = (byte) value;
                if (position == last) {
                    out[0] = new String(result, 0);
                    return;
                }
                index++;
                position++;
                value = value + source[index] + 2;
            }
        }

        /**
         * Gives the static bodies onEnterImpl and onTaskSuccessImpl access to the ChainedHandler
         * versions, which only instance code can reach through super.
         */
        private void superOnEnter() {
            super.onEnter();
        }

        private void superOnTaskSuccess(TaskSuccessEvent event) {
            super.dispatch(event);
        }
    }

    /**
     * Idle state. It starts a connection only when the network is up, the socket is closed and the
     * conversation is in the foreground (or the connect is forced). It registers or unregisters
     * network change listening to match foreground status, and completes a shutdown at once since
     * nothing is open.
     */
    final class DisconnectedState extends ChainedHandler {
        private ConnectionStateMachine outerRef;

        public DisconnectedState(String s, String s1) {
            super(s, s1);
            outerRef = ConnectionStateMachine.this;
        }

        /**
         * Entry notifies onDisconnected, then aligns the network registration with the current
         * foreground status.
         */
        @Override
        public final void onEnter() {
            super.onEnter();
            outerRef.listener.onDisconnected();
            updateNetworkRegistration();
        }

        @Override
        public final void onExit() {
            super.onExit();
            // Leaving this state always registers the network monitor, so the connecting and
            // connected states receive NetworkLost and NetworkAvailable events.
            outerRef.networkMonitor.register();
        }

        /**
         * A forced ConnectEvent can connect from the background, but it still needs network and a
         * closed socket.
         */
        @Override
        public final void dispatch(ConnectEvent event) {
            if (outerRef.networkMonitor != null && outerRef.networkMonitor.isNetworkAvailable()
                    && !outerRef.sdkContext.getMessagingController().isSocketOpen(outerRef.brandId)
                    && (outerRef.conversationStatus.isForeground(outerRef.brandId) || event.force)) {
                outerRef.setState(outerRef.connectingState);
                return;
            }
            Logger.debug(tag, "ignoring ConnectEvent (either no connection or already connected or in bg", null);
        }

        /**
         * Foreground alone is enough to connect when the network is up and the socket is closed;
         * no force flag is involved.
         */
        @Override
        public final void dispatch(ForegroundEvent event) {
            updateNetworkRegistration();
            boolean flag = outerRef.sdkContext.getMessagingController().isSocketOpen(outerRef.brandId);
            boolean flag1;
            if (outerRef.networkMonitor != null && outerRef.networkMonitor.isNetworkAvailable()) {
                flag1 = true;
            } else {
                flag1 = false;
            }
            if (flag1 && !flag) {
                outerRef.setState(outerRef.connectingState);
                return;
            }
            String message = new StringBuilder(
                    "ignoring ForegroundEvent (either no connection or already connected) network: ").append(flag1)
                    .append("is socket open = ").append(flag).toString();
            Logger.debug(tag, message, null);
        }

        @Override
        public final void dispatch(BackgroundEvent event) {
            updateNetworkRegistration();
        }

        /**
         * A returning network only triggers a connect while the conversation is in the foreground.
         */
        @Override
        public final void dispatch(NetworkAvailableEvent event) {
            if (outerRef.conversationStatus.isForeground(outerRef.brandId)) {
                outerRef.setState(outerRef.connectingState);
                return;
            }
            Logger.debug(tag, "ignoring NetworkAvailableEvent (conversation is not in the foreground)", null);
        }

        /**
         * Nothing is open, so a disconnect request is dropped.
         */
        @Override
        public final void dispatch(DisconnectEvent event) {
            Logger.debug(tag, "ignoring DisconnectEvent (already connected", null);
        }

        /**
         * No disconnect tasks are needed, so the shutdown completes immediately.
         */
        @Override
        public final void dispatch(ShutDownEvent event) {
            dispatchShutDown(outerRef, event);
        }

        /**
         * Foreground without network registers so the state hears when the network comes back;
         * background unregisters; foreground with network leaves the registration as it is.
         */
        private void updateNetworkRegistration() {
            if (outerRef.conversationStatus.isForeground(outerRef.brandId)) {
                if (!outerRef.networkMonitor.isNetworkAvailable()) {
                    Logger.debug(tag, "Register to network changes", null);
                    outerRef.networkMonitor.register();
                    return;
                }
            } else {
                Logger.debug(tag, "Unregister to network changes", null);
                outerRef.networkMonitor.unregister();
            }
        }
    }

    /**
     * Runs the disconnect task list in order, arming a 2000 ms timeout for each task. Any task
     * result moves on to the next one, since nothing here retries. Connect, foreground and
     * network-available events set connectPending, which switches to ConnectingState at the next
     * step if in the foreground. At the end it goes to DisconnectedState and completes a stored
     * shutdown.
     */
    final class DisconnectingState extends ChainedHandler {
        private ConnectionStateMachine outerRef;
        /**
         * Set by events asking for a connection and cleared by DisconnectEvent, NetworkLostEvent
         * and onExit; not cleared on entry.
         */
        private boolean connectPending = false;
        /**
         * Shutdown to complete after the last disconnect task; cleared on entry.
         */
        private ShutDownEvent shutDownEvent = null;
        /**
         * Runnable of the current task's timeout, cancelled when the task reports back or the
         * state is left.
         */
        private Runnable scheduledTimeout = null;

        public DisconnectingState(String s, String s1) {
            super(s, s1);
            outerRef = ConnectionStateMachine.this;
        }

        /**
         * Entry clears shutDownEvent, so a ShutDownEvent must be dispatched after setState to be
         * kept, as ConnectedState and runPendingDisconnect do.
         */
        @Override
        public final void onEnter() {
            super.onEnter();
            Logger.debug(tag, "DisconnectingState actionOnEntry: Start disconnecting", null);
            outerRef.listener.onDisconnecting();
            outerRef.taskIndex = 0;
            ExponentialDelayRetryPolicy policy = outerRef.retryPolicy;
            policy.currentInterval = policy.initialInterval;
            policy.startTimeNanos = System.nanoTime();
            policy.retryCount = 0;
            policy.nextDelay = 0L;
            shutDownEvent = null;
            scheduledTimeout = null;
            // Dispatched directly, so the first disconnect task starts while entering.
            outerRef.dispatchEvent(new RunTaskEvent());
        }

        @Override
        public final void dispatch(ShutDownEvent event) {
            Logger.debug(tag, "Got ShutDownEvent, Disconnecting...", null);
            shutDownEvent = event;
        }

        @Override
        public final void dispatch(ConnectEvent event) {
            Logger.debug(tag, "Got ConnectEvent...", null);
            connectPending = true;
        }

        @Override
        public final void dispatch(ForegroundEvent event) {
            Logger.debug(tag, "Got ForegroundEvent...", null);
            connectPending = true;
        }

        @Override
        public final void dispatch(DisconnectEvent event) {
            Logger.debug(tag, "Already Disconnecting", null);
            connectPending = false;
        }

        @Override
        public final void dispatch(NetworkAvailableEvent event) {
            Logger.debug(tag, "NetworkAvailableEvent. Currently disconnecting, set pending connection", null);
            connectPending = true;
        }

        @Override
        public final void dispatch(NetworkLostEvent event) {
            Logger.debug(tag, "Network lost. Remove the pending connection", null);
            connectPending = false;
        }

        /**
         * The timeout for the finished task is cancelled before moving on, so it cannot fire
         * against the next task.
         */
        @Override
        public final void dispatch(TaskSuccessEvent event) {
            String message = new StringBuilder("Task ").append(event.taskName).append(" finished successfully")
                    .toString();
            Logger.debug(tag, message, null);
            ConnectionStateMachine connectionstatemachine = outerRef;
            connectionstatemachine.dispatcher.removeCallbacks(scheduledTimeout);
            ExponentialDelayRetryPolicy policy = outerRef.retryPolicy;
            policy.currentInterval = policy.initialInterval;
            policy.startTimeNanos = System.nanoTime();
            policy.retryCount = 0;
            policy.nextDelay = 0L;
            runNextTask();
        }

        /**
         * A failed disconnect task does not stop the flow; the next task runs anyway.
         */
        @Override
        public final void dispatch(TaskFailedEvent event) {
            String message = new StringBuilder("Task ").append(event.taskName).append(" failed").toString();
            Logger.error(tag, ErrorCode.ERR_00000146, message, null);
            outerRef.dispatcher.removeCallbacks(scheduledTimeout);
            runNextTask();
        }

        /**
         * A task that took longer than 2000 ms is failed through its own callback with
         * LpError.TIMEOUT, the same callback the task would use for its own failure.
         */
        @Override
        public final void dispatch(TaskTimeoutEvent event) {
            String message = new StringBuilder("Timeout expired for task ").append(event.task.getName())
                    .append(". failing this task.").toString();
            Logger.error(tag, ErrorCode.ERR_00000147, message, null);
            event.task.getCallback().onTaskFailed(event.taskType, LpError.TIMEOUT, new TimeoutException());
        }

        /**
         * Switches to connecting if a connection was requested and the conversation is in the
         * foreground; otherwise it posts the next RunTaskEvent. Nothing in this state calls
         * computeNextDelay, and entry, success and exit all reset nextDelay to 0, so the post
         * delay is 0.
         */
        private void runNextTask() {
            if (connectPending && outerRef.conversationStatus.isForeground(outerRef.brandId)) {
                Logger.debug(tag,
                        "runNextTask: Connected event is waiting and we're in foreground. Running connect flow...",
                        null);
                outerRef.setState(outerRef.connectingState);
                return;
            }
            outerRef.taskIndex++;
            Logger.debug(tag, "Running Next Task......", null);
            ConnectionStateMachine connectionstatemachine = outerRef;
            RunTaskEvent runTaskEvent = new RunTaskEvent(connectionstatemachine.taskIndex,
                    outerRef.retryPolicy.retryCount);
            long delay = outerRef.retryPolicy.nextDelay;
            connectionstatemachine.dispatcher.postDelayed(runTaskEvent, delay);
        }

        @Override
        public final void dispatch(RunTaskEvent event) {
            // Checked again here, so a connect request recorded while the last task ran wins over
            // finishing the disconnect.
            if (connectPending && outerRef.conversationStatus.isForeground(outerRef.brandId)) {
                Logger.debug(tag,
                        "RunTaskEvent: Connected event is waiting and we're in foreground. Running connect flow...",
                        null);
                outerRef.setState(outerRef.connectingState);
                return;
            }
            if (outerRef.taskIndex < outerRef.tasks.size()) {
                ObservableTask task = outerRef.tasks.get(outerRef.taskIndex);
                ((ChainedTask) task).setBrandId(outerRef.brandId);
                String message = new StringBuilder("Running task: ").append(task.getClass().getSimpleName())
                        .append(" Retry #").append(outerRef.retryPolicy.retryCount).append(", After delay: ")
                        .append(outerRef.retryPolicy.nextDelay).toString();
                Logger.debug(tag, message, null);
                task.execute();
                // The timeout is armed only after execute returns and is reported as a
                // CLOSING_SOCKET task whatever the task is.
                TaskTimeoutEvent timeoutEvent = new TaskTimeoutEvent(task, TaskType.CLOSING_SOCKET);
                scheduledTimeout = outerRef.dispatcher.postDelayed(timeoutEvent, 2000L);
                String timeoutMessage = new StringBuilder("scheduling TimeOut for currentTask = [")
                        .append(task.getName()).append("]").toString();
                Logger.debug(tag, timeoutMessage, null);
                return;
            }
            Logger.debug(tag, "Disconnected flow finished successfully! :)", null);
            // The state change comes before the shutdown callback, so the machine is already in
            // DisconnectedState when dispatchShutDown runs.
            outerRef.setState(outerRef.disconnectedState);
            ShutDownEvent pendingShutDown = shutDownEvent;
            if (pendingShutDown != null) {
                dispatchShutDown(outerRef, pendingShutDown);
            }
        }

        /**
         * Cancels the running task's timeout and drops any pending connect request so neither
         * carries into a later visit; the retry fields are reset for the next flow.
         */
        @Override
        public final void onExit() {
            ConnectionStateMachine connectionstatemachine = outerRef;
            connectionstatemachine.dispatcher.removeCallbacks(scheduledTimeout);
            scheduledTimeout = null;
            connectPending = false;
            ExponentialDelayRetryPolicy policy = outerRef.retryPolicy;
            policy.currentInterval = policy.initialInterval;
            policy.startTimeNanos = System.nanoTime();
            policy.retryCount = 0;
            policy.nextDelay = 0L;
        }
    }

    /**
     * Parent of the two foreground connected states. It runs the secondary task list after a short
     * flow, sends the ACTIVE chat state, and sends network return, connection reset and connect
     * requests through dispatchPendingDisconnect.
     */
    final class ForegroundParentState extends ChainedHandler {
        private ConnectionStateMachine outerRef;
        /**
         * Starts as an empty list, so a RunTaskEvent arriving before any secondary flow finds
         * taskIndex at or past its size and only logs.
         */
        private List<ObservableTask> pendingTasks = new ArrayList<>(4);

        public ForegroundParentState(String s, String s1) {
            super(s, s1);
            outerRef = ConnectionStateMachine.this;
        }

        /**
         * Rebuilds the root chain with validation, configuration, finalization and preparation,
         * switches to the secondary list, resets the cursor and retry policy, and dispatches a
         * RunTaskEvent to start task 0.
         */
        @Override
        public final void dispatch(StartSecondaryFlowEvent event) {
            super.dispatch(event);
            ConnectionFlowTasks flow = outerRef.flowTasks;
            ObservableTask.clearTasks();
            ((ChainedTask) flow.rootTask).addTask(flow.validationTask);
            ((ChainedTask) flow.rootTask).addTask(flow.configurationTask);
            ((ChainedTask) flow.rootTask).addTask(flow.finalizationTask);
            ((ChainedTask) flow.rootTask).addTask(flow.preparationTask);
            pendingTasks = flow.secondaryTasks;
            outerRef.taskIndex = 0;
            ExponentialDelayRetryPolicy policy = outerRef.retryPolicy;
            policy.currentInterval = policy.initialInterval;
            policy.startTimeNanos = System.nanoTime();
            policy.retryCount = 0;
            policy.nextDelay = 0L;
            outerRef.dispatchEvent(new RunTaskEvent());
        }

        @Override
        public final void dispatch(SendStateEvent event) {
            super.dispatch(event);
            Logger.debug(tag, "ForegroundParentState: SendStateEvent: Sending ACTIVE state (if conversation active)",
                    null);
            outerRef.sdkContext.getMessagingController().sendChatState(outerRef.brandId, outerRef.brandId,
                    ChatState.ACTIVE);
        }

        /**
         * Network return, connection reset and a connect request all reconnect through
         * dispatchPendingDisconnect, which passes through DisconnectingState when the network is
         * up and goes straight to DisconnectedState when it is not.
         */
        @Override
        public final void dispatch(NetworkAvailableEvent event) {
            super.dispatch(event);
            Logger.debug(tag, "visit: We're in the foreground and got NetworkAvailable. Connect...", null);
            dispatchPendingDisconnect(outerRef);
        }

        @Override
        public final void dispatch(ConnectionResetEvent event) {
            super.dispatch(event);
            dispatchPendingDisconnect(outerRef);
        }

        @Override
        public final void dispatch(ConnectEvent event) {
            super.dispatch(event);
            dispatchPendingDisconnect(outerRef);
        }

        /**
         * Secondary tasks report through SecondaryTaskSuccessEvent; the cursor advances and the
         * next task is posted with the delay reset to 0.
         */
        @Override
        public final void dispatch(SecondaryTaskSuccessEvent event) {
            String message = new StringBuilder("Task ").append(event.taskName).append(" finished successfully")
                    .toString();
            Logger.debug(tag, message, null);
            outerRef.taskIndex++;
            ExponentialDelayRetryPolicy policy = outerRef.retryPolicy;
            policy.currentInterval = policy.initialInterval;
            policy.startTimeNanos = System.nanoTime();
            policy.retryCount = 0;
            policy.nextDelay = 0L;
            Logger.debug(tag, "Running next task...", null);
            ConnectionStateMachine connectionstatemachine = outerRef;
            RunTaskEvent runTaskEvent = new RunTaskEvent(connectionstatemachine.taskIndex,
                    outerRef.retryPolicy.retryCount);
            long delay = outerRef.retryPolicy.nextDelay;
            connectionstatemachine.dispatcher.postDelayed(runTaskEvent, delay);
        }

        /**
         * A VERSION failure leaves through DisconnectingState. A CSDS failure forces the full flow
         * next time and reconnects through dispatchPendingDisconnect. Any other failure only
         * advances the backoff and, once it is exhausted, forces the full flow. In none of these
         * cases is the failed task rerun, so the secondary flow stops at this task while the
         * connection stays in its foreground state.
         */
        @Override
        public final void dispatch(TaskFailedEvent event) {
            super.dispatch(event);
            Logger.error(tag, ErrorCode.ERR_000000A6,
                    new StringBuilder("Secondary Connection task ").append(event.taskType).append(" failed.")
                            .toString(), event.exception);
            if (event.taskType == TaskType.VERSION) {
                ConnectionStateMachine connectionstatemachine = outerRef;
                connectionstatemachine.setState(connectionstatemachine.disconnectingState);
                return;
            }
            if (event.taskType == TaskType.CSDS) {
                ConnectionStateMachine connectionstatemachine = outerRef;
                dispatchCsdsFailure(connectionstatemachine, connectionstatemachine.brandId, true);
                dispatchPendingDisconnect(outerRef);
                return;
            }
            outerRef.retryPolicy.computeNextDelay();
            if (outerRef.retryPolicy.nextDelay == -1L) {
                String message = new StringBuilder("Connection task ").append(event.taskType)
                        .append(" failed. max retries achieved. Finishing connecting flow.").toString();
                Logger.warn(tag, message, null);
                ConnectionStateMachine connectionstatemachine = outerRef;
                dispatchCsdsFailure(connectionstatemachine, connectionstatemachine.brandId, true);
            }
        }

        /**
         * Runs the secondary task at taskIndex marked as secondary. Unlike ConnectingState, no
         * foreground check or deferred-request check is made; past the end of the list the flow
         * only logs completion.
         */
        @Override
        public final void dispatch(RunTaskEvent event) {
            if (outerRef.taskIndex < pendingTasks.size()) {
                ObservableTask task = pendingTasks.get(outerRef.taskIndex);
                ((ChainedTask) task).setBrandId(outerRef.brandId);
                task.setSecondary(true);
                String message = new StringBuilder("Running task: ").append(task.getClass().getSimpleName())
                        .append(" Retry #").append(outerRef.retryPolicy.retryCount).append(", After delay: ")
                        .append(outerRef.retryPolicy.nextDelay).toString();
                Logger.debug(tag, message, null);
                task.execute();
                return;
            }
            Logger.debug(tag, "Secondary connection flow finished successfully! :)", null);
        }
    }
}
