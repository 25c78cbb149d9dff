package app.reflect;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evdedex.messaging.model.AmsMessages;
import com.evdedex.messaging.model.MessagingChatMessage;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Random;
import java.util.Set;

public final class MessageStatusUpdater implements Runnable {
    private static final byte[] methodNameData = {};
    private static final int methodNameSeed = 107;
    private static int decodeCounter = 0;
    private static int decodeSelector = 1;
    private static final byte[] fieldNameData = {};
    private static final int fieldNameSeed = 26;
    private static int branchCounter = 0;
    private static int branchSelector = 1;
    private static char[] cipherTable = {};
    private static char cipherKey = '\u8e79';

    private AmsMessages amsMessages;

    private String eventId;

    private MessagingChatMessage.MessageState state;

    public MessageStatusUpdater(AmsMessages amsMessages, MessagingChatMessage.MessageState messageState, String eventId) {
        this.amsMessages = amsMessages;
        this.state = messageState;
        this.eventId = eventId;
    }

    // Decodes a pair-substituted string with the cipher table and writes it to out[0].
    private static void decodeString(char[] encoded, int length, byte offset, Object[] out) {
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            char[] table = cipherTable;
            Throwable failure;
            failed: {
                if (table != null) {
                    int tick = decodeCounter + 49;
                    decodeSelector = tick % 128;
                    int parity = tick % 2;
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char raw = table[index];
                        char decodedChar;
                        try {
                            Object[] args = {(int) raw};
                            Object method = ReflectionCache.lookup(1634657769);
                            if (method == null) {
                                int start = 423 - Color.blue(0);
                                char key = (char) (Gravity.getAbsoluteGravity(0, 0) + 21986);
                                float maxVolume = AudioTrack.getMaxVolume();
                                int count = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                byte nameByte = methodNameData[2];
                                byte nameSeed = (byte) nameByte;
                                method = ReflectionCache.seed(start, key, count, 1941179538, false,
                                        decodeMethodName((byte) (nameByte - 1), nameSeed, (byte) (nameSeed - 1)),
                                        new Class[]{int.class});
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        decodedTable[index] = decodedChar;
                    }
                    table = decodedTable;
                }
                char keyChar = cipherKey;
                char width;
                try {
                    Object[] args = {(int) keyChar};
                    Object method = ReflectionCache.lookup(1634657769);
                    if (method == null) {
                        int start = 422 - (byte) KeyEvent.getModifierMetaStateMask();
                        char key = (char) (Color.blue(0) + 21986);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int count = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5;
                        byte nameByte = methodNameData[2];
                        byte nameSeed = (byte) nameByte;
                        method = ReflectionCache.seed(start, key, count, 1941179538, false,
                                decodeMethodName((byte) (nameByte - 1), nameSeed, (byte) (nameSeed - 1)),
                                new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                char[] result = new char[length];
                int pairLimit;
                if (length % 2 != 0) {
                    pairLimit = length - 1;
                    result[pairLimit] = (char) (encoded[pairLimit] - offset);
                } else {
                    pairLimit = length;
                }
                if (pairLimit > 1) {
                    state.position = 0;
                    while (state.position < pairLimit) {
                        int tick = decodeCounter + 55;
                        decodeSelector = tick % 128;
                        pair: {
                            if (tick % 2 == 0) {
                                state.firstChar = encoded[state.position];
                                state.secondChar = encoded[state.position % 0];
                                if (state.firstChar == state.secondChar) {
                                    result[state.position] = (char) (state.firstChar - offset);
                                    result[state.position + 1] = (char) (state.secondChar - offset);
                                    break pair;
                                }
                            } else {
                                state.firstChar = encoded[state.position];
                                state.secondChar = encoded[state.position + 1];
                                if (state.firstChar == state.secondChar) {
                                    result[state.position] = (char) (state.firstChar - offset);
                                    result[state.position + 1] = (char) (state.secondChar - offset);
                                    break pair;
                                }
                            }
                            int located;
                            try {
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
                                Object method = ReflectionCache.lookup(-623409923);
                                if (method == null) {
                                    method = ReflectionCache.seed((ViewConfiguration.getScrollDefaultDelay() >> 16) + 30,
                                            (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                            5 - (ViewConfiguration.getEdgeSlop() >> 16), -938644090, false, "",
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                located = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            if (located == state.secondColumn) {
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
                                    Object method = ReflectionCache.lookup(-208569062);
                                    if (method == null) {
                                        int start = TextUtils.lastIndexOf("", '0') + 322;
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        char key = (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 3904);
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        int count = 6 - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1);
                                        byte nameByte = (byte) (methodNameData[2] - 1);
                                        byte nameSeed = (byte) nameByte;
                                        method = ReflectionCache.seed(start, key, count, -515140511, false,
                                                decodeMethodName(nameByte, nameSeed, (byte) nameSeed),
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            }
                        }
                        state.position += 2;
                    }
                }
                for (int index = 0; index < length; index++) {
                    result[index] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void run() {
        int zero = 2 % 2;
        Object[] formatArgs = new Object[3];
        AmsMessages messages = this.amsMessages;
        MessagingChatMessage.MessageState newState = this.state;
        String[] whereArgs = new String[1];
        String id = this.eventId;
        whereArgs[0] = id;
        ContentValues contentValues = new ContentValues();
        contentValues.put("status", Integer.valueOf(newState.ordinal()));
        TableStore table = messages.store;
        int update = table.dbHelper.getWritableDatabase().update(table.tableName, contentValues, "eventId=?", whereArgs);
        Locale locale = Locale.ENGLISH;
        formatArgs[0] = update;
        formatArgs[1] = newState;
        formatArgs[2] = id;
        String message = String.format(locale, "Updated %d messages on DB with state %s, eventId: %s", formatArgs);
        Logger.log("AmsMessages", message, null);
        messages.notifyMessageUpdated(id);
        int tick = branchCounter + 43;
        branchSelector = tick % 128;
        if (tick % 2 == 0) {
            int never = 2 / 0;
        }
    }

    // Runs the environment checks and returns the resulting int holders.
    public static Object[] inspect(Context context, int value, int flags, int mix) {
        try {
            int zero = 2 % 2;
            if (context == null) {
                Object[] result = new Object[4];
                int[] first = (int[]) (result[0] = new int[1]);
                result[2] = new int[1];
                ((int[]) (result[3] = new int[1]))[0] = value;
                first[0] = value;
                result[1] = null;
                int randomMask = ~new Random().nextInt(2039732413);
                int noise = -1549910946 + (~(randomMask | 0xd7af7bff) | ~(0xfbfff7b3 | randomMask)) * -184
                        + (0x12d5391 | ~(0xfad2a422 | randomMask) | ~(0xd682286e | randomMask)) * 184 - 1300699432;
                int counter = branchCounter;
                int step = (counter ^ 0x57) + ((counter & 0x57) << 1);
                int selector = step % 128;
                branchSelector = selector;
                int scaled;
                if (step % 2 == 0) {
                    int negated = -noise;
                    scaled = -711 % ((negated ^ 0x2c9) + ((negated & 0x2c9) << 1));
                } else {
                    scaled = -(-(noise * 713));
                }
                int noiseCopy = ~~noise;
                int valueCopy = ~~value;
                int orTerm = -712 * (noiseCopy & valueCopy | noiseCopy ^ valueCopy);
                int partial = ((scaled | orTerm) << 1) - (scaled ^ orTerm);
                int notNoise = ~noise;
                int notValue = ~value;
                int neither = ~(notNoise | notValue);
                int none = ~(value | noise);
                int norTerm = -(-((none & neither | neither ^ none) * -712));
                int valueAgain = ~notValue;
                int combined = (partial & norTerm) + (norTerm | partial)
                        + (valueAgain & notNoise | notNoise ^ valueAgain) * 712;
                int seeded = (mix & combined) + (mix | combined);
                selector += 119;
                branchCounter = selector % 128;
                if (selector % 2 != 0) {
                    int bumped = seeded + 13;
                    int flipped = ~seeded & bumped | ~bumped & seeded;
                    int spread = flipped ^ flipped * 66;
                    ((int[]) result[3])[0] = spread ^ spread >> 2;
                } else {
                    int shifted = seeded ^ seeded << 13;
                    int folded = shifted ^ shifted >>> 17;
                    int raised = folded << 5;
                    ((int[]) result[2])[0] = ~folded & raised | ~raised & folded;
                }
                return result;
            }
            Throwable failure;
            failed: {
                char[] classChars;
                try {
                    classChars = new char[23];
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                classChars[0] = '\u001a';
                classChars[1] = '"';
                classChars[2] = '\f';
                classChars[3] = '\u000b';
                classChars[4] = '\u0006';
                classChars[5] = '\u0012';
                classChars[6] = '\u0017';
                classChars[7] = '\u001d';
                classChars[8] = '\u001e';
                classChars[9] = '\u0005';
                classChars[10] = '!';
                classChars[11] = '\u0002';
                classChars[12] = '"';
                classChars[13] = '!';
                classChars[14] = '\u0005';
                classChars[15] = '\u0015';
                classChars[16] = '\f';
                classChars[17] = '\u0004';
                classChars[18] = '!';
                classChars[19] = '\u0002';
                classChars[20] = '"';
                classChars[21] = '\u001f';
                classChars[22] = '\u366c';
                int complement;
                Class target;
                char[] methodChars;
                int notValue;
                try {
                    int blueOffset = -Color.blue(0);
                    int base = blueOffset * -515 + 11891;
                    notValue = ~value;
                    int leftMask = ~(0xffffffe8 | value) | ~(notValue ^ blueOffset | notValue & blueOffset);
                    complement = ~value;
                    int rightMask = ~(complement ^ 0x17 | complement & 0x17);
                    int scaledMasks = (leftMask ^ rightMask | rightMask & leftMask) * -516;
                    int notOffset = ~blueOffset;
                    int offsetMask = notOffset ^ 0xffffffe8 | notOffset & ~0x17;
                    int firstTerm = ~(offsetMask ^ value | offsetMask & value);
                    int joined = notOffset ^ notValue | notOffset & notValue;
                    int secondTerm = ~(joined ^ 0x17 | joined & 0x17);
                    int thirdTerm = ~(~blueOffset | 0x17);
                    int fourthTerm = ~(notValue ^ 0x17 | notValue & 0x17);
                    byte key = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 126);
                    Object[] decoded = new Object[1];
                    decodeString(classChars, ((base | scaledMasks) << 1) - (scaledMasks ^ base)
                            + (firstTerm ^ secondTerm | secondTerm & firstTerm) * 516
                            + (thirdTerm & fourthTerm | thirdTerm ^ fourthTerm) * 516, key, decoded);
                    target = Class.forName((String) decoded[0]);
                    methodChars = new char[18];
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                methodChars[0] = '\u000f';
                methodChars[1] = '\u0003';
                methodChars[2] = '\u0004';
                methodChars[3] = '\u0003';
                methodChars[4] = '\u35fe';
                methodChars[5] = '\u35fe';
                methodChars[6] = '\u0006';
                methodChars[7] = '\r';
                methodChars[8] = '"';
                methodChars[9] = '\u001d';
                methodChars[10] = '\0';
                methodChars[11] = '\u000f';
                methodChars[12] = '\u0002';
                methodChars[13] = '\u001e';
                methodChars[14] = '\u0014';
                methodChars[15] = '"';
                methodChars[16] = '\u0018';
                methodChars[17] = '\u0002';
                Object info;
                try {
                    int blue = Color.blue(0);
                    int build = StringUtil.nextId();
                    int base = blue * -589 + 10638;
                    int notBuild = ~build;
                    int buildMask = ~(0xffffffed ^ notBuild | ~0x12 & notBuild);
                    int blueMask = ~(0xffffffed ^ blue | ~0x12 & blue);
                    int notBuildAgain = ~build;
                    int merged = buildMask ^ blueMask | buildMask & blueMask
                            | ~(notBuildAgain ^ blue | notBuildAgain & blue);
                    int notBlue = ~blue;
                    int excluded = ~(notBlue ^ 0x12 | notBlue & 0x12 | build);
                    int weighted = -(-((merged & excluded | merged ^ excluded) * 590));
                    int firstTerm = ~(0xffffffed ^ notBuildAgain | ~0x12 & notBuildAgain) | ~(0xffffffed | blue);
                    int secondTerm = ~(notBuildAgain ^ blue | notBuildAgain & blue);
                    int notBlueAgain = ~blue;
                    int thirdTerm = ~(notBlueAgain & notBuildAgain | notBlueAgain ^ notBuildAgain);
                    int fourthTerm = ~(notBuild | 0x12);
                    int length = (base ^ weighted) + ((weighted & base) << 1)
                            + (firstTerm & secondTerm | firstTerm ^ secondTerm) * -1180
                            + (thirdTerm & fourthTerm | thirdTerm ^ fourthTerm) * 590;
                    int opacity = -Drawable.resolveOpacity(0, 0);
                    int buildAgain = StringUtil.nextId();
                    int scaledOpacity = opacity * 677;
                    int keyBase = (scaledOpacity ^ 0xffffcb44) + ((scaledOpacity & ~0x34bb) << 1)
                            - ~((opacity ^ buildAgain | opacity & buildAgain | 0xffffffeb) * -676) - 1;
                    int lowMask = ~(0xffffffeb | opacity);
                    int highMask = ~(~buildAgain | opacity);
                    int maskTerm = -(-((lowMask & highMask | lowMask ^ highMask) * 676));
                    int notOpacity = ~opacity;
                    int opacityTerm = ~(notOpacity & ~0x14 | notOpacity ^ 0xffffffeb);
                    int invertedBuild = ~buildAgain;
                    int buildTerm = ~(0xffffffeb ^ invertedBuild | invertedBuild & ~0x14);
                    int joinedTerms = opacityTerm & buildTerm | opacityTerm ^ buildTerm;
                    int opacityBits = opacity & 0x14 | opacity ^ 0x14;
                    int clearedBits = ~(opacityBits & buildAgain | opacityBits ^ buildAgain);
                    Object[] decoded = new Object[1];
                    decodeString(methodChars, length,
                            (byte) ((keyBase ^ maskTerm) + ((maskTerm & keyBase) << 1)
                                    - ~-(-((clearedBits & joinedTerms | joinedTerms ^ clearedBits) * 676)) - 1),
                            decoded);
                    info = target.getMethod((String) decoded[0], null).invoke(context, null);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                char[] fieldClassChars = {};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int classLength = 35 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                byte classKey = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 8);
                Object[] decodedClass = new Object[1];
                decodeString(fieldClassChars, classLength, classKey, decodedClass);
                Class<?> infoClass = Class.forName((String) decodedClass[0]);
                char[] fieldChars = {};
                int fieldLength = 4 - ~-(ViewConfiguration.getWindowTouchSlop() >> 8);
                int fieldBlue = -Color.blue(0);
                int fieldBuild = StringUtil.nextId();
                int scaledBlue = fieldBlue * 567;
                int notFieldBlue = ~fieldBlue;
                int fieldKeyBase = (scaledBlue & ~0xe587) + (scaledBlue | 0xffff1a78)
                        + (~(notFieldBlue ^ fieldBuild | notFieldBlue & fieldBuild)
                        | ~(notFieldBlue ^ 0x68 | notFieldBlue & 0x68)) * -566 - ~(~(0xffffff97 | fieldBlue) * 566) - 1;
                int notFieldBlueAgain = ~fieldBlue;
                int fieldBlueMask = notFieldBlueAgain & ~0x68 | notFieldBlueAgain ^ 0xffffff97;
                int fieldMaskTerm = ~(fieldBlueMask & fieldBuild | fieldBlueMask ^ fieldBuild) * 566;
                Object[] decodedField = new Object[1];
                decodeString(fieldChars, fieldLength, (byte) ((fieldKeyBase & fieldMaskTerm) + (fieldMaskTerm | fieldKeyBase)),
                        decodedField);
                Object[] result;
                if ((infoClass.getField((String) decodedField[0]).getInt(info) & 2) != 0) {
                    int selector = branchSelector;
                    int step = selector + 79;
                    branchCounter = step % 128;
                    int first;
                    if (step % 2 != 0) {
                        result = new Object[5];
                        result[1] = new int[1];
                        first = value;
                    } else {
                        result = new Object[4];
                        result[0] = new int[1];
                        first = ~(value & 1) & (value | 1);
                    }
                    result[2] = new int[1];
                    ((int[]) (result[3] = new int[1]))[0] = value;
                    int next = selector - -1;
                    branchCounter = next % 128;
                    if (next % 2 != 0) {
                        ((int[]) result[0])[0] = first;
                    } else {
                        ((int[]) result[0])[0] = first;
                    }
                    result[1] = null;
                    int started = (int) android.os.Process.getStartElapsedRealtime();
                    int startMask = ~(started | 0xd7ce0d20);
                    int noise = 1953356286 + (~(~started | 0xd7ce0d20) | 0x2800b250) * -245 + startMask * -245
                            + (startMask | 0x679408f) * 245;
                    int counter = branchCounter;
                    int turn = counter + 63;
                    branchSelector = turn % 128;
                    int folded;
                    int raised;
                    if (turn % 2 == 0) {
                        int seeded = mix + noise % 16;
                        int high = seeded >>> 52;
                        int mixed = (seeded | high) & ~(seeded & high);
                        int divided = mixed / 56;
                        folded = (mixed | divided) & ~(mixed & divided);
                        raised = (folded & 5) + (folded | 5);
                    } else {
                        int offsetNoise = -(-((noise ^ 0x10) + ((noise & 0x10) << 1)));
                        int seeded = (mix ^ offsetNoise) + ((offsetNoise & mix) << 1);
                        int shifted = seeded << 13;
                        int mixed = (shifted | seeded) & ~(seeded & shifted);
                        int high = mixed >>> 17;
                        folded = (mixed | high) & ~(mixed & high);
                        raised = folded << 5;
                    }
                    int last = (counter ^ 0x6f) + ((counter & 0x6f) << 1);
                    branchSelector = last % 128;
                    if (last % 2 == 0) {
                        ((int[]) result[4])[0] = ~(folded & raised) & (folded | raised);
                    } else {
                        ((int[]) result[2])[0] = ~raised & folded | ~folded & raised;
                    }
                } else {
                    result = new Object[4];
                    int[] first = (int[]) (result[0] = new int[1]);
                    result[2] = new int[1];
                    ((int[]) (result[3] = new int[1]))[0] = value;
                    first[0] = value;
                    result[1] = null;
                    int cpuMask = ~(int) android.os.Process.getElapsedCpuTime();
                    int noise = 645631414 + ~(0x2e7eaeee | cpuMask) * 52
                            + (~(0x262eac8a | cpuMask) | (~(0xf783791b | cpuMask) | 0x8500264)) * -52
                            + (~(cpuMask | 0xd9d15375) | 0x2602280a) * 52;
                    int build = StringUtil.nextId();
                    int scaledNoise = noise * -107;
                    int notBuild = ~build;
                    int counter = branchCounter;
                    int step = ((counter | 0x57) << 1) - (counter ^ 0x57);
                    branchSelector = step % 128;
                    int parity = step % 2;
                    int noiseCopy = ~~noise;
                    int buildMask = ~(0xffffffff ^ build | build) | noiseCopy;
                    int buildCopy = ~~build;
                    int combined = (scaledNoise << 1) - scaledNoise - ~-(-(~(notBuild & noise | notBuild ^ noise) * -108)) - 1
                            - ~(54 * (buildMask & buildCopy | buildMask ^ buildCopy)) - 1
                            - ~((build & noiseCopy | build ^ noiseCopy) * 54) - 1;
                    int buildAgain = StringUtil.nextId();
                    int weighted = combined * -109 + mix * 111;
                    int notCombined = ~combined;
                    int mixBuild = buildAgain & mix | mix ^ buildAgain;
                    int notMixBuild = ~mixBuild;
                    int firstTerm = (notMixBuild & notCombined | notCombined ^ notMixBuild) * -220;
                    int neither = ~(combined ^ mix | combined & mix);
                    int notMixBuildAgain = ~mixBuild;
                    int sum = (weighted & firstTerm) + (weighted | firstTerm)
                            + (notMixBuildAgain & neither | neither ^ notMixBuildAgain) * 220;
                    int secondTerm = ~(notCombined ^ mix | notCombined & mix);
                    int notMix = ~mix;
                    int thirdTerm = ~(notMix & combined | notMix ^ combined);
                    int scaledTerms = -(-((secondTerm & thirdTerm | secondTerm ^ thirdTerm) * 110));
                    int seeded = ((sum | scaledTerms) << 1) - (scaledTerms ^ sum);
                    int shifted = seeded << 13;
                    int mixed = shifted & ~seeded | ~shifted & seeded;
                    int high = mixed >>> 17;
                    int folded = (mixed | high) & ~(mixed & high);
                    int raised = folded << 5;
                    ((int[]) result[2])[0] = (folded | raised) & ~(folded & raised);
                }
                if (((int[]) result[0])[0] != value) {
                    int counter = branchCounter;
                    int step = (counter ^ 0x11) + ((counter & 0x11) << 1);
                    branchSelector = step % 128;
                    if (step % 2 == 0) {
                        int never = 67 / 0;
                    }
                    return result;
                }
                Set entries;
                try {
                    Object accessor = ReflectionCache.lookup(-799813283);
                    if (accessor == null) {
                        int base = ExpandableListView.getPackedPositionChild(0L) + 282;
                        char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int count = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4;
                        byte nameStart = (byte) 3;
                        byte nameSize = (byte) (nameStart - 3);
                        Object[] name = new Object[1];
                        decodeFieldName(nameStart, nameSize, (byte) nameSize, name);
                        accessor = ReflectionCache.seed(base, key, count, -1031194586, false, (String) name[0], new Class[0]);
                    }
                    entries = (Set) ((Method) accessor).invoke(null, null);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                Object firstField = ReflectionCache.lookup(179173570);
                if (firstField == null) {
                    int base = ExpandableListView.getPackedPositionGroup(0L) + 281;
                    char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
                    int count = Color.red(0) + 5;
                    byte nameStart = (byte) 3;
                    byte nameSize = (byte) (nameStart - 3);
                    Object[] name = new Object[1];
                    decodeFieldName(nameStart, nameSize, (byte) nameSize, name);
                    firstField = ReflectionCache.seed(base, key, count, 410456505, false, (String) name[0], null);
                }
                restricted: {
                    if (!entries.contains(((Field) firstField).get(null))) {
                        Object secondField = ReflectionCache.lookup(180097091);
                        if (secondField == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int base = 282
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            char key = (char) Gravity.getAbsoluteGravity(0, 0);
                            int count = Gravity.getAbsoluteGravity(0, 0) + 5;
                            byte nameStart = (byte) fieldNameData.length;
                            byte nameSize = (byte) (nameStart - 4);
                            Object[] name = new Object[1];
                            decodeFieldName(nameStart, nameSize, (byte) nameSize, name);
                            secondField = ReflectionCache.seed(base, key, count, 409401656, false, (String) name[0], null);
                        }
                        if (!entries.contains(((Field) secondField).get(null))) {
                            break restricted;
                        }
                    }
                    if (Build.VERSION.SDK_INT == 30) {
                        int selector = branchSelector;
                        int step = selector + 29;
                        branchCounter = step % 128;
                        Object[] special;
                        if (step % 2 != 0) {
                            special = new Object[3];
                            special[1] = new int[0];
                        } else {
                            special = new Object[4];
                            special[0] = new int[1];
                        }
                        int[] third = (int[]) (special[2] = new int[1]);
                        int[] fourth = (int[]) (special[3] = new int[1]);
                        int turn = ((selector | 0x4d) << 1) - (selector ^ 0x4d);
                        int counter = turn % 128;
                        branchCounter = counter;
                        int parity = turn % 2;
                        fourth[0] = value;
                        int next = (counter & 0x33) + (counter | 0x33);
                        branchSelector = next % 128;
                        if (next % 2 == 0) {
                            ((int[]) special[1])[0] = value;
                        } else {
                            ((int[]) special[0])[0] = value;
                        }
                        special[1] = null;
                        int seeded = mix + (-1407754195 + (~(0xc1884ec4 | notValue) | ~(0xfcc7dcc | value)) * 217
                                + (~(value | 0xc1884ec4) | 0x30338033) * 217 + (~(0xfcc7dcc | notValue) | 0x3e77b13b) * 217);
                        int shifted = seeded ^ seeded << 13;
                        int high = shifted >>> 17;
                        int folded = ~shifted & high | ~high & shifted;
                        int raised = folded << 5;
                        counter += 25;
                        branchSelector = counter % 128;
                        int parityAgain = counter % 2;
                        third[0] = ~(folded & raised) & (folded | raised);
                        return special;
                    }
                }
                probe: {
                    if ((flags & 0x20) == 0) {
                        int step = branchSelector + 7;
                        branchCounter = step % 128;
                        int parity = step % 2;
                        guarded: {
                            int sdk;
                            Exception ignored;
                            try {
                                sdk = Build.VERSION.SDK_INT;
                            } catch (Exception thrown) {
                                ignored = thrown;
                                break guarded;
                            }
                            matched: {
                                mismatch: {
                                    Exception swallowed;
                                    if (sdk > 33) {
                                        int turn = branchCounter + 97;
                                        branchSelector = turn % 128;
                                        int turnParity = turn % 2;
                                        char[] propertyChars;
                                        try {
                                            propertyChars = new char[28];
                                        } catch (Exception thrown) {
                                            ignored = thrown;
                                            break guarded;
                                        }
                                        propertyChars[0] = '\u0003';
                                        propertyChars[1] = '#';
                                        propertyChars[2] = '\u0005';
                                        propertyChars[3] = '!';
                                        propertyChars[4] = '\0';
                                        propertyChars[5] = '\u0011';
                                        propertyChars[6] = '\u001e';
                                        propertyChars[7] = '\u000e';
                                        propertyChars[8] = '\u0004';
                                        propertyChars[9] = '\0';
                                        propertyChars[10] = '\u35ff';
                                        propertyChars[11] = '\u35ff';
                                        propertyChars[12] = '\u001d';
                                        propertyChars[13] = '\r';
                                        propertyChars[14] = '\u0017';
                                        propertyChars[15] = '\u000f';
                                        propertyChars[16] = ' ';
                                        propertyChars[17] = '\t';
                                        propertyChars[18] = '!';
                                        propertyChars[19] = '\n';
                                        propertyChars[20] = '\n';
                                        propertyChars[21] = '\u001b';
                                        propertyChars[22] = '\t';
                                        propertyChars[23] = '\b';
                                        propertyChars[24] = '#';
                                        propertyChars[25] = '\u0015';
                                        propertyChars[26] = '\u000b';
                                        propertyChars[27] = '\u001e';
                                        String property;
                                        try {
                                            int offsetBefore = TextUtils.getOffsetBefore("", 0);
                                            int base = offsetBefore * -183 + 5180;
                                            int notOffset = ~offsetBefore;
                                            int scaledMask = -(-((notOffset ^ 0x1c | notOffset & 0x1c) * -368));
                                            int offsetMask = offsetBefore ^ 0xffffffe3 | offsetBefore & ~0x1c;
                                            int length = ((base | scaledMask) << 1) - (base ^ scaledMask)
                                                    - ~((offsetMask & notValue | offsetMask ^ notValue) * 184)
                                                    - 1 + (~(offsetBefore & 0x1c | offsetBefore ^ 0x1c)
                                                    | (~(notOffset | 0xffffffe3)
                                                    | ~(complement ^ offsetBefore | complement & offsetBefore)))
                                                    * 184;
                                            int indexOf = TextUtils.indexOf("", '0', 0, 0);
                                            int scaledIndex = indexOf * 522;
                                            int keyBase = ((scaledIndex | 0xffffebb0) << 1) - (scaledIndex ^ 0xffffebb0);
                                            int notValueMask = ~(notValue ^ 0xa | notValue & 0xa);
                                            int indexTerm = (notValueMask & indexOf | indexOf ^ notValueMask) * -1042;
                                            int partial = (keyBase ^ indexTerm) + ((indexTerm & keyBase) << 1);
                                            int valueTerm = -(-((value ^ 0xa | value & 0xa) * 521));
                                            int sum = (partial & valueTerm) + (valueTerm | partial);
                                            int notIndex = ~indexOf;
                                            int notIndexAgain = ~indexOf;
                                            int indexMask = ~(notIndex & ~0xa | notIndex ^ 0xfffffff5)
                                                    | ~(notIndexAgain & value | notIndexAgain ^ value);
                                            int indexValue = indexOf & notValue | notValue ^ indexOf;
                                            int cleared = ~(indexValue & 0xa | indexValue ^ 0xa);
                                            int lastTerm = (cleared & indexMask | indexMask ^ cleared) * 521;
                                            Object[] decoded = new Object[1];
                                            decodeString(propertyChars, length, (byte) ((sum ^ lastTerm) + ((lastTerm & sum) << 1)),
                                                    decoded);
                                            property = (String) decoded[0];
                                        } catch (Exception thrown) {
                                            ignored = thrown;
                                            break guarded;
                                        }
                                        long propertyValue;
                                        long multiplier;
                                        try {
                                            Object[] args = {property};
                                            Object getter = ReflectionCache.lookup(533230939);
                                            if (getter == null) {
                                                int base = Color.argb(0, 0, 0, 0) + 331;
                                                char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                                int count = TextUtils.getCapsMode("", 0, 0) + 5;
                                                byte nameStart = (byte) (fieldNameSeed & 7);
                                                byte nameSize = (byte) (nameStart - 2);
                                                Object[] name = new Object[1];
                                                decodeFieldName(nameStart, nameSize, (byte) nameSize, name);
                                                getter = ReflectionCache.seed(base, key, count, 219323424, false, (String) name[0],
                                                        new Class[]{String.class});
                                            }
                                            propertyValue = (Long) ((Method) getter).invoke(null, args);
                                            multiplier = 560205473;
                                        } catch (Throwable thrown) {
                                            try {
                                                Throwable cause = thrown.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw thrown;
                                            } catch (Exception rethrown) {
                                                swallowed = rethrown;
                                                break mismatch;
                                            }
                                        }
                                        long mixed;
                                        int high;
                                        try {
                                            long startUptimeMillis = android.os.Process.getStartUptimeMillis();
                                            long allOnes = -1;
                                            long masked = (multiplier ^ allOnes | propertyValue) ^ allOnes;
                                            long inverted = propertyValue ^ allOnes;
                                            long weight = 449;
                                            long startLow = (int) startUptimeMillis;
                                            mixed = 450 * multiplier + -448 * propertyValue
                                                    + (masked | (inverted | multiplier | startLow) ^ allOnes) * weight
                                                    + -1347 * masked
                                                    + weight * (masked | (inverted | startLow ^ allOnes | multiplier) ^ allOnes)
                                                    + -830840096;
                                            high = (int) (mixed >> 32);
                                        } catch (Exception thrown) {
                                            ignored = thrown;
                                            break guarded;
                                        }
                                        try {
                                            int nextInt = new Random().nextInt();
                                            int uptime = (int) SystemClock.uptimeMillis();
                                            if ((high & ~(0xeaffb7f7 | nextInt) * 521 + 760771394
                                                    + (~(~nextInt | 0xeaffb7f7) | 0x40150120) * 521 | (int) mixed
                                                    & -1587633331
                                                    + (~(0xe597dc57 | uptime) | 0x1a402200 | ~(0xc4bdcdfe | uptime)) * -744
                                                    + (~uptime | 0xc495cc56) * 744 + (uptime | 0xe5bfddff) * 744) != 1) {
                                                break probe;
                                            }
                                        } catch (Exception thrown) {
                                            swallowed = thrown;
                                            break mismatch;
                                        }
                                        int counter = branchCounter;
                                        int turnAgain = ((counter | 0x37) << 1) - (counter ^ 0x37);
                                        int selector = branchSelector = turnAgain % 128;
                                        int parityAgain = turnAgain % 2;
                                        int next = selector + 61;
                                        branchCounter = next % 128;
                                        int nextParity = next % 2;
                                        break matched;
                                    }
                                    char[] modeChars;
                                    try {
                                        modeChars = new char[13];
                                    } catch (Exception thrown) {
                                        swallowed = thrown;
                                        break mismatch;
                                    }
                                    modeChars[0] = '\f';
                                    modeChars[1] = '\u0006';
                                    modeChars[2] = '\u001d';
                                    modeChars[3] = '\u0017';
                                    modeChars[4] = ' ';
                                    modeChars[5] = '\t';
                                    modeChars[6] = '!';
                                    modeChars[7] = '\n';
                                    modeChars[8] = '\n';
                                    modeChars[9] = '\u001b';
                                    modeChars[10] = '\t';
                                    modeChars[11] = '\b';
                                    modeChars[12] = '\u3627';
                                    int length;
                                    int tapOffset;
                                    int build;
                                    try {
                                        int cacheShift = -(-(ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                        length = (cacheShift & 0xd) + (0xd | cacheShift);
                                        tapOffset = -(ViewConfiguration.getDoubleTapTimeout() >> 16);
                                        build = StringUtil.nextId();
                                    } catch (Exception thrown) {
                                        swallowed = thrown;
                                        break mismatch;
                                    }
                                    int counter = branchCounter;
                                    int turn = (counter & 0x7d) + (counter | 0x7d);
                                    branchSelector = turn % 128;
                                    int turnParity = turn % 2;
                                    int base = -1529 * tapOffset - 30560;
                                    int notTap = ~tapOffset;
                                    int tapMask = notTap ^ 0xffffffd7 | notTap & ~0x28;
                                    int notBuild = ~build;
                                    int firstTerm = ~(tapMask & notBuild | tapMask ^ notBuild);
                                    int tapBits = notTap ^ 0x28 | notTap & 0x28;
                                    int secondTerm = ~(tapBits & build | tapBits ^ build);
                                    int joined = firstTerm & secondTerm | firstTerm ^ secondTerm;
                                    int thirdTerm = ~(0xffffffd7 ^ tapOffset | ~0x28 & tapOffset | build);
                                    int weighted = -(-((joined & thirdTerm | joined ^ thirdTerm) * 765));
                                    int partial = (base ^ weighted) + ((base & weighted) << 1);
                                    int fourthTerm = ~(notTap ^ 0xffffffd7 | notTap & ~0x28);
                                    int notTapAgain = ~tapOffset;
                                    int fifthTerm = ~(~build | notTapAgain);
                                    int scaledTerms = (fourthTerm & fifthTerm | fourthTerm ^ fifthTerm) * 1530;
                                    int sum = (partial & scaledTerms) + (scaledTerms | partial);
                                    int sixthTerm = ~(build | notTapAgain);
                                    int buildMask = 0xffffffd7 | notBuild;
                                    int seventhTerm = ~(tapOffset & buildMask | buildMask ^ tapOffset);
                                    int lastTerm = (seventhTerm & sixthTerm | sixthTerm ^ seventhTerm) * 765;
                                    byte key = (byte) ((sum & lastTerm) + (lastTerm | sum));
                                    String property;
                                    try {
                                        Object[] decoded = new Object[1];
                                        decodeString(modeChars, length, key, decoded);
                                        property = (String) decoded[0];
                                    } catch (Exception thrown) {
                                        swallowed = thrown;
                                        break mismatch;
                                    }
                                    Object mode;
                                    try {
                                        Object[] args = {property};
                                        Object getter = ReflectionCache.lookup(-1381068918);
                                        if (getter == null) {
                                            int start = TextUtils.indexOf("", "", 0) + 124;
                                            char nameKey = (char) KeyEvent.keyCodeFromString("");
                                            int count = 5 - View.resolveSizeAndState(0, 0, 0);
                                            byte nameStart = (byte) 0;
                                            byte nameSize = (byte) nameStart;
                                            Object[] name = new Object[1];
                                            decodeFieldName(nameStart, nameSize, (byte) nameSize, name);
                                            getter = ReflectionCache.seed(start, nameKey, count, -1082890511, false, (String) name[0],
                                                    new Class[]{String.class});
                                        }
                                        mode = ((Method) getter).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        try {
                                            Throwable cause = thrown.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw thrown;
                                        } catch (Exception rethrown) {
                                            swallowed = rethrown;
                                            break mismatch;
                                        }
                                    }
                                    char[] expectedChars;
                                    int repeatShift;
                                    int buildAgain;
                                    try {
                                        expectedChars = new char[]{'\u3609'};
                                        repeatShift = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                                        buildAgain = StringUtil.nextId();
                                    } catch (Exception thrown) {
                                        swallowed = thrown;
                                        break mismatch;
                                    }
                                    int scaledRepeat = -(-(repeatShift * -963));
                                    int shifted = (scaledRepeat & ~0x3c3) + (scaledRepeat | 0xfffffc3c);
                                    int offsetRepeat = ((shifted | 0x3c5) << 1) - (shifted ^ 0x3c5);
                                    int tick = branchCounter + 61;
                                    branchSelector = tick % 128;
                                    int tickParity = tick % 2;
                                    int repeatTerm = -964 * (~repeatShift | ~(0xfffffffe ^ buildAgain | ~1 & buildAgain));
                                    int partialRepeat = ((offsetRepeat | repeatTerm) << 1) - (offsetRepeat ^ repeatTerm);
                                    int buildBit = ~(~buildAgain | 0xfffffffe);
                                    int repeatBit = ~(repeatShift & ~1 | 0xfffffffe ^ repeatShift);
                                    int bitTerm = (repeatBit & buildBit | buildBit ^ repeatBit) * -964;
                                    int expectedLength = (partialRepeat ^ bitTerm) + ((bitTerm & partialRepeat) << 1);
                                    boolean equals;
                                    try {
                                        byte expectedKey = (byte) (TextUtils.getOffsetAfter("", 0) + 94);
                                        Object[] decoded = new Object[1];
                                        decodeString(expectedChars, expectedLength, expectedKey, decoded);
                                        equals = mode.equals((String) decoded[0]);
                                    } catch (Exception thrown) {
                                        swallowed = thrown;
                                        break mismatch;
                                    }
                                    int lastTick = branchCounter + 63;
                                    branchSelector = lastTick % 128;
                                    if (lastTick % 2 == 0) {
                                        int remainder = 4 % 2;
                                    }
                                    if (equals) {
                                        break matched;
                                    }
                                }
                                break probe;
                            }
                            int tick = branchSelector + 55;
                            int counter = tick % 128;
                            branchCounter = counter;
                            int mask;
                            Object[] special;
                            int[] slot;
                            int slotIndex;
                            if (tick % 2 != 0) {
                                mask = ~(value & 0x3e) & (value | 0x3e);
                                special = new Object[3];
                                slot = new int[1];
                                slotIndex = 1;
                            } else {
                                mask = value ^ 0xa;
                                special = new Object[4];
                                slot = new int[1];
                                slotIndex = 0;
                            }
                            special[slotIndex] = slot;
                            int[] third = (int[]) (special[2] = new int[1]);
                            int[] fourth = (int[]) (special[3] = new int[1]);
                            counter += 83;
                            int selector = branchSelector = counter % 128;
                            int counterParity = counter % 2;
                            int next = selector + 83;
                            int nextCounter = next % 128;
                            branchCounter = nextCounter;
                            int nextParity = next % 2;
                            fourth[0] = value;
                            int turn = ((nextCounter | 0x37) << 1) - (nextCounter ^ 0x37);
                            int turnSelector = turn % 128;
                            branchSelector = turnSelector;
                            if (turn % 2 == 0) {
                                ((int[]) special[1])[0] = mask;
                            } else {
                                ((int[]) special[0])[0] = mask;
                            }
                            special[1] = null;
                            int seeded = mix - ~(-1881921742 + (notValue | 0xf1af5fb7) * 1444
                                    + (~(0x162d6993 | value) | 0xe1821624 | ~(value | 0x187dc9db)) * -1444 + 1600391968) - 1;
                            int shifted = seeded << 13;
                            int mixed = ~seeded & shifted | ~shifted & seeded;
                            int high = mixed >>> 17;
                            int folded = ~mixed & high | ~high & mixed;
                            int raised = folded << 5;
                            turnSelector += 55;
                            branchCounter = turnSelector % 128;
                            int finalParity = turnSelector % 2;
                            third[0] = (folded | raised) & ~(folded & raised);
                            return special;
                        }
                    }
                }
                Object[] fallback = new Object[4];
                int[] first = (int[]) (fallback[0] = new int[1]);
                fallback[2] = new int[1];
                ((int[]) (fallback[3] = new int[1]))[0] = value;
                first[0] = value;
                fallback[1] = null;
                int started = (int) android.os.Process.getStartElapsedRealtime();
                int notStarted = ~started;
                int noise = -1287110306 + (~(0x16ffc430 | notStarted) | 0x1002b0e) * 184 + (started | 0x548000) * -184
                        + ~(0xe85490c1 | notStarted) * 184;
                int noiseMask = ~(~noise | notValue);
                int valueMask = ~(0xffffffff ^ value | value);
                int partial = -1 - ~-(-(noise * -949)) - ~((noiseMask & valueMask | noiseMask ^ valueMask) * 1900) - 1;
                int notValueAgain = ~notValue;
                int neither = ~(noise ^ value | noise & value);
                int firstTerm = (notValueAgain & neither | notValueAgain ^ neither) * -950;
                int sum = ((partial | firstTerm) << 1) - (firstTerm ^ partial);
                int secondTerm = (~value | ~(notValue & noise | notValue ^ noise)) * 950;
                int combined = (sum ^ secondTerm) + ((secondTerm & sum) << 1);
                int build = StringUtil.nextId();
                int weighted = combined * -115 + mix * -115;
                int notBuild = ~build;
                int buildMask = notBuild & combined | notBuild ^ combined;
                int buildTerm = ~(buildMask & mix | buildMask ^ mix) * -116;
                int partialSum = ((weighted | buildTerm) << 1) - (weighted ^ buildTerm);
                int combinedTerm = (combined ^ build | combined & build) * 116;
                int total = (partialSum & combinedTerm) + (combinedTerm | partialSum);
                int notCombined = ~combined;
                int notMix = ~mix;
                int neitherMix = ~(notCombined & notMix | notCombined ^ notMix);
                int notMixAgain = ~mix;
                int buildMix = ~(build & notMixAgain | notMixAgain ^ build);
                int lastTerm = (buildMix & neitherMix | neitherMix ^ buildMix) * 116;
                int seeded = (total ^ lastTerm) + ((lastTerm & total) << 1);
                int shifted = seeded << 13;
                int mixed = shifted & ~seeded | ~shifted & seeded;
                int high = mixed >>> 17;
                int folded = ~mixed & high | ~high & mixed;
                int raised = folded << 5;
                ((int[]) fallback[2])[0] = (folded | raised) & ~(folded & raised);
                int selector = branchSelector;
                int step = (selector ^ 0x29) + ((selector & 0x29) << 1);
                branchCounter = step % 128;
                if (step % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return fallback;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static String decodeMethodName(short position, short start, int size) {
        byte[] data = methodNameData;
        int value = start + 119;
        int scaled = size * 4;
        int cursor = 3 - position * 4;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (data == null) {
            index = 0;
            value = cursor + -last;
        } else {
            index = 0;
        }
        while (true) {
            cursor++;
            bytes[index] = (byte) value;
            if (index == last) {
                return new String(bytes, 0);
            }
            index++;
            value += -data[cursor];
        }
    }

    private static void decodeFieldName(short start, int size, byte position, Object[] out) {
        int scaled = size * 3;
        byte[] data = fieldNameData;
        int value = start + 97;
        int cursor = 4 - position * 4;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        build: {
            int step;
            int next;
            if (data == null) {
                step = last;
                value = cursor;
                next = 0;
            } else {
                int index = 0;
                bytes[index] = (byte) value;
                next = index + 1;
                if (index == last) {
                    break build;
                }
                step = data[cursor];
            }
            while (true) {
                cursor++;
                value += -step;
                int index = next;
                bytes[index] = (byte) value;
                next = index + 1;
                if (index == last) {
                    break;
                }
                step = data[cursor];
            }
        }
        out[0] = new String(bytes, 0);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
