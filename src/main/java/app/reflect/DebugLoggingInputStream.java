package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.IOException;
import java.io.InputStream;

/**
 * Allows for the logging of the data being read from an input stream.
 */
public final class DebugLoggingInputStream extends InputStream {
    private static final String TAG = "DebugLoggingStream";
    private StringBuffer buffer = null;
    private InputStream source;

    /**
     * Constructor specifying the source input stream.
     *
     * @param source original input stream
     */
    public DebugLoggingInputStream(final InputStream source) {
        this.source = source;
        buffer = new StringBuffer();
    }

    @Override
    public final int read() throws IOException {
        // Only single-byte read is overridden. InputStream's default bulk reads call read() for
        // each byte, so all data still reaches the buffer.
        final int read = source.read();
        // Each byte is cast straight to char, so multi-byte text is logged as separate characters.
        if (read != -1) {
            // store the value
            buffer.append((char) read);
        }
        return read;
    }

    @Override
    public final void close() throws IOException {
        // The captured text is logged once and then cleared, so a second close logs nothing.
        if (buffer.length() > 0) {
            // only log if data has been read
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.debug(TAG, buffer.toString());
            buffer.setLength(0);
        }

        // The source is closed even when nothing was read.
        source.close();
    }
}
