/*
 * Observer2 subtype whose only addition is the BackpressureMode choices.
 */
package rx;

import app.reflect.Observer2;

public interface Emitter<T> extends Observer2<T> {
    enum BackpressureMode {
        NONE,
        ERROR,
        BUFFER,
        DROP,
        LATEST
    }
}
