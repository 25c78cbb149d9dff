/*
 * Builds the URL query string for GET and DELETE requests from a map of parameters,
 * percent-encoding each key and value. The class also holds a private string decoder that maps
 * character pairs through a grid table, using helper methods that it looks up by reflection and
 * caches in ReflectionCache. Two byte-delta builders produce the method names used in those
 * lookups. invokeTrustCheck decodes a TrustStatus constant name and a handler method name, then
 * calls that static TrustStatusHandler method with the constant. Static counters
 * (flowState/flowStep, cipherState/cipherStep) are stepped modulo 128 on every call and shared
 * between methods.
 */
package com.dorrifen.banking.android.commons.uplift.network.model;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dorrifen.banking.android.wbc.trust.TrustStatus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.reflect.ListUtils2;
import app.reflect.ParseState;
import app.reflect.ReflectionCache;
import shared.TrustStatusHandler;

public final class RequestKt {
    /**
     * Read only by decodeMethodName, one delta per output byte after the first.
     */
    private static final byte[] methodNameData = {};
    private static final int methodNameKey;
    /**
     * cipherState and cipherStep are advanced by decodeString on every pass and always stored
     * modulo 128, so they stay in 0..127.
     */
    private static int cipherState;
    private static int cipherStep;
    private static final byte[] handlerNameData;
    private static final int handlerNameKey;
    /**
     * Advanced by parseQueryParams and invokeTrustCheck, always modulo 128.
     */
    private static int flowState;
    private static int flowStep;
    /**
     * decodeString converts this table into a fresh local array on every call; the static field
     * itself is never replaced.
     */
    private static char[] cipherTable;
    /**
     * Converted in decodeString through the same reflected char method as the table entries; the
     * result is the column count of the table grid.
     */
    private static char cipherWidth;

    static {
        methodNameKey = 145;
        cipherState = 0;
        cipherStep = 1;
        handlerNameData = new byte[]{};
        handlerNameKey = 11;
        flowState = 0;
        flowStep = 1;
        cipherTable = new char[]{};
        cipherWidth = '\u8e7c';
    }

    /**
     * Returns "?" plus the encoded pairs for GET and DELETE; for any other method it builds no
     * query, and when it returns the result is the empty string.
     */
    public static final String parseQueryParams(HttpMethod httpMethod, Map<String, String> map) {
        String query = "";
        int opaque = 2 % 2;
        // A null httpMethod fails here before the switch; a null map is allowed and yields just
        // "?".
        Intrinsics.checkNotNull(httpMethod, "");
        String joined = "";
        switch (httpMethod) {
            case GET:
            case DELETE:
                {
                    // The "?" prefix is written even when the map is empty or null, so GET with no
                    // parameters returns "?".
                    StringBuilder stringBuilder = new StringBuilder("?");
                    if (map != null) {
                        Set<Map.Entry<String, String>> entrySet = map.entrySet();
                        if (entrySet != null) {
                            Iterable<Map.Entry<String, String>> iterable = (Iterable) entrySet;
                            Intrinsics.checkNotNull(iterable, "");
                            // Sizes the list to the entry count; the fallback of 10 is only for
                            // iterables that are not collections.
                            int capacity = iterable instanceof Collection ? ((Collection) iterable).size() : 10;
                            Collection pairs = (Collection) new ArrayList<>(capacity);
                            for (Map.Entry<String, String> entry : iterable) {
                                // Each pair is encoded on its own side of '=', so a value {q: "a
                                // b"} becomes q=a%20b and an '=' inside a value is escaped rather
                                // than splitting the pair.
                                pairs.add(new StringBuilder().append(Uri.encode(entry.getKey())).append('=')
                                        .append(Uri.encode(entry.getValue())).toString());
                                int next = flowStep + 5;
                                flowState = next % 128;
                                int parity = next % 2;
                            }
                            ArrayList list = (ArrayList) ListUtils2.concat((Iterable) (List) pairs,
                                    (Collection) new ArrayList());
                            if (list != null) {
                                int next = flowState + 101;
                                flowStep = next % 128;
                                int parity = next % 2;
                                // The pieces are joined with "&", so entries a=1 and b=2 give
                                // ?a=1&b=2; if concat returns null, joined stays empty and the
                                // result is "?".
                                joined = ListUtils2.join((Iterable) list, (CharSequence) "&", null, null, 0, null, null, 62);
                            }
                        }
                    }
                    query = stringBuilder.append(joined).toString();
                    int next = flowStep + 65;
                    flowState = next % 128;
                    int parity = next % 2;
                    break;
                }
            default:
                {
                    int next = flowStep + 67;
                    flowState = next % 128;
                    if (next % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    break;
                }
        }
        return query;
    }

    // Decodes an obfuscated string through the cipher table into out[0].
    private static void decodeString(int length, char[] encoded, byte offset, Object[] out) {
        // Decodes encoded[0..length) into a string stored in out[0], subtracting offset from
        // characters that are left unmapped. Characters are handled in pairs through a grid of
        // cipherWidth columns. Any failure inside a reflected call aborts the whole decode and is
        // rethrown unchecked.
        try {
            int opaque = 2 % 2;
            // One ParseState is shared across every pair: the reflected helpers receive it and the
            // branch tests below read rows and columns back from it.
            ParseState state = new ParseState();
            char[] table = RequestKt.cipherTable;
            Throwable failure;
            decode: {
                // With a null table the entry conversion is skipped and the grid uses the table as
                // it is.
                if (table != null) {
                    int next = cipherStep + 115;
                    cipherState = next % 128;
                    int tableLength;
                    char[] decodedTable;
                    int index;
                    // The parity of the stepped counter picks whether conversion starts at entry 0
                    // or entry 1.
                    if (next % 2 != 0) {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                        index = 1;
                    } else {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                        index = 0;
                    }
                    while (index < tableLength) {
                        int step = cipherState + 53;
                        cipherStep = step % 128;
                        if (step % 2 == 0) {
                            char entry = table[index];
                            char decoded;
                            try {
                                Object[] args = {(int) entry};
                                // The conversion method is looked up once by id and resolved only
                                // when the cache has no entry; resolve receives an index, a char
                                // key and a length computed from platform calls, a name from
                                // decodeMethodName and a single int parameter.
                                Object cached = ReflectionCache.findCached(1634657769);
                                if (cached == null) {
                                    int resolveIndex = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 423;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    char resolveKey = (char) (21986
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int resolveLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4;
                                    byte first = (byte) -1;
                                    byte second = (byte) -first;
                                    cached = ReflectionCache.resolve(resolveIndex, resolveKey, resolveLength, 1941179538, false,
                                            decodeMethodName(first, second, (byte) (second - 1)),
                                            new Class[]{int.class});
                                }
                                // The result is cast to Character, so a method returning anything
                                // else throws ClassCastException; the catch below treats that as a
                                // decode failure too.
                                decoded = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decodedTable[index] = decoded;
                            continue;
                        }
                        char entry = table[index];
                        char decoded;
                        try {
                            Object[] args = {(int) entry};
                            Object cached = ReflectionCache.findCached(1634657769);
                            if (cached == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int resolveIndex = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 424;
                                char resolveKey = (char) (21986 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                int resolveLength = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                byte first = (byte) -1;
                                byte second = (byte) -first;
                                cached = ReflectionCache.resolve(resolveIndex, resolveKey, resolveLength, 1941179538, false,
                                        decodeMethodName(first, second, (byte) (second - 1)),
                                        new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedTable[index] = decoded;
                        index++;
                    }
                    table = decodedTable;
                }
                // The column count comes from the same conversion and is used both for modular
                // shifts and for the row * columns + column indexing.
                char width = RequestKt.cipherWidth;
                char columns;
                try {
                    Object[] args = {(int) width};
                    Object cached = ReflectionCache.findCached(1634657769);
                    if (cached == null) {
                        int resolveIndex = 423 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        char resolveKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 21986);
                        int resolveLength = TextUtils.lastIndexOf("", '0') + 6;
                        byte first = (byte) -1;
                        byte second = (byte) -first;
                        cached = ReflectionCache.resolve(resolveIndex, resolveKey, resolveLength, 1941179538, false,
                                decodeMethodName(first, second, (byte) (second - 1)), new Class[]{int.class});
                    }
                    columns = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // For an odd length the last character has no partner and is only offset-shifted;
                // for example, with length 5, pairLength is 4 and result[4] = encoded[4] - offset.
                char[] result = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    result[pairLength] = (char) (encoded[pairLength] - offset);
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    int next = cipherStep + 115;
                    cipherState = next % 128;
                    int parity = next % 2;
                    state.length = 0;
                    // Walks the pairs two positions at a time, so state.length is always even at
                    // the top of the loop.
                    while (state.length < pairLength) {
                        int step = cipherStep + 27;
                        cipherState = step % 128;
                        pair: {
                            if (step % 2 != 0) {
                                state.kind = encoded[state.length];
                                state.tag = encoded[state.length];
                                if (state.kind == state.tag) {
                                    result[state.length] = (char) (state.kind - offset);
                                    result[state.length + 1] = (char) (state.tag - offset);
                                    break pair;
                                }
                            } else {
                                state.kind = encoded[state.length];
                                state.tag = encoded[state.length + 1];
                                // A pair of identical characters is not looked up in the grid;
                                // with offset 3, the pair 'd','d' becomes 'a','a' before the final
                                // XOR.
                                if (state.kind == state.tag) {
                                    result[state.length] = (char) (state.kind - offset);
                                    result[state.length + 1] = (char) (state.tag - offset);
                                    break pair;
                                }
                            }
                            // The reflected helper receives state and the column count; the
                            // comparison below uses the column it returns against
                            // state.secondColumn.
                            int computedColumn;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) columns;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) columns;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) columns;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) columns;
                                args[1] = state;
                                args[0] = state;
                                Object cached = ReflectionCache.findCached(-623409923);
                                if (cached == null) {
                                    cached = ReflectionCache.resolve(30 - KeyEvent.getDeadChar(0, 0), (char) Color.red(0),
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5, -938644090, false,
                                            "",
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                computedColumn = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // Same-column case: the first index comes from another reflected
                            // helper, while the second index is computed directly from state.
                            if (computedColumn == state.secondColumn) {
                                int columnStep = cipherStep + 5;
                                cipherState = columnStep % 128;
                                int columnParity = columnStep % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) columns;
                                    args[8] = state;
                                    args[7] = (int) columns;
                                    args[6] = (int) columns;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) columns;
                                    args[2] = (int) columns;
                                    args[1] = state;
                                    args[0] = state;
                                    Object cached = ReflectionCache.findCached(-208569062);
                                    if (cached == null) {
                                        int resolveIndex = View.MeasureSpec.getMode(0) + 321;
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        char resolveKey = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                                + 3904);
                                        int resolveLength = 5 - (android.os.Process.myTid() >> 22);
                                        byte first = (byte) -1;
                                        byte second = (byte) (first + 1);
                                        cached = ReflectionCache.resolve(resolveIndex, resolveKey, resolveLength, -515140511, false,
                                                decodeMethodName(first, second, (byte) second),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) cached).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * columns + state.secondColumn;
                                result[state.length] = table[firstIndex];
                                result[state.length + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int rowStep = cipherState + 3;
                                cipherStep = rowStep % 128;
                                int rowParity = rowStep % 2;
                                state.firstColumn = (state.firstColumn + columns - 1) % columns;
                                state.secondColumn = (state.secondColumn + columns - 1) % columns;
                                int firstIndex = state.firstRow * columns + state.firstColumn;
                                int secondIndex = state.secondRow * columns + state.secondColumn;
                                result[state.length] = table[firstIndex];
                                result[state.length + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * columns + state.secondColumn;
                                int secondIndex = state.secondRow * columns + state.firstColumn;
                                result[state.length] = table[firstIndex];
                                result[state.length + 1] = table[secondIndex];
                            }
                        }
                        state.length += 2;
                    }
                }
                // The XOR runs over every position, both the mapped pairs and the odd trailing
                // character.
                for (int i = 0; i < length; i++) {
                    result[i] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // An InvocationTargetException from a reflected call is unwrapped so its underlying
            // cause is rethrown; other failures are rethrown as they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked ones included, leave this method without a
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Reads a static field of TrustStatusHandler and then a TrustStatus constant whose name is
     * decoded by decodeString. It calls the public static TrustStatusHandler method named by
     * decodeHandlerName, passing that constant. Every failure leaves as an unchecked rethrow.
     */
    public static void invokeTrustCheck(long value, long otherValue) {
        try {
            int opaque = 2 % 2;
            int next = flowState + 87;
            RequestKt.flowStep = next % 128;
            int parity = next % 2;
            // getField finds public fields only, and get(null) requires the field to be static;
            // the value read is not used further.
            TrustStatusHandler.class.getField("").get(null);
            int nameLength = 9 - TextUtils.indexOf("", "", 0, 0);
            char[] encodedName = {};
            byte nameOffset = (byte) (112 - TextUtils.indexOf("", '0', 0, 0));
            Object[] decodedName = new Object[1];
            // The decoded name must match a public static field of TrustStatus, or getField throws
            // NoSuchFieldException.
            decodeString(nameLength, encodedName, nameOffset, decodedName);
            Object status = TrustStatus.class.getField((String) decodedName[0]).get(null);
            int step = flowState + 19;
            RequestKt.flowStep = step % 128;
            int stepParity = step % 2;
            try {
                Object[] args = {status};
                byte seed = (byte) 0;
                byte seedCopy = (byte) seed;
                Object[] handlerName = new Object[1];
                decodeHandlerName(seed, seedCopy, (byte) seedCopy, handlerName);
                // The handler must be public, take exactly one TrustStatus and be static, because
                // invoke is given a null receiver.
                Method method = TrustStatusHandler.class.getMethod((String) handlerName[0], TrustStatus.class);
                method.setAccessible(true);
                method.invoke(null, args);
                return;
            } catch (Throwable thrown) {
                // Unwraps InvocationTargetException so callers see the exception the handler
                // itself threw.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from methodNameData.
    private static String decodeMethodName(byte offset, byte seed, int length) {
        // Builds a string of length * 2 + 1 bytes: the first byte is seed + 119, and each later
        // byte is the previous byte minus the next delta from methodNameData, read from offset + 5
        // onward. Bytes become chars via new String(bytes, 0), which keeps only the low 8 bits per
        // char. With length 0 one byte is written and the data array is never read.
        int current = seed + 119;
        int last = length * 2;
        int position = offset + 4;
        byte[] data = methodNameData;
        byte[] bytes = new byte[last + 1];
        int index;
        // When the data is null the start value is shifted by last - position; reading data after
        // the first byte would then throw.
        if (data == null) {
            index = 0;
            current = -position + last;
        } else {
            index = 0;
        }
        // Writing happens before the end test, so the loop always emits exactly last + 1 bytes.
        while (true) {
            position++;
            bytes[index] = (byte) current;
            if (index == last) {
                return new String(bytes, 0);
            }
            byte delta = data[position];
            index++;
            current = -delta + current;
        }
    }

    // Builds the handler method name from handlerNameData into result[0].
    private static void decodeHandlerName(int length, int seed, byte offset, Object[] result) {
        // Fills result[0] with a string whose first byte is seed * 3 + 100 and whose later bytes
        // each add the next delta from handlerNameData. Deltas start at offset * 2 + 4, or one
        // later when the data is null.
        byte[] data = handlerNameData;
        int doubled = length * 2;
        int position = offset * 2 + 4;
        int current = seed * 3 + 100;
        // The array holds 1 - 2 * length bytes and the loop stops at index -2 * length, so a
        // length of 0 yields exactly one byte without reading the data.
        byte[] bytes = new byte[1 - doubled];
        int end = 0 - doubled;
        int index;
        if (data == null) {
            current += end;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            int nextIndex = index + 1;
            if (index == end) {
                result[0] = new String(bytes, 0);
                return;
            }
            current += data[position];
            position++;
            index = nextIndex;
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original Throwable is thrown unchanged;
     * call sites write throw rethrow(...) only so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
