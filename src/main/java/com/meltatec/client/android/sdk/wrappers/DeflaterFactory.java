package com.meltatec.client.android.sdk.wrappers;

import java.io.ByteArrayOutputStream;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

public final class DeflaterFactory {
    
    /**
     * Getting the output stream for compressed data
     * 
     * @param byteArrayOutputStream is ByteArrayOutputStream
     * @param deflater is Deflater
     * @return DeflaterOutputStream
     */
    public final DeflaterOutputStream getDeflaterOutputStream(ByteArrayOutputStream byteArrayOutputStream, Deflater deflater){
        // The Deflater comes from the caller, so the caller must end() it to free native memory.
        return new DeflaterOutputStream(byteArrayOutputStream, deflater);
    }
    
    /**
     * Getting a Deflater
     * 
     * @param level is int
     * @param rawDeflate is boolean
     * @return Deflater
     */
    public final Deflater getDeflater(int level, boolean rawDeflate){
        // Level must be 0 to 9 or -1. With rawDeflate true the zlib header and checksum are
        // omitted, so the reader must inflate with nowrap too.
        return new Deflater(level, rawDeflate);
    }
    
    /**
     * Allocating new Byte Array Output Stream
     * @return ByteArrayOutputStream
     */
    public final ByteArrayOutputStream getByteArrayOutputStream(){
        return new ByteArrayOutputStream();
    }
}
