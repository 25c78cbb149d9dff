/*
 * Builds the 16-word starting state for the ChaCha20 layout with a 96-bit nonce. The base class
 * sets the constants and key, the block counter goes in word 12, and the three nonce words fill 13
 * to 15; counterIndex reports that same word 12.
 */
package app.reflect;

import java.security.InvalidKeyException;

final class ChaCha20IetfEngine extends ChaChaCipherBase {
    ChaCha20IetfEngine(byte[] keyBytes, int initialCounter) throws InvalidKeyException {
        super(keyBytes, initialCounter);
    }

    @Override
    final int[] initialState(int[] nonce, int counter) {
        int[] state = new int[16];
        if (nonce.length != 3) {
            // The message converts words to bits by shifting left 5, so a two-word nonce is
            // reported as 64-bit.
            throw new IllegalArgumentException(String.format("ChaCha20 uses 96-bit nonces, but got a %d-bit nonce", Integer.valueOf(nonce.length << 5)));
        }
        ChaChaCipherBase.setConstantsAndKey(state, key);
        state[12] = counter;
        System.arraycopy(nonce, 0, state, 13, nonce.length);
        return state;
    }

    @Override
    final int counterIndex() {
        return 12;
    }
}
