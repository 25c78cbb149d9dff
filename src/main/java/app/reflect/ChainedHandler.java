/*
 * Forms a chain of handlers in which each one passes lifecycle calls and every kind of event on to
 * its parent. A subclass overrides only the calls it handles, and the rest bubble up the chain. A
 * handler built without a parent is the root, and there each forwarding method ends the call, so
 * the event is dropped. toString returns the name given at construction. In this base class
 * neither isActive nor isFinished ever reports true.
 */
package app.reflect;

public class ChainedHandler implements State {
    /**
     * Returned by toString and set only in the constructor.
     */
    private String name;
    /**
     * The next handler up the chain; null marks the root. The field is package-visible and not
     * final, so code in this package can relink it after construction.
     */
    ChainedHandler parent;
    protected final String tag;

    /**
     * Builds a root handler by delegating with a null parent, so every forwarded call stops here.
     */
    public ChainedHandler(String str, String str2) {
        this((ChainedHandler) null, str, str2);
    }

    /**
     * The parent may be null. The chain is walked by recursion, one stack frame per ancestor.
     */
    public ChainedHandler(ChainedHandler chainedHandler, String str, String str2) {
        this.parent = chainedHandler;
        this.name = str;
        this.tag = str2;
    }

    /**
     * Delegates entering to the parent, so a handler that doesn't override this enters its
     * ancestors instead, nearest first, up to the root.
     */
    @Override
    public void onEnter() {
        ChainedHandler chainedHandler = this.parent;
        if (chainedHandler != null) {
            chainedHandler.onEnter();
        }
    }

    /**
     * Mirrors onEnter: exit is passed up the chain in the same order.
     */
    @Override
    public void onExit() {
        ChainedHandler chainedHandler = this.parent;
        if (chainedHandler != null) {
            chainedHandler.onExit();
        }
    }

    @Override
    public String toString() {
        return this.name;
    }

    /**
     * Every dispatch overload follows one pattern: pass the event to the parent, or drop it at the
     * root. Java picks the overload from the argument's compile-time type, so a subclass handles
     * an event kind by overriding the overload with exactly that parameter type.
     */
    public void dispatch(CloseEvent closeEvent) {
        ChainedHandler chainedHandler = this.parent;
        if (chainedHandler != null) {
            chainedHandler.dispatch(closeEvent);
        }
    }

    public void dispatch(ErrorEvent errorEvent) {
        ChainedHandler chainedHandler = this.parent;
        if (chainedHandler != null) {
            chainedHandler.dispatch(errorEvent);
        }
    }

    public void dispatch(ChannelEvent channelEvent) {
        ChainedHandler chainedHandler = this.parent;
        if (chainedHandler != null) {
            chainedHandler.dispatch(channelEvent);
        }
    }

    public void dispatch(PresenceEvent presenceEvent) {
        ChainedHandler chainedHandler = this.parent;
        if (chainedHandler != null) {
            chainedHandler.dispatch(presenceEvent);
        }
    }

    public void dispatch(TypingEvent typingEvent) {
        ChainedHandler chainedHandler = this.parent;
        if (chainedHandler != null) {
            chainedHandler.dispatch(typingEvent);
        }
    }

    public void dispatch(DialogEvent dialogEvent) {
        ChainedHandler chainedHandler = this.parent;
        if (chainedHandler != null) {
            chainedHandler.dispatch(dialogEvent);
        }
    }

    public void dispatch(ReadEvent readEvent) {
        ChainedHandler chainedHandler = this.parent;
        if (chainedHandler != null) {
            chainedHandler.dispatch(readEvent);
        }
    }

    public void dispatch(StateEvent stateEvent) {
        ChainedHandler chainedHandler = this.parent;
        if (chainedHandler != null) {
            chainedHandler.dispatch(stateEvent);
        }
    }

    public void dispatch(SyncEvent syncEvent) {
        ChainedHandler chainedHandler = this.parent;
        if (chainedHandler != null) {
            chainedHandler.dispatch(syncEvent);
        }
    }

    public void dispatch(AuthEvent authEvent) {
        ChainedHandler chainedHandler = this.parent;
        if (chainedHandler != null) {
            chainedHandler.dispatch(authEvent);
        }
    }

    public void dispatch(ConsumerEvent consumerEvent) {
        ChainedHandler chainedHandler = this.parent;
        if (chainedHandler != null) {
            chainedHandler.dispatch(consumerEvent);
        }
    }

    public void dispatch(MessageEvent messageEvent) {
        ChainedHandler chainedHandler = this.parent;
        if (chainedHandler != null) {
            chainedHandler.dispatch(messageEvent);
        }
    }

    public void dispatch(NetworkLostEvent networkLostEvent) {
        ChainedHandler chainedHandler = this.parent;
        if (chainedHandler != null) {
            chainedHandler.dispatch(networkLostEvent);
        }
    }

    public void dispatch(PingEvent pingEvent) {
        ChainedHandler chainedHandler = this.parent;
        if (chainedHandler != null) {
            chainedHandler.dispatch(pingEvent);
        }
    }

    public void dispatch(ConnectEvent connectEvent) {
        ChainedHandler chainedHandler = this.parent;
        if (chainedHandler != null) {
            chainedHandler.dispatch(connectEvent);
        }
    }

    public void dispatch(DisconnectEvent disconnectEvent) {
        ChainedHandler chainedHandler = this.parent;
        if (chainedHandler != null) {
            chainedHandler.dispatch(disconnectEvent);
        }
    }

    public void dispatch(SocketProblemEvent socketProblemEvent) {
        ChainedHandler chainedHandler = this.parent;
        if (chainedHandler != null) {
            chainedHandler.dispatch(socketProblemEvent);
        }
    }

    public void dispatch(ReconnectEvent reconnectEvent) {
        ChainedHandler chainedHandler = this.parent;
        if (chainedHandler != null) {
            chainedHandler.dispatch(reconnectEvent);
        }
    }

    /**
     * Both flags are false here, and a subclass reports otherwise only by overriding them.
     */
    public boolean isActive() {
        return false;
    }

    public boolean isFinished() {
        return false;
    }
}
