package com.rsa.mobilesdk.sdk.crypto;

import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.Provider;
import java.security.SecureRandomSpi;

/**
 * Supplies a {@code SHA1PRNG} {@code SecureRandom} engine backed by {@code /dev/urandom},
 * mixing a device- and process-specific seed into it before first use.
 */
public final class PRNGFixes {

    /**
     * Built once at class load from Build.FINGERPRINT and the serial number, skipping whichever is
     * null. It must be set before createSeed runs because createSeed appends it.
     */
    private static final byte[] deviceSeed = buildSeed();

    /**
     * Layout: 8-byte wall-clock time, 8-byte nanoTime, 4-byte pid, 4-byte uid, then deviceSeed.
     * That makes a 24-byte prefix plus the device seed length.
     */
    private static byte[] createSeed() {
        try {
            final ByteArrayOutputStream baos = new ByteArrayOutputStream();
            final DataOutputStream dos = new DataOutputStream(baos);
            dos.writeLong(System.currentTimeMillis());
            dos.writeLong(System.nanoTime());
            dos.writeInt(android.os.Process.myPid());
            dos.writeInt(android.os.Process.myUid());
            dos.write(deviceSeed);
            dos.close();
            return baos.toByteArray();
        } catch (IOException e) {
            throw new SecurityException("Failed to generate seed", e);
        }
    }

    private static String getDeviceSerialNumber() {
        try {
            // Read by reflection so that any failure returns null and the serial is left out of
            // the seed instead of crashing.
            return (String) Build.class.getField("SERIAL").get(null);
        } catch (Exception ignored) {
            // None of these are fatal. Don't crash, just proceed.
            return null;
        }
    }

    private static byte[] buildSeed() {
        final StringBuilder builder = new StringBuilder();
        if (Build.FINGERPRINT != null) {
            builder.append(Build.FINGERPRINT);
        }
        final String serialNo = getDeviceSerialNumber();
        if (serialNo != null) {
            builder.append(serialNo);
        }
        try {
            return builder.toString().getBytes("UTF-8");
        } catch (final UnsupportedEncodingException e) {
            throw new RuntimeException("UTF-8 encoding not supported");
        }
    }

    /**
     * {@code Provider} of {@code SecureRandom} engines which pass through
     * all requests to the Linux PRNG.
     */
    static class LinuxPRNGSecureRandomProvider extends Provider {

        public LinuxPRNGSecureRandomProvider() {
            super("LinuxPRNG",
                    1.0,
                    "A Linux-specific random number provider that uses" + " /dev/urandom");
            // Registers the /dev/urandom engine under the SHA1PRNG algorithm name.
            put("SecureRandom.SHA1PRNG", LinuxPRNGSecureRandom.class.getName());
            put("SecureRandom.SHA1PRNG ImplementedIn", "Software");
        }
    }

    /**
     * {@link SecureRandomSpi} which passes all requests to the Linux PRNG ({@code /dev/urandom}).
     */
    public static class LinuxPRNGSecureRandom extends SecureRandomSpi {

        /**
         * Source of entropy.
         */
        private static final File urandomFile = new File("/dev/urandom");

        /**
         * Input stream for reading from Linux PRNG device.
         */
        private static DataInputStream urandomInput;
        /**
         * Output stream for writing to Linux PRNG device.
         */
        private static OutputStream urandomOutput;

        private static final Object lock = new Object();
        /**
         * Whether this engine instance has been seeded (internal). This is needed
         * because each instance needs to seed itself if the client does not explicitly
         * seed it.
         */
        private boolean mSeeded;

        /**
         * Writing to /dev/urandom mixes these bytes into the kernel pool. Because mSeeded is set
         * in finally, a failed write still counts as seeded and the automatic seed is not retried.
         */
        @Override
        protected void engineSetSeed(final byte[] bytes) {
            try {
                final OutputStream out = getUrandomOutput();
                out.write(bytes);
                out.flush();
            } catch (IOException ignored) {
                // Seeding is best effort; write failures are ignored.
            } finally {
                mSeeded = true;
            }
        }

        @Override
        protected void engineNextBytes(final byte[] bytes) {
            // Each instance that was never seeded explicitly mixes in its own seed once, on first
            // use.
            if (!mSeeded) {
                // Mix in the device- and invocation-specific seed.
                engineSetSeed(createSeed());
            }
            final DataInputStream in = getUrandomInput();
            // The stream is shared by all instances, so reads are serialized to keep concurrent
            // readFully calls from interleaving.
            synchronized (in) {
                try {
                    in.readFully(bytes);
                } catch (final IOException e) {
                    throw new SecurityException("Failed to read from " + urandomFile, e);
                }
            }
        }

        @Override
        protected byte[] engineGenerateSeed(final int size) {
            // Seeds come from the same stream as nextBytes. Size 0 returns an empty array, and a
            // negative size throws NegativeArraySizeException.
            final byte[] seed = new byte[size];
            engineNextBytes(seed);
            return seed;
        }

        /**
         * Opened lazily under lock and shared process-wide. If opening fails, the field stays null
         * and the next call tries again.
         */
        private static DataInputStream getUrandomInput() {
            synchronized (lock) {
                if (urandomInput == null) {
                    // NOTE: Consider inserting a BufferedInputStream between
                    // DataInputStream and FileInputStream if you need higher
                    // PRNG output performance and can live with future PRNG
                    // output being pulled into this process prematurely.
                    try {
                        urandomInput = new DataInputStream(new FileInputStream(urandomFile));
                    } catch (IOException e) {
                        throw new SecurityException("Failed to open " + urandomFile + " for reading", e);
                    }
                }
                return urandomInput;
            }
        }

        /**
         * FileNotFoundException propagates here, and engineSetSeed swallows it like any other
         * write failure.
         */
        private static OutputStream getUrandomOutput() throws FileNotFoundException {
            synchronized (lock) {
                if (urandomOutput == null) {
                    urandomOutput = new FileOutputStream(urandomFile);
                }
                return urandomOutput;
            }
        }

    }
}
