package com.meltatec.client.android.sdk.wrappers;

import org.msgpack.core.MessageBufferPacker;
import org.msgpack.core.MessagePack;

/**
 * Wrapper of Message Pack library
 * 
 */
public final class MessagePackFactory {
    
    /**
     * Allocating new default buffer packer,
     * 
     * @see MessagePack#newDefaultBufferPacker()
     * @return MessageBufferPacker
     */
    public final MessageBufferPacker newDefaultBufferPacker(){
        // Each call returns a fresh packer; its written bytes are obtained with toByteArray.
        return MessagePack.newDefaultBufferPacker();
    }
    
}
