/*
 * An abstract, closeable result that wraps a value, whose subclasses supply separate streams for
 * the whole response and for its body.
 */
package app.reflect;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public abstract class StreamResult<T> extends ValueHolder<T> implements Closeable {

    public StreamResult(T data) { super(data); }

    public abstract InputStream openStream() throws IOException;

    public abstract InputStream openBodyStream() throws IOException;

}
