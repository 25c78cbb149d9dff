/*
 * Shows a Material bottom-sheet dialog with an optional title and a RecyclerView menu fed by
 * MenuAdapter, and holds a nested StringDecryptor of static string-building routines. setupDialog
 * inflates the layout, fills the title, attaches the adapter and stores the sheet's
 * BottomSheetBehavior in behavior, registering behaviorCallback on it. onStart then uses that
 * stored behavior to expand the sheet, so it depends on setupDialog having run first. Hiding the
 * sheet dismisses the fragment, and onDismiss forwards to dismissListener. StringDecryptor turns
 * char arrays into strings through reflectively resolved helpers, and firstBaseline uses such
 * strings to query a Context and build a four-slot result from key and seed.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dorrifen.banking.android.commons.ui.bottomsheet.BaseAdapterItem;
import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements MenuAdapterListener so the adapter created in the field initializer can call back
 * into this fragment. Rows reach the sheet only through setItems.
 */
public final class WbgBottomSheet extends BottomSheetDialogFragment implements MenuAdapterListener {
    /**
     * Assigned once in the static initializer and returned by getSheetTag, which the slide
     * callback uses as its log tag.
     */
    private static final String TAG;
    /**
     * Optional and public. onDismiss calls it after the superclass handling and skips it when
     * null, so it can be set or replaced at any point before the sheet closes.
     */
    public DialogInterface.OnDismissListener dismissListener;
    /**
     * Null until setupDialog reads it from the sheet container's CoordinatorLayout params. onStart
     * expands the sheet only when this holds a BottomSheetBehavior, so before setup it has no
     * effect.
     */
    private CoordinatorLayout.Behavior<?> behavior;
    /**
     * Created once in the constructor, so every setupDialog call registers this same instance. It
     * dismisses the fragment on hide and logs on slide.
     */
    private final BottomSheetBehavior.BottomSheetCallback behaviorCallback;

    /**
     * Built with this fragment as its listener at construction time, so setItems can push rows
     * before or after the dialog exists. setupDialog attaches this same instance to the
     * RecyclerView.
     */
    private MenuAdapter menuAdapter = new MenuAdapter(this);
    /**
     * Fallback title, read only when titleResId still holds the -1 sentinel. A null or empty value
     * leaves the title view as the layout defines it.
     */
    String title;
    /**
     * -1 means no resource. Any other value is resolved with getString in setupDialog and takes
     * precedence over title.
     */
    int titleResId = -1;

    /**
     * Static-only routines plus shared static counters. Every decoding call writes its text into a
     * caller-supplied out array and updates toString, notify, Pos or Nbest, so calls made at the
     * same time from different threads interleave those updates.
     */
    public static final class StringDecryptor {
        /**
         * Byte table that toString walks as a chain of increments. With no entries, toString
         * completes only when it returns before its first table read, which happens for a count of
         * 0.
         */
        private static final byte[] hashCode = {};
        /**
         * Its low four bits become nameStart in decodeShifted: 146 & 0xf is 2, so nameCount there
         * is 2 - 2 = 0.
         */
        private static final int methodNameSeed;
        /**
         * toString and notify form a counter pair that the decode routines advance modulo 128.
         * decodeTable branches on the parity of some of these updates.
         */
        private static int toString;
        private static int notify;
        /**
         * Pos and Nbest are the matching counter pair for firstBaseline. The parity of several of
         * their updates chooses between alternative constant sets and formulas there.
         */
        private static int Pos;
        private static int Nbest;
        /**
         * Char table for decodeTable. Each entry first passes through a reflective int-to-char
         * call, and pair positions index into that transformed copy. A null table skips the
         * transformation.
         */
        private static char[] Mean;
        /**
         * Passed through the same reflective int-to-char call as the table entries to obtain the
         * width used for row and column arithmetic in decodeTable.
         */
        private static char encodedWidth;
        /**
         * Sent as the second int argument of the per-char reflective call in decodeShifted, next
         * to the shifted char.
         */
        private static int Base;

        static {
            // All fields are set here rather than at their declarations, so each one is ready once
            // the class initializer finishes. WbgBottomSheet's static block triggers this by
            // constructing an instance.
            methodNameSeed = 146;
            toString = 0;
            notify = 1;
            Pos = 0;
            Nbest = 1;
            Mean = new char[]{};
            encodedWidth = '\u8e78';
            Base = -1894827104;
        }

        // Shifts, rotates and optionally reverses the encoded chars; the text is stored in out[0].
        private static void decodeShifted(int offset, int length, char[] encoded, boolean reverse, int rotation,
                Object[] out) {
            // Every failure, checked or not, ends in the outer catch and leaves through rethrow
            // unchecked, so callers receive the original throwable without a throws clause.
            try {
                int unused = 2 % 2;
                // CharShiftState carries the loop position, the current encoded char and the
                // rotation. It is handed to the reflective step call as both of that call's
                // arguments.
                CharShiftState state = new CharShiftState();
                // The output holds exactly length chars. encoded needs at least length entries, or
                // the read inside the loop throws ArrayIndexOutOfBoundsException, which then
                // passes out through rethrow.
                char[] decoded = new char[length];
                state.position = 0;
                // Counter update: notify + 75 is reduced modulo 128 into toString. With the
                // initial notify of 1, toString becomes 76.
                int step = notify + 75;
                toString = step % 128;
                Throwable failure;
                // The labelled loop runs as one pass. continue moves to the next char, the code
                // after the char loop builds and stores the text, and break leaves with failure
                // set for the unwrapping after the loop.
                decode: while (true) {
                    int parity = step % 2;
                    // Nothing in this method increments state.position. The pass advances only
                    // because the second reflective call receives state, so that call must move
                    // the position forward for the loop to end.
                    if (state.position < length) {
                        state.current = encoded[state.position];
                        // First stage: add offset to the encoded char and truncate to 16 bits. For
                        // example, offset 3 and encoded 97 give 100, and an offset of 65536 acts
                        // like 0.
                        decoded[state.position] = (char) (offset + state.current);
                        int index = state.position;
                        char shifted = decoded[index];
                        // The shifted char and Base go to a cached static method taking two ints
                        // and returning a Character. Its result replaces the slot just written.
                        int base = Base;
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = base;
                            args[0] = (int) shifted;
                            // ReflectionCache.cached returns the Method resolved earlier for this
                            // id, or null. Only on null are the lookup arguments computed, so the
                            // platform calls below run only until the first successful lookup.
                            Object method = ReflectionCache.cached(983909596);
                            if (method == null) {
                                // convertQuartSecToDecDegrees(0) is 0.0, so the three-way sign
                                // adds 0 and part5 is 239.
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int part5 = (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 239;
                                // getMaxVolume returns 1.0, so the sign term is 1 and lookupChar
                                // is 13282 - 1 = 13281. normalizeMetaState(0) is 0, so part6 is 7.
                                float maxVolume = AudioTrack.getMaxVolume();
                                char lookupChar = (char) (13282 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                int part6 = KeyEvent.normalizeMetaState(0) + 7;
                                // methodNameSeed 146 masked with 0xf gives 2, and nameCount is 0.
                                // toString therefore gets a count of 0 and returns a one-character
                                // name without reading its table.
                                byte nameStart = (byte) (methodNameSeed & 0xf);
                                byte nameCount = (byte) (nameStart - 2);
                                method = ReflectionCache.lookup(part5, lookupChar, part6, 679456167, false,
                                        toString(nameStart, nameCount, (byte) nameCount),
                                        new Class[]{int.class, int.class});
                            }
                            // Method.invoke wraps anything the target throws in
                            // InvocationTargetException. The catch keeps that wrapper, and its
                            // cause is unwrapped after the loop.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                        decoded[index] = charValue;
                        try {
                            // Second reflective call, with state passed twice. As noted above, the
                            // pass relies on it to step state.position.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.cached(-402594253);
                            if (method == null) {
                                // getMirror('0') returns '0' itself (48), giving 306. The reversal
                                // loop's lookup for the same id also evaluates to 306, 49376 and
                                // 5, so whichever site resolves the method first uses the same
                                // arguments.
                                int part5 = 354 - AndroidCharacter.getMirror('0');
                                float minVolume = AudioTrack.getMinVolume();
                                char lookupChar = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 49376);
                                int part6 = (android.os.Process.myPid() >> 22) + 5;
                                byte zero = (byte) 0;
                                byte nameCount = (byte) zero;
                                method = ReflectionCache.lookup(part5, lookupChar, part6, -86372536, false,
                                        toString(zero, nameCount, (byte) nameCount),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                        // Counter update for the next char: toString + 113 reduced modulo 128 into
                        // notify.
                        step = toString + 113;
                        notify = step % 128;
                        continue;
                    }
                    // Rotation moves the first rotation chars to the end. For "abcde" and rotation
                    // 2, decoded becomes "cdeab". rotation must not exceed length, or the
                    // arraycopy bounds check throws.
                    if (rotation > 0) {
                        int part5 = toString + 85;
                        notify = part5 % 128;
                        int part6 = part5 % 2;
                        state.rotation = rotation;
                        // The copy is needed because both arraycopy calls read the pre-rotation
                        // order while writing into decoded. Copying within decoded itself would
                        // overwrite chars before they are moved.
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
                    }
                    // Reversal writes into a separate array. state.position restarts at 0 and
                    // again advances only through the reflective step call.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.position = 0;
                        while (state.position < length) {
                            // Mirror index: with length 5, position 0 reads slot 4 and position 4
                            // reads slot 0.
                            reversed[state.position] = decoded[length - state.position - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.cached(-402594253);
                                if (method == null) {
                                    int part5 = 305 - ImageFormat.getBitsPerPixel(0);
                                    char lookupChar = (char) (49376 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                    int part6 = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    byte zero = (byte) 0;
                                    byte nameCount = (byte) zero;
                                    method = ReflectionCache.lookup(part5, lookupChar, part6, -86372536, false,
                                            toString(zero, nameCount, (byte) nameCount),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                // break decode leaves both the reversal loop and the outer pass,
                                // skipping the output write. out[0] then keeps whatever value it
                                // held before.
                                break decode;
                            }
                        }
                        decoded = reversed;
                    }
                    // Only this path stores a result. On any failure, out[0] is never written.
                    String text = new String(decoded);
                    int part5 = toString + 93;
                    notify = part5 % 128;
                    int part6 = part5 % 2;
                    out[0] = text;
                    return;
                }
                // Reflective failures arrive as InvocationTargetException. Throwing the cause
                // surfaces the helper's own exception, and a failure without a cause is rethrown
                // as it is.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                // The return type lets call sites write throw rethrow(...), which satisfies the
                // compiler's reachability checks even though rethrow never returns.
                throw rethrow(undeclared);
            }
        }

        /**
         * Keeps the routines static-only. The public byte constructor delegates here.
         */
        private StringDecryptor() {}

        // Decodes the chars pairwise through the char table; the text is stored in out[0].
        private static void decodeTable(char[] encoded, int length, byte shift, Object[] out) {
            // As in decodeShifted, every failure leaves through rethrow unchecked.
            try {
                int unused = 2 % 2;
                // CharPairState carries the pair index, both chars and the row and column fields
                // read below. It is passed by reference to the reflective coordinate calls.
                CharPairState pair = new CharPairState();
                // Local reference to the table. When Mean is non-null, the local is replaced by a
                // transformed copy, so the static Mean array itself is left unchanged.
                char[] table = Mean;
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    // Each table entry goes through a cached one-int method that returns a
                    // Character. A failure here is unwrapped and rethrown immediately instead of
                    // going through the labelled block.
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) entry};
                            Object method = ReflectionCache.cached(1634657769);
                            if (method == null) {
                                // For a non-negative thread time the three-way comparison yields
                                // 1, so part3 is 423. getDefaultSize(0, 0) is 0 and lastIndexOf on
                                // an empty text is -1, which gives 21986 and 5.
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int part3 = 424
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                                char lookupChar = (char) (21986 - View.getDefaultSize(0, 0));
                                int part4 = 4 - TextUtils.lastIndexOf("", '0');
                                byte zero = (byte) 0;
                                method = ReflectionCache.lookup(part3, lookupChar, part4, 1941179538, false,
                                        toString((byte) 22, zero, (byte) zero), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        decodedTable[index] = charValue;
                    }
                    // Counter update, run only after the table has been transformed.
                    int step = notify + 113;
                    toString = step % 128;
                    int parity = step % 2;
                    table = decodedTable;
                }
                // The width comes from encodedWidth through the same cached int-to-char method as
                // the table entries.
                char width = encodedWidth;
                Throwable failure;
                decode: {
                    char tableWidth;
                    try {
                        Object[] args = {(int) width};
                        Object method = ReflectionCache.cached(1634657769);
                        if (method == null) {
                            // myTid() >> 22 is 0 for thread ids below 2^22, giving 423. Together
                            // with 21986 and 5 from the next lines, this matches the entry-loop
                            // lookup for the same cache id.
                            int part2 = 423 - (android.os.Process.myTid() >> 22);
                            char lookupChar = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 21986);
                            int part3 = 5 - Color.argb(0, 0, 0, 0);
                            byte zero = (byte) 0;
                            method = ReflectionCache.lookup(part2, lookupChar, part3, 1941179538, false,
                                    toString((byte) 22, zero, (byte) zero), new Class[]{int.class});
                        }
                        tableWidth = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break decode;
                    }
                    // decoded has length slots. Pairs fill the even-length prefix, and an odd
                    // trailing char is handled on its own.
                    char[] decoded = new char[length];
                    int pairLength;
                    // Odd length: the last char is decoded alone and left out of pairing. For
                    // length 5, indexes 0 to 3 form two pairs and index 4 is handled here.
                    if (length % 2 != 0) {
                        int step = notify + 115;
                        toString = step % 128;
                        if (step % 2 != 0) {
                            pairLength = length + 27;
                            decoded[pairLength] = (char) (encoded[pairLength] >>> shift);
                        } else {
                            // Even parity: the trailing char is its encoded value minus shift, and
                            // pairLength = length - 1 limits pairing to whole pairs.
                            pairLength = length - 1;
                            decoded[pairLength] = (char) (encoded[pairLength] - shift);
                        }
                    } else {
                        pairLength = length;
                    }
                    // With fewer than two chars there is no pair to process. Each iteration
                    // consumes index and index + 1, so pairLength must be even for the reads to
                    // stay in bounds.
                    if (pairLength > 1) {
                        pair.index = 0;
                        while (pair.index < pairLength) {
                            pair.first = encoded[pair.index];
                            pair.second = encoded[pair.index + 1];
                            // Identical chars skip the table: both are simply reduced by shift,
                            // for example 100 with shift 3 becomes 97 twice.
                            if (pair.first == pair.second) {
                                decoded[pair.index] = (char) (pair.first - shift);
                                decoded[pair.index + 1] = (char) (pair.second - shift);
                            } else {
                                // The 13-argument reflective call receives pair and the width
                                // several times and returns a column. This method never assigns
                                // pair's row and column fields, yet reads them right after this
                                // call.
                                int column;
                                try {
                                    Object[] args = new Object[13];
                                    args[12] = pair;
                                    args[11] = (int) tableWidth;
                                    args[10] = pair;
                                    args[9] = pair;
                                    args[8] = (int) tableWidth;
                                    args[7] = pair;
                                    args[6] = pair;
                                    args[5] = (int) tableWidth;
                                    args[4] = pair;
                                    args[3] = pair;
                                    args[2] = (int) tableWidth;
                                    args[1] = pair;
                                    args[0] = pair;
                                    Object method = ReflectionCache.cached(-623409923);
                                    if (method == null) {
                                        // When the lookup runs, it uses 30, char 0 and 5:
                                        // getCapsMode with no requested modes,
                                        // resolveSizeAndState(0, 0, 0) and getAbsoluteGravity(0,
                                        // 0) each contribute 0. The name passed is an empty
                                        // string.
                                        method = ReflectionCache.lookup(TextUtils.getCapsMode("", 0, 0) + 30,
                                                (char) View.resolveSizeAndState(0, 0, 0),
                                                Gravity.getAbsoluteGravity(0, 0) + 5, -938644090, false, "",
                                                new Class[]{Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class});
                                    }
                                    column = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break decode;
                                }
                                // When the returned column equals secondColumn, the first char's
                                // table position comes from a second reflective call. The second
                                // char uses secondRow * width + secondColumn; for example width 5,
                                // row 2 and column 3 give 13.
                                if (column == pair.secondColumn) {
                                    int step = notify + 105;
                                    toString = step % 128;
                                    int parity = step % 2;
                                    int position;
                                    try {
                                        Object[] args = new Object[11];
                                        args[10] = pair;
                                        args[9] = (int) tableWidth;
                                        args[8] = pair;
                                        args[7] = (int) tableWidth;
                                        args[6] = (int) tableWidth;
                                        args[5] = pair;
                                        args[4] = pair;
                                        args[3] = (int) tableWidth;
                                        args[2] = (int) tableWidth;
                                        args[1] = pair;
                                        args[0] = pair;
                                        Object method = ReflectionCache.cached(-208569062);
                                        if (method == null) {
                                            // indexOf of a char in an empty text is -1 and indexOf
                                            // of an empty string is 0, so the arguments are 321,
                                            // 3904 for a long-press timeout below 2^16, and 5.
                                            int part5 = TextUtils.indexOf("", '0') + 322;
                                            char lookupChar = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 3904);
                                            int part6 = TextUtils.indexOf("", "") + 5;
                                            byte zero = (byte) 0;
                                            method = ReflectionCache.lookup(part5, lookupChar, part6, -515140511, false,
                                                    toString((byte) 21, zero, (byte) zero),
                                                    new Class[]{Object.class, Object.class, int.class, int.class,
                                                    Object.class, Object.class, int.class, int.class, Object.class,
                                                    int.class, Object.class});
                                        }
                                        position = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break decode;
                                    }
                                    int secondPosition = pair.secondRow * tableWidth + pair.secondColumn;
                                    decoded[pair.index] = table[position];
                                    decoded[pair.index + 1] = table[secondPosition];
                                } else if (pair.firstRow == pair.secondRow) {
                                    int step = toString + 51;
                                    notify = step % 128;
                                    int parity = step % 2;
                                    pair.firstColumn = (pair.firstColumn + tableWidth - 1) % tableWidth;
                                    pair.secondColumn = (pair.secondColumn + tableWidth - 1) % tableWidth;
                                    int firstPosition = pair.firstRow * tableWidth + pair.firstColumn;
                                    int secondPosition = pair.secondRow * tableWidth + pair.secondColumn;
                                    decoded[pair.index] = table[firstPosition];
                                    decoded[pair.index + 1] = table[secondPosition];
                                } else {
                                    int firstPosition = pair.firstRow * tableWidth + pair.secondColumn;
                                    int secondPosition = pair.secondRow * tableWidth + pair.firstColumn;
                                    decoded[pair.index] = table[firstPosition];
                                    decoded[pair.index + 1] = table[secondPosition];
                                }
                            }
                            // Moves on by one whole pair. The counter update that follows does not
                            // affect the output.
                            pair.index += 2;
                            int step = notify + 37;
                            toString = step % 128;
                            int parity = step % 2;
                        }
                    }
                    int step = notify + 45;
                    toString = step % 128;
                    int parity = step % 2;
                    // Final pass: every decoded char, including an odd trailing one, is XORed with
                    // 0x359a before the string is built.
                    for (int index = 0; index < length; index++) {
                        int loopStep = notify + 63;
                        toString = loopStep % 128;
                        int loopParity = loopStep % 2;
                        decoded[index] ^= 0x359a;
                    }
                    // Written only on success. Every failure path skips this store.
                    out[0] = new String(decoded);
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        // Returns four slots built from the key and seed; the values differ when one of the entries
        // read through the context matches one of the expected values.
        public static Object[] firstBaseline(Context context, int key, int seed) {
            int unused = 2 % 2;
            // A null context skips all reflection. Slots 0 and 3 get key, slot 1 is null, and slot
            // 2 gets a value mixed from seed.
            if (context == null) {
                Object[] result = new Object[4];
                int[] keySlot = (int[]) (result[0] = new int[1]);
                result[2] = new int[1];
                ((int[]) (result[3] = new int[1]))[0] = key;
                keySlot[0] = key;
                result[1] = null;
                // part3 is the bitwise NOT of the low 32 bits of the runtime's maximum heap size.
                // part4, and therefore slot 2, depend on that heap limit.
                int part3 = ~(int) Runtime.getRuntime().maxMemory();
                int part4 = 1149368616 + (~(0xecc5096f | part3) | 0xe48fc321) * -933
                        + (~(part3 | 0xe48fc321) | 0x840084e) * 933 - 658694843;
                // (a & b) + (a | b) equals a + b, so part5 is seed + part4. For example, seed 10
                // and part4 5 give 15.
                int part5 = (seed & part4) + (seed | part4);
                // part6 to part10 form the 13/17/5 xorshift. (a | b) & ~(a & b) is a ^ b, so part7
                // = part5 ^ (part5 << 13), part9 = part7 ^ (part7 >>> 17), and slot 2 gets part9 ^
                // (part9 << 5).
                int part6 = part5 << 13;
                int part7 = (part5 | part6) & ~(part5 & part6);
                int part8 = part7 >>> 17;
                int part9 = (part7 | part8) & ~(part7 & part8);
                // Worked example: a start value of 1 becomes 8193 after the << 13 step, stays 8193
                // after >>> 17, and becomes 8193 ^ 262176 = 270369 after << 5.
                int part10 = part9 << 5;
                ((int[]) result[2])[0] = ~part9 & part10 | ~part10 & part9;
                return result;
            }
            // Failures are routed through two labelled blocks. break fallbackInner and break
            // fallback both jump past the probing code to the same fallback result at the end, so
            // an exception raised while probing produces the unmatched result and does not
            // propagate.
            fallback: {
                fallbackInner: {
                    char[] encodedChars;
                    int jumpTapTimeout;
                    Object[] expected;
                    Throwable innerFailure;
                    Throwable outerFailure;
                    try {
                        try {
                            char[] encodedChars1 = {};
                            float minVolume = AudioTrack.getMinVolume();
                            int part3 = -(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            // Color.green(0) is 0 and ~-0 is -1, so shift1 is 75 + 1 = 76.
                            // getMinVolume returns 0.0, so part3 is 0 and the length is 0 + 0x26 =
                            // 38.
                            byte shift1 = (byte) (75 - ~-Color.green(0));
                            Object[] args1 = new Object[1];
                            decodeTable(encodedChars1, (part3 & 0x26) + (part3 | 0x26), shift1, args1);
                            // Creates a two-element array whose element type is named by the
                            // decoded string. Its slots later hold the two expected values
                            // compared with each parsed entry.
                            expected = (Object[]) Array.newInstance(Class.forName((String) args1[0]), 2);
                            encodedChars = new char[]{};
                            jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
                        } catch (Throwable failure3) {
                            innerFailure = failure3;
                            break fallbackInner;
                        }
                    } catch (Throwable failure3) {
                        outerFailure = failure3;
                        break fallback;
                    }
                    // Three forms here stand for plain addition: (a & b) + (a | b), ((a | b) << 1)
                    // - (a ^ b) and (a ^ b) + ((a & b) << 1). For 5 and 3 each gives 8. Also, a ^
                    // b | a & b is a | b, and a - ~b - 1 is a + b.
                    int part3 = Nbest + 93;
                    Pos = part3 % 128;
                    int part4 = part3 % 2;
                    int part5;
                    int part6;
                    int part7;
                    try {
                        try {
                            // The parity of the counter update chooses between two sets of length,
                            // bit-width and constant values for the next decode.
                            if (part4 != 0) {
                                part5 = 31 % (jumpTapTimeout >>> 16);
                                part6 = -ImageFormat.getBitsPerPixel(1);
                                part7 = 42;
                            } else {
                                // For a jump tap timeout below 2^16, part8 is 0, so part5 is 31.
                                // getBitsPerPixel(0) is -1, so part6 is 1, and part7 is 98.
                                int part8 = -(jumpTapTimeout >> 16);
                                part5 = (part8 ^ 0x1f) + ((part8 & 0x1f) << 1);
                                part6 = -ImageFormat.getBitsPerPixel(0);
                                part7 = 98;
                            }
                        } catch (Throwable failure3) {
                            innerFailure = failure3;
                            break fallbackInner;
                        }
                    } catch (Throwable failure3) {
                        outerFailure = failure3;
                        break fallback;
                    }
                    int part8 = Pos + 93;
                    Nbest = part8 % 128;
                    int part9 = part8 % 2;
                    int part10;
                    int part11;
                    String firstArgument;
                    try {
                        try {
                            // part12 to part23 combine part6, part7 and key into the shift for
                            // decoding firstArgument. Only the low 8 bits of the final sum survive
                            // the byte cast.
                            int part12 = part6 * 51;
                            int part13 = part7 * -49;
                            int part14 = ((part12 | part13) << 1) - (part12 ^ part13);
                            int part15 = (part6 ^ key | part6 & key) * -50;
                            int part16 = (part14 ^ part15) + ((part14 & part15) << 1);
                            int part17 = ~part6;
                            int part18 = ~part7;
                            int part19 = part17 ^ part18 | part17 & part18;
                            // part10 and part11 both hold ~key. Many later expressions on every
                            // branch reuse them, so key enters most of the computed lengths and
                            // shifts.
                            part10 = ~key;
                            int part20 = part18 ^ part10 | part18 & part10;
                            int part21 = -(-((~(part20 ^ part6 | part20 & part6) | ~(part19 ^ key | part19 & key)) * 50));
                            part11 = ~key;
                            int part22 = ~(part18 ^ part11 | part18 & part11);
                            int part23 = ~(part18 ^ part6 | part18 & part6);
                            Object[] args1 = new Object[1];
                            decodeTable(encodedChars, part5,
                                    (byte) ((part16 ^ part21) + ((part21 & part16) << 1)
                                    - ~((~(part6 & part10 | part10 ^ part6) | (part22 ^ part23 | part23 & part22)) * 50) - 1),
                                    args1);
                            firstArgument = (String) args1[0];
                        } catch (Throwable failure3) {
                            innerFailure = failure3;
                            break fallbackInner;
                        }
                    } catch (Throwable failure3) {
                        outerFailure = failure3;
                        break fallback;
                    }
                    int pos1 = Pos;
                    int part12 = ((pos1 | 0x45) << 1) - (pos1 ^ 0x45);
                    Nbest = part12 % 128;
                    int part13 = part12 % 2;
                    Object firstExpected;
                    try {
                        Object[] args1 = {firstArgument};
                        char[] encodedChars1 = {};
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int part14 = -(-(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                        int part15 = -(ViewConfiguration.getScrollDefaultDelay() >> 16);
                        Object[] args2 = new Object[1];
                        decodeTable(encodedChars1, (part14 & 0x27) + (part14 | 0x27),
                                (byte) ((part15 ^ 0x4c) + ((part15 & 0x4c) << 1)), args2);
                        // The decoded name selects a class whose single-String constructor builds
                        // the first expected value from firstArgument. A reflective failure is
                        // unwrapped to its cause and then ends in the fallback result.
                        firstExpected = Class.forName((String) args2[0]).getDeclaredConstructor(String.class)
                                .newInstance(args1);
                    } catch (Throwable failure3) {
                        try {
                            Throwable cause = failure3.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure3;
                        } catch (Throwable failure4) {
                            outerFailure = failure4;
                            break fallback;
                        }
                    }
                    String secondArgument;
                    try {
                        try {
                            expected[0] = firstExpected;
                            // getMaxKeyCode() >> 16 is 0 for key codes below 2^16, so part15 is
                            // -205380. The later terms mix in a fresh StringUtil.nextId value.
                            int part14 = KeyEvent.getMaxKeyCode() >> 16;
                            int noise3 = StringUtil.nextId();
                            int part15 = part14 * 980 - 205380;
                            int part16 = ~noise3;
                            int part17 = ~(~0xd2 & part16 | 0xffffff2d ^ part16) * 979;
                            int part18 = (part15 ^ part17) + ((part15 & part17) << 1);
                            int part19 = -(-((part14 ^ noise3 | part14 & noise3) * -979));
                            int part20 = (part18 ^ part19) + ((part19 & part18) << 1);
                            int part21 = -(-((~(part14 & part16 | part16 ^ part14) | ~(noise3 | 0xffffff2d)) * 979));
                            int threadPriority = android.os.Process.getThreadPriority(0);
                            char[] encodedChars1 = {};
                            int part22 = -(-android.os.Process.getGidForName(""));
                            Object[] args1 = new Object[1];
                            // The length adds 20 to the thread priority and shifts right by 6.
                            // Priorities from -20 to 19 give 0 to 39, so the shift yields 0 and
                            // the length is 31. reverse is false here.
                            decodeShifted((part20 & part21) + (part21 | part20),
                                    (((threadPriority | 0x14) << 1) - (threadPriority ^ 0x14) >> 6) + 31, encodedChars1,
                                    false, (part22 & 0x15) + (part22 | 0x15), args1);
                            secondArgument = (String) args1[0];
                        } catch (Throwable failure3) {
                            innerFailure = failure3;
                            break fallbackInner;
                        }
                    } catch (Throwable failure3) {
                        outerFailure = failure3;
                        break fallback;
                    }
                    int pos2 = Pos;
                    int part14 = (pos2 ^ 0x5b) + ((pos2 & 0x5b) << 1);
                    Nbest = part14 % 128;
                    int part15 = part14 % 2;
                    Object secondExpected;
                    try {
                        Object[] args1 = {secondArgument};
                        char[] encodedChars1 = {};
                        // 37 - ~-x is 38 - x, and 75 - ~y is 76 + y. With both timeouts below
                        // 2^16, the second expected class name decodes with length 38 and shift
                        // 76.
                        int part16 = 37 - ~-(ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        byte shift1 = (byte) (75 - ~(ViewConfiguration.getEdgeSlop() >> 16));
                        Object[] args2 = new Object[1];
                        decodeTable(encodedChars1, part16, shift1, args2);
                        // Same pattern as the first expected value. Both expected slots are filled
                        // before the context is queried.
                        secondExpected = Class.forName((String) args2[0]).getDeclaredConstructor(String.class)
                                .newInstance(args1);
                    } catch (Throwable failure3) {
                        try {
                            Throwable cause = failure3.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure3;
                        } catch (Throwable failure4) {
                            outerFailure = failure4;
                            break fallback;
                        }
                    }
                    try {
                        try {
                            expected[1] = secondExpected;
                        } catch (Throwable failure3) {
                            innerFailure = failure3;
                            break fallbackInner;
                        }
                    } catch (Throwable failure3) {
                        outerFailure = failure3;
                        break fallback;
                    }
                    int part16 = Pos + 45;
                    Nbest = part16 % 128;
                    int part17 = part16 % 2;
                    Object contextObject;
                    try {
                        // part18 to part23 and the terms after them form decodeShifted's offset.
                        // Only their low 16 bits matter, because each char is offset and truncated
                        // to a char.
                        int part18 = -TextUtils.getOffsetBefore("", 0);
                        int part19 = part18 * -115;
                        int part20 = part10 | part18;
                        int part21 = ~part18;
                        int part22 = ~(part21 & ~0xe2 | part21 ^ 0xffffff1d);
                        int part23 = ~(0xffffff1d ^ key | ~0xe2 & key);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        // A positive elapsedRealtimeNanos gives sign 1 and 21 - ~1 = 23. This
                        // decode runs reversed, with its rotation computed from getOffsetBefore.
                        int part24 = 21 - ~(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        char[] encodedChars1 = {};
                        int offsetBefore = TextUtils.getOffsetBefore("", 0);
                        Object[] args1 = new Object[1];
                        decodeShifted(((part19 | 0xffff9a7a) << 1) - (part19 ^ 0xffff9a7a)
                                + ~(part20 & 0xe2 | part20 ^ 0xe2) * -116
                                + (part18 ^ key | part18 & key) * 116 - ~((part22 & part23 | part22 ^ part23) * 116) - 1,
                                part24, encodedChars1, true, (offsetBefore ^ 0x12) + ((offsetBefore & 0x12) << 1), args1);
                        // type3 comes from a decoded name. A public no-argument method of it, also
                        // named by a decoded string, is invoked on context, and the return value
                        // becomes contextObject, the receiver of the two-argument call further on.
                        Class<?> type3 = Class.forName((String) args1[0]);
                        char[] encodedChars2 = {};
                        int part25 = KeyEvent.getMaxKeyCode() >> 16;
                        int part26 = part25 * -183;
                        int part27 = ~part25;
                        int part28 = part25 ^ 0xffffffee | part25 & ~0x11;
                        int part29 = ~(part27 ^ 0xffffffee | part27 & ~0x11);
                        int part30 = ~(part10 ^ part25 | part10 & part25);
                        int part31 = part29 ^ part30 | part29 & part30;
                        int part32 = ~(part25 | 0x11);
                        // With a jump tap timeout below 2^16, part33 is 0 and the shift is 0 +
                        // 0x45 = 69.
                        int part33 = -(-(ViewConfiguration.getJumpTapTimeout() >> 16));
                        Object[] args2 = new Object[1];
                        decodeTable(encodedChars2, (part26 & 0xc49) + (part26 | 0xc49) - ~((part27 | 0x11) * -368) - 1
                                + (part28 ^ part11 | part28 & part11) * 184 - ~((part31 & part32 | part31 ^ part32) * 184) - 1,
                                (byte) (((part33 | 0x45) << 1) - (part33 ^ 0x45)), args2);
                        // Passing null as the parameter types to getMethod and invoke means a
                        // method taking no arguments.
                        contextObject = type3.getMethod((String) args2[0], null).invoke(context, null);
                    } catch (Throwable failure3) {
                        try {
                            Throwable cause = failure3.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure3;
                        } catch (Throwable failure4) {
                            outerFailure = failure4;
                            break fallback;
                        }
                    }
                    Throwable failure3;
                    contextFailure: {
                        int part18;
                        int part19;
                        char[] encodedChars1;
                        try {
                            // For a long-press timeout below 2^16, part18 is 0xe2 (226).
                            // getPackedPositionType(0L) is 0, so part19 is 0x17 (23).
                            int part20 = -(ViewConfiguration.getLongPressTimeout() >> 16);
                            part18 = ((part20 | 0xe2) << 1) - (part20 ^ 0xe2);
                            int part21 = -ExpandableListView.getPackedPositionType(0L);
                            part19 = (part21 & 0x17) + (part21 | 0x17);
                            encodedChars1 = new char[]{};
                        } catch (Throwable failure4) {
                            failure3 = failure4;
                            break contextFailure;
                        }
                        int nbest1 = Nbest;
                        int part20 = (nbest1 ^ 0x1d) + ((nbest1 & 0x1d) << 1);
                        Pos = part20 % 128;
                        int part21 = part20 % 2;
                        Class type3;
                        int part22;
                        int part23;
                        char[] encodedChars2;
                        int part24;
                        int noise4;
                        try {
                            // 17 - ~-x is 18 + x, so the rotation is 18 when getCapsMode returns
                            // 0.
                            int part25 = 17 - ~-TextUtils.getCapsMode("", 0, 0);
                            Object[] args1 = new Object[1];
                            decodeShifted(part18, part19, encodedChars1, true, part25, args1);
                            type3 = Class.forName((String) args1[0]);
                            float maxVolume = AudioTrack.getMaxVolume();
                            int part26 = -(-(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            // getMaxVolume is 1.0, so part22 is 1 + 0xdf = 224. part23 is 0xe (14)
                            // for a key-repeat timeout below 2^16.
                            part22 = (part26 & 0xdf) + (part26 | 0xdf);
                            int part27 = -(-(ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            part23 = (part27 & 0xe) + (part27 | 0xe);
                            encodedChars2 = new char[]{};
                            part24 = -(ViewConfiguration.getLongPressTimeout() >> 16);
                            noise4 = StringUtil.nextId();
                        } catch (Throwable failure5) {
                            failure3 = failure5;
                            break contextFailure;
                        }
                        // part25 to part44 combine part24 with a fresh StringUtil.nextId value
                        // into the rotation for the next reversed decode.
                        int part25 = part24 * -721 - 1442;
                        int part26 = ~noise4;
                        int part27 = ~part24;
                        int part28 = ~(part27 ^ 0xfffffffd | part27 & ~2);
                        int part29 = part26 ^ part28 | part28 & part26;
                        int part30 = ~(part24 ^ 2 | part24 & 2);
                        int part31 = -(-((part29 ^ part30 | part29 & part30) * 1444));
                        int part32 = ((part25 | part31) << 1) - (part31 ^ part25);
                        int part33 = ~(part24 ^ noise4 | part24 & noise4);
                        int part34 = part33 & part30 | part30 ^ part33;
                        int part35 = ~(noise4 ^ 2 | noise4 & 2);
                        int part36 = -(-((part34 & part35 | part34 ^ part35) * -1444));
                        int part37 = ((part32 | part36) << 1) - (part32 ^ part36);
                        int part38 = ~part24;
                        int part39 = ~(part38 & 2 | part38 ^ 2);
                        int part40 = ~(~2 & part24 | 0xfffffffd ^ part24);
                        int nbest2 = Nbest;
                        int part41 = ((nbest2 | 0x37) << 1) - (nbest2 ^ 0x37);
                        Pos = part41 % 128;
                        int part42 = part41 % 2;
                        int part43 = 722 * (part39 & part40 | part39 ^ part40);
                        int part44 = (part37 & part43) + (part37 | part43);
                        Object contextText;
                        try {
                            Object[] args1 = new Object[1];
                            decodeShifted(part22, part23, encodedChars2, true, part44, args1);
                            // A second no-argument method found through type3 is invoked on
                            // context. Its result becomes the first argument of the two-argument
                            // call on contextObject.
                            contextText = type3.getMethod((String) args1[0], null).invoke(context, null);
                        } catch (Throwable failure5) {
                            failure3 = failure5;
                            break contextFailure;
                        }
                        Throwable failure5;
                        lookupFailure: {
                            Object[] args1;
                            Class type4;
                            char[] encodedChars3;
                            int part45;
                            int part46;
                            int noise6;
                            try {
                                // Arguments for that call: contextText in the String slot and the
                                // fixed int 64 in the int slot.
                                args1 = new Object[2];
                                args1[1] = 64;
                                args1[0] = contextText;
                                int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                                // part47 onward build the offset for the next decode from the
                                // packed group of 0L, key and part10. The length comes from part60
                                // and a fresh StringUtil.nextId value.
                                int part47 = packedPositionGroup * 450 - 99904;
                                int part48 = ~packedPositionGroup;
                                int part49 = ~(part48 ^ 0xdf | part48 & 0xdf);
                                int part50 = ~(~0xdf & packedPositionGroup | 0xffffff20 ^ packedPositionGroup | key);
                                int part51 = (part49 & part50 | part49 ^ part50) * 449;
                                int part52 = (part47 & part51) + (part47 | part51);
                                int part53 = -(-(~(~packedPositionGroup | 0xdf) * -1347));
                                int part54 = ((part52 | part53) << 1) - (part53 ^ part52);
                                int part55 = ~(part48 | 0xdf);
                                int part56 = ~0xdf & part10 | 0xffffff20 ^ part10;
                                int part57 = ~(packedPositionGroup & part56 | part56 ^ packedPositionGroup);
                                int part58 = (part57 & part55 | part55 ^ part57) * 449;
                                int part59 = ((part54 | part58) << 1) - (part58 ^ part54);
                                int part60 = -View.MeasureSpec.getSize(0);
                                int noise7 = StringUtil.nextId();
                                int part61 = ~part60;
                                int part62 = ~(part61 & ~0x21 | part61 ^ 0xffffffde);
                                int part63 = ~noise7;
                                int part64 = part63 ^ part60 | part63 & part60;
                                int part65 = ~(part64 & 0x21 | part64 ^ 0x21);
                                int part66 = ~(part63 ^ 0x21 | part63 & 0x21);
                                int part67 = part60 & 0x21 | part60 ^ 0x21;
                                char[] encodedChars4 = {};
                                // Thread priorities from -20 to 19 make (priority + 20) >> 6 equal
                                // to 0, so part68 is 18.
                                int part68 = 17 - ~-(-(android.os.Process.getThreadPriority(0) + 20 >> 6));
                                Object[] args2 = new Object[1];
                                decodeShifted(part59, part60 * 221 - 7227 - ~((part62 & part65 | part62 ^ part65) * 220) - 1
                                        + (part66 & part60 | part60 ^ part66) * -440
                                        - ~-(-((part67 & noise7 | part67 ^ noise7) * 220)) - 1, encodedChars4,
                                        false, part68, args2);
                                // type4 is the class whose public (String, int) method is invoked
                                // on contextObject.
                                type4 = Class.forName((String) args2[0]);
                                encodedChars3 = new char[]{};
                                int part69 = -TextUtils.getOffsetAfter("", 0);
                                part45 = (part69 ^ 0xe) + ((0xe & part69) << 1);
                                // lastIndexOf on an empty text is -1, so part46 is 1.
                                part46 = -TextUtils.lastIndexOf("", '0');
                                noise6 = StringUtil.nextId();
                            } catch (Throwable failure7) {
                                failure5 = failure7;
                                break lookupFailure;
                            }
                            // part47 to part59 yield shift1 from part46 and a fresh
                            // StringUtil.nextId value. Only the low byte is kept.
                            int part47 = part46 * 302;
                            int part48 = (part47 & 0xc837) + (part47 | 0xc837);
                            int part49 = ~part46;
                            int part50 = ~noise6;
                            int part51 = ~(part49 ^ part50 | part49 & part50);
                            int part52 = (part51 ^ 0x55 | part51 & 0x55) * -602;
                            int part53 = ((part48 | part52) << 1) - (part48 ^ part52);
                            int part54 = ~part46;
                            int part55 = ~(part54 ^ 0xffffffaa | part54 & ~0x55);
                            int part56 = ~(part49 ^ noise6 | part49 & noise6);
                            int part57 = ~noise6;
                            int part58 = part46 & part57 | part57 ^ part46;
                            int part59 = (part55 ^ part56 | part55 & part56 | ~(part58 & 0x55 | part58 ^ 0x55)) * -301;
                            int nbest3 = Nbest;
                            int part60 = (nbest3 ^ 0x11) + ((nbest3 & 0x11) << 1);
                            Pos = part60 % 128;
                            int part61 = part60 % 2;
                            byte shift1 = (byte) ((part53 ^ part59) + ((part53 & part59) << 1)
                                    - ~(301 * ~(part50 & 0x55 | part50 ^ 0x55)) - 1);
                            Object lookupResult;
                            try {
                                Object[] args2 = new Object[1];
                                decodeTable(encodedChars3, part45, shift1, args2);
                                // Looks up a public method of type4 taking (String, int) and
                                // invokes it on contextObject with contextText and 64.
                                // lookupResult holds whatever it returns.
                                lookupResult = type4.getMethod((String) args2[0], String.class, int.class)
                                        .invoke(contextObject, args1);
                            } catch (Throwable failure7) {
                                failure5 = failure7;
                                break lookupFailure;
                            }
                            char[] encodedChars4;
                            int part62;
                            int part63;
                            int noise7;
                            try {
                                try {
                                    encodedChars4 = new char[]{};
                                    int part64 = android.os.Process.myPid() >> 22;
                                    // myPid() >> 22 is 0 for pids below 2^22, so part62 is 0x1e
                                    // (30).
                                    part62 = (part64 & 0x1e) + (part64 | 0x1e);
                                    part63 = -Color.argb(0, 0, 0, 0);
                                    noise7 = StringUtil.nextId();
                                } catch (Throwable failure8) {
                                    innerFailure = failure8;
                                    break fallbackInner;
                                }
                            } catch (Throwable failure8) {
                                outerFailure = failure8;
                                break fallback;
                            }
                            // Color.argb(0, 0, 0, 0) is 0, so part63 is 0 and part64 starts at
                            // -17253. The remaining terms add a fresh StringUtil.nextId value
                            // before the byte cast.
                            int part64 = part63 * 960 - 17253;
                            int part65 = ~noise7;
                            int part66 = ~(0xfffffff6 | part65);
                            int part67 = ~(part63 ^ noise7 | part63 & noise7);
                            int part68 = (part66 & part67 | part66 ^ part67) * 959;
                            int part69 = (part64 & part68) + (part64 | part68) + 9590;
                            int part70 = ~(noise7 & ~9 | 0xfffffff6 ^ noise7);
                            int part71 = ~(part63 | part65);
                            int part72 = Nbest + 39;
                            Pos = part72 % 128;
                            int part73 = part72 % 2;
                            Object[] entries;
                            int length;
                            int part74;
                            try {
                                try {
                                    int part75 = 959 * (part71 & part70 | part70 ^ part71);
                                    Object[] args3 = new Object[1];
                                    decodeTable(encodedChars4, part62, (byte) (((part69 | part75) << 1) - (part75 ^ part69)),
                                            args3);
                                    Class<?> type5 = Class.forName((String) args3[0]);
                                    int part76 = -(ViewConfiguration.getJumpTapTimeout() >> 16);
                                    // Color.alpha(0) is 0, so the length is 10. For a jump tap
                                    // timeout below 2^16 the offset is 0xea (234), and a positive
                                    // global-action timeout makes the rotation 2.
                                    int part77 = 10 - Color.alpha(0);
                                    char[] encodedChars5 = {};
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int part78 = -(-(globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1));
                                    Object[] args4;
                                    Object[] args5 = args4 = new Object[1];
                                    decodeShifted((part76 & 0xea) + (part76 | 0xea), part77, encodedChars5, false,
                                            (part78 & 1) + (part78 | 1), args4);
                                    // entries is read from a public field of lookupResult whose
                                    // name is decoded, and it must be an Object array or the cast
                                    // throws. length is taken once, before the loop.
                                    entries = (Object[]) type5.getField((String) args5[0]).get(lookupResult);
                                    length = entries.length;
                                    part74 = 0;
                                } catch (Throwable failure8) {
                                    innerFailure = failure8;
                                    break fallbackInner;
                                }
                            } catch (Throwable failure8) {
                                outerFailure = failure8;
                                break fallback;
                            }
                            // Loop over entries with part74 as the index. It ends normally when
                            // part74 reaches length and then falls back, or ends early through
                            // break once a failure is recorded.
                            entryLoop: while (true) {
                                Object entry;
                                char[] encodedChars5;
                                int part75;
                                int noise8;
                                int part76;
                                try {
                                    try {
                                        if (part74 >= length) {
                                            break;
                                        }
                                        entry = entries[part74];
                                        encodedChars5 = new char[]{};
                                        // part75 is the negated Color.alpha(0), that is 0. It
                                        // seeds the value that becomes the decodeTable length for
                                        // factoryArgument.
                                        part75 = -Color.alpha(0);
                                        int part77 = ~(0xf30a9f7a | key);
                                        int part78 = -(-((part77 & 0x8fafb86d | 0x8fafb86d ^ part77) * 191));
                                        int part79 = ~(0xf30a9f7a & part11 | part11 ^ 0xf30a9f7a);
                                        int part80 = 2066492032
                                                + (~(0x3827f409 ^ part10 | 0x3827f409 & part10) | 0xc5580864) * 98;
                                        int part81 = ~(0xe55bfc6c ^ part10 | 0xe55bfc6c & part10);
                                        int part82 = 0x3827f409 ^ part81 | 0x3827f409 & part81;
                                        int part83 = ~(0x1aa40393 ^ key | 0x1aa40393 & key);
                                        int part84 = -(-((part82 ^ part83 | part82 & part83) * -49));
                                        int part85 = (part80 ^ part84) + ((part84 & part80) << 1);
                                        int part86 = (~(0x3827f409 & key | 0x3827f409 ^ key) | 0x2003f408) * 49;
                                        // The comparison of two key-derived sums chooses how
                                        // part76 is formed from part75. Both paths also take a
                                        // fresh noise8 from StringUtil.nextId.
                                        if ((0xa38cbb59 ^ part78) + ((part78 & 0xa38cbb59) << 1)
                                                - ~-(-((part79 & 0xca52005 | 0xca52005 ^ part79) * 191)) - 1
                                                > ((part85 | part86) << 1) - (part86 ^ part85)) {
                                            noise8 = StringUtil.nextId();
                                            part76 = 465 / part75;
                                        } else {
                                            noise8 = StringUtil.nextId();
                                            part76 = part75 * 465;
                                        }
                                    } catch (Throwable failure9) {
                                        innerFailure = failure9;
                                        break;
                                    }
                                } catch (Throwable failure9) {
                                    outerFailure = failure9;
                                    break;
                                }
                                part76 -= 2315;
                                int part77 = ~noise8;
                                int part78 = 0xfffffffa ^ part77 | ~5 & part77;
                                int pos5 = Pos;
                                int part79 = (pos5 & 0x3d) + (pos5 | 0x3d);
                                int part80 = part79 % 128;
                                Nbest = part80;
                                // Odd parity of this counter sum leads into the per-entry checks.
                                // Even parity skips them and reaches the code after this block.
                                if (part79 % 2 != 0) {
                                    int part81 = ~part78 | ~(0xfffffffa ^ part75 | ~5 & part75);
                                    int part82 = ~(part77 & part75 | part77 ^ part75);
                                    part80 += 93;
                                    Pos = part80 % 128;
                                    int part83 = part80 % 2;
                                    int part84 = ~part75;
                                    int part85 = part84 & noise8 | noise8 ^ part84;
                                    // part86 to part88 combine part76, part75 and noise8 into the
                                    // length for factoryArgument's decode.
                                    int part86 = part76 - ~((part81 & part82 | part81 ^ part82) * 464) - 1
                                            - ~-(-(-464 * (part85 & ~5 | part85 ^ 0xfffffffa))) - 1;
                                    int part87 = (~(0xfffffffa | part75) | ~(part75 ^ noise8 | part75 & noise8)) * 464;
                                    int part88 = (part86 ^ part87) + ((part87 & part86) << 1);
                                    String factoryArgument;
                                    try {
                                        int part89 = -(-(android.os.Process.myTid() >> 22));
                                        Object[] args3 = new Object[1];
                                        decodeTable(encodedChars5, part88, (byte) (((part89 | 0x56) << 1) - (part89 ^ 0x56)),
                                                args3);
                                        factoryArgument = (String) args3[0];
                                    } catch (Throwable failure9) {
                                        innerFailure = failure9;
                                        break;
                                    }
                                    Throwable failure9;
                                    factoryFailure: {
                                        Object[] args3;
                                        Class type6;
                                        char[] encodedChars6;
                                        int part89;
                                        int indexOf;
                                        int noise10;
                                        try {
                                            args3 = new Object[]{factoryArgument};
                                            char[] encodedChars7 = {};
                                            // Color.rgb(0, 0, 0) is 0xff000000, that is -16777216,
                                            // so part90 is -16777179 + 16777216 = 37.
                                            int part90 = -16777179 - Color.rgb(0, 0, 0);
                                            int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                                            Object[] args4 = new Object[1];
                                            decodeTable(encodedChars7, part90,
                                                    (byte) (((absoluteGravity | 0x5b) << 1) - (absoluteGravity ^ 0x5b)),
                                                    args4);
                                            type6 = Class.forName((String) args4[0]);
                                            encodedChars6 = new char[]{};
                                            // indexOf on an empty range is -1. part91 to part98
                                            // mix it with a fresh StringUtil.nextId value into
                                            // part89, the length used for the factory method's
                                            // name.
                                            int indexInRange = TextUtils.indexOf("", '0', 0, 0);
                                            int noise11 = StringUtil.nextId();
                                            int part91 = indexInRange * 477;
                                            int part92 = ~indexInRange;
                                            int part93 = ~(part92 ^ 0xc | part92 & 0xc);
                                            int part94 = 0xfffffff3 ^ indexInRange | ~0xc & indexInRange;
                                            int part95 = ~(part94 ^ noise11 | part94 & noise11);
                                            int part96 = ~0xc & indexInRange | 0xfffffff3 ^ indexInRange;
                                            int part97 = ~noise11;
                                            int part98 = ~0xc & part97 | 0xfffffff3 ^ part97;
                                            part89 = (part91 ^ 0xffffe9bc) + ((part91 & ~0x1643) << 1)
                                                    + (part93 ^ part95 | part95 & part93) * -476
                                                    - ~(~(part96 & noise11 | part96 ^ noise11) * 952)
                                                    - 1 - ~(~(part98 & indexInRange | part98 ^ indexInRange) * 476) - 1;
                                            indexOf = TextUtils.indexOf("", '0', 0);
                                            noise10 = StringUtil.nextId();
                                        } catch (Throwable failure11) {
                                            failure9 = failure11;
                                            break factoryFailure;
                                        }
                                        // part90 to part101 form shift2 for the factory method's
                                        // name from indexOf and another fresh StringUtil.nextId
                                        // value.
                                        int part90 = indexOf * -1975 - -50439;
                                        int part91 = Nbest + 17;
                                        Pos = part91 % 128;
                                        int part92 = part91 % 2;
                                        int part93 = ~indexOf;
                                        int part94 = part93 & 0x33 | part93 ^ 0x33;
                                        int part95 = ~part94;
                                        int part96 = -(-((noise10 ^ part95 | part95 & noise10) * 988));
                                        int part97 = ~noise10;
                                        int part98 = ~part94;
                                        int part99 = ~(0xffffffcc | noise10);
                                        int part100 = part98 & part99 | part98 ^ part99;
                                        int part101 = ~(part97 ^ 0x33 | part97 & 0x33);
                                        byte shift2 = (byte) ((part90 ^ part96) + ((part90 & part96) << 1)
                                                + (~(indexOf | part97) | ~(0xffffffcc ^ indexOf | ~0x33 & indexOf)) * -1976
                                                + (part100 & part101 | part100 ^ part101) * 988);
                                        Object factory;
                                        try {
                                            Object[] args4 = new Object[1];
                                            decodeTable(encodedChars6, part89, shift2, args4);
                                            // A public static single-String method of type6 is
                                            // invoked with factoryArgument. Its return value is
                                            // the factory that parses this entry's bytes, and a
                                            // new one is made for each entry.
                                            factory = type6.getMethod((String) args4[0], String.class).invoke(null, args3);
                                        } catch (Throwable failure11) {
                                            failure9 = failure11;
                                            break factoryFailure;
                                        }
                                        Throwable failure11;
                                        parseFailure: {
                                            char[] encodedChars7;
                                            int part102;
                                            int resolveSize;
                                            try {
                                                encodedChars7 = new char[]{};
                                                int part103 = -(-View.MeasureSpec.getSize(0));
                                                // For a measure size of 0, part102 is 0x1c (28), the
                                                // length for type8's name.
                                                part102 = (part103 ^ 0x1c) + ((part103 & 0x1c) << 1);
                                                resolveSize = View.resolveSize(0, 0);
                                            } catch (Throwable failure12) {
                                                failure11 = failure12;
                                                break parseFailure;
                                            }
                                            int pos7 = Pos;
                                            int part103 = (pos7 & 9) + (pos7 | 9);
                                            Nbest = part103 % 128;
                                            int part104;
                                            // The parity of the Pos-based sum chooses between two
                                            // formulas for part104, the starting term of shift3.
                                            if (part103 % 2 == 0) {
                                                try {
                                                    int part105 = -resolveSize;
                                                    part104 = ((part105 ^ 0xfffffd39) + ((part105 & ~0x2c6) << 1) >> 11) / (-712
                                                            % (~(~6 & resolveSize | 0xfffffff9 ^ resolveSize)
                                                            | ~(part10 ^ resolveSize | part10 & resolveSize)));
                                                } catch (Throwable failure12) {
                                                    failure11 = failure12;
                                                    break parseFailure;
                                                }
                                            } else {
                                                int part105 = resolveSize * -711 + 4278;
                                                int part106 = (~(0xfffffff9 | resolveSize)
                                                        | ~(part10 ^ resolveSize | part10 & resolveSize)) * -712;
                                                part104 = (part105 & part106) + (part105 | part106);
                                            }
                                            int noise12 = StringUtil.nextId();
                                            // part105 to part108 derive one side of the next
                                            // comparison from a fresh StringUtil.nextId value.
                                            // part115 and part119 derive the other side from
                                            // another.
                                            int part105 = ~(0xb3fbff7b & noise12 | 0xb3fbff7b ^ noise12) * 521;
                                            int part106 = (0x18d69254 ^ part105) + ((part105 & 0x18d69254) << 1);
                                            int part107 = ~noise12 | 0x93bae771;
                                            int part108 = (part106 ^ 0x8245a620) + ((part106 & 0x8245a620) << 1) - ~-(-((~(part107
                                                    & 0x21d9597a | part107 ^ 0x21d9597a) | 0x1984170) * 521)) - 1;
                                            int noise13 = StringUtil.nextId();
                                            Class type8;
                                            char[] encodedChars8;
                                            int resolveOpacity;
                                            try {
                                                int part109 = 0x88368623 | noise13;
                                                int part110 = ~part109;
                                                int part111 = ~noise13;
                                                int part112 = ~(0x4c7efdd5 ^ part111 | 0x4c7efdd5 & part111);
                                                int part113 = part112 ^ 0x8368401 | part112 & 0x8368401;
                                                int part114 = ~part109;
                                                int part115 = -2139916855 + (0x33810008 ^ part110 | 0x33810008 & part110) * -814
                                                        - ~((part113 ^ part114 | part113 & part114) * 407) - 1;
                                                int part116 = ~(0x77c979dc & noise13 | 0x77c979dc ^ noise13);
                                                int part117 = 0x8368401 ^ part116 | part116 & 0x8368401;
                                                int part118 = ~(0xb381022a ^ noise13 | noise13 & 0xb381022a);
                                                int part119 = -(-((part117 & part118 | part117 ^ part118) * 407));
                                                int part120;
                                                // The comparison chooses how part120 is built from
                                                // part104, resolveSize and key. Only the low byte of
                                                // the final sum survives as shift3.
                                                if (part108 > (part115 ^ part119) + ((part115 & part119) << 1)) {
                                                    int part121 = ~(~6 & part10 | 0xfffffff9 ^ part10 | resolveSize);
                                                    int part122 = resolveSize ^ 6 | resolveSize & 6;
                                                    int part123 = ~(part122 & key | part122 ^ key);
                                                    int part124 = -(-(-712 / (part121 & part123 | part121 ^ part123)));
                                                    part120 = (part104 & part124) + (part124 | part104);
                                                } else {
                                                    int part121 = ~6 & part11 | 0xfffffff9 ^ part11;
                                                    int part122 = ~(part121 & resolveSize | part121 ^ resolveSize);
                                                    int part123 = resolveSize ^ 6 | resolveSize & 6;
                                                    int part124 = ~(part123 & key | part123 ^ key);
                                                    part120 = part104 + -712 * (part122 & part124 | part122 ^ part124);
                                                }
                                                int part121 = ~(part10 ^ resolveSize | resolveSize & part10);
                                                int part122 = 712 * (part121 & ~6 | 0xfffffff9 ^ part121);
                                                byte shift3 = (byte) ((part120 ^ part122) + ((part120 & part122) << 1));
                                                Object[] args4 = new Object[1];
                                                decodeTable(encodedChars7, part102, shift3, args4);
                                                // type8 is the class through which a byte-returning
                                                // method is looked up and invoked on each entry.
                                                type8 = Class.forName((String) args4[0]);
                                                encodedChars8 = new char[]{};
                                                resolveOpacity = Drawable.resolveOpacity(0, 0);
                                            } catch (Throwable failure14) {
                                                failure11 = failure14;
                                                break parseFailure;
                                            }
                                            int part109 = -resolveOpacity;
                                            // resolveOpacity(0, 0) is 0, so part110 is 0xb (11),
                                            // the length for the method name.
                                            int part110 = (part109 ^ 0xb) + ((part109 & 0xb) << 1);
                                            int pos9 = Pos;
                                            int part111 = (pos9 & 0x55) + (pos9 | 0x55);
                                            Nbest = part111 % 128;
                                            int part112 = part111 % 2;
                                            byte[] entryBytes;
                                            try {
                                                int threadPriority;
                                                int part113;
                                                int part114;
                                                // Parity chooses the constants 44 or 20 for part114,
                                                // together with the matching form of part113, from
                                                // the current thread priority.
                                                if (part112 == 0) {
                                                    threadPriority = android.os.Process.getThreadPriority(0);
                                                    part113 = -531 * (-576 - ~-threadPriority);
                                                    part114 = 44;
                                                } else {
                                                    threadPriority = android.os.Process.getThreadPriority(0);
                                                    int part115 = threadPriority * -575;
                                                    part113 = (0xffffd314 ^ part115) + ((part115 & ~0x2ceb) << 1);
                                                    part114 = 20;
                                                }
                                                int part115 = ~part114;
                                                int part116 = ~threadPriority;
                                                int part117 = ~threadPriority;
                                                int part118 = 576 * (~(part117 ^ key | part117 & key)
                                                        | ~(part115 ^ part116 | part116 & part115));
                                                int part119 = ((part113 | part118) << 1) - (part113 ^ part118);
                                                int part120 = ~part114;
                                                int part121 = ~(threadPriority & part120 | part120 ^ threadPriority);
                                                int part122 = part117 ^ part11 | part117 & part11;
                                                int part123 = ~(part114 & part122 | part122 ^ part114);
                                                int part124 = (part123 & part121 | part121 ^ part123) * 576;
                                                int part125 = (part119 & part124) + (part124 | part119);
                                                int part126 = ~(part117 & part115 | part115 ^ part117) * 576;
                                                // The combined sum is shifted right by 6 and
                                                // negated, then added to 0x3d through the sum
                                                // identity and cast to the shift byte.
                                                int part127 = -((part125 & part126) + (part126 | part125) >> 6);
                                                Object[] args4 = new Object[1];
                                                decodeTable(encodedChars8, part110,
                                                        (byte) (((part127 | 0x3d) << 1) - (part127 ^ 0x3d)), args4);
                                                // A no-argument method named by a decoded string is
                                                // invoked on the entry and must return a byte array.
                                                // That array is then wrapped in a
                                                // ByteArrayInputStream.
                                                entryBytes = (byte[]) type8.getMethod((String) args4[0], null).invoke(entry, null);
                                            } catch (Throwable failure14) {
                                                failure11 = failure14;
                                                break parseFailure;
                                            }
                                            Object parsed;
                                            int part113;
                                            Throwable failure14;
                                            try {
                                                ByteArrayInputStream stream;
                                                try {
                                                    stream = new ByteArrayInputStream(entryBytes);
                                                } catch (Throwable failure15) {
                                                    failure14 = failure15;
                                                    break;
                                                }
                                                try {
                                                    Object[] args4 = {stream};
                                                    char[] encodedChars9 = {};
                                                    int capsMode = TextUtils.getCapsMode("", 0, 0);
                                                    // part114 to part121 and the term after them form
                                                    // the decodeTable length from capsMode, key and
                                                    // part10. getMaxVolume's sign of 1 makes the shift 1
                                                    // + 0x5a = 91.
                                                    int part114 = capsMode * 303 - 11137;
                                                    int part115 = ~capsMode;
                                                    int part116 = ~(part115 ^ part10 | part115 & part10 | 0x25);
                                                    int part117 = capsMode ^ 0x25 | capsMode & 0x25;
                                                    int part118 = ~(part117 & key | part117 ^ key);
                                                    int part119 = -(-((part116 & part118 | part116 ^ part118) * -302));
                                                    int part120 = ((part114 | part119) << 1) - (part114 ^ part119);
                                                    int part121 = -(-(~(part115 ^ 0x25 | part115 & 0x25 | key) * -604));
                                                    float maxVolume = AudioTrack.getMaxVolume();
                                                    int part122 = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                                                    Object[] args5 = new Object[1];
                                                    decodeTable(encodedChars9, (part120 ^ part121) + ((part121 & part120) << 1)
                                                            + (~(capsMode & ~0x25 | 0xffffffda ^ capsMode) | ~(key | 0x25)) * 302,
                                                            (byte) (((part122 | 0x5a) << 1) - (part122 ^ 0x5a)), args5);
                                                    // type10 is the class through which the factory's
                                                    // InputStream-taking method is found.
                                                    Class<?> type10 = Class.forName((String) args5[0]);
                                                    // 227 - ~-x is 228 - x, so the offset is 228 for key
                                                    // codes below 2^16. 6 - (-1) makes the rotation 7.
                                                    int part123 = 227 - ~-(KeyEvent.getMaxKeyCode() >> 16);
                                                    int part124 = -(ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                                    int noise15 = StringUtil.nextId();
                                                    int part125 = part124 * 677;
                                                    int part126 = ((part125 | 0xffffcde7) << 1) - (part125 ^ 0xffffcde7);
                                                    int part127 = part124 ^ noise15 | part124 & noise15;
                                                    int part128 = -(-((part127 & ~0x13 | part127 ^ 0xffffffec) * -676));
                                                    int part129 = ~(0xffffffec ^ part124 | ~0x13 & part124);
                                                    int part130 = ~noise15;
                                                    int part131 = ~(part130 ^ part124 | part130 & part124);
                                                    int part132 = ~(~part124 | 0xffffffec) | ~(part130 | 0xffffffec);
                                                    int part133 = ~(part124 & 0x13 | part124 ^ 0x13 | noise15);
                                                    char[] encodedChars10 = {};
                                                    int part134 = 6 - TextUtils.lastIndexOf("", '0');
                                                    Object[] args6;
                                                    Object[] args7 = args6 = new Object[1];
                                                    decodeShifted(part123, (part126 ^ part128) + ((part128 & part126) << 1)
                                                            - ~-(-((part129 & part131 | part129 ^ part131) * 676)) - 1
                                                            + (part133 & part132 | part132 ^ part133) * 676, encodedChars10,
                                                            false, part134, args6);
                                                    // The factory's method taking an InputStream turns
                                                    // the entry's bytes into parsed. Failures are
                                                    // unwrapped to their cause and, through the
                                                    // enclosing catch, end the probe in the fallback
                                                    // result.
                                                    parsed = type10.getMethod((String) args7[0], InputStream.class)
                                                            .invoke(factory, args4);
                                                } catch (Throwable failure15) {
                                                    Throwable cause = failure15.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw failure15;
                                                }
                                                try {
                                                    // part113 indexes the two-slot expected array and
                                                    // starts at 0 for each entry.
                                                    int expectedCount = expected.length;
                                                    part113 = 0;
                                                } catch (Throwable failure15) {
                                                    failure14 = failure15;
                                                    break;
                                                }
                                            } catch (Throwable failure15) {
                                                outerFailure = failure15;
                                                break;
                                            }
                                            // Inner loop over both expected values for the current
                                            // entry. When part113 reaches 2 without a match,
                                            // part74 grows by one, because (x & 1) + (x | 1) is x
                                            // + 1, and the outer loop moves to the next entry.
                                            while (true) {
                                                Object expectedValue;
                                                try {
                                                    try {
                                                        if (part113 >= 2) {
                                                            part74 = (part74 & 1) + (part74 | 1);
                                                            continue entryLoop;
                                                        }
                                                        expectedValue = expected[part113];
                                                    } catch (Throwable failure15) {
                                                        failure14 = failure15;
                                                        break;
                                                    }
                                                } catch (Throwable failure15) {
                                                    outerFailure = failure15;
                                                    break;
                                                }
                                                int part114 = Nbest + 11;
                                                Pos = part114 % 128;
                                                int part115 = part114 % 2;
                                                Throwable failure15;
                                                compareFailure: {
                                                    int part116;
                                                    int part117;
                                                    int part118;
                                                    int part119;
                                                    try {
                                                        // Parity picks constants for part116 to part119,
                                                        // which then mix with key into the length and offset
                                                        // for the next type name.
                                                        if (part115 != 0) {
                                                            int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
                                                            part116 = -((pressedStateDuration & ~3)
                                                                    + (pressedStateDuration | 0xfffffffc));
                                                            part117 = -17042;
                                                            part118 = 16667;
                                                            part119 = part116 * -375;
                                                        } else {
                                                            part116 = -(ViewConfiguration.getPressedStateDuration() >> 16);
                                                            part119 = part116 * -375;
                                                            part118 = 220;
                                                            part117 = -82500;
                                                        }
                                                    } catch (Throwable failure16) {
                                                        failure15 = failure16;
                                                        break compareFailure;
                                                    }
                                                    int nbest4 = Nbest;
                                                    int part120 = ((nbest4 | 0x5b) << 1) - (nbest4 ^ 0x5b);
                                                    int part121 = part120 % 128;
                                                    Pos = part121;
                                                    int part122 = part120 % 2;
                                                    // -(-x) is x, so part124 is part119 + part117.
                                                    int part123 = -(-part117);
                                                    int part124 = ((part119 | part123) << 1) - (part119 ^ part123);
                                                    int part125 = ~part116;
                                                    int part126 = ~part118;
                                                    int part127 = ~(part126 & part125 | part125 ^ part126);
                                                    int part128 = part127 & key | key ^ part127;
                                                    int part129 = ~(part116 | part118);
                                                    int part130 = -(-((part128 ^ part129 | part128 & part129) * 376));
                                                    int part131 = ((part124 | part130) << 1) - (part130 ^ part124);
                                                    // Pos plus 0x21 becomes Nbest. The parity of that
                                                    // sum picks one of two offset formulas, with lengths
                                                    // 103 or 35 before the adjustment below.
                                                    int part132 = ((part121 | 0x21) << 1) - (part121 ^ 0x21);
                                                    Nbest = part132 % 128;
                                                    int part133 = part132 % 2;
                                                    Object parsedValue;
                                                    try {
                                                        int part134;
                                                        int part135;
                                                        if (part133 == 0) {
                                                            int part136 = ~part116;
                                                            int part137 = ~(part136 & key | part136 ^ key);
                                                            part134 = part131 * (-376 >>> (~(part11 ^ part116 | part11 & part116)
                                                                    | ~(part116 ^ part118 | part116 & part118)))
                                                                    >>> 376 / (part137 & part118 | part118 ^ part137);
                                                            part135 = 103;
                                                        } else {
                                                            int part136 = ~(part116 & part11 | part11 ^ part116);
                                                            int part137 = -(-((part136 & part129 | part136 ^ part129) * -376));
                                                            int part138 = ~(part125 ^ key | part125 & key);
                                                            part134 = (part138 & part118 | part118 ^ part138) * 376
                                                                    + ((part131 ^ part137) + ((part131 & part137) << 1));
                                                            part135 = 35;
                                                        }
                                                        // lastIndexOf on an empty text is -1 and ~(-1) is 0,
                                                        // so part136 is part135 - 1, that is 102 or 34.
                                                        int part136 = part135 - ~TextUtils.lastIndexOf("", '0') - 1;
                                                        char[] encodedChars9 = {};
                                                        int part137 = -TextUtils.lastIndexOf("", '0', 0, 0);
                                                        Object[] args4 = new Object[1];
                                                        decodeShifted(part134, part136, encodedChars9, false,
                                                                (part137 ^ 1) + ((part137 & 1) << 1), args4);
                                                        Class<?> type10 = Class.forName((String) args4[0]);
                                                        char[] encodedChars10 = {};
                                                        // For a scroll bar size below 256, 22 - ~-x gives
                                                        // 23. The sign of getMinVolume is 0, so part140
                                                        // starts at 20263 before key is mixed in.
                                                        int part138 = 22 - ~-(ViewConfiguration.getScrollBarSize() >> 8);
                                                        float minVolume = AudioTrack.getMinVolume();
                                                        int part139 = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                                                        int part140 = part139 * 881 + 20263;
                                                        int part141 = ~part139;
                                                        int part142 = ~(part141 ^ 0xffffffe8 | part141 & ~0x17);
                                                        int part143 = ~part139;
                                                        int part144 = ~(part143 ^ key | part143 & key);
                                                        int part145 = part142 ^ part144 | part144 & part142;
                                                        int part146 = ~(0xffffffe8 ^ key | ~0x17 & key);
                                                        int part147 = -(-((part145 ^ part146 | part145 & part146) * -880));
                                                        int part148 = (part140 ^ part147) + ((part147 & part140) << 1);
                                                        int part149 = ~(part141 ^ part10 | part141 & part10);
                                                        int part150 = part149 & 0x17 | part149 ^ 0x17;
                                                        int part151 = ~(part139 & key | part139 ^ key);
                                                        int part152 = (part150 & part151 | part150 ^ part151) * -880;
                                                        int part153 = (part148 & part152) + (part152 | part148);
                                                        int part154 = part151 * 880;
                                                        Object[] args5 = new Object[1];
                                                        decodeTable(encodedChars10, part138,
                                                                (byte) ((part153 & part154) + (part154 | part153)), args5);
                                                        // A no-argument method on parsed, named by a decoded
                                                        // string, produces the value compared with the
                                                        // current expected value.
                                                        parsedValue = type10.getMethod((String) args5[0], null).invoke(parsed, null);
                                                    } catch (Throwable failure16) {
                                                        failure15 = failure16;
                                                        break compareFailure;
                                                    }
                                                    noMatch: {
                                                        int part134;
                                                        int[] keySlot;
                                                        Object[] result;
                                                        int[] extraSlot;
                                                        try {
                                                            // Equality uses the expected value's equals with
                                                            // parsedValue as the argument, so the expected class
                                                            // decides what matches. A mismatch moves on to the
                                                            // next expected value.
                                                            if (!expectedValue.equals(parsedValue)) {
                                                                break noMatch;
                                                            }
                                                            // ~(key & 1) & (key | 1) equals key ^ 1, so a match
                                                            // flips the lowest bit of key in slot 0. Key 6
                                                            // becomes 7, and 7 becomes 6.
                                                            part134 = ~(key & 1) & (key | 1);
                                                            result = new Object[4];
                                                            keySlot = (int[]) (result[0] = new int[1]);
                                                            result[2] = new int[1];
                                                            extraSlot = new int[1];
                                                        } catch (Throwable failure16) {
                                                            failure14 = failure16;
                                                            break;
                                                        }
                                                        int pos10 = Pos;
                                                        int part135 = (pos10 ^ 0x71) + ((pos10 & 0x71) << 1);
                                                        Nbest = part135 % 128;
                                                        int part136 = part135 % 2;
                                                        int part137;
                                                        int noise16;
                                                        try {
                                                            int part138;
                                                            // The parity picks 33 or 16 for part138. That value
                                                            // is added to a constant built from
                                                            // Runtime.maxMemory, and the sum feeds the seed
                                                            // mixing below.
                                                            if (part136 == 0) {
                                                                result[3] = extraSlot;
                                                                part138 = 33;
                                                            } else {
                                                                result[3] = extraSlot;
                                                                part138 = 16;
                                                            }
                                                            ((int[]) result[3])[0] = key;
                                                            keySlot[0] = part134;
                                                            result[1] = null;
                                                            // The heap limit is truncated to int. part141
                                                            // combines it, and its complement, with fixed masks
                                                            // and multipliers.
                                                            int part139 = (int) Runtime.getRuntime().maxMemory();
                                                            int part140 = ~part139;
                                                            int part141 = -1575253910 + (~(0xd78ffaf4 | part140)
                                                                    | ~(0xf9c4d19c | part139)) * -370 + (~(part139
                                                                    | 0xd78ffaf4) | ~(part140 | 0xf9c4d19c) | 0xd184d094)
                                                                    * -370 - 772442648;
                                                            // (a & b) + (a | b) is part141 + part138.
                                                            part137 = (part141 & part138) + (part141 | part138);
                                                            noise16 = StringUtil.nextId();
                                                        } catch (Throwable failure17) {
                                                            failure14 = failure17;
                                                            break;
                                                        }
                                                        int nbest5 = Nbest;
                                                        int part138 = ((nbest5 | 0x1d) << 1) - (nbest5 ^ 0x1d);
                                                        Pos = part138 % 128;
                                                        int part139 = part138 % 2;
                                                        try {
                                                            int part140;
                                                            // Odd and even parity mix part137, seed and noise16
                                                            // in two different ways before the shared terms that
                                                            // follow.
                                                            if (part139 != 0) {
                                                                int part141 = -(-part137);
                                                                int part142 = part137 ^ noise16 | part137 & noise16;
                                                                int part143 = ~seed;
                                                                part140 = ((part141 | 0x2a5) << 1) - (part141 ^ 0x2a5)
                                                                        << (-675 << seed)
                                                                        >>> (-676 >> (part142 & part143 | part142 ^ part143));
                                                            } else {
                                                                int part141 = part137 * 677;
                                                                int part142 = seed * -675;
                                                                int part143 = ((part141 | part142) << 1) - (part141 ^ part142);
                                                                int part144 = -(-((part137 ^ noise16 | part137 & noise16 | ~seed) * -676));
                                                                part140 = ((part143 | part144) << 1) - (part144 ^ part143);
                                                            }
                                                            // part141 to part151 add further seed and noise16
                                                            // terms. The sum identities keep this as wrap-around
                                                            // int arithmetic, with no range checks.
                                                            int part141 = ~seed;
                                                            int part142 = ~(part141 ^ part137 | part141 & part137);
                                                            int part143 = ~(~noise16 | part137);
                                                            int part144 = 676 * (part142 & part143 | part142 ^ part143);
                                                            int part145 = ((part140 | part144) << 1) - (part140 ^ part144);
                                                            int part146 = ~part137;
                                                            int part147 = ~seed;
                                                            int part148 = ~(part146 & part147 | part146 ^ part147);
                                                            int part149 = ~(part141 | ~noise16);
                                                            int part150 = (~(part137 & seed | part137 ^ seed | noise16)
                                                                    | (part148 & part149 | part148 ^ part149)) * 676;
                                                            int part151 = (part145 ^ part150) + ((part150 & part145) << 1);
                                                            // Same 13/17/5 xorshift as in the null-context path.
                                                            // In the final step, part155 ^ part155 << 5 binds as
                                                            // part155 ^ (part155 << 5), because shift takes
                                                            // precedence over XOR.
                                                            int part152 = part151 << 13;
                                                            int part153 = (part152 | part151) & ~(part151 & part152);
                                                            int part154 = part153 >>> 17;
                                                            int part155 = (part153 | part154) & ~(part153 & part154);
                                                            int part156 = part155 ^ part155 << 5;
                                                            ((int[]) result[2])[0] = part156;
                                                            // Matched result: slot 0 holds key ^ 1, slot 1 is
                                                            // null, slot 2 holds the mixed value, and slot 3
                                                            // holds the original key.
                                                            return result;
                                                        } catch (Throwable failure17) {
                                                            outerFailure = failure17;
                                                            break;
                                                        }
                                                    }
                                                    try {
                                                        // Adding 0x50 and then 0xffffffb1 (-79) through the
                                                        // sum identities raises part113 by exactly 1: 0
                                                        // becomes 80, then 1.
                                                        int part134 = ((part113 | 0x50) << 1) - (part113 ^ 0x50);
                                                        part113 = ((part134 | 0xffffffb1) << 1) - (part134 ^ 0xffffffb1);
                                                        continue;
                                                    } catch (Throwable failure16) {
                                                        outerFailure = failure16;
                                                        break;
                                                    }
                                                }
                                                // A failure in the compare block is unwrapped to its
                                                // cause, recorded as outerFailure, and the break
                                                // ends the entry loop in the fallback result.
                                                try {
                                                    Throwable cause = failure15.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw failure15;
                                                } catch (Throwable failure16) {
                                                    outerFailure = failure16;
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                        // Same unwrapping for failures while reading the entry's
                                        // bytes or parsing them.
                                        try {
                                            Throwable cause = failure11.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw failure11;
                                        } catch (Throwable failure12) {
                                            outerFailure = failure12;
                                            break;
                                        }
                                    }
                                    // Same unwrapping for failures while building the factory.
                                    try {
                                        Throwable cause = failure9.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw failure9;
                                    } catch (Throwable failure10) {
                                        outerFailure = failure10;
                                        break;
                                    }
                                }
                                // Reached when the parity test for this entry was even. Calling
                                // hashCode on a null reference throws NullPointerException, which
                                // is caught and recorded, and the break ends the entry loop in the
                                // fallback result.
                                try {
                                    ((Object) null).hashCode();
                                    throw null;
                                } catch (Throwable failure9) {
                                    outerFailure = failure9;
                                    break;
                                }
                            }
                            // Reached after the entry loop ends, either because every entry was
                            // checked without a match or because a failure broke out. Both cases
                            // take the fallback result.
                            break fallback;
                        }
                        // A failure while resolving type4, calling the lookup or reading entries
                        // is unwrapped and ends in the fallback result.
                        try {
                            Throwable cause = failure5.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure5;
                        } catch (Throwable failure6) {
                            outerFailure = failure6;
                            break fallback;
                        }
                    }
                    // A failure while querying context is unwrapped the same way.
                    try {
                        Throwable cause = failure3.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure3;
                    } catch (Throwable failure4) {
                        outerFailure = failure4;
                    }
                }
            }
            // Fallback result: slots 0 and 3 both hold the unchanged key and slot 1 is null. It
            // differs from the matched result in slot 0, which holds key here instead of key ^ 1,
            // and in how slot 2 is mixed.
            Object[] result = new Object[4];
            int[] keySlot = (int[]) (result[0] = new int[1]);
            int pos1 = Pos;
            int part3 = pos1 + 87;
            Nbest = part3 % 128;
            int part4 = part3 % 2;
            result[2] = new int[1];
            int[] extraSlot = (int[]) (result[3] = new int[1]);
            int part5 = pos1 + 31;
            Nbest = part5 % 128;
            int part6 = part5 % 2;
            extraSlot[0] = key;
            keySlot[0] = key;
            result[1] = null;
            // Here the mixing constant depends on the process id, unlike the maxMemory-based
            // constants on the other two paths. Slot 2 can therefore differ between processes for
            // the same seed.
            int myPid = android.os.Process.myPid();
            int part7 = ~myPid;
            int part8 = -(-(177516784 + (0x1060bed4 | part7) * -757 + ~(0xf1f5bff5 | myPid) * 1514
                    + (~(myPid | 0x1e6afede) | (~(part7 | 0xe1b58b65) | 0x10403490)) * 757));
            // (a ^ b) + ((a & b) << 1) is seed + part8. The same xorshift steps follow, where
            // part9 << 13 ^ part9 binds as (part9 << 13) ^ part9.
            int part9 = (seed ^ part8) + ((part8 & seed) << 1);
            int part10 = part9 << 13 ^ part9;
            int part11 = part10 >>> 17;
            int part12 = (part10 | part11) & ~(part10 & part11);
            int part13 = part12 << 5;
            int nbest1 = Nbest;
            int part14 = (nbest1 & 0x63) + (nbest1 | 0x63);
            Pos = part14 % 128;
            int part15 = part14 % 2;
            ((int[]) result[2])[0] = ~part12 & part13 | ~part13 & part12;
            return result;
        }

        /**
         * Any byte value just runs the private constructor. WbgBottomSheet's static block uses
         * this so that StringDecryptor's static initializer runs when the sheet class loads.
         */
        public StringDecryptor(byte marker) {
            this();
        }

        // Builds a string from running sums over the byte table.
        private static String toString(int base, short offset, short count) {
            // Builds 1 - 3 * count bytes. The first byte is base + 98, and each later byte adds
            // the next table entry starting at index offset * 2 + 4. For count 0 it stores base +
            // 98 and returns before reading the table; for base 2 that stores 100.
            int position = offset * 2 + 4;
            int current = base + 98;
            int scaled = count * 3;
            byte[] table = hashCode;
            // A positive count makes this size negative and throws NegativeArraySizeException. A
            // count of -1 gives 4 bytes and reads three table entries.
            byte[] chars = new byte[1 - scaled];
            int last = 0 - scaled;
            int index = -1;
            // With a null table, the first byte becomes position + last instead, and position
            // moves on by one.
            if (table == null) {
                current = position + last;
                position++;
            }
            while (true) {
                index++;
                chars[index] = (byte) current;
                if (index == last) {
                    // The String(byte[], int) constructor with hibyte 0 maps each byte b to the
                    // char b & 0xff, so every char falls in 0 to 255.
                    return new String(chars, 0);
                }
                current += table[position];
                position++;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The unchecked cast to T is erased, so any throwable, checked ones included, leaves
            // without being declared.
            throw (T) thrown;
        }
    }

    static {
        // Constructing an instance forces StringDecryptor's static initializer to run while
        // WbgBottomSheet is initialized.
        new StringDecryptor((byte) 0);
        // The null check on a string literal passes, and TAG is then fixed for the life of the
        // class.
        Intrinsics.checkNotNullExpressionValue("WBGBottomSheet", "");
        TAG = "WBGBottomSheet";
    }

    public WbgBottomSheet() {
        final WbgBottomSheet self = this;
        // The callback captures this fragment through self so it can dismiss it. It is built once
        // per fragment instance.
        this.behaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public final void onStateChanged(View view, int newState) {
                Intrinsics.checkNotNullParameter(view, "");
                // 5 is BottomSheetBehavior.STATE_HIDDEN, so swiping the sheet fully away also
                // dismisses the fragment. Other states are ignored.
                if (newState == 5) {
                    self.dismiss();
                }
            }

            @Override
            public final void onSlide(View view, float slideOffset) {
                Intrinsics.checkNotNullParameter(view, "");
                // Logs every slide event. The logger is resolved from CommonsRegistry on first use
                // and kept in LoggerHolder.logger, so later slides reuse it.
                String tag = WbgBottomSheet.getSheetTag();
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.info(tag, "onSlide()");
            }
        };
    }

    public static final String getSheetTag() {
        // Returns the value fixed in the static initializer.
        return TAG;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // behavior is set only by setupDialog. Before that, or when the container uses some other
        // Behavior, the instanceof test fails and nothing changes.
        CoordinatorLayout.Behavior<?> currentBehavior = this.behavior;
        if (currentBehavior instanceof BottomSheetBehavior) {
            // Sets the expanded state on every start, so the sheet opens fully expanded each time
            // the fragment starts again.
            Intrinsics.checkNotNull(currentBehavior, "");
            ((BottomSheetBehavior) currentBehavior).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "");
        // The superclass handling runs first, then the listener is told, with the same dialog
        // interface passed through.
        super.onDismiss(dialogInterface);
        DialogInterface.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialogInterface);
        }
    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        String titleText;
        Intrinsics.checkNotNullParameter(dialog, "");
        super.setupDialog(dialog, style);
        // Inflated without a parent and then set as the content view. The dialog places it in its
        // own sheet container, whose layout params are read further down.
        View view = View.inflate(requireContext(), org.qualaro.bank.R.layout.bottom_sheet_fragment, null);
        dialog.setContentView(view);
        // A resource id other than -1 wins over the title string. getString throws if the id does
        // not exist.
        int titleRes = this.titleResId;
        if (titleRes != -1) {
            titleText = getString(titleRes);
        } else {
            titleText = this.title;
        }
        TextView textView = (TextView) view.findViewById(org.qualaro.bank.R.id.title_text_view);
        // A missing title view or null or empty text leaves the layout's own title in place.
        if (textView != null && titleText != null && !titleText.isEmpty()) {
            textView.setText(titleText);
        }
        Intrinsics.checkNotNull(view);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(org.qualaro.bank.R.id.menu_recycler_view);
        // Fixed size tells RecyclerView that adapter changes do not alter its own size, so it can
        // skip relayout requests.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Attaches the adapter built at construction, so items set earlier through setItems appear
        // right away.
        recyclerView.setAdapter(this.menuAdapter);
        // After setContentView, the view's parent is the sheet container. Its params are cast to
        // CoordinatorLayout.LayoutParams, which throws ClassCastException if that container is
        // laid out by something else.
        ViewParent parent = view.getParent();
        Intrinsics.checkNotNull(parent, "");
        ViewGroup.LayoutParams layoutParams = ((View) parent).getLayoutParams();
        Intrinsics.checkNotNull(layoutParams, "");
        // Stored for onStart. The callback is added only for a BottomSheetBehavior, and each call
        // of setupDialog registers it again on the behavior it finds.
        this.behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
        if (this.behavior instanceof BottomSheetBehavior) {
            CoordinatorLayout.Behavior<?> currentBehavior = this.behavior;
            Intrinsics.checkNotNull(currentBehavior, "");
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) currentBehavior;
            BottomSheetBehavior.BottomSheetCallback callback = this.behaviorCallback;
            bottomSheetBehavior.addBottomSheetCallback(callback);
        }
    }

    public final void setItems(List<? extends BaseAdapterItem> list) {
        Intrinsics.checkNotNullParameter(list, "");
        // Null entries are dropped into a new list before reaching the adapter, so an empty or
        // all-null input passes an empty list.
        List<BaseAdapterItem> arrayList = new ArrayList<>();
        for (BaseAdapterItem item : list) {
            if (item != null) {
                arrayList.add(item);
            }
        }
        MenuAdapter adapter = this.menuAdapter;
        // The adapter receives its own list rather than the caller's, so later changes to the
        // argument list do not reach it.
        if (adapter != null) {
            adapter.setItems(arrayList);
        }
    }
}
