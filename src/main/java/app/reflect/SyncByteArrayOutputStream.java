package app.reflect;

/**
 * Each public write and read locks this, so one call's bytes are never interleaved with another's.
 */
public final class SyncByteArrayOutputStream extends ByteArrayStreamBase {
    /**
     * Creates a new stream.
     */
    public SyncByteArrayOutputStream() {
        // Delegates to the private constructor so the buffer is set up under the lock.
        this((byte) 0);
    }

    /**
     * Creates a new stream and sets up its initial buffer.
     */
    private SyncByteArrayOutputStream(byte ignore) {
    	synchronized(this) {
    		// Starts with a 1024-byte buffer.
    		allocateBuffer(1024);
        }
    }

    /**
     * Writes the specified non-null byte array to this stream.
     * @param buffer the buffer (must not be <code>null</code>) to be written into the stream
     * @param offset the start position within <code>buffer</code> from which to get bytes
     * @param count the number of bytes from <code>buffer</code> to write to the stream
     * @exception NullPointerException if the input buffer is <code>null</code>
     * @exception IndexOutOfBoundsException if offset or count are outside of bounds
     */
    @Override public final void write(byte[] buffer, int offset, int count) {
        // avoid int overflow
        if (offset < 0 || offset > buffer.length || count < 0
                || count > buffer.length - offset) {
            throw new IndexOutOfBoundsException();
        }
        // Empty writes return before taking the lock.
        if (count == 0) {
            return;
        }

        synchronized (this) {
        	writeBytes(buffer, offset, count);
        }
    }

    /**
     * Writes the specified byte to this stream.
     * @param oneByte the byte to be written
     */
    @Override public final void write(int oneByte) {
    	synchronized(this) {
    		writeByte(oneByte);
        }
    }

    /**
     * Returns the buffer's contents as a byte array.
     * @return the buffer's contents
     */
    @Override public final byte[] toByteArray() {
    	synchronized(this) {
    		// The copy is taken under the lock, so it does not see a write from these methods half
    		// done.
    		return copyBuffer();
        }
    }
}
