/*
 * Outbound side of the socket: it sends text, closes the connection, and accepts a RequestConfig
 * through onMessage.
 */
package app.reflect;

public interface SocketConnection {

    void send(String message);

    void close();

    void onMessage(RequestConfig requestConfig);

}
