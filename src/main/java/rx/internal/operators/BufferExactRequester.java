package rx.internal.operators;

import app.BackpressureUtils;
import app.Producer;

/**
 * Manages the requests from the downstream.
 *
 */
final class BufferExactRequester implements Producer {

    /**
     * The subscriber to request from
     */
    private OperatorBufferWithSize.BufferExactSubscriber subscriber;

    BufferExactRequester(OperatorBufferWithSize.BufferExactSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    /**
     * A request of n buffers translates to a capped request of n * size upstream items.
     */
    @Override
    public final void request(long n) {
        if (n < 0) {
            throw new IllegalArgumentException("n >= required but it was " + n);
        }
        if (n != 0) {
            long r2 = BackpressureUtils.multiplyCap(n, subscriber.size);
            subscriber.request(r2);
        }
    }
}
