package com.meltatec.client.android.sdk.wrappers;

/**
 * Thin wrapper of Base 64 workflow 
 */
public final class Base64 {
    
    /**
     * Thin wrapper
     * 
     * @param input is [byte]
     * @param flags is Int
     * @return String
     */
    public final String encodeToString(byte[] input, int flags) {
        // With DEFAULT flags the platform inserts a line break every 76 output characters; NO_WRAP
        // yields a single line.
        return android.util.Base64.encodeToString(input, flags);
    }
    
    /**
     * Thin wrapper
     * 
     * @param input is [byte]
     * @param flags is Int
     * @return [byte]
     */
    public final byte[] encode(byte[] input, int flags) {
        return android.util.Base64.encode(input, flags);
    }
    
    /**
     * Thin wrapper
     * 
     * @param input is [byte]
     * @param flags is Int
     * @return [byte]
     */
    public final byte[] decode(byte[] input, int flags) {
        // Malformed input makes the platform throw IllegalArgumentException, which propagates to
        // the caller.
        return android.util.Base64.decode(input, flags);
    }
}
