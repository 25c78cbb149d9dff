/*
 * Closes the handler's socket connection when run; SocketHandler.disconnect posts it to the timer
 * executor with no delay.
 */
package app.reflect;

public final class DisconnectTask implements Runnable {
    private SocketHandler socketHandler;

    public DisconnectTask(SocketHandler socketHandler) {
        this.socketHandler = socketHandler;
    }

    @Override
    public final void run() {
        socketHandler.connection.close();

    }
}
