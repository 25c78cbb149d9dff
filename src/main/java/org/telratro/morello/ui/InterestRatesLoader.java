/*
 * Sets up the shared EnvironmentHolder from the data key and the device id prefix. Only when the
 * environment comes out as STUB does it load InterestRates.txt and ComparisonRate.txt from assets
 * into an InterestRatesBuilder stored on the holder. Before opening each asset it runs a check: a
 * non-zero result from EnvironmentChecks.collect triggers a static method, resolved by reflection,
 * that takes two longs. Both streams are closed through CloseableKt.closeFinally, the comparison
 * stream first. An IOException is logged as a warning; any other throwable leaves run unchecked.
 */
package org.telratro.morello.ui;

import android.content.res.AssetManager;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.reflect.AppLogger;
import app.reflect.EnvironmentChecks;
import kotlin.io.CloseableKt;
import app.reflect.DeviceIdPrefix;
import app.reflect.EnvironmentHolder;
import app.reflect.InterestRatesBuilder;
import app.reflect.LoggerHolder;
import kotlin.Unit;
import org.telratro.morello.util.EnvironmentSetting;

public final class InterestRatesLoader implements Runnable {
    // Encoded class and method names used by the integrity checks
    private static final byte[] ENCODED_NAMES = {};
    private static final int ENCODED_NAMES_LENGTH = 133;
    /**
     * Environment name handed to setEnvironment each time run executes.
     */
    private String dataKey;
    private ProductDescriptionActivity activity;

    InterestRatesLoader(String dataKey, ProductDescriptionActivity activity) {
        this.dataKey = dataKey;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            // The holder is created lazily so run works even when nothing has set it up yet.
            if (EnvironmentHolder.INSTANCE == null) {
                EnvironmentHolder.INSTANCE = new EnvironmentHolder();
            }
            EnvironmentHolder holder = EnvironmentHolder.INSTANCE;
            holder.environmentSetting.setEnvironment(this.dataKey);
            // The prefix is applied after the environment, on the same shared setting.
            EnvironmentHolder.INSTANCE.environmentSetting.setPrefix(DeviceIdPrefix.value);
            if (EnvironmentHolder.INSTANCE == null) {
                EnvironmentHolder.INSTANCE = new EnvironmentHolder();
            }
            // Any environment other than STUB leaves the holder's interest rates untouched.
            if (EnvironmentHolder.INSTANCE.environmentSetting.environment == EnvironmentSetting.Env.STUB) {
                AssetManager assets = this.activity.getAssets();
                try {
                    // Runtime integrity check before opening the interest rates asset
                    int ratesHash = ((Integer) Class.forName("java.lang.System")
                            .getMethod("identityHashCode", Object.class).invoke(null, this)).intValue();
                    // A fresh empty list is passed each time. A zero result skips the reflective
                    // call entirely.
                    int ratesCheck = EnvironmentChecks.collect(new ArrayList<>());
                    int ratesMixed = ratesCheck ^ ratesHash;
                    if (ratesCheck != 0) {
                        // The hash cancels out: hash ^ (check ^ hash) is check. So the key is
                        // check, widened to long with sign extension, XOR the constant. A check of
                        // 5 keeps the constant's upper 32 bits and sets the lower ones to 5; a
                        // negative check flips those upper bits.
                        long key = ratesHash ^ ratesMixed ^ 0x39c81e8300000000L;
                        try {
                            Object[] args = new Object[2];
                            args[1] = 969416322L;
                            // The key goes first and the fixed long second, matching the (long,
                            // long) lookup below.
                            args[0] = key;
                            byte classStart = (byte) -1;
                            byte classLength = (byte) (classStart + 1);
                            Object[] className = new Object[1];
                            // The bytes -1, 0 and 1 select which name decodeName writes into
                            // className[0].
                            decodeName(classStart, classLength, (byte) (classLength + 1), className);
                            Class<?> target = Class.forName((String) className[0]);
                            byte methodStart = (byte) 2;
                            byte methodLength = (byte) (methodStart - 1);
                            Object[] methodName = new Object[1];
                            // The bytes 2, 1 and 0 select the method name written into
                            // methodName[0].
                            decodeName(methodStart, methodLength, (byte) (methodLength - 1), methodName);
                            target.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                        } catch (Throwable failure) {
                            // Reflection wraps the invoked method's exception, so its cause is
                            // rethrown to surface the original failure. A throwable without a
                            // cause is rethrown as is.
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                    }
                    Closeable rates = assets.open("InterestRates.txt");
                    // Holds any failure from the body so closeFinally can close the stream and
                    // keep the failure as the primary one.
                    Throwable ratesError = null;
                    try {
                        InputStream inputStream = (InputStream) rates;
                        // Runtime integrity check before opening the comparison rate asset
                        int comparisonHash = ((Integer) Class.forName("java.lang.System")
                                .getMethod("identityHashCode", Object.class).invoke(null, this)).intValue();
                        int comparisonCheck = EnvironmentChecks.collect(new ArrayList<>());
                        int comparisonMixed = comparisonCheck ^ comparisonHash;
                        if (comparisonCheck != 0) {
                            // Same derivation as the first check, but with a different constant,
                            // so the key is check ^ this constant.
                            long key = comparisonHash ^ comparisonMixed ^ 0xaa07acaa00000000L;
                            try {
                                Object[] args = new Object[2];
                                args[1] = -1442337621L;
                                args[0] = key;
                                byte classStart = (byte) -1;
                                byte classLength = (byte) (classStart + 1);
                                Object[] className = new Object[1];
                                decodeName(classStart, classLength, (byte) (classLength + 1), className);
                                Class<?> target = Class.forName((String) className[0]);
                                byte methodStart = (byte) 2;
                                byte methodLength = (byte) (methodStart - 1);
                                Object[] methodName = new Object[1];
                                decodeName(methodStart, methodLength, (byte) (methodLength - 1), methodName);
                                target.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                            } catch (Throwable failure) {
                                Throwable cause = failure.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw failure;
                            }
                        }
                        Closeable comparison = assets.open("ComparisonRate.txt");
                        Throwable comparisonError = null;
                        try {
                            InputStream inputStream2 = (InputStream) comparison;
                            if (EnvironmentHolder.INSTANCE == null) {
                                EnvironmentHolder.INSTANCE = new EnvironmentHolder();
                            }
                            // Both streams are closed as soon as this statement completes, so they
                            // can only be read during this constructor call.
                            EnvironmentHolder.INSTANCE.interestRates = new InterestRatesBuilder(inputStream, inputStream2);
                            Unit unit = Unit.INSTANCE;
                        } catch (Throwable th) {
                            // Recorded before rethrowing so closeFinally closes the comparison
                            // stream without hiding this error.
                            comparisonError = th;
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(comparison, comparisonError);
                        }
                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable th) {
                        ratesError = th;
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(rates, ratesError);
                    }
                } catch (IOException e) {
                    String logTag = ProductDescriptionActivity.getLogTag();
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.warn(logTag, "Exception while reading Interest Rates from assets. ", e);
                }
            }
        } catch (Throwable thrown) {
            // Every other throwable, including reflection failures, is rethrown unchanged without
            // being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of 4 - 3 * lengthFactor bytes. The first byte is seed * 13 + 98, and each
     * next byte subtracts the next ENCODED_NAMES entry and 16, reading from index start + 5
     * onward. The String constructor with a high byte of 0 turns each byte into one char, and the
     * result goes into out[0].
     */
    private static void decodeName(int start, int lengthFactor, short seed, Object[] out) {
        int value = seed * 13 + 98;
        int index = start + 4;
        int scaled = lengthFactor * 3;
        byte[] source = ENCODED_NAMES;
        byte[] chars = new byte[4 - scaled];
        int last = 3 - scaled;
        int position;
        if (source == null) {
            position = 0;
            value = index + -last - 16;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            // The loop ends once the byte at index last has been written, so the array is filled
            // exactly.
            if (position == last) {
                out[0] = new String(chars, 0);
                return;
            }
            index++;
            position++;
            value = value + -source[index] - 16;
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable passes through unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
