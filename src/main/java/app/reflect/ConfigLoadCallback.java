/*
 * Runs as an AdobeCallback that reads the analytics configuration from an asset file and hands the
 * parsed map to MobileCore. Before parsing, it takes this object's identity hash and an
 * EnvironmentChecks.collect result. A nonzero result makes it call, through reflection, a static
 * two-long method whose class and method names are rebuilt by decode from a byte table. Exceptions
 * from that step, from the asset or from parsing are logged with the owner's tag. Other throwables
 * escape unchecked through sneakyThrow.
 */
package app.reflect;

import android.content.res.AssetManager;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.MobileCore;
import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.ArrayList;
import java.util.HashMap;

import org.qualaro.bank.analytic.AnalyticKey;

final class ConfigLoadCallback implements AdobeCallback<Object> {
    private static final byte[] ENCODED = {};
    private static final int SEED;

    /**
     * Provides the AssetManager the configuration file is opened from.
     */
    private AppContextProvider owner;

    static {
        SEED = 92;
    }

    ConfigLoadCallback(AppContextProvider aContrainer) {
        owner = aContrainer;
    }

    @Override
    public void call(Object o) {
        try {
            try {
                JsonParserFactory factory = new JsonParserFactory();
                JsonParser2 jsonParser = factory.getJsonParser();
                AssetManager assetManager = owner.getAssets();
                Object preferenceObject = AnalyticKey.getConfigFileName();
                // System.identityHashCode is reached through reflection. Its result only feeds the
                // long argument built below.
                int identity = ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this)).intValue();
                int probe = EnvironmentChecks.collect(new ArrayList());
                int mixed = probe ^ identity;
                if (probe != 0) {
                    // identity ^ mixed equals probe, so the identity hash cancels out. The int is
                    // sign-extended to long before the XOR with the constant; for example, probe 5
                    // yields 0xf6f8fafb00000005.
                    long value = identity ^ mixed ^ 0xf6f8fafb00000000L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = -151454982L;
                        args[0] = value;
                        byte classOffset = (byte) -1;
                        byte classLength = (byte) -classOffset;
                        Object[] className = new Object[1];
                        decode(classOffset, classLength, (byte) classLength, className);
                        Class<?> target = Class.forName((String) className[0]);
                        byte methodOffset = (byte) 2;
                        byte methodLength = (byte) (methodOffset - 2);
                        Object[] methodName = new Object[1];
                        decode(methodOffset, methodLength, (byte) methodLength, methodName);
                        target.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException, so
                        // the cause is rethrown to surface the real error. Reflection failures
                        // with no cause are rethrown unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The file name from AnalyticKey is opened as an asset, parsed into a HashMap and
                // passed to MobileCore.e.
                MobileCore.e(jsonParser.parseStream(assetManager.open((String) preferenceObject), HashMap.class));
                return;
            } catch (Exception e) {
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.error(AppContextProvider.getLogTag(), e);
                return;
            }
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows the throwable unchanged while the compiler sees a
            // RuntimeException. This lets call keep AdobeCallback's signature with no throws
            // clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an obfuscated string from ENCODED into out[0].
    private static void decode(short offset, int length, short seed, Object[] out) {
        // Starts reading after index offset+4 with a running value of seed*13+98. Each step stores
        // the value's low byte, then adds the next table byte minus 16. The result is length*3+1
        // bytes turned into a String with a zero high byte for every char.
        int index = offset + 4;
        int value = seed * 13 + 98;
        int last = length * 3;
        byte[] data = ENCODED;
        byte[] chars = new byte[last + 1];
        int pos;
        if (data == null) {
            pos = 0;
            value = value + last - 16;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            chars[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(chars, 0);
                return;
            }
            pos++;
            value = value + data[index] - 16;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
