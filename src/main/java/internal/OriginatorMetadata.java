/*
 * Parses a JSON object into an originator id and a participant role, and holds two private
 * routines that decode character arrays into strings. Both decoders call helper methods that
 * ReflectionCache loads on first use and caches by integer id afterwards, and both hand back their
 * string through the first slot of a caller-supplied array. They copy or decode the static key,
 * table and alphabet data before use, advance the shared static cursors as they run, and rethrow
 * any helper failure through sneakyThrow so that checked throwables escape without a throws
 * clause.
 */
package internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evdedex.api.response.model.Participants;
import com.evdedex.infra.errors.ErrorCode;

import app.reflect.DecodeState;
import app.reflect.LetterCount;
import app.reflect.Logger;
import app.reflect.ReflectionCache;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Final class whose static fields hold the decoding inputs and the shared cursor state; a parsed
 * instance carries only participantRole and originatorId.
 */
public final class OriginatorMetadata {
    /**
     * Only the byte at index 3 is read: minus one, it becomes the name bytes that are passed to
     * ReflectionCache.get when a helper is loaded for the first time.
     */
    private static final byte[] decodeKey = {};
    private static final int keySeed = 181;
    /**
     * cursorA and cursorB are rewritten at many steps of both decoders; decryptDigraphs chooses
     * between branches by the parity of sums built from them.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static final byte[] dataBytes = new byte[]{};
    private static final int dataOffset = 6;
    private static int parseCounter = 0;
    private static int parseState = 1;
    private static long xorKey = 3866856770396417761L;
    private static int seed = 1077455485;
    private static char charKey = '\uaa7d';
    /**
     * Entries are decoded one by one through a cached helper before they serve as the substitution
     * table; when the field is null, that step is skipped and null is used as the table.
     */
    private static char[] alphabet = new char[]{};
    /**
     * Decoded through the same helper as the alphabet entries, this gives the row width used to
     * turn a row and a column into a table index.
     */
    private static char alphabetSize = '\u8e79';
    /**
     * Set by fromJson through the enum's valueOf, so it only ever holds a declared ParticipantRole
     * constant.
     */
    public Participants.ParticipantRole participantRole;
    private String originatorId;

    /**
     * Returns a new instance, or null when the input is null or a mandatory field is missing; each
     * null result is logged first, the null input at debug level and the missing field as an error
     * with ERR_00000059.
     */
    public static OriginatorMetadata fromJson(JSONObject jsonObject) {
        int unused = 2 % 2;
        // Derives parseState from parseCounter; fromJson reads parseCounter here but never writes
        // it.
        int next = parseCounter + 33;
        parseState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        // A null object is an expected absence rather than a failure, so it is logged at debug
        // level only.
        if (jsonObject == null) {
            Logger.debug("OriginatorMetadata", "fromJson: no OriginatorMetadata content", null);
            int after = parseCounter + 33;
            parseState = after % 128;
            int parity = after % 2;
            return null;
        }
        OriginatorMetadata metadata = new OriginatorMetadata();
        try {
            // The id is read before the role, so a missing id returns null without looking at
            // "role" at all.
            metadata.originatorId = jsonObject.getString("");
            // Enum valueOf throws IllegalArgumentException for a role name it doesn't know, and
            // the catch below handles only JSONException, so an unknown role propagates to the
            // caller instead of returning null.
            metadata.participantRole = Participants.ParticipantRole.valueOf(jsonObject.getString("role"));
            return metadata;
        } catch (JSONException e) {
            // getString throws JSONException when a key is absent, so a missing id or role ends up
            // here and yields null.
            Logger.error("OriginatorMetadata", ErrorCode.ERR_00000059, "fromJson: missing mandatory information", e);
            return null;
        }
    }

    /**
     * Decodes input character by character and stores the resulting String in result[0]; key and
     * table are copied first, so the caller's arrays and the static data stay unchanged while the
     * copies are altered on every step.
     */
    private static void decryptString(char[] key, char keyMask, char[] input, char[] table, int tableShift, Object[] result) {
        try {
            int unused = 2 % 2;
            LetterCount letterCount = new LetterCount();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Only the first key character is masked and only table entry 2 is shifted, so the
            // table needs at least three entries.
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableShift;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            // letterCount is passed by reference to each helper, so its count and letter fields
            // act as the shared loop state between this method and the helpers.
            letterCount.count = 0;
            while (letterCount.count < inputLength) {
                int step = cursorB + 17;
                cursorA = step % 128;
                int stepParity = step % 2;
                int tableIndex;
                // Each helper is resolved reflectively on first use and cached afterwards.
                try {
                    Object[] args = {letterCount};
                    Object method = ReflectionCache.get(6814706);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int offset = 384 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        char marker = (char) (-16777216 - Color.rgb(0, 0, 0));
                        int nameLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
                        byte nameByte = (byte) (decodeKey[3] - 1);
                        byte nameByteCopy = (byte) nameByte;
                        method = ReflectionCache.load(offset, marker, nameLength, 314380937, false,
                                (String) ReflectionCache.get(nameByte, nameByteCopy, (byte) nameByteCopy), new Class[]{Object.class});
                    }
                    // Method.invoke wraps anything the helper throws in InvocationTargetException;
                    // the catch below unwraps it so the helper's own exception is the one that
                    // surfaces.
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The second helper also reads letterCount and picks which key and table slot this
                // step rewrites.
                int keyIndex;
                try {
                    Object[] args = {letterCount};
                    Object method = ReflectionCache.get(-1340439165);
                    if (method == null) {
                        method = ReflectionCache.load(Color.alpha(0) + 724, (char) TextUtils.indexOf("", "", 0),
                                AndroidCharacter.getMirror('0') - 43, -1564447496, false, "",
                                new Class[]{Object.class});
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // count % 4 only yields slots 0 to 3, so once the input reaches four characters
                // the key must have at least four entries.
                int scaledKey = keyCopy[letterCount.count % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = scaledKey;
                    args[0] = letterCount;
                    Object method = ReflectionCache.get(-1517520718);
                    if (method == null) {
                        method = ReflectionCache.load(Color.alpha(0) + 50, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                5 - KeyEvent.keyCodeFromString(""), -1219063351, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int scaledKeyEntry = keyCopy[keyIndex] * 32718;
                char tableEntry = tableCopy[tableIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tableEntry;
                    args[0] = scaledKeyEntry;
                    Object method = ReflectionCache.get(-1934595589);
                    if (method == null) {
                        int offset = TextUtils.getTrimmedLength("") + 85;
                        char marker = (char) (50007 - TextUtils.indexOf("", ""));
                        int nameLength = 53 - AndroidCharacter.getMirror('0');
                        byte base = decodeKey[3];
                        byte nameByte = (byte) (base - 1);
                        method = ReflectionCache.load(offset, marker, nameLength, -1637187456, false,
                                (String) ReflectionCache.get(nameByte, (byte) (nameByte | 0x38), (byte) (base - 1)),
                                new Class[]{int.class, int.class});
                    }
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mixed character goes back into the table copy at keyIndex, which changes the
                // table lookups for every later character.
                tableCopy[keyIndex] = mixedChar;
                keyCopy[keyIndex] = letterCount.letter;
                // Each output character is input XOR the new key slot XOR the three masked
                // constants; because XOR undoes itself, the same chain applied to the output would
                // give back the input.
                output[letterCount.count] = (char) (int) (input[letterCount.count] ^ keyCopy[keyIndex] ^ (xorKey ^ 0x6302962b4038aa7dL)
                        ^ (int) (seed ^ 0x6302962b4038aa7dL) ^ (char) (int) (charKey ^ 0x6302962b4038aa7dL));
                letterCount.count++;
                int endStep = cursorA + 89;
                cursorB = endStep % 128;
                int endParity = endStep % 2;
            }
            // Results leave through result[0] instead of a return value, so the caller must pass
            // an array with at least one slot.
            result[0] = new String(output);
        } catch (Throwable undeclared) {
            // Throwing the value that sneakyThrow returns satisfies the compiler, while the
            // throwable itself leaves unchanged even when it is checked.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a string written as character pairs looked up in a square substitution table.
    private static void decryptDigraphs(char[] input, int length, byte shift, Object[] result) {
        // Same out-parameter convention as decryptString: length is the count of characters to
        // decode, and shift is subtracted from characters that aren't looked up in the table.
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            char[] table = alphabet;
            Throwable failure;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char decodedEntry;
                        try {
                            Object[] args = {(int) entry};
                            Object method = ReflectionCache.get(1634657769);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int offset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 423;
                                char marker = (char) (21986 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                int nameLength = 5 - ExpandableListView.getPackedPositionGroup(0L);
                                byte base = decodeKey[3];
                                byte nameByte = (byte) (base - 1);
                                method = ReflectionCache.load(offset, marker, nameLength, 1941179538, false,
                                        (String) ReflectionCache.get(nameByte, (byte) (nameByte | 0x36), (byte) (base - 1)),
                                        new Class[]{int.class});
                            }
                            // Each alphabet entry is decoded on its own, and the decoded copy
                            // replaces the local table reference without ever touching the static
                            // field.
                            decodedEntry = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                        decodedTable[index] = decodedEntry;
                    }
                    table = decodedTable;
                }
                // The width is decoded by the same cached helper id as the alphabet entries, so
                // one load of the helper serves both.
                char widthSeed = alphabetSize;
                char width;
                try {
                    Object[] args = {(int) widthSeed};
                    Object method = ReflectionCache.get(1634657769);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int offset = 424 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        char marker = (char) (21986 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        int nameLength = 5 - KeyEvent.getDeadChar(0, 0);
                        byte base = decodeKey[3];
                        byte nameByte = (byte) (base - 1);
                        method = ReflectionCache.load(offset, marker, nameLength, 1941179538, false,
                                (String) ReflectionCache.get(nameByte, (byte) (nameByte | 0x36), (byte) (base - 1)),
                                new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break decode;
                }
                // Every output slot is filled by one of the paths below, and then all slots get
                // the final XOR.
                char[] output = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    int step = cursorA + 59;
                    cursorB = step % 128;
                    if (step % 2 == 0) {
                        pairLength = length + 126;
                        output[pairLength] = (char) (input[pairLength] / shift);
                    } else {
                        // With an odd length, the last character has no partner, so it is decoded
                        // by subtracting shift alone and left out of the pair loop.
                        pairLength = length - 1;
                        output[pairLength] = (char) (input[pairLength] - shift);
                    }
                } else {
                    // With an even length, every character belongs to a pair.
                    pairLength = length;
                }
                if (pairLength > 1) {
                    int step = cursorA + 55;
                    cursorB = step % 128;
                    if (step % 2 == 0) {
                        state.index = 1;
                    } else {
                        state.index = 0;
                    }
                    while (state.index < pairLength) {
                        int loopStep = cursorB + 15;
                        cursorA = loopStep % 128;
                        pair: {
                            if (loopStep % 2 != 0) {
                                state.firstChar = input[state.index];
                                state.secondChar = input[state.index << 1];
                                // A pair of two equal characters cannot be placed at two distinct
                                // table cells, so each is decoded by subtracting shift instead.
                                if (state.firstChar == state.secondChar) {
                                    output[state.index] = (char) (state.firstChar - shift);
                                    output[state.index + 1] = (char) (state.secondChar - shift);
                                    break pair;
                                }
                            } else {
                                state.firstChar = input[state.index];
                                state.secondChar = input[state.index + 1];
                                if (state.firstChar == state.secondChar) {
                                    output[state.index] = (char) (state.firstChar - shift);
                                    output[state.index + 1] = (char) (state.secondChar - shift);
                                    break pair;
                                }
                            }
                            int locatedColumn;
                            try {
                                // The helper gets state and width in many slots; the code then
                                // reads rows and columns from state, so it is expected to fill
                                // both characters' positions there and return a column.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.get(-623409923);
                                if (method == null) {
                                    int offset = 30 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    char marker = (char) Drawable.resolveOpacity(0, 0);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ReflectionCache.load(offset, marker,
                                            5
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                            -938644090, false, "",
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                locatedColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decode;
                            }
                            // When the helper's column equals the second character's column, the
                            // two characters share a column and a second helper works out the
                            // first index.
                            if (locatedColumn == state.secondColumn) {
                                int branchStep = cursorB + 43;
                                cursorA = branchStep % 128;
                                int branchParity = branchStep % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.get(-208569062);
                                    if (method == null) {
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                                + 320;
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        char marker = (char) (3904 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                                        int nameLength = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                        byte base = decodeKey[3];
                                        byte nameByte = (byte) (base - 1);
                                        method = ReflectionCache.load(offset, marker, nameLength, -515140511, false,
                                                (String) ReflectionCache.get(nameByte, (byte) (nameByte | 0x35), (byte) (base - 1)),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break decode;
                                }
                                // A row-major index: for example, row 2 and column 3 at width 5
                                // give 2 * 5 + 3 = 13.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                                int endStep = cursorB + 73;
                                cursorA = endStep % 128;
                                int endParity = endStep % 2;
                            } else if (state.firstRow == state.secondRow) {
                                // Adding width before the modulo keeps the sum from going negative
                                // when the column is 0.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else {
                                // Otherwise the two cells are taken as opposite corners of a
                                // rectangle: each character keeps its own row and takes the other
                                // character's column.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            }
                        }
                        // Moves past both characters of the pair, or past the one pair that was
                        // decoded by subtraction.
                        state.index += 2;
                    }
                }
                for (int index = 0; index < length; index++) {
                    // Every decoded character, including those decoded by subtraction and the odd
                    // trailing one, is XORed with the same constant as a last step.
                    output[index] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // Reached only through a break: the cause is unwrapped so that the throwable raised
            // inside the helper is rethrown rather than its InvocationTargetException wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable unchanged, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns the cast into a no-op at run time, so the throwable leaves exactly
        // as given; the RuntimeException return type is never produced and only lets callers write
        // throw sneakyThrow(e).
        throw (T) thrown;
    }
}
