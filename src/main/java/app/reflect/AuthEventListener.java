/*
 * Receives authentication events: a failure result, a new consumer, or a switch from one consumer
 * to another.
 */
package app.reflect;

public interface AuthEventListener {
    void onEventReceived(AuthFailureResult authFailureResult);

    void onConsumerChanged(Consumer consumer);

    void onConsumerPairChanged(Consumer oldConsumer, Consumer newConsumer);
}
