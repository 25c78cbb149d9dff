/*
 * Checks and stores settings for segmented streaming encryption from input keying material. The
 * constructor rejects material shorter than max(16, keySize) and segments too small for the
 * key-size-dependent overhead. It then records a plaintext segment size 16 bytes smaller than the
 * ciphertext segment.
 */
package app.reflect;

import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;

public final class HkdfStreamingParams extends StreamingParams {

    private final int firstSegmentOffset;

    private final byte[] ikm;

    private final String algorithm;
    private final int ciphertextSegmentSize;
    private final int derivedKeySize;
    private final int plaintextSegmentSize;

    public HkdfStreamingParams(byte[] ikm, String algorithm, int keySize, int segmentSize) throws InvalidAlgorithmParameterException {
        if (ikm.length < 16 || ikm.length < keySize) {
            throw new InvalidAlgorithmParameterException("ikm too short, must be >= " + Math.max(16, keySize));
        }
        StreamingValidator.validateKeySize(keySize);
        // With keySize 16 the segment size must be at least 41; a 4096-byte segment gives a
        // 4080-byte plaintext segment.
        if (segmentSize <= keySize + 24) {
            throw new InvalidAlgorithmParameterException("ciphertextSegmentSize too small");
        }
        // ikm is copied, so later changes to the caller's array don't alter the stored material.
        this.ikm = Arrays.copyOf(ikm, ikm.length);
        this.algorithm = algorithm;
        this.derivedKeySize = keySize;
        this.ciphertextSegmentSize = segmentSize;
        this.firstSegmentOffset = 0;
        this.plaintextSegmentSize = segmentSize - 16;
    }
}
