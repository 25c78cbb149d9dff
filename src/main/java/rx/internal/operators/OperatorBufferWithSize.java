/*
 * Splits a stream of items into lists for a downstream subscriber, and also carries a static check
 * that walks a chain of reflective lookups through an Android Context. call wraps the child in a
 * BufferExactSubscriber, which fills one list of bufferSize items at a time, hands each full list
 * downstream and flushes a partial list on completion. BufferExactRequester turns a request for n
 * lists into a capped request for n times size items. BufferSkip opens a list at the start of each
 * window of skip items, and its producer sizes the first request differently from later ones. Its
 * static helpers decode strings through cached reflective methods, and resolveMethod chains those
 * strings into class and method lookups, returning a four-slot array whose contents depend on
 * whether a compared value matched.
 */
package rx.internal.operators;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import app.BackpressureUtils;
import app.CharDecodeState;
import app.LongDecodeState;
import app.Observable;
import app.Producer;
import app.reflect.ReflectionCache;
import app.SeedSource;
import app.reflect.Subscriber;

import rx.internal.util.UtilityFunctions;

public final class OperatorBufferWithSize<T> implements Observable.Operator {
    /**
     * Number of items in each emitted list; call passes it to BufferExactSubscriber as that
     * subscriber's size.
     */
    private int bufferSize;

    private int count;

    public OperatorBufferWithSize(int bufferSize, int count) {
        this.bufferSize = bufferSize;
        this.count = count;
    }

    @Override
    public final Object call(Object o) {
        // The cast is unchecked, so an argument that is not a Subscriber fails here with
        // ClassCastException before anything is wired up.
        final Subscriber<? super List<T>> childSubscriber = (Subscriber<? super List<T>>) o;
        final OperatorBufferWithSize.BufferExactSubscriber<T> bes = new OperatorBufferWithSize.BufferExactSubscriber<T>(childSubscriber,
                this.bufferSize);
        // Adds bes to the child's subscriptions before the producer is set, so the child holds the
        // upstream subscriber that feeds it.
        childSubscriber.subscriptions.add(bes);
        // Downstream requests now arrive at BufferExactRequester, which multiplies them by
        // bes.size before asking bes for items; a request for 4 lists of 3 asks upstream for 12
        // items.
        childSubscriber.setProducer(new BufferExactRequester(bes));
        // The returned subscriber is the one the upstream source delivers raw items to; the child
        // only ever sees lists.
        return bes;
    }

    /**
     * Collects items into one list at a time and hands a list downstream as soon as it holds
     * exactly size items; BufferExactRequester reads size to scale requests.
     */
    static final class BufferExactSubscriber<T> extends Subscriber<T> {
        final int size;
        /**
         * The child that receives each completed list, and the error or completion signal.
         */
        private Subscriber<? super List<T>> downstream;

        /**
         * Current partial list, or null when no item has arrived since the last emitted list.
         */
        private List<T> buffer;

        public BufferExactSubscriber(Subscriber<? super List<T>> actual, int size) {
            this.downstream = actual;
            this.size = size;
            // Starts with a zero request, so items are asked for only through the producer that
            // call sets on the child.
            request(0L);
        }

        @Override
        public final void onNext(T t) {
            List<T> b = buffer;

            // A list is created lazily on the first item after each emission, so an upstream that
            // completes right after a full list leaves buffer null and onCompleted emits nothing
            // extra.
            if (b == null) {
                b = new ArrayList<T>(size);
                buffer = b;
            }

            b.add(t);

            // Trace with size 3: items a, b and c bring b.size() to 3, the list [a, b, c] goes
            // downstream and buffer becomes null, so d starts a fresh list. Clearing buffer before
            // onNext means the emitted list is never appended to again.
            if (b.size() == size) {
                buffer = null;
                downstream.onNext(b);
            }
        }

        @Override
        public final void onError(Throwable t) {
            // Drops any partial list, so items already buffered are not delivered after an error.
            buffer = null;
            downstream.onError(t);
        }

        @Override
        public final void onCompleted() {
            // A partial list is flushed before completion; with size 3 and five items the
            // downstream sees [a, b, c], then [d, e], then completion.
            List<T> b = buffer;
            if (b != null) {
                downstream.onNext(b);
            }
            downstream.onCompleted();
        }
    }

    /**
     * Holds a request counter, a deque of lists, the downstream and the size and skip settings;
     * its item, error and completion methods read and update the emitted and pending counters.
     */
    static final class BufferOverlap<T> extends Subscriber<T> {
        AtomicLong requested;
        ArrayDeque<List<T>> chunks;

        Subscriber<? super List<T>> downstream;

        private long emitted;
        private long pending;
        int size;
        int skip;

        @Override
        public final void onNext(T t) {
            long i = emitted;
            if (i == 0) {
                List<T> list = new ArrayList<T>(size);
                throw null;
            }
            long j = i + 1;
            if (j == 0L) {
                emitted = 0;
                throw null;
            }
            emitted = j;
            throw null;
        }

        @Override
        public final void onError(Throwable t) {
            throw null;
        }

        @Override
        public final void onCompleted() {
            long p = pending;
            if (p != 0L) {
                throw null;
            }
            UtilityFunctions.Identity identity = UtilityFunctions.Identity.INSTANCE;
            throw null;
        }

        /**
         * Producer tied to its enclosing BufferOverlap; it reads the parent's requested counter,
         * chunks deque and downstream, and rejects negative amounts with IllegalArgumentException.
         */
        final class BufferOverlapProducer extends AtomicBoolean implements Producer {
            private static final long serialVersionUID = -4015894850868853147L;

            @Override
            public final void request(long n) {
                final BufferOverlap<T> parent = BufferOverlap.this;

                AtomicLong requested = parent.requested;
                final ArrayDeque<List<T>> chunks;
                final Subscriber<? super List<T>> child;
                final UtilityFunctions.Identity identity;
                chunks = parent.chunks;
                child = parent.downstream;

                identity = UtilityFunctions.Identity.INSTANCE;

                if (n < 0L) {
                    throw new IllegalArgumentException("n >= 0 required but it was " + n);
                } else if (n == 0) {
                    throw null;
                } else {
                    throw null;
                }
            }
        }
    }

    /**
     * Subscriber that opens a new list at the start of every window of skip items and keeps at
     * most size items of that window. The static members below are shared by every instance and by
     * the static helpers.
     */
    public static final class BufferSkip<T> extends Subscriber<T> {
        /**
         * size is the number of items kept per list and skip is the window length;
         * BufferSkipProducer reads both when it turns list requests into item requests.
         */
        int size;
        int skip;

        /**
         * Position of the next item within the current window, running from 0 up to skip - 1.
         */
        private long emitted;

        /**
         * List being filled, or null from the moment it reaches size until the next window starts.
         */
        private List<T> buffer;

        private Subscriber<? super List<T>> downstream;
        private static final int keyOffset;

        /**
         * Byte table that decodeKey walks as a running sum and that callers read through
         * keyBytes[0]; its length bounds how far decodeKey can walk.
         */
        private static final byte[] keyBytes;

        /**
         * decodeTick and decodeTock are stepped by the two decoders, while flowTick and flowTock
         * are stepped by the other methods; each update stores a remainder modulo 128.
         */
        private static int decodeTick;
        private static int decodeTock;
        private static int flowTick;
        private static int flowTock;
        /**
         * longMask, mixMask, mixInt and mixChar are each XORed with a literal inside the decoders,
         * so every decoder mask depends on both the field and that literal.
         */
        private static long longMask;
        private static long mixMask;
        private static int mixInt;
        private static char mixChar;

        static {
            // Static state set once when BufferSkip is first loaded; the decoders and decodeKey
            // read these values on every call.
            keyBytes = new byte[] {};
            keyOffset = 230;
            decodeTick = 0;
            decodeTock = 1;
            flowTick = 0;
            flowTock = 1;
            longMask = -2546615811542110436L;
            mixMask = 8022947446456481818L;
            mixInt = 1077455485;
            mixChar = '\uaa7d';
        }

        // Decodes the chars through cached reflective steps; the string lands in out[0].
        private static void decodeSequence(int key, char[] input, Object[] out) {
            // Every Throwable in the body, checked ones included, leaves through rethrow in the
            // final catch, which lets the method do without a throws clause.
            try {
                int zero = 2 % 2;
                // state carries the key and the current index and is passed to each cached method,
                // so the loop's progress lives in state.index rather than in a local counter.
                LongDecodeState state = new LongDecodeState();
                state.key = key;
                int length = input.length;
                // One long for each input char; the first pass fills these and the second pass
                // narrows them to chars.
                long[] decoded = new long[length];
                state.index = 0;
                // Nothing in this loop body increments state.index directly; the loop relies on
                // the second cached call below to move it, so that call has to run for every char.
                while (state.index < input.length) {
                    int turn = decodeTick + 105;
                    decodeTock = turn % 128;
                    int parity = turn % 2;
                    // The index is captured before the calls because the second call may change
                    // state.index before decoded[position] is written.
                    int position = state.index;
                    char current = input[state.index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        // Cached method for this key, or null on first use; on a miss the method
                        // is resolved from the arguments below before being invoked.
                        Object method = ReflectionCache.get(-1203808720);
                        if (method == null) {
                            int id = 368 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            char tag = (char) (-1 - MotionEvent.axisFromString(""));
                            int size = 4 - android.os.Process.getGidForName("");
                            byte keyFirst = (byte) keyBytes[0];
                            byte keySecond = (byte) keyFirst;
                            // resolve receives an id, a char tag, a size, a second key, a flag and
                            // a name built by decodeKey, plus parameter types that match the three
                            // arguments passed to invoke.
                            method = ReflectionCache.resolve(id, tag, size, -1427783861, false,
                                    decodeKey(keyFirst, keySecond, (byte) (keySecond | 0x37)),
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        // Static invoke with the char as an int and state twice; the result is
                        // unboxed from Long, so a null return fails with NullPointerException.
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the target's
                        // own exception, while other failures such as IllegalAccessException have
                        // no cause and are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Each raw long is XORed with a mask made from the static longMask and a
                    // literal, so changing either one changes every decoded value.
                    decoded[position] = value ^ (longMask ^ 0xe177b61c2e4578ffL);
                    try {
                        Object[] args = {state, state};
                        // Advancing call taking state twice; its result is ignored, so only its
                        // effect on state matters to the loop.
                        Object method = ReflectionCache.get(-1912405951);
                        if (method == null) {
                            method = ReflectionCache.resolve((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 40,
                                    (char) (32033 - Color.green(0)),
                                    5 - (ViewConfiguration.getJumpTapTimeout() >> 16), -1663440582, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int nextTurn = decodeTick + 33;
                    decodeTock = nextTurn % 128;
                    if (nextTurn % 2 == 0) {
                        int ratio = 4 / 3;
                    }
                }
                // Second pass: state.index is reset to 0 so the same advancing call walks the
                // input again while the longs are copied out.
                char[] chars = new char[length];
                state.index = 0;
                while (true) {
                    if (state.index >= input.length) {
                        // Once every index has been copied, the chars form the result string.
                        String text = new String(chars);
                        int doneTurn = decodeTock + 41;
                        decodeTick = doneTurn % 128;
                        if (doneTurn % 2 != 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // The caller reads the result from out[0], so out needs at least one slot.
                        out[0] = text;
                        return;
                    }
                    int copyTurn = decodeTock + 53;
                    decodeTick = copyTurn % 128;
                    if (copyTurn % 2 != 0) {
                        chars[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.get(-1912405951);
                            if (method == null) {
                                method = ReflectionCache.resolve(40 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 32033),
                                        Gravity.getAbsoluteGravity(0, 0) + 5, -1663440582, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int crash = 47 / 0;
                        continue;
                    }
                    // The cast through int keeps only the low 16 bits of each long; for example
                    // 0x10041 becomes the char 0x0041.
                    chars[state.index] = (char) (int) decoded[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.get(-1912405951);
                        if (method == null) {
                            method = ReflectionCache.resolve(KeyEvent.getDeadChar(0, 0) + 40,
                                    (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 32033),
                                    5 - KeyEvent.normalizeMetaState(0), -1663440582, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable undeclared) {
                // rethrow returns RuntimeException only in its signature; writing throw here
                // satisfies the compiler's flow analysis, since rethrow itself never returns.
                throw rethrow(undeclared);
            }
        }

        // Decodes the input with a key table built from the seed chars; the string lands in out[0].
        private static void decodeTable(char[] seedChars, char xor, char[] input, char[] table, int offset,
                Object[] out) {
            // Decodes input one char at a time with a keystream held in two working arrays that
            // change as the loop goes.
            try {
                int zero = 2 % 2;
                CharDecodeState state = new CharDecodeState();
                int seedLength = seedChars.length;
                char[] keys = new char[seedLength];
                int tableLength = table.length;
                char[] values = new char[tableLength];
                // keys and values are copies, so the loop never modifies the caller's seedChars
                // and table.
                System.arraycopy(seedChars, 0, keys, 0, seedLength);
                System.arraycopy(table, 0, values, 0, tableLength);
                // keys[0] and values[2] are changed before the loop, so seedChars needs at least
                // one char and table at least three; shorter arrays throw
                // ArrayIndexOutOfBoundsException, which rethrow passes on.
                keys[0] ^= xor;
                values[2] += (char) offset;
                int inputLength = input.length;
                char[] decoded = new char[inputLength];
                state.index = 0;
                // Unlike decodeSequence, this loop advances state.index itself at the end of each
                // pass.
                while (state.index < inputLength) {
                    int turn = decodeTick + 103;
                    decodeTock = turn % 128;
                    int parity = turn % 2;
                    int first;
                    int second;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionCache.get(6814706);
                        if (method == null) {
                            int id = View.MeasureSpec.getSize(0) + 383;
                            char tag = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int size = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 5;
                            byte keyFirst = (byte) keyBytes[0];
                            byte keySecond = (byte) keyFirst;
                            method = ReflectionCache.resolve(id, tag, size, 314380937, false,
                                    decodeKey(keyFirst, keySecond, (byte) keySecond), new Class[]{Object.class});
                        }
                        // first and second come from two cached methods that read state; they
                        // index values and keys below, so they have to fall inside those arrays.
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] nextArgs = {state};
                        Object nextMethod = ReflectionCache.get(-1340439165);
                        if (nextMethod == null) {
                            nextMethod = ReflectionCache.resolve(View.getDefaultSize(0, 0) + 724,
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    TextUtils.getTrimmedLength("") + 5, -1564447496, false, "",
                                    new Class[]{Object.class});
                        }
                        second = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // keys is indexed by position modulo 4, so positions 0, 4 and 8 share keys[0];
                    // seedChars therefore needs four chars once the input is four chars long.
                    int product = keys[state.index % 4] * 32718;
                    // entry and product go to a cached method together with state; that call
                    // returns nothing, so its effect lands on state, whose current field is read
                    // further down.
                    char entry = values[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) entry;
                        args[1] = product;
                        args[0] = state;
                        Object method = ReflectionCache.get(-1517520718);
                        if (method == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            method = ReflectionCache.resolve((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 50,
                                    (char) (-1 - MotionEvent.axisFromString("")),
                                    5 - (ViewConfiguration.getPressedStateDuration() >> 16), -1219063351, false,
                                    "", new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // secondEntry is read from values[first], the same slot as entry; values is
                    // not written again until after this read.
                    int secondProduct = keys[second] * 32718;
                    char secondEntry = values[first];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondEntry;
                        args[0] = secondProduct;
                        Object method = ReflectionCache.get(-1934595589);
                        if (method == null) {
                            int id = 84 - TextUtils.lastIndexOf("", '0');
                            long packed = ExpandableListView.getPackedPositionForGroup(0);
                            char tag = (char) ((packed < 0L ? -1 : packed == 0L ? 0 : 1) + 50007);
                            int size = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
                            byte keyFirst = (byte) keyBytes[0];
                            byte keySecond = (byte) keyFirst;
                            method = ReflectionCache.resolve(id, tag, size, -1637187456, false,
                                    decodeKey(keyFirst, keySecond, (byte) (keySecond | 0x38)),
                                    new Class[]{int.class, int.class});
                        }
                        // The cached method combines the scaled key and the table entry into one
                        // char; a null return fails when it is unboxed from Character.
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // values[second] and keys[second] are overwritten on each pass, so later
                    // positions decode against the updated arrays and each output char depends on
                    // the earlier passes.
                    values[second] = mixed;
                    keys[second] = state.current;
                    int position = state.index;
                    char current = input[state.index];
                    // The output char is keys[second] XOR the input char XOR three masks, each
                    // made from a static field XORed with the same literal; the cast keeps the low
                    // 16 bits.
                    decoded[position] = (char) (int) (keys[second] ^ current ^ (mixMask ^ 0x6302962b4038aa7dL)
                            ^ (int) (mixInt ^ 0x6302962b4038aa7dL) ^ (char) (int) (mixChar ^ 0x6302962b4038aa7dL));
                    state.index++;
                }
                String text = new String(decoded);
                int doneTurn = decodeTock + 75;
                decodeTick = doneTurn % 128;
                if (doneTurn % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                // The result is returned through out[0], the same way decodeSequence returns its
                // result.
                out[0] = text;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Forwards the first upstream request that BufferSkipProducer computes, and also steps
         * flowTock.
         */
        static void requestInitial(BufferSkip skip, long n) {
            int zero = 2 % 2;
            int turn = flowTick + 103;
            flowTock = turn % 128;
            int parity = turn % 2;
            skip.request(n);
            if (parity == 0) {
                int crash = 17 / 0;
            }
        }

        /**
         * Forwards the amount for each request after the first, stepping flowTock as well.
         */
        static void requestNext(BufferSkip skip, long n) {
            int zero = 2 % 2;
            int turn = flowTick + 15;
            flowTock = turn % 128;
            int parity = turn % 2;
            skip.request(n);
            if (parity == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        @Override
        public final void onNext(T t) {
            int zero = 2 % 2;
            int turn = flowTick + 13;
            flowTock = turn % 128;
            int parity = turn % 2;

            // j is the item's position in the current window before this item is counted.
            long j = emitted;

            List<T> b = buffer;

            // Position 0 starts a new list, which replaces any list that never reached size.
            if (j == 0) {
                b = new ArrayList<T>(size);
                buffer = b;
            }

            // Trace with skip 3: positions run 0, 1, 2, and the third item sets emitted back to 0,
            // so the fourth item opens the next list.
            long u = j + 1;
            if (u == skip) {
                emitted = 0;
                int resetTurn = flowTick + 109;
                flowTock = resetTurn % 128;
                int resetParity = resetTurn % 2;
            } else {
                emitted = u;
            }

            // Items at or beyond position size find buffer null once the list has filled and are
            // left out; with size 2 and skip 3, the third item of each window is dropped.
            if (b != null) {
                int addTurn = flowTock + 63;
                flowTick = addTurn % 128;
                if (addTurn % 2 != 0) {
                    b.add(t);
                    b.size();
                    throw null;
                }

                b.add(t);
                // When the list holds size items, buffer is cleared so the remaining items of the
                // window are not added to it.
                if (b.size() == size) {
                    buffer = null;
                    throw null;
                }
            }

            int endTurn = flowTick + 121;
            flowTock = endTurn % 128;
            if (endTurn % 2 == 0) {
                int crash = 75 / 0;
            }
        }

        @Override
        public final void onError(Throwable t) {
            int zero = 2 % 2;
            // Any partial list is discarded before the error goes downstream.
            buffer = null;
            downstream.onError(t);
        }

        @Override
        public final void onCompleted() {
            int zero = 2 % 2;
            int turn = flowTick + 27;
            flowTock = turn % 128;
            if (turn % 2 == 0) {
                throw null;
            }

            // A partial list left at completion is cleared rather than emitted, so only the
            // completion signal reaches downstream.
            List<T> b = buffer;

            if (b != null) {
                buffer = null;
            }

            downstream.onCompleted();
        }

        // Looks values up reflectively through the context and compares them against two expected
        // instances; on a match or on any failure it returns a four-slot array of int holders.
        public static Object[] resolveMethod(Context context, int flags, int seed) {
            int zero = 2 % 2;
            // flowTick becomes flowTock + 0x73 modulo 128, because ((a | b) << 1) - (a ^ b) equals
            // a + b; for a = 5 and b = 3 that is (7 << 1) - 6 = 8.
            int tock = flowTock;
            int step = ((tock | 0x73) << 1) - (tock ^ 0x73);
            int tick = step % 128;
            flowTick = tick;
            if (step % 2 != 0) {
                int crash = 30 / 0;
            }
            // A null context skips the reflective chain and returns at once: slots 0 and 3 hold
            // flags, slot 1 is null and slot 2 holds a value derived from flags, seed and a
            // SeedSource value.
            if (context == null) {
                tick += 125;
                flowTock = tick % 128;
                int parity = tick % 2;
                Object[] result = new Object[4];
                // Each int slot is a one-element array, so callers read a slot's value as ((int[])
                // result[i])[0].
                int[] first = (int[]) (result[0] = new int[1]);
                result[2] = new int[1];
                ((int[]) (result[3] = new int[1]))[0] = flags;
                first[0] = flags;
                result[1] = null;
                int notFlags = ~flags;
                // mixed depends only on flags and fixed constants; it is combined with a
                // SeedSource value and with seed below.
                int mixed = -1564960434 + (~(0x20f2a605 | flags) | 0xdb88d69) * 672
                        + (~(flags | 0xdb88d69) | ~(0xdf0d59fa | notFlags)) * -672
                        + (~(0xf2477296 | notFlags) | 0xd080968) * 672;
                int noise = SeedSource.get();
                int scaled = mixed * 965;
                int offset = ((0xfffffc3c | scaled) << 1) - (scaled ^ 0xfffffc3c) + 964;
                int notMixed = ~mixed;
                int notNoise = ~noise;
                int cross = (~(notNoise & notMixed | notMixed ^ notNoise) | ~~mixed) * -964;
                int combined = -(-((offset & cross) + (cross | offset)));
                // (a & b) + (a | b) equals a + b, so seeded is seed plus combined, wrapping on
                // overflow; for 6 and 3 that is 2 + 7 = 9.
                int seeded = (seed & combined) + (combined | seed);
                // Three xorshift steps follow: x ^= x << 13, x ^= x >>> 17 and x ^= x << 5. The
                // AND/OR/NOT forms are XOR written out, as in (a | b) & ~(a & b) for a ^ b.
                int left13 = seeded << 13;
                int round1 = left13 & ~seeded | ~left13 & seeded;
                int round2 = round1 ^ round1 >>> 17;
                int left5 = round2 << 5;
                ((int[]) result[2])[0] = (round2 | left5) & ~(round2 & left5);
                int closing = flowTick + 75;
                flowTock = closing % 128;
                if (closing % 2 == 0) {
                    int crash = 86 / 0;
                }
                return result;
            }
            // Each step of the chain below sits in its own try, and any Throwable breaks out of
            // this labelled block to the fallback result that follows it, so a failure anywhere
            // gives the same shape of array as a non-match.
            verify:
            {
                Object[] expected;
                String firstArgument;
                try {
                    int packedType = -(-ExpandableListView.getPackedPositionType(0L));
                    char[] chars = {};
                    Object[] out = new Object[1];
                    // The key is packedType + 0xf60b by the (a & b) + (a | b) identity; the
                    // decoded name chooses the element class of the two-slot expected array.
                    decodeSequence((packedType & 0xf60b) + (packedType | 0xf60b), chars, out);
                    // expected holds exactly two objects, both built below from decoded strings;
                    // the comparison loop later tests a derived value against each of them.
                    expected = (Object[]) Array.newInstance(Class.forName((String) out[0]), 2);
                    int lastIndex = TextUtils.lastIndexOf("", '0', 0);
                    int noise = SeedSource.get();
                    int scaled = lastIndex * 765;
                    int offset = ((scaled | 0xfa8d2898) << 1) - (scaled ^ 0xfa8d2898);
                    int notNoise = ~noise;
                    int either = notNoise ^ lastIndex | notNoise & lastIndex;
                    int neither = ~either;
                    int neitherTerm = (neither ^ 0xe9d8 | neither & 0xe9d8) * 764;
                    int partial = (offset ^ neitherTerm) + ((offset & neitherTerm) << 1);
                    int notIndex = ~lastIndex;
                    int invertedNoise = ~noise;
                    int crossTerm = (~(notIndex ^ 0xe9d8 | notIndex & 0xe9d8)
                            | ~(invertedNoise ^ 0xe9d8 | invertedNoise & 0xe9d8)) * -1528;
                    int invertedIndex = ~lastIndex;
                    int indexMask = ~(invertedIndex ^ 0xe9d8 | invertedIndex & 0xe9d8);
                    int maskedIndex = ~(0xffff1627 ^ lastIndex | ~0xe9d8 & lastIndex);
                    int merged = indexMask ^ maskedIndex | indexMask & maskedIndex;
                    int complement = ~either;
                    char[] nameChars = {};
                    Object[] nameOut = new Object[1];
                    // This key is built from lastIndex and a SeedSource value, and the paired
                    // AND/OR terms reduce to plain sums in the same way as above.
                    decodeSequence(((partial | crossTerm) << 1) - (partial ^ crossTerm)
                            - ~((complement & merged | merged ^ complement) * 764) - 1, nameChars, nameOut);
                    // firstArgument is the String passed to the constructor that fills
                    // expected[0].
                    firstArgument = (String) nameOut[0];
                } catch (Throwable e) {
                    break verify;
                }
                int argTick = flowTick;
                int argTurn = (argTick ^ 0x51) + ((argTick & 0x51) << 1);
                flowTock = argTurn % 128;
                int argParity = argTurn % 2;
                SeedSource.get();
                int notFlags = ~flags;
                try {
                    Object[] args = {firstArgument};
                    int measured = -View.combineMeasuredStates(0, 0);
                    int noise = SeedSource.get();
                    int scaled = measured * 592 - 37162330;
                    int notMeasured = ~measured;
                    int maskTerm = -(-(~(notMeasured ^ 0xf60b | notMeasured & 0xf60b) * -1182));
                    int spread = ~0xf60b & notMeasured | notMeasured ^ 0xffff09f4;
                    int notNoise = ~noise;
                    int neither = ~(spread & notNoise | spread ^ notNoise);
                    int outside = ~(measured ^ 0xf60b | measured & 0xf60b);
                    char[] chars = {};
                    Object[] out = new Object[1];
                    decodeSequence((scaled & maskTerm) + (scaled | maskTerm) + (neither & outside | neither ^ outside) * -591
                            + (~measured | noise | 0xffff09f4) * 591, chars, out);
                    // expected[0] comes from a one-String constructor of a class named by another
                    // decoded string; the store throws ArrayStoreException if that object is not
                    // an instance of the element class chosen above.
                    expected[0] = Class.forName((String) out[0]).getDeclaredConstructor(String.class).newInstance(args);
                } catch (Throwable e) {
                    break verify;
                }
                String secondArgument;
                try {
                    char[] seedChars = {};
                    int packedType = -ExpandableListView.getPackedPositionType(0L);
                    char xor = (char) ((packedType & 0xf261) + (packedType | 0xf261));
                    char[] input = {};
                    char[] table = {};
                    int lastIndex = TextUtils.lastIndexOf("", '0');
                    int noise = SeedSource.get();
                    int scaled = lastIndex * 755;
                    int offset = ((scaled | 0x8bef4cf4) << 1) - (scaled ^ 0x8bef4cf4);
                    int notIndex = ~lastIndex;
                    int indexMask = notIndex ^ 0x76ce0bcc | notIndex & 0x76ce0bcc;
                    int invertedIndex = ~lastIndex;
                    int crossTerm = (~(invertedIndex ^ noise | invertedIndex & noise) | ~indexMask
                            | ~(noise | 0x76ce0bcc)) * -754;
                    int partial = (offset ^ crossTerm) + ((offset & crossTerm) << 1);
                    int neither = ~(indexMask | noise);
                    int notNoise = ~noise;
                    int either = notNoise ^ lastIndex | lastIndex & notNoise;
                    int outside = ~(either & 0x76ce0bcc | either ^ 0x76ce0bcc);
                    int outsideTerm = (neither & outside | neither ^ outside) * -754;
                    int sum = ((partial | outsideTerm) << 1) - (outsideTerm ^ partial);
                    int invertedNoise = ~noise;
                    int tailTerm = (invertedNoise & invertedIndex | invertedIndex ^ invertedNoise) * 754;
                    Object[] out = new Object[1];
                    // decodeTable's offset reduces to sum + tailTerm, since ((a | b) << 1) - (a ^
                    // b) is a + b.
                    decodeTable(seedChars, xor, input, table, ((sum | tailTerm) << 1) - (tailTerm ^ sum), out);
                    secondArgument = (String) out[0];
                } catch (Throwable e) {
                    break verify;
                }
                Object[] secondArgs = new Object[]{secondArgument};
                int ctorTick = flowTick;
                int ctorTurn = (ctorTick & 0x13) + (ctorTick | 0x13);
                flowTock = ctorTurn % 128;
                int ctorParity = ctorTurn % 2;
                Constructor constructor;
                try {
                    Class type;
                    // The parity of ctorTurn only changes which key decodes the class name; both
                    // branches then ask that class for a one-String constructor.
                    if (ctorParity == 0) {
                        int key = 62986 - ~-TextUtils.getCapsMode("", 1, 0);
                        char[] chars = {};
                        Object[] out = new Object[1];
                        decodeSequence(key, chars, out);
                        type = Class.forName((String) out[0]);
                    } else {
                        int capsMode = -TextUtils.getCapsMode("", 0, 0);
                        char[] chars = {};
                        Object[] out = new Object[1];
                        decodeSequence((capsMode & 0xf60b) + (capsMode | 0xf60b), chars, out);
                        type = Class.forName((String) out[0]);
                    }
                    constructor = type.getDeclaredConstructor(String.class);
                } catch (Throwable e) {
                    break verify;
                }
                int buildTick = flowTick;
                int buildTurn = (buildTick ^ 0x75) + ((buildTick & 0x75) << 1);
                flowTock = buildTurn % 128;
                int buildParity = buildTurn % 2;
                // expected[1] is built from secondArgument through the constructor found above.
                try {
                    if (buildParity == 0) {
                        expected[1] = constructor.newInstance(secondArgs);
                        int crash = 27 / 0;
                    } else {
                        expected[1] = constructor.newInstance(secondArgs);
                    }
                } catch (Throwable e) {
                    break verify;
                }
                Object service;
                try {
                    char[] seedChars = {};
                    // The decoded class and method name give a public no-argument method that is
                    // invoked on context; its result, service, is the receiver of the lookup call
                    // further down.
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    int sign = -(nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
                    char[] input = {};
                    char[] table = {};
                    int offset = 1940186991 - ~Color.red(0);
                    Object[] out = new Object[1];
                    decodeTable(seedChars, (char) ((sign ^ 1) + ((sign & 1) << 1)), input, table, offset, out);
                    Class<?> type = Class.forName((String) out[0]);
                    char[] nameSeed = {};
                    int red = Color.red(0);
                    int noise = SeedSource.get();
                    int notNoise = ~noise;
                    int both = ~(~red | notNoise);
                    int notRed = ~red;
                    int redMask = ~(notRed & 0x6e41 | notRed ^ 0x6e41);
                    int merged = both & redMask | both ^ redMask;
                    int spread = 0xffff91be ^ red | ~0x6e41 & red;
                    int neither = ~(spread ^ noise | spread & noise);
                    char[] nameInput = {};
                    char[] nameTable = {};
                    int nameOffset = ExpandableListView.getPackedPositionGroup(0L) + 1669789041;
                    Object[] nameOut = new Object[1];
                    decodeTable(nameSeed, (char) (red * 714 - 20096200 + (merged ^ neither | merged & neither) * -713
                            - ~(~(noise | (red & ~0x6e41 | 0xffff91be ^ red)) * 1426) - 1
                            + ~(0xffff91be ^ notNoise | ~0x6e41 & notNoise) * 713), nameInput, nameTable, nameOffset,
                            nameOut);
                    // getMethod with null parameter types and invoke with null arguments both mean
                    // "no arguments" under the reflection API.
                    service = type.getMethod((String) nameOut[0], null).invoke(context, null);
                } catch (Throwable e) {
                    break verify;
                }
                int labelTock = flowTock;
                int labelTurn = (labelTock & 0x75) + (labelTock | 0x75);
                flowTick = labelTurn % 128;
                int labelParity = labelTurn % 2;
                char[] labelSeed;
                char labelXor;
                char[] labelInput;
                char[] labelTable;
                try {
                    labelSeed = new char[]{};
                    float maxVolume = AudioTrack.getMaxVolume();
                    labelXor = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                    labelInput = new char[]{};
                    labelTable = new char[]{};
                } catch (Throwable e) {
                    break verify;
                }
                int typeTurn = flowTock + 69;
                flowTick = typeTurn % 128;
                int typeParity = typeTurn % 2;
                Class labelType;
                int packedType;
                try {
                    int offset = TextUtils.indexOf("", "", 0) + 1940186992;
                    Object[] out = new Object[1];
                    // labelType comes from another decoded name and supplies a second no-argument
                    // method that is called on context.
                    decodeTable(labelSeed, labelXor, labelInput, labelTable, offset, out);
                    labelType = Class.forName((String) out[0]);
                    packedType = ExpandableListView.getPackedPositionType(0L);
                } catch (Throwable e) {
                    break verify;
                }
                int keyTurn = flowTock + 119;
                int keyTick = keyTurn % 128;
                flowTick = keyTick;
                int keyParity = keyTurn % 2;
                // labelKey is assembled from packedType and flags, so the name decoded with it
                // changes with the flags argument.
                int scaledType = 624 * packedType - 30703786;
                int typeMask = 0xffff3f2c ^ packedType | ~0xc0d3 & packedType;
                int nameTurn = keyTick + 27;
                flowTock = nameTurn % 128;
                int nameParity = nameTurn % 2;
                int labelKey;
                char[] labelChars;
                try {
                    int partial;
                    int typeBits;
                    if (nameParity == 0) {
                        partial = scaledType % (623 >> ~(typeMask & flags | typeMask ^ flags));
                        typeBits = ~packedType | 0xc0d3;
                    } else {
                        int flagTerm = -(-(~(typeMask & flags | typeMask ^ flags) * 623));
                        partial = (scaledType ^ flagTerm) + ((flagTerm & scaledType) << 1);
                        int notType = ~packedType;
                        typeBits = notType & 0xc0d3 | notType ^ 0xc0d3;
                    }
                    int notTypeBits = ~typeBits;
                    int crossTerm = -(-(-623 * (notTypeBits & notFlags | notFlags ^ notTypeBits)));
                    int sum = (partial ^ crossTerm) + ((crossTerm & partial) << 1);
                    int neither = ~(0xffff3f2c | packedType);
                    int flagMask = ~(~0xc0d3 & flags | 0xffff3f2c ^ flags);
                    int merged = neither & flagMask | neither ^ flagMask;
                    int outside = ~(packedType ^ flags | packedType & flags);
                    int tailTerm = (merged & outside | merged ^ outside) * 623;
                    labelKey = ((sum | tailTerm) << 1) - (tailTerm ^ sum);
                    labelChars = new char[]{};
                } catch (Throwable e) {
                    break verify;
                }
                keyTick += 47;
                flowTock = keyTick % 128;
                int callParity = keyTick % 2;
                Object label;
                try {
                    Object[] out = new Object[1];
                    decodeSequence(labelKey, labelChars, out);
                    // label becomes the String first argument of the lookup call; a result of
                    // another type makes that invoke fail with IllegalArgumentException, which
                    // ends the chain.
                    label = labelType.getMethod((String) out[0], null).invoke(context, null);
                } catch (Throwable e) {
                    break verify;
                }
                Object[] lookupArgs;
                int flagsComplement;
                Method lookup;
                try {
                    // lookupArgs pairs label with the int 64, matching the (String, int) signature
                    // requested from getMethod below.
                    lookupArgs = new Object[2];
                    lookupArgs[1] = 64;
                    lookupArgs[0] = label;
                    int key = 62381 - ~-TextUtils.indexOf("", '0', 0, 0);
                    char[] chars = {};
                    Object[] out = new Object[1];
                    decodeSequence(key, chars, out);
                    Class<?> type = Class.forName((String) out[0]);
                    char[] seedChars = {};
                    float friction = ViewConfiguration.getScrollFriction();
                    int sign = friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1;
                    int notSign = ~sign;
                    flagsComplement = ~flags;
                    int neither = ~(notSign ^ flagsComplement | notSign & flagsComplement);
                    int signMask = ~(notSign & 0x323c | notSign ^ 0x323c);
                    int merged = signMask & neither | neither ^ signMask;
                    int outside = ~(sign & ~0x323c | 0xffffcdc3 ^ sign | flags);
                    char xor = (char) (sign * 714 - 9156320 - ~-(-((merged & outside | merged ^ outside) * -713))
                            - 1 + outside * 1426 + ~(~0x323c & flagsComplement | 0xffffcdc3 ^ flagsComplement) * 713);
                    char[] input = {};
                    char[] table = {};
                    int lastIndex = -TextUtils.lastIndexOf("", '0');
                    int noise = SeedSource.get();
                    int scaled = lastIndex * 141;
                    int offset = ((scaled | 0x117) << 1) - (scaled ^ 0x117) + (~noise | noise) * 140;
                    int notIndex = ~lastIndex;
                    int indexZero = ~(~notIndex | notIndex);
                    int notNoise = ~noise;
                    int noiseZero = ~(~notNoise | notNoise);
                    int zeroTerm = -(-((noiseZero & indexZero | indexZero ^ noiseZero) * -280));
                    int partial = (offset ^ zeroTerm) + ((offset & zeroTerm) << 1);
                    int invertedIndex = ~lastIndex;
                    int invertedNoise = ~noise;
                    int indexOutside = ~(lastIndex & invertedNoise | invertedNoise ^ lastIndex);
                    int mergedIndex = invertedIndex & indexOutside | invertedIndex ^ indexOutside;
                    int noiseOutside = ~(0xffffffff ^ noise | noise);
                    int tailTerm = (mergedIndex & noiseOutside | mergedIndex ^ noiseOutside) * 140;
                    Object[] nameOut = new Object[1];
                    // The method name is decoded with an xor built from the scroll-friction sign
                    // and flags, so flags also shapes this lookup.
                    decodeTable(seedChars, xor, input, table, (partial & tailTerm) + (tailTerm | partial), nameOut);
                    lookup = type.getMethod((String) nameOut[0], String.class, int.class);
                } catch (Throwable e) {
                    break verify;
                }
                int invokeTick = flowTick;
                int invokeTurn = (invokeTick & 0x17) + (invokeTick | 0x17);
                flowTock = invokeTurn % 128;
                int invokeParity = invokeTurn % 2;
                Object info;
                try {
                    // info is the result of the (String, int) method called on service with label
                    // and 64.
                    info = lookup.invoke(service, lookupArgs);
                } catch (Throwable e) {
                    break verify;
                }
                Class fieldOwner;
                int fadeLength;
                try {
                    char[] seedChars = {};
                    int offsetAfter = TextUtils.getOffsetAfter("", 0);
                    char[] input = {};
                    char[] table = {};
                    int offset = ViewConfiguration.getScrollBarSize() >> 8;
                    Object[] out = new Object[1];
                    decodeTable(seedChars, (char) ((offsetAfter ^ 0xea43) + ((0xea43 & offsetAfter) << 1)), input,
                            table, offset, out);
                    fieldOwner = Class.forName((String) out[0]);
                    fadeLength = ViewConfiguration.getFadingEdgeLength();
                } catch (Throwable e) {
                    break verify;
                }
                int fade = -(fadeLength >> 16);
                int fieldTick = flowTick;
                int fieldTurn = (fieldTick & 0x27) + (fieldTick | 0x27);
                flowTock = fieldTurn % 128;
                int fieldParity = fieldTurn % 2;
                // fieldKey mixes the fading-edge value with flags and flagsComplement, in the same
                // way the earlier keys do.
                int scaledFade = fade * -375 - 7281375;
                int notFade = ~fade;
                int fadeMask = ~(notFade ^ 0xffffb426 | notFade & ~0x4bd9);
                int flagBits = fadeMask & flags | flags ^ fadeMask;
                int fadeBits = fade ^ 0x4bd9 | fade & 0x4bd9;
                int notFadeBits = ~fadeBits;
                int flagTerm = (flagBits & notFadeBits | flagBits ^ notFadeBits) * 376;
                int partialKey = (scaledFade & flagTerm) + (scaledFade | flagTerm)
                        + (~(fade & flagsComplement | flagsComplement ^ fade) | ~fadeBits) * -376;
                int fadeTerm = -(-((~(notFade ^ flags | notFade & flags) | 0x4bd9) * 376));
                int fieldKey = (partialKey ^ fadeTerm) + ((fadeTerm & partialKey) << 1);
                Object[] entries;
                int entryCount;
                try {
                    char[] chars = {};
                    Object[] out = new Object[1];
                    decodeSequence(fieldKey, chars, out);
                    // A public field of info, named by the decoded string, has to hold an Object
                    // array; its elements are the entries walked below.
                    entries = (Object[]) fieldOwner.getField((String) out[0]).get(info);
                    entryCount = entries.length;
                } catch (Throwable e) {
                    break verify;
                }
                // Each entry is tried in turn: the first one whose derived value equals either
                // expected object returns the match result, and a failure on any entry ends the
                // whole chain instead of moving on to the next entry.
                for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
                    Object entry;
                    String factoryArgument;
                    try {
                        entry = entries[entryIndex];
                        char[] seedChars = {};
                        int delay = ViewConfiguration.getScrollDefaultDelay() >> 16;
                        char xor = (char) ((delay ^ 0x960c) + ((delay & 0x960c) << 1));
                        char[] input = {};
                        char[] table = {};
                        int slop = -(ViewConfiguration.getTouchSlop() >> 8);
                        int noise = SeedSource.get();
                        int scaled = slop * -167;
                        int offset = (scaled ^ 0xb79c2f1f) + ((scaled & 0xb79c2f1f) << 1);
                        int slopMask = ~(~slop | 0xa83074c8);
                        int noiseMask = ~(0xa83074c8 ^ noise | 0xa83074c8 & noise);
                        int maskTerm = -(-((slopMask ^ noiseMask | slopMask & noiseMask) * 336));
                        int slopOutside = ~(0x57cf8b37 & slop | slop ^ 0x57cf8b37);
                        int neither = ~(slop | noise);
                        int partial = (offset ^ maskTerm) + ((maskTerm & offset) << 1)
                                + (slopOutside ^ neither | slopOutside & neither) * -168;
                        int noiseOnly = ~(slop | ~noise);
                        int tailTerm = (noiseOnly & 0xa83074c8 | 0xa83074c8 ^ noiseOnly) * 168;
                        Object[] out = new Object[1];
                        decodeTable(seedChars, xor, input, table, (partial ^ tailTerm) + ((tailTerm & partial) << 1), out);
                        // factoryArgument is the String passed to the static factory method found
                        // below.
                        factoryArgument = (String) out[0];
                    } catch (Throwable e) {
                        break verify;
                    }
                    Object[] factoryArgs;
                    char[] factorySeed;
                    char factoryXor;
                    char[] factoryInput;
                    try {
                        factoryArgs = new Object[]{factoryArgument};
                        factorySeed = new char[]{};
                        factoryXor = (char) TextUtils.getOffsetBefore("", 0);
                        factoryInput = new char[]{};
                    } catch (Throwable e) {
                        break verify;
                    }
                    int factoryTock = flowTock;
                    int factoryTurn = (factoryTock ^ 0x55) + ((factoryTock & 0x55) << 1);
                    flowTick = factoryTurn % 128;
                    int factoryParity = factoryTurn % 2;
                    Object factory;
                    try {
                        char[] factoryTable;
                        int sign;
                        // factoryParity changes only the threshold for the uptime sign, 1 ms
                        // against 0 ms; any uptime above 1 gives sign 1 in both branches.
                        if (factoryParity != 0) {
                            factoryTable = new char[]{};
                            long uptime = SystemClock.elapsedRealtime();
                            sign = uptime < 1L ? -1 : uptime == 1L ? 0 : 1;
                        } else {
                            factoryTable = new char[]{};
                            long uptime = SystemClock.elapsedRealtime();
                            sign = uptime < 0L ? -1 : uptime == 0L ? 0 : 1;
                        }
                        int scaled = sign * -947;
                        int notSign = ~sign;
                        int flagMask = ~(0xde75f94e ^ flags | 0xde75f94e & flags);
                        int signBits = ~sign | 0xde75f94e;
                        int offset = (scaled ^ 0x54aace25) + ((scaled & 0x54aace25) << 1)
                                + (notSign ^ flagMask | notSign & flagMask) * -948
                                + ~(signBits & flagsComplement | signBits ^ flagsComplement) * -948
                                + (sign & 0xde75f94e | sign ^ 0xde75f94e) * 948;
                        Object[] out = new Object[1];
                        // The factory class name and its static method name are decoded separately
                        // with decodeTable, each with its own xor and offset.
                        decodeTable(factorySeed, factoryXor, factoryInput, factoryTable, offset, out);
                        Class<?> type = Class.forName((String) out[0]);
                        char[] nameSeed = {};
                        char nameXor = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        char[] nameInput = {};
                        char[] nameTable = {};
                        int index = -TextUtils.indexOf("", '0');
                        Object[] nameOut = new Object[1];
                        decodeTable(nameSeed, nameXor, nameInput, nameTable,
                                ((index & 0x25a803d3) << 1) + (index ^ 0x25a803d3), nameOut);
                        // invoke with a null receiver calls a static method; factory is the object
                        // returned for factoryArgument.
                        factory = type.getMethod((String) nameOut[0], String.class).invoke(null, factoryArgs);
                    } catch (Throwable e) {
                        break verify;
                    }
                    byte[] encoded;
                    try {
                        int certKey = ExpandableListView.getPackedPositionType(0L) + 33311;
                        char[] chars = {};
                        Object[] out = new Object[1];
                        decodeSequence(certKey, chars, out);
                        Class<?> type = Class.forName((String) out[0]);
                        int slop = -(-(ViewConfiguration.getTouchSlop() >> 8));
                        char[] nameChars = {};
                        Object[] nameOut = new Object[1];
                        decodeSequence((slop & 0x4f07) + (slop | 0x4f07), nameChars, nameOut);
                        // The entry's no-argument method has to return a byte array; those bytes
                        // are wrapped in a stream for parsing.
                        encoded = (byte[]) type.getMethod((String) nameOut[0], null).invoke(entry, null);
                    } catch (Throwable e) {
                        break verify;
                    }
                    ByteArrayInputStream stream;
                    try {
                        // A null encoded array makes this constructor throw NullPointerException,
                        // which breaks to the fallback result.
                        stream = new ByteArrayInputStream(encoded);
                    } catch (Throwable e) {
                        break verify;
                    }
                    Object[] parseArgs;
                    Class parserType;
                    int fadeShift;
                    int parseNoise;
                    try {
                        parseArgs = new Object[]{stream};
                        char[] seedChars = {};
                        char xor = (char) ExpandableListView.getPackedPositionGroup(0L);
                        char[] input = {};
                        char[] table = {};
                        int offset = 562693810 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        Object[] out = new Object[1];
                        // parserType, from yet another decoded name, has to declare the
                        // InputStream method that is invoked on factory below.
                        decodeTable(seedChars, xor, input, table, offset, out);
                        parserType = Class.forName((String) out[0]);
                        fadeShift = -(ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        parseNoise = SeedSource.get();
                    } catch (Throwable e) {
                        break verify;
                    }
                    int notParseNoise = ~parseNoise;
                    int parseMask = ~(notParseNoise & ~0xe609 | 0xffff19f6 ^ notParseNoise);
                    int notShift = ~fadeShift;
                    int shiftMask = ~(0xe609 | notShift);
                    int shiftOutside = ~(notShift & parseNoise | notShift ^ parseNoise);
                    int shiftBits = shiftOutside & shiftMask | shiftMask ^ shiftOutside;
                    int parseTock = flowTock;
                    int parseTurn = (parseTock ^ 0x25) + ((parseTock & 0x25) << 1);
                    flowTick = parseTurn % 128;
                    int parseParity = parseTurn % 2;
                    int invertedParseNoise = ~parseNoise;
                    int noiseBits = invertedParseNoise & ~0xe609 | 0xffff19f6 ^ invertedParseNoise;
                    int parseOutside = ~(fadeShift & noiseBits | noiseBits ^ fadeShift);
                    int parseKey = fadeShift * -112 - 6595568 + (parseMask & fadeShift | fadeShift ^ parseMask) * 226
                            - ~(-113 * (parseOutside & shiftBits | shiftBits ^ parseOutside)) - 1
                            + ~(0xffff19f6 | parseNoise) * 113;
                    Object parsed;
                    try {
                        char[] chars = {};
                        Object[] out = new Object[1];
                        decodeSequence(parseKey, chars, out);
                        // parsed is the result of a method taking an InputStream, called on
                        // factory with the stream over the entry's bytes.
                        parsed = parserType.getMethod((String) out[0], InputStream.class).invoke(factory, parseArgs);
                    } catch (Throwable e) {
                        break verify;
                    }
                    int expectedCount = expected.length;
                    int expectedIndex = 0;
                    // Checks both slots of expected against the same parsed object; a match on
                    // either slot returns at once.
                    while (expectedIndex < 2) {
                        int compareTock = flowTock;
                        int compareTurn = (compareTock & 0x71) + (compareTock | 0x71);
                        int compareTick = compareTurn % 128;
                        flowTick = compareTick;
                        int compareParity = compareTurn % 2;
                        Object candidate = expected[expectedIndex];
                        int derivedTurn = (compareTick ^ 0x79) + ((compareTick & 0x79) << 1);
                        flowTock = derivedTurn % 128;
                        int derivedParity = derivedTurn % 2;
                        Class derivedType;
                        try {
                            char[] seedChars = {};
                            char xor = (char) TextUtils.indexOf("", "", 0);
                            char[] input = {};
                            char[] table = {};
                            int mirror = -AndroidCharacter.getMirror('0');
                            int noise = SeedSource.get();
                            int scaled = mirror * 755;
                            int notMirror = ~mirror;
                            int mirrorMask = ~(notMirror ^ 0x30 | notMirror & 0x30);
                            int invertedMirror = ~mirror;
                            int noiseOutside = ~(invertedMirror ^ noise | invertedMirror & noise);
                            int merged = mirrorMask ^ noiseOutside | mirrorMask & noiseOutside;
                            int neither = ~(noise | 0x30);
                            int partial = (scaled & ~0x8d2f) + (scaled | 0xffff72d0)
                                    + (merged ^ neither | merged & neither) * -754;
                            int mirrorBits = notMirror | 0x30;
                            int bitsOutside = ~(mirrorBits & noise | mirrorBits ^ noise);
                            int notNoise = ~noise;
                            int either = mirror & notNoise | notNoise ^ mirror;
                            int eitherOutside = ~(either & 0x30 | either ^ 0x30);
                            int outsideTerm = -(-((bitsOutside & eitherOutside | bitsOutside ^ eitherOutside) * -754));
                            int sum = (partial & outsideTerm) + (partial | outsideTerm);
                            int tailTerm = -(-((notMirror & notNoise | notMirror ^ notNoise) * 754));
                            Object[] out = new Object[1];
                            decodeTable(seedChars, xor, input, table, (sum ^ tailTerm) + ((tailTerm & sum) << 1), out);
                            // derivedType names the class whose no-argument method is read from
                            // parsed.
                            derivedType = Class.forName((String) out[0]);
                        } catch (Throwable e) {
                            break verify;
                        }
                        int edgeTick = flowTick + 89;
                        flowTock = edgeTick % 128;
                        int edgeParity = edgeTick % 2;
                        int edge;
                        int edgeNoise;
                        try {
                            edge = ViewConfiguration.getEdgeSlop() >> 16;
                            edgeNoise = SeedSource.get();
                        } catch (Throwable e) {
                            break verify;
                        }
                        int scaledEdge = edge * 714;
                        int notEdge = ~edge;
                        int notEdgeNoise = ~edgeNoise;
                        int edgeNeither = ~(notEdge | notEdgeNoise);
                        int edgeMask = ~(notEdge & 0xdf33 | notEdge ^ 0xdf33);
                        int edgeMerged = edgeMask & edgeNeither | edgeNeither ^ edgeMask;
                        int edgeBits = ~0xdf33 & edge | 0xffff20cc ^ edge;
                        int methodTurn = flowTock + 23;
                        int methodTick = flowTick = methodTurn % 128;
                        int methodParity = methodTurn % 2;
                        int edgeOutside = ~(edgeBits & edgeNoise | edgeBits ^ edgeNoise);
                        int edgePartial = ((scaledEdge | 0xfd933a28) << 1) - (scaledEdge ^ 0xfd933a28)
                                + -713 * (edgeMerged & edgeOutside | edgeMerged ^ edgeOutside);
                        int edgeSpread = edge & ~0xdf33 | 0xffff20cc ^ edge;
                        int edgeTerm = -(-(~(edgeSpread & edgeNoise | edgeSpread ^ edgeNoise) * 1426));
                        int edgeKey = (edgePartial ^ edgeTerm) + ((edgeTerm & edgePartial) << 1);
                        int matchTurn = methodTick + 15;
                        flowTock = matchTurn % 128;
                        int matchParity = matchTurn % 2;
                        boolean matched;
                        try {
                            int noiseEdgeMask = ~(0xffff20cc ^ notEdgeNoise | ~0xdf33 & notEdgeNoise);
                            // matchParity only changes how the decode key is formed; either way
                            // the decoded name selects a no-argument method on parsed, and its
                            // result is compared with candidate through candidate.equals.
                            if (matchParity == 0) {
                                char[] chars = {};
                                Object[] out = new Object[1];
                                decodeSequence(edgeKey - ((noiseEdgeMask & 0x2c9) + (noiseEdgeMask | 0x2c9)), chars, out);
                                Object derived = derivedType.getMethod((String) out[0], null).invoke(parsed, null);
                                matched = candidate.equals(derived);
                            } else {
                                int maskTerm = noiseEdgeMask * 713;
                                char[] chars = {};
                                Object[] out = new Object[1];
                                decodeSequence((edgeKey & maskTerm) + (maskTerm | edgeKey), chars, out);
                                Object derived = derivedType.getMethod((String) out[0], null).invoke(parsed, null);
                                matched = candidate.equals(derived);
                            }
                        } catch (Throwable e) {
                            break verify;
                        }
                        // On a match the result keeps the same four-slot layout as the other
                        // exits, but slot 0 holds flags with its lowest bit flipped.
                        if (matched) {
                            int resultTurn = flowTick + 63;
                            flowTock = resultTurn % 128;
                            int resultParity = resultTurn % 2;
                            // flags & ~1 | ~flags & 1 flips bit 0 only, so 6 becomes 7 and 7
                            // becomes 6; slot 3 keeps the unflipped flags.
                            int maskedFlags = flags & ~1 | notFlags & 1;
                            try {
                                Object[] result = new Object[4];
                                int[] first = (int[]) (result[0] = new int[1]);
                                result[2] = new int[1];
                                ((int[]) (result[3] = new int[1]))[0] = flags;
                                first[0] = maskedFlags;
                                result[1] = null;
                                // Slot 2 on a match starts from a fresh Random draw in
                                // 0..1613103048, so it can differ between calls that pass the same
                                // seed.
                                int random = new Random().nextInt(1613103049);
                                int notRandom = ~random;
                                int mixed = -978741910 + (0x3dd133fd | notRandom) * -757
                                        + ~(0x3ff733ff | random) * 1514
                                        + (~(random | 0xfdd9fffd) | (~(notRandom | 0xf26008e) | 0x30d13371)) * 757
                                        + 16;
                                int noise = SeedSource.get();
                                int scaledMixed = mixed * -523;
                                int scaledSeed = seed * 263;
                                int notMixed = ~mixed;
                                int notSeed = ~seed;
                                int exclusive = ~(notMixed & seed | notMixed ^ seed) | ~(notSeed & mixed | notSeed ^ mixed);
                                int invertedSeed = ~seed;
                                int seedOutside = ~(invertedSeed ^ noise | invertedSeed & noise);
                                int partial = (scaledMixed & scaledSeed) + (scaledMixed | scaledSeed)
                                        + (exclusive & seedOutside | exclusive ^ seedOutside) * 262;
                                int crossTerm = -(-(~(invertedSeed ^ mixed | invertedSeed & mixed) * -786));
                                int notNoise = ~noise;
                                int noiseOutside = ~(notNoise & invertedSeed | invertedSeed ^ notNoise);
                                int invertedMixed = ~mixed;
                                int mixedOutside = ~(invertedMixed & seed | invertedMixed ^ seed);
                                int merged = noiseOutside & mixedOutside | noiseOutside ^ mixedOutside;
                                int neither = ~(invertedSeed | mixed);
                                int combined = (partial & crossTerm) + (crossTerm | partial)
                                        + (merged & neither | merged ^ neither) * 262;
                                // Same three xorshift steps as on the null-context path, applied
                                // to the combined value.
                                int left13 = combined << 13;
                                int round1 = (left13 | combined) & ~(combined & left13);
                                int right17 = round1 >>> 17;
                                int round2 = (round1 | right17) & ~(round1 & right17);
                                int left5 = round2 << 5;
                                int scrambled = ~round2 & left5 | ~left5 & round2;
                                ((int[]) result[2])[0] = scrambled;
                                return result;
                            } catch (Throwable e) {
                                break verify;
                            }
                        }
                        // No match for this candidate, so the loop tries the next one; after both,
                        // the for loop moves to the next entry.
                        expectedIndex++;
                    }
                }
            }
            // Fallback result, reached when a step breaks out of verify or when no entry matches;
            // slots 0 and 3 hold flags unchanged.
            Object[] result = new Object[4];
            Object firstSlot = new int[1];
            result[0] = firstSlot;
            result[2] = new int[1];
            int[] lastSlot = new int[1];
            result[3] = lastSlot;
            int slotTurn = flowTick + 31;
            flowTock = slotTurn % 128;
            if (slotTurn % 2 == 0) {
                lastSlot[0] = flags;
                firstSlot = result[1];
            } else {
                lastSlot[0] = flags;
            }
            ((int[]) firstSlot)[0] = flags;
            result[1] = null;
            // Slot 2 here is derived from the process start uptime truncated to int, together with
            // flags and seed, and then goes through the same xorshift steps.
            int uptime = (int) android.os.Process.getStartUptimeMillis();
            int notUptime = ~uptime;
            int mixed = -261595730 + (uptime | 0x1e644ac7) * -50
                    + (~(0xefbbb778 | uptime) | ~(0xfffd5fdf | notUptime)) * 50
                    + (~(notUptime | 0x1e644ac7) | (~(0xefb91758 | notUptime) | 0x2a020)) * 50;
            int mixTick = flowTick;
            int mixTurn = ((mixTick | 0x65) << 1) - (mixTick ^ 0x65);
            flowTock = mixTurn % 128;
            int partial;
            if (mixTurn % 2 == 0) {
                partial = 0 / (-560 >> ~~flags);
            } else {
                int scaledMixed = -(-(mixed * 561));
                int scaledFlags = ~~flags * -560;
                // (a ^ b) + ((a & b) << 1) is another form of a + b, so partial is 561 * mixed -
                // 560 * flags.
                partial = (scaledMixed ^ scaledFlags) + ((scaledMixed & scaledFlags) << 1);
            }
            int notMixed = ~mixed;
            int zeroMask = ~(0xffffffff ^ mixed | mixed);
            int invertedFlags = ~flags;
            int flagsOutside = ~(invertedFlags ^ mixed | mixed & invertedFlags);
            // x - ~y - 1 equals x + y because ~y is -y - 1; for example 10 - ~3 - 1 = 10 + 4 - 1 =
            // 13.
            int blended = partial - ~-(-(-560 * ~(notMixed & flags | notMixed ^ flags))) - 1
                    - ~-(-((zeroMask & flagsOutside | zeroMask ^ flagsOutside) * 560)) - 1;
            int scaledBlend = blended * 221;
            int scaledSeed = seed * -219;
            int notBlend = ~blended;
            int notSeed = ~seed;
            int flagBlend = ~flags | blended;
            int partialSum = (scaledBlend ^ scaledSeed) + ((scaledBlend & scaledSeed) << 1)
                    + (~(notBlend & notSeed | notBlend ^ notSeed) | ~(flagBlend & seed | flagBlend ^ seed)) * 220;
            int seedOutside = ~(invertedFlags ^ seed | invertedFlags & seed);
            int outsideTerm = (seedOutside & blended | blended ^ seedOutside) * -440;
            int either = blended | seed;
            int combined = (partialSum ^ outsideTerm) + ((outsideTerm & partialSum) << 1)
                    - ~-(-((flags & either | either ^ flags) * 220)) - 1;
            int left13 = combined << 13;
            int round1 = (left13 | combined) & ~(combined & left13);
            int right17 = round1 >>> 17;
            int round2 = (round1 | right17) & ~(round1 & right17);
            int left5 = round2 << 5;
            int scrambled = (round2 | left5) & ~(round2 & left5);
            ((int[]) result[2])[0] = scrambled;
            return result;
        }

        /**
         * Builds a string from keyBytes as a running sum: the first byte is base + 66 and each
         * later byte adds the next table byte, so every byte depends on all the earlier ones.
         */
        private static String decodeKey(byte count, int start, int base) {
            int position = 4 - start * 4;
            int value = base + 66;
            int scaled = count * 4;
            byte[] source = keyBytes;
            // The output holds 1 - 4 * count bytes and the loop stops when index reaches -4 *
            // count, so count has to be zero or negative; count 0 gives a single byte equal to
            // base + 66.
            byte[] decoded = new byte[1 - scaled];
            int last = 0 - scaled;
            int index = -1;
            if (source == null) {
                value += last;
            }
            while (true) {
                index++;
                decoded[index] = (byte) value;
                // position is advanced before it is read, so the first table byte used is at index
                // 5 - 4 * start.
                position++;
                if (index == last) {
                    // String(byte[], int hibyte) with hibyte 0 maps each byte b to the char b &
                    // 0xff; for example byte -1 becomes U+00FF.
                    return new String(decoded, 0);
                }
                value += source[position];
            }
        }

        // Throws any Throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Erasure turns the cast to T into a cast to Throwable, so any Throwable, checked or
            // not, propagates without being declared.
            throw (T) thrown;
        }

        /**
         * Turns downstream requests for lists into item requests on the parent BufferSkip; the
         * AtomicBoolean it extends records whether the first request has been made.
         */
        final class BufferSkipProducer extends AtomicBoolean implements Producer {
            private static final long serialVersionUID = 3428177408082367154L;

            @Override
            public final void request(long n) {

                final long s;

                final long r2;
                final long u2;

                final BufferSkip<T> parent;

                // Negative amounts are rejected and zero is ignored, so only a positive n reaches
                // the parent.
                if (n < 0L) {
                    throw new IllegalArgumentException("n >= 0 required but it was " + n);
                } else if (n != 0) {

                    parent = BufferSkip.this;

                    // The get check skips the compare-and-set once the flag is set, and
                    // compareAndSet lets exactly one caller take the first-request path even when
                    // requests race.
                    if (!get() && compareAndSet(false, true)) {

                        // The first request covers n full lists plus the gaps between them. With
                        // size 2, skip 3 and n = 2: 2 * 2 + (3 - 2) * 1 = 5 items, which covers
                        // list, gap, list.
                        r2 = BackpressureUtils.multiplyCap(n, parent.size);

                        // The gap term counts the skip - size items that lie between consecutive
                        // lists, of which there are n - 1.
                        u2 = BackpressureUtils.multiplyCap(parent.skip - parent.size, n - 1L);

                        s = r2 + u2;
                        // A sum that overflowed to a negative value is replaced by Long.MAX_VALUE.
                        BufferSkip.requestInitial(parent, s < 0 ? Long.MAX_VALUE : s);
                    } else {
                        // Later requests start mid-stream, so each further list costs a whole
                        // window of skip items; n = 2 with skip 3 asks for 6 items.
                        r2 = BackpressureUtils.multiplyCap(n, parent.skip);
                        BufferSkip.requestNext(parent, r2);
                    }

                }

            }
        }
    }

}
