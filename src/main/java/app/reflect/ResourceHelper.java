/*
 * Holds layout resource ids for sheet, dialog and web view screens, plus buildChecks, which builds
 * a four-slot result array by running a chain of checks in a fixed order. The checks are: decoded
 * static boolean methods, a reflected counter test, then three decoded files whose first lines are
 * compared with decoded expected text. A stage that trips returns early, with slot 0 set to the
 * input value XORed with a stage constant, so a caller can tell stages apart by comparing slot 0
 * with what it passed. Text is rebuilt at runtime by three decode helpers, and static counters
 * shared across calls pick between branches by parity.
 */
package app.reflect;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fasterxml.jackson.databind.introspect.AnnotatedClass;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.util.Random;

/**
 * Final holder class whose only member is the nested LayoutIds type.
 */
public final class ResourceHelper {

    /**
     * Groups the layout ids with the decode helpers and buildChecks. All of its state is static,
     * so every call shares counterA, counterB, recentState and recentIndex, and each call leaves
     * them changed for the next one.
     */
    public static final class LayoutIds {
        private static final int keySeed = 231;
        /**
         * Only the low three bits are read: keyMask & 7 is 1, because 113 is binary 1110001.
         * decodeChars passes that 1 as the base of decodeString, and 1 - 1 = 0 as its start and
         * count.
         */
        private static final int keyMask = 113;
        /**
         * Step table for decodeString: each entry read is subtracted from the running byte to
         * produce the next output byte.
         */
        private static final byte[] keyTableA = {};
        /**
         * Step table for decodeBytes, used the same way as keyTableA but read one position later,
         * as traced in decodeBytes.
         */
        private static final byte[] keyTableB = {};
        /**
         * Passed as the second int argument to the reflected mixing call for every character that
         * decodeChars processes; decodeChars reads it and never writes it.
         */
        private static int seedValue = -1894827102;
        /**
         * Parity counters for decodeChars: each update stores the other counter plus a constant,
         * modulo 128, so both stay in 0..127 and the low bit of the sum picks a branch.
         */
        private static int counterA = 0;
        private static int counterB = 1;
        /**
         * Parity counters for buildChecks, updated the same way: for example, recentIndex 1 plus
         * 81 gives recentState 82, an even sum.
         */
        private static int recentState = 0;
        private static int recentIndex = 1;

        /**
         * Bottom Sheet Item
         */
        public static int bottomSheetItemLayout = org.qualaro.bank.R.layout.item_bottom_sheet;

        /**
         * Bottom Sheet Fragment
         */
        public static int bottomSheetFragmentLayout = org.qualaro.bank.R.layout.fragment_bottom_sheet;

        /**
         * Debug WebView
         */
        public static int debugWebViewLayout = org.qualaro.bank.R.layout.activity_debug_webview;

        /**
         * Not Scrollable Dialog
         */
        public static int notScrollableDialogLayout = org.qualaro.bank.R.layout.view_dialog_not_scrollable;

        /**
         * Scrollable Dialog
         */
        public static int scrollableDialogLayout = org.qualaro.bank.R.layout.view_dialog_scrollable;

        /**
         * Horizontal Buttons Dialog
         */
        public static int horizontalButtonsDialogLayout = org.qualaro.bank.R.layout.view_dialog_horizontal_buttons;

        /**
         * Vertical Buttons Dialog
         */
        public static int verticalButtonsDialogLayout = org.qualaro.bank.R.layout.view_dialog_vertical_buttons;

        // Builds a string from a running byte value stepped by the entries of keyTableA.
        private static String decodeString(final int base, final short start, final int count) {
            // The table is read into a local once. position moves forward together with index, so
            // the entries read run from 3*start+4 to 3*start+3+2*count; with count 0, no entry is
            // read at all.
            final byte[] table = LayoutIds.keyTableA;
            // The first byte falls by 2 for each unit of base, so a base of 5 gives a first byte
            // of 90 before any table step is applied.
            int current = 100 - 2 * base;
            int position = 3 * start + 4;
            // The output holds 2*count+1 bytes, at indexes 0 through last, so count 0 yields a
            // single byte taken straight from the start value.
            final int last = count * 2;
            final byte[] bytes = new byte[last + 1];
            int index = 0;
            // When the table reference is null, reading starts one entry later and the first byte
            // is lowered by last before the loop begins.
            if(table == null) {
                index = 0;
                ++position;
                current += -last;
            }
            // Each pass writes the current byte before checking for the end, so the byte at index
            // last is stored but no table entry is consumed after it.
            while(true) {
                bytes[index] = (byte)current;
                if(index == last) {
                    break;
                }
                // The next byte comes from subtracting the table entry, not adding it. current is
                // an int, so the byte cast above wraps any value outside -128..127.
                current += -table[position];
                ++index;
                ++position;
            }
            // Uses the String(byte[], int hibyte) constructor with hibyte 0. Each byte becomes a
            // char whose low eight bits are that byte and whose high byte is zero.
            return new String(bytes, 0);
        }

        // Same scheme as decodeString, over keyTableB, storing the text in result[0].
        private static void decodeBytes(final short start, final byte half, final int base, final Object[] result) {
            // position starts at 3 - 3*start and is advanced before the end check, unlike
            // decodeString. The first entry read is therefore 4 - 3*start; with start 0, the
            // entries read are 4 through 3+last.
            int position = 3 - start * 3;
            // The start byte rises with base, the opposite sign to decodeString, so a base of 5
            // gives 108 for the first byte.
            int current = 98 + base * 2;
            final byte[] table = LayoutIds.keyTableB;
            // half is doubled and negated: size is 1 - 2*half and last is -2*half. A half of -3
            // yields seven bytes and six table reads, and a half of 0 yields one byte and no
            // reads. A positive half makes size negative, and the allocation then throws
            // NegativeArraySizeException.
            int doubled = half * 2;
            final int size = 1 - doubled;
            final byte[] bytes = new byte[size];
            int last = 0 - doubled;
            int index = 0;
            // When the table reference is null, the start byte is lowered by last; index is
            // already 0, so resetting it changes nothing.
            if(table == null) {
                current += -last;
                index = 0;
            }
            while(true) {
                bytes[index] = (byte)current;
                ++position;
                if(index == last) {
                    break;
                }
                current += -table[position];
                ++index;
            }
            // The text goes into the caller's holder array instead of being returned, so result
            // must have at least one slot.
            result[0] = new String(bytes, 0);
        }

        // Shifts, mixes, rotates and optionally reverses the characters; the text goes to result[0].
        private static void decodeChars(final int offset, final int length, final char[] source, final boolean reverse, final int rotation, final Object[] result) {
            // Every throwable, checked or not, is routed to rethrow. The method therefore needs no
            // throws clause, yet passes reflective failures on without wrapping them again.
            try {
                int unusedMod = 2 % 2;
                // DecodeState2 carries index, current and rot. The same instance is passed twice
                // to the reflected advance call, and nothing else in this method increments
                // state.index, so both loops rely on that call to move forward.
                final DecodeState2 state = new DecodeState2();
                // Holds the shifted and mixed characters. source must hold at least length
                // characters, because each index up to length is read from it.
                char[] data = new char[length];
                state.index = 0;
                Throwable failure;
                // The labelled loop lets each failing reflective call leave through break decode
                // and reach the unwrapping code after the loop; the successful path returns from
                // inside the loop.
                decode:
                while(true) {
                    // Once every character has been processed, the post steps run in a fixed
                    // order: rotate first, then reverse, then build the string.
                    if(state.index >= length) {
                        if(rotation > 0) {
                            // counterB takes (counterA + 15) % 128, so counterA 0 gives 15; only
                            // the counters change here, not the text.
                            int tick = counterA + 15;
                            counterB = tick % 128;
                            int parity = tick % 2;
                            state.rot = rotation;
                            // Rotates left by rot, working from a copy, since copying within one
                            // array would overwrite characters that are still needed. For length 5
                            // and rot 2, "abcde" becomes "cdeab". A rot above length makes
                            // arraycopy throw IndexOutOfBoundsException.
                            final char[] original = new char[length];
                            System.arraycopy(data, 0, original, 0, length);
                            System.arraycopy(original, 0, data, length - state.rot, state.rot);
                            System.arraycopy(original, state.rot, data, 0, length - state.rot);
                        }
                        if(reverse) {
                            // counterA takes (counterB + 53) % 128, and the parity of that sum
                            // picks which branch creates the reversed array and where state.index
                            // starts.
                            int tick = counterB + 53;
                            counterA = tick % 128;
                            char[] reversed;
                            if(tick % 2 != 0) {
                                reversed = new char[length];
                                state.index = 1;
                            } else {
                                reversed = new char[length];
                                state.index = 0;
                            }
                            // Each pass updates counterB from counterA + 69 and lets that sum's
                            // parity choose how the character is copied. It then calls the
                            // reflected advance, which is what moves state.index toward length.
                            while(state.index < length) {
                                int innerTick = counterA + 69;
                                counterB = innerTick % 128;
                                if(innerTick % 2 == 0) {
                                    reversed[state.index] = data[state.index * length];
                                    try {
                                        final Object[] args = { state, state };
                                        // Uses the same cache id as the other advance calls. Only
                                        // when lookup gives null are the id, key and size parts
                                        // computed and handed to resolve together with the decoded
                                        // name.
                                        Object advance = ReflectionCache.lookup(-402594253);
                                        if(advance == null) {
                                            // Thread priorities lie in -20..19, so adding 20 gives
                                            // 0..39 and shifting right by 6 gives 0, making idPart
                                            // 306.
                                            int idPart = 306 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                            // For a long-press timeout below 65536 the shift gives
                                            // 0, so keyPart is 49376 and sizePart is 5 for an edge
                                            // slop below 65536, matching the other advance
                                            // lookups.
                                            char keyPart = (char)((ViewConfiguration.getLongPressTimeout() >> 16) + 49376);
                                            int sizePart = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
                                            byte nameKey = (byte)(keyMask & 7);
                                            byte nameKeyPrev = (byte)(nameKey - 1);
                                            // nameKey is 1 and nameKeyPrev is 0, so the name comes
                                            // from decodeString(1, 0, 0). The declared parameter
                                            // types are two Objects, matching the state pair in
                                            // args.
                                            advance = ReflectionCache.resolve(idPart, keyPart, sizePart, -86372536, false, decodeString(nameKey, nameKeyPrev, (byte)nameKeyPrev), new Class[] { Object.class, Object.class });
                                        }
                                        ((Method)advance).invoke(null, args);
                                    }
                                    catch(Throwable caught) {
                                        failure = caught;
                                        break decode;
                                    }
                                } else {
                                    // Mirror copy: with length 4, index 0 takes data[3] and index
                                    // 3 takes data[0].
                                    reversed[state.index] = data[length - state.index - 1];
                                    try {
                                        final Object[] args = { state, state };
                                        Object advance = ReflectionCache.lookup(-402594253);
                                        if(advance == null) {
                                            // Color.red(0) is 0, so idPart is again 306.
                                            // axisFromString returns -1 for an unrecognised label,
                                            // so keyPart is 49376. normalizeMetaState(0) is 0, so
                                            // sizePart is 5.
                                            int idPart = Color.red(0) + 306;
                                            char keyPart = (char)(MotionEvent.axisFromString("") + 49377);
                                            int sizePart = 5 - KeyEvent.normalizeMetaState(0);
                                            byte nameKey = (byte)(keyMask & 7);
                                            byte nameKeyPrev = (byte)(nameKey - 1);
                                            advance = ReflectionCache.resolve(idPart, keyPart, sizePart, -86372536, false, decodeString(nameKey, nameKeyPrev, (byte)nameKeyPrev), new Class[] { Object.class, Object.class });
                                        }
                                        ((Method)advance).invoke(null, args);
                                    }
                                    catch(Throwable caught) {
                                        failure = caught;
                                        break decode;
                                    }
                                }
                            }
                            // The reversed array replaces data, so a rotation applied earlier is
                            // reversed as a whole: "cdeab" becomes "baedc".
                            data = reversed;
                        }
                        // String(char[]) copies the characters, so later writes to data cannot
                        // alter the returned text.
                        result[0] = new String(data);
                        return;
                    }
                    // Each character is read from source, kept in state.current, and shifted by
                    // offset with char wrap-around; an offset of 3 turns 'a' into 'd' before
                    // mixing.
                    state.current = source[state.index];
                    data[state.index] = (char)(offset + state.current);
                    final int position = state.index;
                    final char ch = data[position];
                    // seedValue is read once per character and passed, boxed, as the second int
                    // argument of the mixer.
                    final int seed = LayoutIds.seedValue;
                    char mixed;
                    try {
                        final Object[] args = new Object[2];
                        args[1] = seed;
                        args[0] = (int)ch;
                        // If the mixer is not cached, its parts work out to idPart 239, keyPart
                        // 13281 and sizePart 7. resolveOpacity returns its first argument when
                        // both arguments are equal, here 0, and combineMeasuredStates(0, 0) is 0.
                        Object mixer = ReflectionCache.lookup(983909596);
                        if(mixer == null) {
                            int idPart = KeyEvent.normalizeMetaState(0) + 239;
                            char keyPart = (char)(13281 - Drawable.resolveOpacity(0, 0));
                            int sizePart = View.combineMeasuredStates(0, 0) + 7;
                            byte nameKey = (byte)0;
                            byte nameKeyPrev = (byte)nameKey;
                            // The resolved method takes two ints and must return a Character,
                            // because the result is unboxed straight into mixed. A different
                            // return type throws ClassCastException, which the catch below treats
                            // as a failure.
                            mixer = ReflectionCache.resolve(idPart, keyPart, sizePart, 679456167, false, decodeString(nameKey, nameKeyPrev, (byte)nameKeyPrev), new Class[] { int.class, int.class });
                        }
                        mixed = (Character)((Method)mixer).invoke(null, args);
                    }
                    catch(Throwable caught) {
                        failure = caught;
                        break;
                    }
                    // The mixed character overwrites the shifted one in place, so the rotation and
                    // reversal only ever see mixed text.
                    data[position] = mixed;
                    try {
                        final Object[] args = { state, state };
                        Object advance = ReflectionCache.lookup(-402594253);
                        if(advance == null) {
                            // For a scrollbar fade duration and fading edge length below 65536,
                            // the shifts give 0. lastIndexOf on an empty string gives -1, so the
                            // parts are again 306, 49376 and 5.
                            int idPart = 306 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            char keyPart = (char)(49375 - TextUtils.lastIndexOf("", '0'));
                            int sizePart = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            byte nameKey = (byte)(keyMask & 7);
                            byte nameKeyPrev = (byte)(nameKey - 1);
                            advance = ReflectionCache.resolve(idPart, keyPart, sizePart, -86372536, false, decodeString(nameKey, nameKeyPrev, (byte)nameKeyPrev), new Class[] { Object.class, Object.class });
                        }
                        ((Method)advance).invoke(null, args);
                        // continue skips the break below, so the loop ends early only when a call
                        // throws.
                        continue;
                    }
                    catch(Throwable caught) {
                        failure = caught;
                    }
                    break;
                }
                // Method.invoke wraps a target's exception in InvocationTargetException, so
                // unwrapping the cause rethrows the target's own exception. A failure with no
                // cause, such as a ClassCastException from the casts, is thrown as it is.
                final Throwable cause = failure.getCause();
                if(cause != null) {
                    throw cause;
                }
                throw failure;
            }
            catch(Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Returns four slots: slot 0 holds a one-int key, slot 1 a String or null, slot 2 a
         * one-int hash built from salt, and slot 3 a one-int copy of value. A key equal to value
         * means no stage changed it. Otherwise the key is value XORed with 1 (flagged), 2
         * (failed), 10 (counter gate), or 14 or 20 (both files matched). For value 5 these give
         * keys 4, 7, 15, 11 and 17.
         */
        public static Object[] buildChecks(final int value, final int salt) {
            try {
                int unusedMod = 2 % 2;
                Object[] result;
                built: {
                    failed: {
                        Exception error;
                        flagged: {
                            int[] keySlot;
                            int[] valueSlot;
                            try {
                                // Two method names are decoded first; the loop below then looks
                                // each one up on a decoded class.
                                String[] methodNames = new String[2];
                                // resolveSizeAndState(0, 0, 0) returns 0, so step4 is 0 and step5
                                // is -1. The following steps fold value and the constant 0xe5 into
                                // the offset passed to decodeChars.
                                int step4 = -View.resolveSizeAndState(0, 0, 0);
                                int step5 = ~step4;
                                int step6 = ~value;
                                // Both (a & b | a ^ b) and (a ^ b | a & b) equal a | b. These
                                // steps are therefore plain ORs and NOTs of value with 0xe5,
                                // written in a longer form.
                                int step7 = ~(0xffffff1a ^ step6 | ~0xe5 & step6);
                                int step8 = step5 ^ step7 | step7 & step5;
                                int step9 = ~(value ^ 0xe5 | value & 0xe5);
                                // -(-x) is x, and a - -b is a + b, so step10 is a linear sum of
                                // step4 and the OR terms.
                                int step10 = step4 * -563 - -129385 + (step9 & step8 | step8 ^ step9) * -564;
                                int step11 = step5 ^ 0xe5 | step5 & 0xe5;
                                int step12 = -(-(~(step11 & value | step11 ^ value) * 1128));
                                // (a ^ b) + ((a & b) << 1) equals a + b: the XOR holds the bits
                                // without carries, and the shifted AND holds the carries. For 5
                                // and 3 this gives 6 + 2 = 8.
                                int step13 = (step10 ^ step12) + ((step12 & step10) << 1);
                                int step14 = ~step4;
                                int step15 = ~value;
                                int step16 = ~(step14 & step15 | step14 ^ step15);
                                int step17 = ~(step4 & 0xe5 | step4 ^ 0xe5);
                                int step18 = -(-((step16 & step17 | step16 ^ step17) * 564));
                                // (a & b) + (a | b) also equals a + b; with 6 and 3 it gives 2 + 7
                                // = 9.
                                int step19 = (step13 & step18) + (step18 | step13);
                                // ~-x equals x - 1, so step20 is 19 minus the value of
                                // getDeadChar(0, 0), and that becomes the length of the first
                                // decoded name.
                                int step20 = 18 - ~-KeyEvent.getDeadChar(0, 0);
                                char[] encoded = {};
                                // indexOf on an empty string returns -1, so step21 is 1 and step22
                                // is 615 - 11034 = -10419.
                                int step21 = -TextUtils.indexOf("", '0', 0, 0);
                                int noise1 = AnnotatedClass.Creators.c();
                                int step22 = step21 * 615 - 11034;
                                int step23 = ~step21;
                                int step24 = ~(step23 ^ 0x12 | step23 & 0x12);
                                int step25 = noise1 ^ step24 | step24 & noise1;
                                int step26 = ~(0xffffffed ^ step21 | ~0x12 & step21);
                                int step27 = -(-((step25 & step26 | step25 ^ step26) * 614));
                                int step28 = ~step21;
                                int step29 = ~noise1;
                                int step30 = ~(step28 ^ step29 | step28 & step29);
                                int step31 = ~(step28 ^ 0x12 | step28 & 0x12);
                                int step32 = step30 ^ step31 | step31 & step30;
                                int step33 = ~(step29 ^ 0x12 | step29 & 0x12);
                                int step34 = step23 ^ 0xffffffed | step23 & ~0x12;
                                int step35 = ~noise1;
                                int step36 = ~(step34 & step35 | step34 ^ step35);
                                int step37 = ~(step29 & step21 | step29 ^ step21 | 0x12);
                                Object[] firstOut = new Object[1];
                                // The first name is decoded with reversal on. In its rotation
                                // argument, a - ~-b - 1 simplifies to a - b, and a - ~b - 1 to a +
                                // b.
                                decodeChars(step19, step20, encoded, true,
                                        (step22 ^ step27) + ((step27 & step22) << 1) - ~-(-((step32 ^ step33 | step32 & step33) * -1228)) - 1
                                        + (step36 & step37 | step36 ^ step37) * 614, firstOut);
                                methodNames[0] = (String) firstOut[0];
                                // getTrimmedLength("") is 0, so the trimmed-length terms drop out
                                // and step39 rests on 56580 and the terms built from noise2.
                                int trimmedLength = TextUtils.getTrimmedLength("");
                                int noise2 = AnnotatedClass.Creators.c();
                                int step38 = ~(noise2 & ~0xe6 | 0xffffff19 ^ noise2);
                                int step39 = trimmedLength * -244 + 56580
                                        - ~((~(~noise2 | 0xffffff19) | ~(0xffffff19 | trimmedLength)) * -245) - 1
                                        + ~(0xffffff19 | noise2) * -245
                                        - ~((trimmedLength & step38 | trimmedLength ^ step38) * 245) - 1;
                                // step40 is the sign of the elapsed CPU time, -1, 0 or 1, and it
                                // feeds the length of the second name.
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int step40 = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
                                int step41 = ~step40;
                                int step42 = ~(step41 & 0x11 | step41 ^ 0x11);
                                int step43 = ~(step15 ^ 0x11 | step15 & 0x11);
                                int step44 = ~(~step40 | 0x11);
                                int step45 = ~(~0x11 & value | 0xffffffee ^ value);
                                int step46 = ~(step15 ^ step40 | step15 & step40);
                                int step47 = step40 * 595 - 20179 - ~((step42 & step43 | step42 ^ step43) * -1188) - 1
                                        + (step44 & step45 | step44 ^ step45 | step46) * 594;
                                int step48 = ~(0xffffffee ^ step15 | step15 & ~0x11);
                                int step49 = ~(step40 & ~0x11 | 0xffffffee ^ step40);
                                int step50 = step49 & step48 | step48 ^ step49;
                                int step51 = -(-((step50 & step46 | step50 ^ step46) * 594));
                                int step52 = (step47 ^ step51) + ((step51 & step47) << 1);
                                char[] encodedSecond = {};
                                int step53 = -TextUtils.getTrimmedLength("");
                                int noise3 = AnnotatedClass.Creators.c();
                                int step54 = step53 * -419;
                                int step55 = (step54 ^ 0x1706) + ((step54 & 0x1706) << 1);
                                int step56 = ~(noise3 ^ 0xe | noise3 & 0xe) * 420;
                                int step57 = (step55 ^ step56) + ((step56 & step55) << 1);
                                int step58 = ~step53;
                                int step59 = -(-((step58 & 0xe | step58 ^ 0xe) * -420));
                                // ((a | b) << 1) - (a ^ b) is another way of writing a + b; for 6
                                // and 3 it gives 14 - 5 = 9.
                                int step60 = ((step57 | step59) << 1) - (step59 ^ step57);
                                int step61 = ~step53;
                                int step62 = ~(step61 & ~0xe | step61 ^ 0xfffffff1);
                                int step63 = ~(~noise3 | 0xe);
                                int step64 = -(-((step62 & step63 | step62 ^ step63) * 420));
                                Object[] secondOut = new Object[1];
                                // The second name uses its own offset, length and rotation, but
                                // the same reversal and decode scheme as the first.
                                decodeChars(step39, step52, encodedSecond, true, ((step60 | step64) << 1) - (step64 ^ step60), secondOut);
                                methodNames[1] = (String) secondOut[0];
                                // Any decoded static boolean check that answers true takes the flagged path.
                                for (int index = 0; index < 2; index++) {
                                    // The class name is decoded afresh on each pass, so a thrown
                                    // ClassNotFoundException or NoSuchMethodException for either
                                    // name ends this stage in the failed path.
                                    String methodName = methodNames[index];
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    // The negated sign of getPackedPositionForChild(0, 0) feeds
                                    // step66, which enters the class-name offset through the a + b
                                    // identities.
                                    int step66 = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                    int noise4 = AnnotatedClass.Creators.c();
                                    int step67 = step66 * -501;
                                    int step68 = (step67 & 0x1b432) + (step67 | 0x1b432);
                                    int step69 = ~(~0xde & noise4 | 0xffffff21 ^ noise4);
                                    int step70 = ~(step66 ^ 0xde | step66 & 0xde);
                                    int step71 = -(-((step69 & step70 | step69 ^ step70) * -502));
                                    int step72 = ~noise4;
                                    int step73 = step72 & ~0xde | 0xffffff21 ^ step72;
                                    int step74 = ~step66;
                                    // Color.green(0) is 0, so the class-name length is (0 & 16) +
                                    // (0 | 16) = 16 characters.
                                    int green = Color.green(0);
                                    char[] encodedClass = {};
                                    // getOffsetBefore returns 0 at offset 0, so step75 is 0 and
                                    // the rotation is (0 & 9) + (0 | 9) = 9; the class name is not
                                    // reversed.
                                    int step75 = -TextUtils.getOffsetBefore("", 0);
                                    Object[] classOut = new Object[1];
                                    decodeChars(((step68 | step71) << 1) - (step71 ^ step68) + ~(step73 & step66 | step73 ^ step66) * -502
                                            + (~(step74 & noise4 | step74 ^ noise4) | 0xffffff21) * 502,
                                            (green & 0x10) + (green | 0x10), encodedClass, false, (step75 & 9) + (step75 | 9), classOut);
                                    // Class.forName initialises the class it finds; getMethod
                                    // looks only for a public method with no parameters.
                                    Class checkClass = Class.forName((String) classOut[0]);
                                    // The method is invoked with no arguments, and the receiver is
                                    // ignored because the method is static. The result is unboxed
                                    // as Boolean, so a null or non-Boolean result throws into the
                                    // failed path; the first true ends the loop on the flagged
                                    // path.
                                    if ((Boolean) checkClass.getMethod(methodName).invoke(checkClass, null)) {
                                        break flagged;
                                    }
                                }
                                // Reached only when both methods answered false: the pass result
                                // keeps key and value equal and leaves slot 1 null.
                                result = new Object[4];
                                keySlot = (int[]) (result[0] = new int[1]);
                                result[2] = new int[1];
                                valueSlot = (int[]) (result[3] = new int[1]);
                            } catch (Exception caught) {
                                error = caught;
                                break failed;
                            }
                            // recentState takes (recentIndex + 81) % 128 through the (a & b) + (a
                            // | b) identity; recentIndex 1 gives 82.
                            int step4 = recentIndex;
                            int step5 = (step4 & 0x51) + (step4 | 0x51);
                            recentState = step5 % 128;
                            int step6 = step5 % 2;
                            int step7;
                            int noise1;
                            try {
                                valueSlot[0] = value;
                                keySlot[0] = value;
                                result[1] = null;
                                // step7 is a term built from value and fixed masks. After the
                                // identity steps below it becomes step21, the amount added to salt
                                // before hashing.
                                step7 = 398729294 + (~(0xf0a09c99 | value) | 0xf4b4000) * 1504 + ~(0xffebdc99 | value) * -1504
                                        + 1020203808;
                                noise1 = AnnotatedClass.Creators.c();
                            } catch (Exception caught) {
                                error = caught;
                                break failed;
                            }
                            int step8 = ~step7;
                            int step9 = ~noise1;
                            int step10 = ~(step8 | step9);
                            AnnotatedClass.Creators.c();
                            int step11 = ~~step7;
                            int step12 = step11 & step10 | step10 ^ step11;
                            int step13 = ~step9;
                            int step14 = -(-(step7 * -463)) - ~(464 * (step12 & step13 | step12 ^ step13)) - 1;
                            int step15 = ~noise1 | noise1;
                            int step16 = -(-((step15 & step8 | step15 ^ step8) * -464));
                            int step17 = (step14 & step16) + (step16 | step14);
                            int step18 = ~step8;
                            int step19 = ~noise1;
                            int step20 = -(-((step19 & step18 | step18 ^ step19) * 464));
                            int step21 = -(-((step17 & step20) + (step20 | step17)));
                            // step22 is salt + step21, by the ((a | b) << 1) - (a ^ b) identity.
                            int step22 = ((salt | step21) << 1) - (step21 ^ salt);
                            // Three shift-and-XOR rounds follow: x ^= x << 13, then x ^= x >>> 17,
                            // then x ^= x << 5, each XOR spelled with ANDs and ORs. For x = 1 the
                            // rounds give 8193, then 8193, then 270369. The unsigned shift keeps
                            // the sign bit from spreading.
                            int step23 = step22 << 13;
                            int step24 = step23 & ~step22 | ~step23 & step22;
                            int step25 = step24 >>> 17;
                            int step26 = (step24 | step25) & ~(step24 & step25);
                            int step27 = step26 << 5;
                            int step28 = ~step26 & step27 | ~step27 & step26;
                            try {
                                ((int[]) result[2])[0] = step28;
                                // Writing slot 2 completes the pass result, and break built skips
                                // the flagged and failed builders.
                                break built;
                            } catch (Exception caught) {
                                error = caught;
                                break failed;
                            }
                        }
                        // Flagged path: recentIndex takes (recentState + 55) % 128, and the key
                        // becomes value ^ 1, so value 8 gives key 9.
                        int step4 = recentState + 55;
                        int step5 = step4 % 128;
                        recentIndex = step5;
                        int step6 = step4 % 2;
                        int step7 = value ^ 1;
                        int[] keySlot;
                        int[] valueSlot;
                        try {
                            result = new Object[4];
                            keySlot = (int[]) (result[0] = new int[1]);
                            result[2] = new int[1];
                            valueSlot = (int[]) (result[3] = new int[1]);
                        } catch (Exception caught) {
                            error = caught;
                            break failed;
                        }
                        // recentState takes (step5 + 11) % 128 by the ((a | b) << 1) - (a ^ b)
                        // identity.
                        int step8 = ((step5 | 0xb) << 1) - (step5 ^ 0xb);
                        recentState = step8 % 128;
                        int step9 = step8 % 2;
                        try {
                            valueSlot[0] = value;
                            keySlot[0] = step7;
                        } catch (Exception caught) {
                            error = caught;
                            break failed;
                        }
                        AnnotatedClass.Creators.c();
                        try {
                            result[1] = null;
                            // The low 32 bits of uptimeMillis are folded into step12. step13 is
                            // step12 + 16 + salt, and it is then hashed with the same 13/17/5
                            // rounds.
                            int step10 = (int) SystemClock.uptimeMillis();
                            int step11 = ~step10;
                            int step12 = 817050414 + (~(0x21143b1b | step11) | 0xc82c040) * 184 + (step10 | 0x20000308) * -184
                                    + ~(0xf26907ac | step11) * 184;
                            int step13 = ((step12 | 0x10) << 1) - (step12 ^ 0x10) + salt;
                            int step14 = step13 << 13;
                            int step15 = ~step13 & step14 | ~step14 & step13;
                            int step16 = step15 >>> 17;
                            int step17 = ~step15 & step16 | ~step16 & step15;
                            int step18 = step17 << 5;
                            ((int[]) result[2])[0] = (step17 | step18) & ~(step17 & step18);
                            break built;
                        } catch (Exception caught) {
                            error = caught;
                        }
                    }
                    // Failed path, reached when an earlier step threw an Exception. The key
                    // becomes value & ~2 | ~value & 2, which is value ^ 2, so value 5 gives 7;
                    // slot 1 stays null.
                    result = new Object[4];
                    int[] keySlot = (int[]) (result[0] = new int[1]);
                    result[2] = new int[1];
                    ((int[]) (result[3] = new int[1]))[0] = value;
                    keySlot[0] = value & ~2 | ~value & 2;
                    result[1] = null;
                    // freeMemory is truncated to int and inverted, then mixed with value and salt
                    // through the same identities before the 13/17/5 rounds fill slot 2.
                    int step4 = ~(int) Runtime.getRuntime().freeMemory();
                    int step5 = 543525686 + (~(0xfe7f2b5e | step4) | 0x302c0810) * -828 + (step4 | 0xfe7f2b5e) * -828 - 592463684;
                    int step6 = -(-(step5 * 421));
                    int step7 = (~0x1a2f & step6) + (step6 | 0xffffe5d0);
                    int step8 = ~(step5 ^ value | step5 & value) * 420;
                    int step9 = (step7 & step8) + (step8 | step7);
                    int step10 = -(-((step5 ^ 0xffffffef | step5 & ~0x10) * -420));
                    int step11 = (step9 & step10) + (step10 | step9);
                    int step12 = ~value;
                    int step13 = -(-((~(0xffffffef | ~step5) | ~(step12 & step5 | step12 ^ step5)) * 420));
                    int step14 = ((step11 | step13) << 1) - (step13 ^ step11);
                    int noise1 = AnnotatedClass.Creators.c();
                    int step15 = step14 * 471;
                    int step16 = -(-(salt * 471));
                    int step17 = ((step15 | step16) << 1) - (step15 ^ step16) + (step14 | salt) * -470;
                    int step18 = ~step14;
                    int step19 = ~salt;
                    int step20 = ~salt;
                    int step21 = ~(step18 & step19 | step18 ^ step19) | ~(step20 | noise1);
                    int step22 = ~noise1;
                    int step23 = step22 & step14 | step22 ^ step14;
                    int step24 = ~(step23 & salt | step23 ^ salt);
                    int step25 = -(-((step21 & step24 | step21 ^ step24) * -470));
                    int step26 = (step17 ^ step25) + ((step25 & step17) << 1);
                    int step27 = step20 ^ step14 | step20 & step14;
                    int step28 = ~(step27 & noise1 | step27 ^ noise1);
                    int step29 = ~(~noise1 | step14 | salt);
                    int step30 = -(-((step29 & step28 | step28 ^ step29) * 470));
                    int step31 = ((step26 | step30) << 1) - (step30 ^ step26);
                    int step32 = step31 << 13 ^ step31;
                    int step33 = step32 >>> 17;
                    int step34 = ~step32 & step33 | ~step33 & step32;
                    int step35 = step34 << 5;
                    ((int[]) result[2])[0] = (step34 | step35) & ~(step34 & step35);
                }
                // A key that differs from value means the flagged or failed result was built, and
                // on an odd (recentState + 47) it is returned here without running the later
                // stages.
                if (value != ((int[]) result[0])[0]) {
                    int step4 = recentState + 47;
                    recentIndex = step4 % 128;
                    if (step4 % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return result;
                }
                long counterValue;
                try {
                    // The counter getter is cached by id. On a miss, its name comes from
                    // decodeBytes with zero arguments, and it is resolved with no parameter types,
                    // so invoke passes no arguments and expects a Long.
                    Object getter = ReflectionCache.lookup(-788732953);
                    if (getter == null) {
                        // getMaxKeyCode is far below 65536, so idPart is 353. A positive
                        // elapsedRealtimeNanos gives keyPart 22609, and
                        // getPackedPositionForGroup(0) is 0, giving sizePart 5.
                        int idPart = 353 - (KeyEvent.getMaxKeyCode() >> 16);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char keyPart = (char) (22610 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int sizePart = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5;
                        byte nameKey = (byte) 0;
                        byte nameKeyPrev = (byte) nameKey;
                        Object[] nameOut = new Object[1];
                        decodeBytes(nameKey, nameKeyPrev, (byte) nameKeyPrev, nameOut);
                        getter = ReflectionCache.resolve(idPart, keyPart, sizePart, -1037694308, false, (String) nameOut[0], new Class[0]);
                    }
                    counterValue = (Long) ((Method) getter).invoke(null, null);
                } catch (Throwable caught) {
                    // Unwraps an InvocationTargetException so that the getter's own exception
                    // reaches the outer catch.
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                long base = 1429912424;
                long factor = 216;
                long widened = value;
                long allOnes = -1;
                long inverted = widened ^ allOnes;
                // mixed combines the constant base, value and the returned counter in long
                // arithmetic, so its high and low 32-bit halves can be tested separately below.
                long mixed = 217 * base + -215 * counterValue + ((base | widened) ^ allOnes) * factor + -216 * (base | counterValue ^ allOnes | inverted)
                        + factor * ((inverted | base) ^ allOnes | counterValue) + 277485;
                int stateCopy = recentState;
                // recentIndex takes (recentState + 45) % 128, and the parity of that sum selects
                // which of the two gate tests runs.
                int step4 = ((stateCopy | 0x2d) << 1) - (stateCopy ^ 0x2d);
                recentIndex = step4 % 128;
                Object[] secondResult;
                secondBuilt: {
                    secondDefault: {
                        if (step4 % 2 == 0) {
                            int step5 = ~value;
                            int step6 = ~(0x79d5c036 | value);
                            // & binds looser than +, so step7 is the high half of mixed masked by
                            // a sum built from value. The gate fires only when step7 | step9
                            // equals exactly 1.
                            int step7 = (int) (mixed >> 32) & 1665891226 + (~(0xa62b7fcb | step5) | ~(0xdbd49574 | value)) * 520
                                    + (~(0x242b6a8b | step5) | step6) * -1040 + (~(step5 | 0x862a3fc9) | 0x82001540 | step6) * 520;
                            // This branch masks the low half with a sum that includes
                            // elapsedRealtime; the other branch uses a fresh Random int instead.
                            int step8 = (int) SystemClock.elapsedRealtime();
                            int step9 = (int) mixed & -501357939 + (~(0xb2cc2bf7 | step8) | 0x4d21d408) * 336
                                    + (~(0x5d21d64d | step8) | 0xa2cc29b2) * -168
                                    + (~(~step8 | 0x5d21d64d) | 0xb2cc2bf7) * 168;
                            if ((step7 & step9 | step7 ^ step9) != 1) {
                                break secondDefault;
                            }
                        } else {
                            int step5 = ~value;
                            int step6 = (int) (mixed >> 32) & -232385238 + (0x9af6a7ae | value) * 140
                                    + (~(0x9af6a7ae | step5) | 0x20010850) * -280
                                    + (~(0xbab3adfc | step5) | 0x440202 | ~(0xdffef7af | value)) * 140;
                            int nextInt = new Random().nextInt();
                            int step7 = (int) mixed & -1961004722 + (0xeefbbfeb | nextInt) * -381
                                    + (~(~nextInt | 0x8ee93f41) | 0x6a7aabaa) * 381 + 1397972420;
                            // Same test as the other branch: step6 | step7 must equal 1, or
                            // secondDefault is taken.
                            if ((step6 & step7 | step6 ^ step7) != 1) {
                                break secondDefault;
                            }
                        }
                        int step5 = ~value;
                        // Gate fired: the key becomes value & ~0xa | ~value & 0xa, which is value
                        // ^ 10, so value 5 gives 15; value itself is kept in slot 3.
                        int step6 = value & ~0xa | step5 & 0xa;
                        secondResult = new Object[4];
                        int[] keySlot = (int[]) (secondResult[0] = new int[1]);
                        secondResult[2] = new int[1];
                        ((int[]) (secondResult[3] = new int[1]))[0] = value;
                        keySlot[0] = step6;
                        secondResult[1] = null;
                        // The inverted elapsed CPU time, truncated to int, feeds step8, which
                        // becomes part of the hash input.
                        int step7 = ~(int) android.os.Process.getElapsedCpuTime();
                        int step8 = 1562586034 + (~(0xfa4747ec | step7) | 0xd70d84a4) * -983
                                + (~(step7 | 0xd70d84a4) | 0x28424348) * 983 + 16;
                        int noise1 = AnnotatedClass.Creators.c();
                        // recentState is written twice here, first with (recentIndex + 109) % 128
                        // and then with (recentIndex + 99) % 128; only the second value remains.
                        int step9 = recentIndex;
                        int step10 = ((step9 | 0x6d) << 1) - (step9 ^ 0x6d);
                        recentState = step10 % 128;
                        int step11 = step10 % 2;
                        // -(-x) is x and ~-y is y - 1, so step12 is 51*step8 - 49*salt.
                        int step12 = 51 * step8 - ~-(-(salt * -49)) - 1;
                        int step13 = (step8 | noise1) * -50;
                        int step14 = (step9 ^ 0x63) + ((step9 & 0x63) << 1);
                        recentState = step14 % 128;
                        int step15 = step14 % 2;
                        int step16 = ~salt | ~step8;
                        int step17 = ~(step16 & noise1 | step16 ^ noise1);
                        int step18 = ~salt;
                        int step19 = ~noise1;
                        int step20 = step18 | step19;
                        int step21 = ~(step20 & step8 | step20 ^ step8);
                        int step22 = (step12 & step13) + (step12 | step13) + 50 * (step17 & step21 | step17 ^ step21);
                        int step23 = ~(step18 | step19);
                        int step24 = ~(step18 | step8);
                        int step25 = -(-((~(step19 | step8) | (step23 & step24 | step23 ^ step24)) * 50));
                        int step26 = (step22 ^ step25) + ((step25 & step22) << 1);
                        int step27 = 0x7c104bc0 | step5;
                        int step28 = -576542979 + ~(step27 & 0xcf8aa2fe | step27 ^ 0xcf8aa2fe) * -783;
                        int step29 = ~value;
                        int step30 = ~(0xcf8aa2fe & step29 | step29 ^ 0xcf8aa2fe);
                        int step31 = (step30 & 0x7c104bc0 | 0x7c104bc0 ^ step30) * 783;
                        int step32 = (~0x188aa0 & step29 | 0xffe7755f ^ step29) * -369;
                        int step33 = ((0x371a16b6 | step32) << 1) - (step32 ^ 0x371a16b6);
                        int step34 = ~(step29 & 0x42dd9aab | 0x42dd9aab ^ step29);
                        int step35 = (step34 & 0x57c5755f | 0x57c5755f ^ step34) * -369;
                        int step36 = ~(0xbd226554 & value | 0xbd226554 ^ value);
                        int step37 = step5 | 0x42dd9aab;
                        if (((step28 | step31) << 1) - (step31 ^ step28) <= (step33 & step35) + (step35 | step33) - ~((step36 & 0x42c5100b
                                | 0x42c5100b ^ step36 | ~(step37 & 0x57c5755f | step37 ^ 0x57c5755f)) * 369) - 1) {
                            int step38 = step26 / 113;
                            int step39 = (step38 | step26) & ~(step26 & step38);
                            int step40 = step39 ^ step39 >>> 84;
                            int step41 = step40 % 3;
                            ((int[]) secondResult[4])[1] = (step40 | step41) & ~(step40 & step41);
                            break secondBuilt;
                        }
                        // step26 goes through the 13/17/5 shift-xor rounds, and the result fills
                        // slot 2 of secondResult.
                        int step38 = step26 << 13;
                        int step39 = (step38 | step26) & ~(step26 & step38);
                        int step40 = step39 >>> 17;
                        int step41 = (step39 | step40) & ~(step39 & step40);
                        int step42 = step41 << 5;
                        ((int[]) secondResult[2])[0] = ~step41 & step42 | ~step42 & step41;
                        break secondBuilt;
                    }
                    // Gate not fired: the key equals value, so the check below lets execution
                    // continue to the file stage.
                    secondResult = new Object[4];
                    int[] keySlot = (int[]) (secondResult[0] = new int[1]);
                    secondResult[2] = new int[1];
                    ((int[]) (secondResult[3] = new int[1]))[0] = value;
                    keySlot[0] = value;
                    secondResult[1] = null;
                    int step5 = 1903444365 + (~(~value | 0xe79393c0) | 0x163ec72f) * -235
                            + (~(0xe79393c0 | value) | 0x163ec72f) * -470 + (~(0xf7bfd7ef | value) | 0x6128300) * 235;
                    int noise1 = AnnotatedClass.Creators.c();
                    int step6 = -1 - ~-(-(step5 * -495));
                    int step7 = ~step5;
                    int step8 = ~(step7 | 0xffffffff ^ step7);
                    int step9 = ~(0xffffffff ^ noise1 | noise1);
                    int step10 = -(-((step9 & step8 | step8 ^ step9) * 992));
                    int step11 = ~noise1;
                    int step12 = ((step6 | step10) << 1) - (step6 ^ step10) - ~(~(step11 & step5 | step11 ^ step5) * -496) - 1;
                    int step13 = (noise1 & step5 | step5 ^ noise1) * 496;
                    // a - ~-(-b) - 1 works out to a + b, so step14 is salt plus the step12/step13
                    // sum, which is then hashed with the 13/17/5 rounds.
                    int step14 = salt - ~-(-((step12 & step13) + (step13 | step12))) - 1;
                    int step15 = step14 << 13;
                    int step16 = (step14 | step15) & ~(step14 & step15);
                    int step17 = step16 >>> 17;
                    int step18 = ~step16 & step17 | ~step17 & step16;
                    int step19 = step18 << 5;
                    ((int[]) secondResult[2])[0] = (step18 | step19) & ~(step18 & step19);
                }
                // A changed key means the counter gate fired, and secondResult is returned with
                // the key set to value ^ 10.
                if (value != ((int[]) secondResult[0])[0]) {
                    int stateNow = recentState;
                    int step5 = ((stateNow | 0x35) << 1) - (stateNow ^ 0x35);
                    recentIndex = step5 % 128;
                    int step6 = step5 % 2;
                    return secondResult;
                }
                // First line of a decoded file; kept only when it differs from the decoded expected text.
                String marker;
                // markerKept leaves marker as the first line read. Breaking markerCleared, or
                // falling out of markerFailed, reaches marker = null instead.
                markerKept: {
                    markerCleared: {
                        markerFailed: {
                            int step5;
                            File file;
                            Exception error;
                            try {
                                // getPackedPositionType(0L) is the group type, 0, so step6 is 0
                                // and the offset is built from 0xe82e and the noise1 terms.
                                int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                                int noise1 = AnnotatedClass.Creators.c();
                                int step6 = packedPositionType * -523;
                                int step7 = ~packedPositionType;
                                int step8 = ~(step7 & 0xe2 | step7 ^ 0xe2);
                                int step9 = ~(0xffffff1d ^ packedPositionType | ~0xe2 & packedPositionType);
                                int step10 = step8 & step9 | step8 ^ step9;
                                int step11 = ~(0xffffff1d | noise1);
                                int step12 = (step6 ^ 0xe82e) + ((step6 & 0xe82e) << 1) + (step10 & step11 | step10 ^ step11) * 262;
                                int step13 = step9 * -786;
                                int step14 = (step12 & step13) + (step12 | step13);
                                int step15 = ~noise1;
                                int step16 = ~(step15 & ~0xe2 | 0xffffff1d ^ step15);
                                int step17 = ~packedPositionType;
                                int step18 = ~(step17 & 0xe2 | step17 ^ 0xe2);
                                int step19 = step16 & step18 | step16 ^ step18;
                                int step20 = ~(packedPositionType & ~0xe2 | 0xffffff1d ^ packedPositionType);
                                int step21 = -(-((step19 & step20 | step19 ^ step20) * 262));
                                int step22 = (step14 & step21) + (step21 | step14);
                                // For a touch slop below 256 the shift by 8 gives 0, so step23 and
                                // step24 are 0.
                                int step23 = -(ViewConfiguration.getTouchSlop() >> 8);
                                int step24 = step23 * 253;
                                int step25 = ~step23;
                                int step26 = ~(step25 & ~0x28 | step25 ^ 0xffffffd7);
                                int step27 = ~value;
                                int step28 = ~(step27 & ~0x28 | 0xffffffd7 ^ step27);
                                int step29 = step26 & step28 | step26 ^ step28;
                                int step30 = step23 ^ 0x28 | step23 & 0x28;
                                int step31 = ~(step30 ^ value | step30 & value);
                                step5 = ~value;
                                int step32 = 0xffffffd7 | step5;
                                int step33 = ~(step32 & step23 | step32 ^ step23);
                                int step34 = step23 | 0x28;
                                int step35 = ~(step34 & value | step34 ^ value);
                                char[] encoded = {};
                                // MeasureSpec.getSize(0) is 0, so the rotation is 39 - ~-0 = 39 -
                                // (-1) = 40.
                                int step36 = 39 - ~-View.MeasureSpec.getSize(0);
                                Object[] pathOut = new Object[1];
                                decodeChars(step22, ((step24 | 0x2788) << 1) - (step24 ^ 0x2788) + (step29 & step31 | step29 ^ step31) * -252
                                        - ~-(-(step30 * -252)) - 1 + (step35 & step33 | step33 ^ step35) * 252, encoded, true, step36, pathOut);
                                String path = (String) pathOut[0];
                                // new File only builds a path; whether the file can be read is
                                // tested below.
                                file = new File(path);
                            } catch (Exception caught) {
                                error = caught;
                                break markerFailed;
                            }
                            // recentIndex takes (recentState + 13) % 128, and the parity of that
                            // sum decides whether the file is opened.
                            int step6 = recentState + 13;
                            recentIndex = step6 % 128;
                            int step7 = step6 % 2;
                            markerUnreadable: {
                                Reader reader;
                                BufferedReader bufferedReader;
                                markerOpened: {
                                    try {
                                        if (step7 != 0) {
                                            // An unreadable file leaves markerUnreadable, runs the
                                            // counter update after it, and reaches the end of
                                            // markerFailed, which clears marker.
                                            if (!file.canRead()) {
                                                break markerUnreadable;
                                            }
                                            // From here on, every exit that follows the open
                                            // closes both readers before leaving the stage.
                                            reader = new FileReader(file);
                                            bufferedReader = new BufferedReader(reader);
                                            break markerOpened;
                                        }
                                        file.canRead();
                                    } catch (Exception caught) {
                                        error = caught;
                                        break markerFailed;
                                    }
                                    try {
                                        try {
                                            ((Object) null).hashCode();
                                            throw null;
                                        } catch (Exception caught) {
                                            error = caught;
                                            break markerFailed;
                                        }
                                    } catch (Throwable caught) {
                                        throw caught;
                                    }
                                }
                                int stateNow = recentState;
                                int step8 = (stateNow & 0x1b) + (stateNow | 0x1b);
                                recentIndex = step8 % 128;
                                int step9 = step8 % 2;
                                Throwable readError;
                                markerReadFailed: {
                                    try {
                                        // Only the first line is read. An empty file gives null,
                                        // and marker.equals then throws NullPointerException,
                                        // which is caught as a read error and ends with marker
                                        // cleared.
                                        marker = bufferedReader.readLine();
                                    } catch (Throwable nested) {
                                        readError = nested;
                                        break markerReadFailed;
                                    }
                                    int stateLater = recentState;
                                    int step10 = (stateLater & 0x43) + (stateLater | 0x43);
                                    recentIndex = step10 % 128;
                                    int step11 = step10 % 2;
                                    markerMatched: {
                                        markerDiffers: {
                                            boolean equals;
                                            try {
                                                int step12;
                                                int step13;
                                                if (step11 == 0) {
                                                    // getPackedPositionGroup(0L) is 0, so step12 is 238
                                                    // in both branches: 238 << 0 here, and (238 << 1) -
                                                    // 238 in the other.
                                                    step12 = 238 << ExpandableListView.getPackedPositionGroup(0L);
                                                    step13 = -16777213 << Color.rgb(1, 1, 1);
                                                } else {
                                                    int step14 = -ExpandableListView.getPackedPositionGroup(0L);
                                                    step12 = ((step14 | 0xee) << 1) - (0xee ^ step14);
                                                    step13 = -16777214 - ~-Color.rgb(0, 0, 0);
                                                }
                                                int step14 = ~(0x98b214f0 & value | 0x98b214f0 ^ value);
                                                int step15 = step14 & 0x4149290f | 0x4149290f ^ step14;
                                                int step16 = ~(0xb636c610 | value);
                                                int step17 = 1889947165 - ~-(-((step15 & step16 | step15 ^ step16) * -880));
                                                int step18 = ~(0x98b214f0 & step5 | 0x98b214f0 ^ step5);
                                                int step19 = ~(0x674deb0f & value | 0x674deb0f ^ value);
                                                int step20 = (step18 & 0x49c939ef | 0x49c939ef ^ step18 | step19) * -880;
                                                int step21 = 0x5f915ec3 & step5 | step5 ^ 0x5f915ec3;
                                                int step22 = (~(step21 & 0xdd6bd284 | step21 ^ 0xdd6bd284) | 0x5d015280) * -828;
                                                int step23 = (0x7fe892eb ^ step22) + ((step22 & 0x7fe892eb) << 1);
                                                int step24 = -(-((step5 & 0xdffbdec7 | 0xdffbdec7 ^ step5) * -828));
                                                // Both sides of this comparison decode with
                                                // identical arguments and compare marker with the
                                                // result, so the choice does not change which label
                                                // is reached.
                                                if (((step17 | step20) << 1) - (step20 ^ step17) + step19 * 880
                                                        > (step23 & step24) + (step24 | step23) - 1923387104) {
                                                    char[] encoded = {};
                                                    // The rotation is the negated gid that getGidForName
                                                    // returns for an empty name.
                                                    int step25 = -android.os.Process.getGidForName("");
                                                    Object[] expectedOut = new Object[1];
                                                    decodeChars(step12, step13, encoded, false, step25, expectedOut);
                                                    if (!marker.equals((String) expectedOut[0])) {
                                                        break markerDiffers;
                                                    }
                                                    break markerMatched;
                                                }
                                                char[] encoded = {};
                                                int step25 = -android.os.Process.getGidForName("");
                                                Object[] expectedOut = new Object[1];
                                                decodeChars(step12, step13, encoded, false, step25, expectedOut);
                                                equals = marker.equals((String) expectedOut[0]);
                                            } catch (Throwable nested) {
                                                readError = nested;
                                                break markerReadFailed;
                                            }
                                            try {
                                                if (equals) {
                                                    break markerMatched;
                                                }
                                            } catch (Exception nested) {
                                                error = nested;
                                                break markerFailed;
                                            }
                                        }
                                        try {
                                            // End of markerDiffers: both readers are closed, and
                                            // break markerKept keeps the line that differed as
                                            // marker.
                                            reader.close();
                                            bufferedReader.close();
                                        } catch (Exception nested) {
                                            error = nested;
                                            break markerFailed;
                                        }
                                        int step12 = recentIndex + 61;
                                        recentState = step12 % 128;
                                        int step13 = step12 % 2;
                                        break markerKept;
                                    }
                                    try {
                                        // End of markerMatched: the readers are closed, and break
                                        // markerCleared sets marker to null, so a line equal to
                                        // the expected text is never reported.
                                        reader.close();
                                        bufferedReader.close();
                                    } catch (Exception nested) {
                                        error = nested;
                                        break markerFailed;
                                    }
                                    int step12 = recentIndex + 97;
                                    recentState = step12 % 128;
                                    if (step12 % 2 != 0) {
                                        int step13 = 4 % 3;
                                    }
                                    break markerCleared;
                                }
                                try {
                                    // After a read or compare failure, both readers are closed and
                                    // readError is rethrown. An Exception lands in markerFailed
                                    // and clears marker; an Error propagates to the outer catch.
                                    reader.close();
                                    bufferedReader.close();
                                    throw readError;
                                } catch (Exception nested) {
                                    error = nested;
                                    break markerFailed;
                                }
                            }
                            int step8 = recentState + 39;
                            recentIndex = step8 % 128;
                            int step9 = step8 % 2;
                        }
                    }
                    marker = null;
                }
                // Two more decoded files must both match their expected first lines before the marker is returned.
                probeDone: {
                    probeFailed: {
                        File file;
                        Exception error;
                        try {
                            // For a window touch slop below 256 the shift gives 0, so step5 is 0
                            // and step6 is -106875.
                            int step5 = -(ViewConfiguration.getWindowTouchSlop() >> 8);
                            int step6 = step5 * 477 - 106875;
                            int step7 = ~step5;
                            int step8 = 0xffffff1e | step5;
                            int step9 = -(-((~(step7 & 0xe1 | step7 ^ 0xe1) | ~(step8 & value | step8 ^ value)) * -476));
                            int step10 = (step6 ^ step9) + ((step6 & step9) << 1);
                            int step11 = ~0xe1 & step5 | 0xffffff1e ^ step5;
                            int step12 = ~(step11 & value | step11 ^ value) * 952;
                            int step13 = ~value;
                            int step14 = step13 & ~0xe1 | 0xffffff1e ^ step13;
                            // resolveSize(0, 0) is 0, so the first probe path is 30 - ~-0 = 31
                            // characters long.
                            int step15 = 30 - ~-(-View.resolveSize(0, 0));
                            char[] encoded = {};
                            // For a jump-tap timeout below 65536 the shift gives 0, so step17 is 0
                            // and the rotation rests on the 0x1247 and 0x18 terms.
                            int step16 = ViewConfiguration.getJumpTapTimeout() >> 16;
                            int noise1 = AnnotatedClass.Creators.c();
                            int step17 = step16 * -391;
                            int step18 = ~(noise1 & 0x18 | noise1 ^ 0x18);
                            int step19 = ~step16;
                            Object[] pathOut = new Object[1];
                            decodeChars((step10 & step12) + (step12 | step10) + ~(step5 & step14 | step14 ^ step5) * 476, step15, encoded, true,
                                    (step17 & ~0x1247) + (step17 | 0xffffedb8)
                                    - ~((~(~0x18 & step16 | 0xffffffe7 ^ step16) | step18) * -196) - 1
                                    - ~((step16 ^ 0x18 | step16 & 0x18) * 392) - 1
                                    + (~(step19 & ~0x18 | step19 ^ 0xffffffe7) | step18) * 196, pathOut);
                            String path = (String) pathOut[0];
                            file = new File(path);
                        } catch (Exception caught) {
                            error = caught;
                            break probeFailed;
                        }
                        // recentState takes (recentIndex + 71) % 128. Only an even sum runs the
                        // two file comparisons; an odd sum ends in the default result.
                        int step5 = recentIndex;
                        int step6 = ((step5 | 0x47) << 1) - (step5 ^ 0x47);
                        recentState = step6 % 128;
                        if (step6 % 2 == 0) {
                            File secondFile;
                            try {
                                // An unreadable first file, a mismatching first line, or an
                                // unreadable second file each break probeDone, which goes straight
                                // to the default result with key equal to value.
                                if (!file.canRead()) {
                                    break probeDone;
                                }
                                Reader reader = new FileReader(file);
                                BufferedReader bufferedReader = new BufferedReader(reader);
                                boolean equals;
                                // finally closes both readers whether or not the read and compare
                                // throw; an exception then reaches the catch and probeFailed.
                                try {
                                    String line = bufferedReader.readLine();
                                    // getAbsoluteGravity(0, 0) is 0, so the offset is (176 << 1) -
                                    // 176 = 176.
                                    int step7 = -(-Gravity.getAbsoluteGravity(0, 0));
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    // getPackedPositionForChild(0, 0) sets the top type bit, so
                                    // the value is negative, and the negated sign gives length 1
                                    // for the one-character encoded array.
                                    int step8 = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                    char[] encoded = {'\0'};
                                    // For a pressed-state duration below 65536 the shift gives 0,
                                    // so the rotation is 1, which leaves a one-character text
                                    // unchanged.
                                    int step9 = 1 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    Object[] expectedOut = new Object[1];
                                    decodeChars(((step7 | 0xb0) << 1) - (step7 ^ 0xb0), step8, encoded, false, step9, expectedOut);
                                    equals = line.equals((String) expectedOut[0]);
                                } finally {
                                    reader.close();
                                    bufferedReader.close();
                                }
                                if (!equals) {
                                    break probeDone;
                                }
                                // indexOf on an empty string is -1, so step7 is 1 and step8 is
                                // -743 - 166432 = -167175.
                                int step7 = -TextUtils.indexOf("", '0');
                                int noise1 = AnnotatedClass.Creators.c();
                                int step8 = step7 * -743 - 166432;
                                int step9 = step7 ^ 0xe0 | step7 & 0xe0;
                                int step10 = ~step9 | ~(step7 ^ noise1 | step7 & noise1);
                                int step11 = ~(noise1 ^ 0xe0 | noise1 & 0xe0);
                                int step12 = -(-((step10 & step11 | step10 ^ step11) * -744));
                                int step13 = ~noise1;
                                int step14 = ~step7;
                                int step15 = ~(step14 & ~0xe0 | step14 ^ 0xffffff1f);
                                int step16 = (step8 & step12) + (step8 | step12) - ~-(-((step15 & step13 | step13 ^ step15) * 744)) - 1
                                        - ~((noise1 | step9) * 744) - 1;
                                // resolveOpacity(0, 0) is 0, so step17 is 0 and the length rests
                                // on value ORed with 0x24.
                                int resolveOpacity = Drawable.resolveOpacity(0, 0);
                                int step17 = resolveOpacity * 141;
                                int step18 = (step17 & ~0x273b) + (step17 | 0xffffd8c4);
                                int step19 = (value ^ 0x24 | value & 0x24) * 140;
                                int step20 = (step18 ^ step19) + ((step19 & step18) << 1);
                                int step21 = ~resolveOpacity;
                                int step22 = ~(step21 & 0x24 | step21 ^ 0x24);
                                int step23 = ~value;
                                int step24 = ~(step23 ^ 0x24 | step23 & 0x24);
                                int step25 = (step22 & step24 | step22 ^ step24) * -280;
                                int step26 = ~(0xffffffdb | resolveOpacity);
                                int step27 = ~(step23 & resolveOpacity | step23 ^ resolveOpacity);
                                int step28 = step26 & step27 | step26 ^ step27;
                                int step29 = ~resolveOpacity | 0x24;
                                int step30 = ~(step29 & value | step29 ^ value);
                                char[] encoded = {};
                                // Color.alpha(0) is 0, so the rotation is 24 - ~0 = 25.
                                int step31 = 24 - ~-(-Color.alpha(0));
                                Object[] pathOut = new Object[1];
                                decodeChars(step16, ((step20 | step25) << 1) - (step25 ^ step20) + (step28 & step30 | step28 ^ step30) * 140, encoded, true, step31,
                                        pathOut);
                                String path = (String) pathOut[0];
                                secondFile = new File(path);
                            } catch (Exception caught) {
                                error = caught;
                                break probeFailed;
                            }
                            // step7 holds ~value for the length and rotation sums below.
                            int step7 = ~value;
                            AnnotatedClass.Creators.c();
                            Reader reader;
                            BufferedReader bufferedReader;
                            Throwable readError;
                            probeReadFailed: {
                                String line;
                                int step8;
                                int step9;
                                char[] encoded;
                                try {
                                    if (!secondFile.canRead()) {
                                        break probeDone;
                                    }
                                    reader = new FileReader(secondFile);
                                    bufferedReader = new BufferedReader(reader);
                                    try {
                                        line = bufferedReader.readLine();
                                        // For a window touch slop below 256, step8 is (0 & 0xb0) +
                                        // (0 | 0xb0) = 176, the same offset used for the first
                                        // expected line.
                                        int step10 = -(-(ViewConfiguration.getWindowTouchSlop() >> 8));
                                        step8 = (step10 & 0xb0) + (step10 | 0xb0);
                                        // resolveSize(0, 0) is 0, so step11 and step12 are 0 and
                                        // step9 is built from step7 alone.
                                        int step11 = -View.resolveSize(0, 0);
                                        int step12 = step11 * 934;
                                        int step13 = ~step11;
                                        int step14 = ~(step13 & step7 | step13 ^ step7);
                                        int step15 = (step12 ^ 0xfffffc5c) + ((step12 & ~0x3a3) << 1)
                                                + (step14 & ~1 | 0xfffffffe ^ step14) * -933;
                                        int step16 = ~(~1 & step7 | 0xfffffffe ^ step7);
                                        int step17 = ~(0xfffffffe | step11);
                                        int step18 = (step16 & step17 | step16 ^ step17) * 933;
                                        step9 = (step15 & step18) + (step18 | step15) + ~(step11 | 1) * 933;
                                        encoded = new char[]{'\0'};
                                    } catch (Throwable nested) {
                                        readError = nested;
                                        break probeReadFailed;
                                    }
                                } catch (Exception nested) {
                                    error = nested;
                                    break probeFailed;
                                }
                                // recentIndex takes (recentState + 97) % 128 before the expected
                                // line is decoded.
                                int step10 = recentState + 97;
                                recentIndex = step10 % 128;
                                int step11 = step10 % 2;
                                boolean equals;
                                try {
                                    int step12 = -TextUtils.getTrimmedLength("");
                                    int step13 = step12 * 302;
                                    int step14 = ((step13 | 0x25b) << 1) - (step13 ^ 0x25b);
                                    int step15 = (~(~step12 | step7) | 1) * -602;
                                    int step16 = ~step12;
                                    int step17 = ~(step16 ^ 0xfffffffe | step16 & ~1);
                                    int step18 = ~(step16 & value | step16 ^ value);
                                    int step19 = step12 & step7 | step7 ^ step12;
                                    Object[] expectedOut = new Object[1];
                                    decodeChars(step8, step9, encoded, false,
                                            (step14 ^ step15) + ((step15 & step14) << 1)
                                            - ~((~(step19 & 1 | step19 ^ 1) | (step18 & step17 | step17 ^ step18)) * -301) - 1
                                            - ~(~(step7 | 1) * 301) - 1, expectedOut);
                                    equals = line.equals((String) expectedOut[0]);
                                } catch (Throwable nested) {
                                    readError = nested;
                                    break probeReadFailed;
                                }
                                try {
                                    reader.close();
                                    bufferedReader.close();
                                    // The readers are closed first. The found result is built only
                                    // when this line matches and the marker stage kept a line;
                                    // otherwise probeDone leads to the default result.
                                    if (!equals || marker == null) {
                                        break probeDone;
                                    }
                                } catch (Exception nested) {
                                    error = nested;
                                    break probeFailed;
                                }
                                int step12 = recentIndex;
                                int step13 = ((step12 | 9) << 1) - (step12 ^ 9);
                                recentState = step13 % 128;
                                // The parity of (recentIndex + 9) picks the key: an odd sum gives
                                // ~(value & 0xe) & (value | 0xe), which is value ^ 14, and an even
                                // sum gives value ^ 20. For value 5 that is 11 or 17.
                                int step14 = step13 % 2 != 0 ? ~(value & 0xe) & (value | 0xe) : value & ~0x14 | ~value & 0x14;
                                AnnotatedClass.Creators.c();
                                Object[] found = new Object[4];
                                found[0] = new int[1];
                                found[2] = new int[1];
                                int[] valueSlot = new int[1];
                                AnnotatedClass.Creators.c();
                                found[3] = valueSlot;
                                valueSlot[0] = value;
                                ((int[]) found[0])[0] = step14;
                                // Slot 1 carries the line kept by the marker stage; no other
                                // result built here puts anything but null in slot 1.
                                found[1] = marker;
                                int step15 = ~(0x17dba97b | ~value);
                                int step16 = (0x1102008 | step15) * -374 + 1860120860 + (step15 | 0x16cb8973) * 374;
                                // salt - ~x - 1 is salt + x, and x here is step16 + 16, so the
                                // hash input is salt + step16 + 16.
                                int step17 = salt - ~(((step16 | 0x10) << 1) - (step16 ^ 0x10)) - 1;
                                int step18 = step17 << 13;
                                int step19 = ~step17 & step18 | ~step18 & step17;
                                int step20 = step19 ^ step19 >>> 17;
                                ((int[]) found[2])[0] = step20 ^ step20 << 5;
                                return found;
                            }
                            try {
                                // After a read or compare failure, both readers are closed and
                                // readError is rethrown. An Exception is caught and falls through
                                // to the default result; an Error escapes to the outer catch.
                                reader.close();
                                bufferedReader.close();
                                throw readError;
                            } catch (Exception nested) {
                                error = nested;
                            }
                        } else {
                            try {
                                // Odd-parity branch: the file is not opened, and the Exception
                                // caught below leads to the default result.
                                file.canRead();
                            } catch (Exception caught) {
                                error = caught;
                                break probeFailed;
                            }
                            try {
                                try {
                                    throw null;
                                } catch (Exception caught) {
                                    error = caught;
                                }
                            } catch (Throwable caught) {
                                throw caught;
                            }
                        }
                    }
                }
                // Default result, reached after probeDone, probeFailed or the odd-parity probe
                // branch. The key equals value, slot 1 is null, and slot 2 holds the shifted hash.
                Object[] defaultResult = new Object[4];
                int[] keySlot = (int[]) (defaultResult[0] = new int[1]);
                int[] hashSlot = (int[]) (defaultResult[2] = new int[1]);
                ((int[]) (defaultResult[3] = new int[1]))[0] = value;
                keySlot[0] = value;
                defaultResult[1] = null;
                int step5 = ~value;
                // salt - ~x - 1 is salt + x, so step6 is salt plus a term built from value and
                // fixed masks, before the 13/17/5 rounds.
                int step6 = salt - ~(279728766 + (0xdaebffdb | value) * -676 + (~(0x8ebf1c9 | step5) | 0x25140024) * 676
                        + (~(value | 0x2dfff1ed) | (~(step5 | 0xda40be5a) | 0xab4181)) * 676) - 1;
                int step7 = step6 << 13;
                int step8 = ~step6 & step7 | ~step7 & step6;
                int step9 = step8 ^ step8 >>> 17;
                int step10 = step9 << 5;
                hashSlot[0] = (step9 | step10) & ~(step9 & step10);
                int stateNow = recentState;
                // recentIndex takes (recentState + 123) % 128 before the default result is
                // returned.
                int step11 = ((stateNow | 0x7b) << 1) - (stateNow ^ 0x7b);
                recentIndex = step11 % 128;
                int step12 = step11 % 2;
                return defaultResult;
            } catch (Throwable undeclared) {
                // Anything that escapes the stages, including an unwrapped reflective cause,
                // leaves through rethrow without being wrapped again.
                throw rethrow(undeclared);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so this throws the original object as it is.
            // The RuntimeException return type only lets callers write throw rethrow(x); the
            // method never returns.
            throw (T) thrown;
        }
    }
}
