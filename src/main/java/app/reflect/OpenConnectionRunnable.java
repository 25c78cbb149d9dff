package app.reflect;

/** Opens the socket of a SocketHandler with the given URL and headers, on the handler's send thread. */
public final class OpenConnectionRunnable implements Runnable {
    private final SocketHandler handler;
    private final RequestConfig request;

    public OpenConnectionRunnable(SocketHandler handler, RequestConfig request) {
        this.handler = handler;
        this.request = request;
    }

    @Override
    public final void run() {
        handler.connection.onMessage(request);
    }
}
