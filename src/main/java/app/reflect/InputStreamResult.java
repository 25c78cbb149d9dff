/*
 * StreamResult over an InputStream that is already open. openBodyStream returns that stream,
 * openStream returns null, and close closes the stream unless it is null.
 */
package app.reflect;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamResult extends StreamResult<InputStream> {

    public InputStreamResult(InputStream resource) {
        super(resource);
    }

    @Override
    public final InputStream openBodyStream() {
        return value;
    }

    @Override
    public final InputStream openStream() {
        return null;
    }

    @Override
    public final void close() throws IOException {
        if (value != null) {
            value.close();
        }
    }

}
