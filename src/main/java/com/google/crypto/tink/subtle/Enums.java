/*
 * Walks from an Android Context through a chain of reflective calls to a list of byte arrays,
 * parses each one, and compares a value read from the parsed object with two expected objects.
 * verifyContext drives the chain; every class name, method name, field name and constructor
 * argument it uses is produced at run time by decodeString or decodeChars. Those two helpers call
 * methods fetched through ReflectionCache by integer key, and decodeLiteral builds one argument
 * for those fetches. The static counters cursorA/cursorB and phaseH/phaseJ are advanced as a side
 * effect throughout, and their parity selects between alternative branches, so results depend on
 * earlier calls and concurrent callers share these fields unsynchronized.
 */
package com.google.crypto.tink.subtle;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dorrifen.banking.location.model.GlobalAtm;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

import app.reflect.DecodeState2;
import app.reflect.ReflectionCache;
import app.reflect.SymbolWeight;

/**
 * Besides HashType, every member is static; the decoding helpers and verifyContext share the key
 * fields and the two pairs of counters declared below, so no instance is needed or created in the
 * code shown.
 */
public final class Enums {
  /**
   * Plain enum of four digest names; declaration order fixes their ordinal values at 0 to 3.
   */
  public enum HashType {
    SHA1,
    SHA256,
    SHA384,
    SHA512
  };

  /**
   * Weight table that decodeString reads from instead of keyBytes when keyBytes is null, both for
   * the length lookup and for each character weight; entries are XORed with the long constant
   * before use.
   */
  private static short[] shortTable;

  /**
   * cursorA and cursorB are updated in turn, each as (other + constant) % 128, which keeps them in
   * 0..127 while they start non-negative; e.g. cursorB = 1 plus 105 gives cursorA = 106.
   */
  private static int cursorA;

  private static int cursorB;

  /**
   * keyD and keyE enter index and length arithmetic only after being XORed with the long constant
   * and cast back to int, so only the low 32 bits of that XOR matter.
   */
  private static int keyD;
  private static int keyE;

  /**
   * Second argument handed, with each shifted character, to the reflective character transform in
   * decodeChars.
   */
  private static int keyI;

  /**
   * phaseH and phaseJ form a second 0..127 counter pair that verifyContext advances, one from the
   * other, before many branches; the parity of the new value chooses which of two code paths runs.
   */
  private static int phaseH;

  private static int phaseJ;

  /**
   * Primary weight table for decodeString: while non-null it supplies both the length lookup and
   * the per-character weights, and its length sizes the transformed copies made there.
   */
  private static byte[] keyBytes;

  /**
   * Weight key passed as the third argument to the reflective step that produces the first
   * character in decodeString.
   */
  private static int keyB;

  /**
   * Byte table walked by decodeLiteral; each byte after the first is subtracted from the running
   * value.
   */
  private static final byte[] tableBytes = new byte[] {};

  private static final int tableOffset = 215;

  static {
    // Runs once at class load, before any static method can execute, so the decoders always see
    // these keys; the cursor start values 0 and 1 fix the parity of the first bookkeeping steps.
    keyBytes = new byte[] {};
    keyD = 1353955413;
    keyE = -245390352;
    keyB = 1738296127;
    keyI = -1894827041;
    cursorA = 0;
    cursorB = 1;
    phaseH = 0;
    phaseJ = 1;
  }

  // Decodes an obfuscated string into result[0] using reflectively resolved helpers.
  private static void decodeString(int encodedLength, short delta, int offset, int salt, byte mask, Object[] result) {
    // The whole body sits inside a catch-all so any Throwable, checked or not, leaves through
    // rethrow without a throws clause; failures inside the labelled block are first stored in
    // failure and unwrapped below.
    try {
      int ignoredRemainder = 2 % 2;
      // SymbolWeight carries position, current, previous and count; the reflective first-character
      // step receives this same object, so fields it writes are visible here.
      SymbolWeight decodeState = new SymbolWeight();
      StringBuilder stringBuilder = new StringBuilder();
      // The key is read once on entry; the reflective length call gets the value keyE had at that
      // moment.
      int lengthKey = keyE;
      Throwable failure;
      // Leaving this block by break means a step failed with failure set; the normal path returns
      // from inside it, so the statements after the block run only on failure.
      decode: {
        int length;
        try {
          // Arguments are filled in reverse index order but the call sees them as (encodedLength,
          // lengthKey), matching the two int parameters requested from resolve.
          Object[] args = new Object[2];
          args[1] = lengthKey;
          args[0] = encodedLength;
          // lookup yields a cached Method for the integer key or null; only on null are the
          // resolve arguments computed and a Method built, and both paths then invoke it
          // statically.
          Object method = ReflectionCache.lookup(1003514860);
          // Each resolve argument combines a constant with a platform call that is shifted, offset
          // or compared, so the arguments are evaluated at run time rather than written out as
          // literals.
          if (method == null) {
            int index = 413 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 33889);
            int size = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            byte zero = (byte) 0;
            byte same = (byte) zero;
            method = ReflectionCache.resolve(index, key, size, 688554647, false,
                decodeLiteral(zero, same, (byte) same), new Class[] {int.class, int.class});
          }
          // invoke with a null receiver targets a static method; the boxed result is cast to
          // Integer, so a wrong return type fails here and is caught just below.
          length = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          failure = thrown;
          break decode;
        }
        int hasWeights;
        // A reflective length of -1 means the real length must be read from a table, which is
        // recorded by setting hasWeights to 1; any other value is used directly as the character
        // count.
        if (length == -1) {
          // Counter bookkeeping: cursorA becomes (cursorB + 105) % 128; the parity value is
          // computed but does not influence this branch.
          int counter = cursorB + 105;
          cursorA = counter % 128;
          int parity = counter % 2;
          hasWeights = 1;
        } else {
          hasWeights = 0;
        }
        // Table path: the length is recomputed from keyBytes when it exists, otherwise from
        // shortTable.
        if (hasWeights != 0) {
          // keyBytes itself is never replaced; a new array receives every byte passed through the
          // reflective int-to-Byte method, and only its non-nullness is tested afterwards.
          byte[] keyBytesCopy = keyBytes;
          if (keyBytesCopy != null) {
            int counter = cursorB + 81;
            cursorA = counter % 128;
            int parity = counter % 2;
            int size = keyBytesCopy.length;
            byte[] transformed = new byte[size];
            // One reflective invocation per byte, so the cost of this branch grows linearly with
            // keyBytes length.
            for (int k = 0; k < size; k++) {
              byte value = keyBytesCopy[k];
              byte decoded;
              try {
                Object[] args = {(int) value};
                Object method = ReflectionCache.lookup(1203790536);
                if (method == null) {
                  int index = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 326;
                  char key = (char) (62558 - MotionEvent.axisFromString(""));
                  long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                  int size2 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6;
                  byte zero = (byte) 0;
                  byte one = (byte) (zero + 1);
                  method = ReflectionCache.resolve(index, key, size2, 1427803059, false,
                      decodeLiteral(zero, one, (byte) (one - 1)), new Class[] {int.class});
                }
                decoded = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decode;
              }
              transformed[k] = decoded;
            }
            keyBytesCopy = transformed;
          }
          // Index into keyBytes comes from the same two-int method used for the length, this time
          // given (offset, keyD).
          if (keyBytesCopy != null) {
            byte[] table = keyBytes;
            int indexKey = keyD;
            int tableIndex;
            try {
              Object[] args = new Object[2];
              args[1] = indexKey;
              args[0] = offset;
              Object method = ReflectionCache.lookup(1003514860);
              if (method == null) {
                int index = 413 - View.resolveSizeAndState(0, 0, 0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                char key = (char) (33889
                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                int size = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                byte zero = (byte) 0;
                byte same = (byte) zero;
                method = ReflectionCache.resolve(index, key, size, 688554647, false,
                    decodeLiteral(zero, same, (byte) same), new Class[] {int.class, int.class});
              }
              tableIndex = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              // Unlike the other failures here, this one throws the cause immediately; the outer
              // catch still routes it through rethrow, so callers see the same unchecked
              // behaviour.
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
            // The outer byte cast applies to the whole sum, so the length lands in -128..127; the
            // low byte of table[tableIndex] XOR constant plus keyE XOR constant is what decides
            // it.
            length = (byte) ((byte) (int) (table[tableIndex] ^ 0x938a39e7f15fa3bdL)
                + (int) (keyE ^ 0x938a39e7f15fa3bdL));
          } else {
            // Same idea with shortTable, indexed by offset plus the truncated keyD XOR term; the
            // short cast keeps the length in -32768..32767.
            length = (short) ((short) (int) (shortTable[offset + (int) (keyD ^ 0x938a39e7f15fa3bdL)]
                ^ 0x938a39e7f15fa3bdL) + (int) (keyE ^ 0x938a39e7f15fa3bdL));
          }
        }
        // A length of zero or less skips decoding entirely, leaving the builder empty so result[0]
        // becomes an empty string.
        if (length > 0) {
          // cursorB becomes (cursorA + 39) % 128 and the parity of the unreduced sum selects one
          // of the two start-position formulas.
          int counter = cursorA;
          int next = counter + 39;
          cursorB = next % 128;
          int start;
          int bonus;
          pick: {
            if (next % 2 == 0) {
              // Even branch: start is (offset / length) % 2 shifted left; an int shift uses only
              // the low 5 bits of the count. Example: offset 10, length 3 gives 10 / 3 = 3, 3 % 2
              // = 1 before the shift.
              start = offset / length % 2 << (int) (keyD % -7815370534998268995L);
              // When no table was consulted the bonus is 0; otherwise control falls through to set
              // bonus to 1 and advance cursorB again.
              if (hasWeights == 0) {
                bonus = 0;
                break pick;
              }
            } else {
              // Odd branch: start is offset + length - 2 plus the truncated keyD XOR term;
              // (hasWeights ^ 1) == 1 is simply hasWeights == 0.
              start = offset + length - 2 + (int) (keyD ^ 0x938a39e7f15fa3bdL);
              if ((hasWeights ^ 1) == 1) {
                bonus = 0;
                break pick;
              }
            }
            counter += 103;
            cursorB = counter % 128;
            int parity = counter % 2;
            bonus = 1;
          }
          // Characters are read from position downward, since the loop post-decrements it; the
          // bonus shifts the first read up by one when a table supplied the length.
          decodeState.position = start + bonus;
          int weightKey = keyB;
          Object appended;
          try {
            // Arguments reach the method as (decodeState, salt, weightKey, stringBuilder);
            // whatever it leaves in decodeState.current is appended as the first character, and
            // its return value must be the StringBuilder because it is cast to one.
            Object[] args = new Object[4];
            args[3] = stringBuilder;
            args[2] = weightKey;
            args[1] = salt;
            args[0] = decodeState;
            Object method = ReflectionCache.lookup(1170260833);
            // Unlike the other fetches, this resolve is given an empty name argument rather than a
            // decodeLiteral result.
            appended = ((Method) (method == null
                ? ReflectionCache.resolve((KeyEvent.getMaxKeyCode() >> 16) + 20, (char) KeyEvent.keyCodeFromString(""),
                    (ViewConfiguration.getTapTimeout() >> 16) + 5, 1461332506, false, "",
                    new Class[] {Object.class, int.class, int.class, Object.class})
                : method)).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break decode;
          }
          ((StringBuilder) appended).append(decodeState.current);
          // Each later character is computed as an offset from the previous one, so previous must
          // hold the first character before the loop starts.
          decodeState.previous = decodeState.current;
          // This XORed copy only decides useBytes below; the loop applies the same XOR to keyBytes
          // itself when reading weights.
          byte[] keyBytesCopy = keyBytes;
          if (keyBytesCopy != null) {
            int size = keyBytesCopy.length;
            byte[] keyBytesCopy2 = new byte[size];
            for (int k = 0; k < size; k++) {
              int counter2 = cursorB + 117;
              cursorA = counter2 % 128;
              int parity = counter2 % 2;
              keyBytesCopy2[k] = (byte) (int) (keyBytesCopy[k] ^ 0x938a39e7f15fa3bdL);
            }
            keyBytesCopy = keyBytesCopy2;
          }
          int useBytes;
          if (keyBytesCopy != null) {
            int counter2 = cursorA + 111;
            cursorB = counter2 % 128;
            int parity = counter2 % 2;
            useBytes = 1;
          } else {
            useBytes = 0;
          }
          // count starts at 1 because one character is already appended, so the loop adds length -
          // 1 more; e.g. length 4 runs with count 1, 2, 3 for four characters in total.
          decodeState.count = 1;
          while (decodeState.count < length) {
            if (useBytes != 0) {
              // The weight is the low byte of keyBytes[position] XOR constant; a position below 0
              // throws ArrayIndexOutOfBoundsException, which skips the failure handling and
              // reaches the outer catch.
              byte weight = (byte) (int) (keyBytes[decodeState.position--] ^ 0x938a39e7f15fa3bdL);
              // Byte arithmetic wraps and the byte mask is sign-extended before XOR. Example:
              // weight 120, delta 10 wraps to -126; with mask 0 and previous 122 the sum is -4,
              // and the char cast gives 0xFFFC.
              decodeState.current = (char) (decodeState.previous + ((byte) (weight + delta) ^ mask));
              int counter2 = cursorB + 41;
              cursorA = counter2 % 128;
              int parity = counter2 % 2;
            } else {
              // Short-table variant of the same step, wrapping at 16 bits instead of 8.
              short weight = (short) (int) (shortTable[decodeState.position--] ^ 0x938a39e7f15fa3bdL);
              decodeState.current = (char) (decodeState.previous + ((short) (weight + delta) ^ mask));
            }
            stringBuilder.append(decodeState.current);
            decodeState.previous = decodeState.current;
            decodeState.count++;
          }
        }
        // The method is void, so callers pass a one-element array and read the decoded text from
        // slot 0.
        result[0] = stringBuilder.toString();
        return;
      }
      // Reflective invocation wraps the target's exception in InvocationTargetException; throwing
      // its cause surfaces the original exception, and a cause-less failure is thrown as is.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // rethrow never returns normally; the throw in front of it only satisfies the compiler's
      // flow analysis.
      throw rethrow(thrown);
    }
  }

  // Decodes a char sequence (shift, optional rotation and reversal) into result[0].
  private static void decodeChars(int base, int length, char[] source, boolean reverse, int rotation, Object[] result) {
    // Same error scheme as decodeString: failures inside the loop are stored and unwrapped, and
    // everything is rethrown unchecked through rethrow.
    try {
      int ignoredRemainder = 2 % 2;
      // index is the loop position, current the raw source char and shift the rotation amount; the
      // loop never increments index itself and relies on the reflective step, given decodeState
      // twice, to advance it.
      DecodeState2 decodeState = new DecodeState2();
      char[] chars = new char[length];
      decodeState.index = 0;
      Throwable failure;
      // Each pass either finishes (index has reached length) or decodes one character and
      // continues; a break leaves the loop only on a failure.
      decode: while (true) {
        if (decodeState.index >= length) {
          // Left rotation by rotation places, e.g. for abcde and rotation 2, ab at the end and cde
          // at the front, giving cdeab; a rotation larger than length throws from arraycopy.
          if (rotation > 0) {
            int counter = cursorA + 51;
            cursorB = counter % 128;
            int parity = counter % 2;
            decodeState.shift = rotation;
            char[] charsCopy = new char[length];
            System.arraycopy(chars, 0, charsCopy, 0, length);
            System.arraycopy(charsCopy, 0, chars, length - decodeState.shift, decodeState.shift);
            System.arraycopy(charsCopy, decodeState.shift, chars, 0, length - decodeState.shift);
          }
          // Reversal runs after rotation, so cdeab becomes baedc; this loop too depends on the
          // reflective step to move index forward.
          if (reverse) {
            char[] charsCopy2 = new char[length];
            decodeState.index = 0;
            while (decodeState.index < length) {
              int counter = cursorB + 11;
              cursorA = counter % 128;
              int parity = counter % 2;
              // Reads from the end of chars: position i takes chars[length - i - 1].
              charsCopy2[decodeState.index] = chars[length - decodeState.index - 1];
              try {
                Object[] args = {decodeState, decodeState};
                Object method = ReflectionCache.lookup(-402594253);
                if (method == null) {
                  int index = 306 - KeyEvent.getDeadChar(0, 0);
                  char key = (char) (49375 - TextUtils.indexOf("", '0'));
                  int size = View.combineMeasuredStates(0, 0) + 5;
                  byte zero = (byte) 0;
                  method = ReflectionCache.resolve(index, key, size, -86372536, false,
                      decodeLiteral(zero, (byte) (zero | 0xe), zero), new Class[] {Object.class, Object.class});
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decode;
              }
            }
            chars = charsCopy2;
          }
          String decoded = new String(chars);
          int counter = cursorB + 41;
          cursorA = counter % 128;
          if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
          }
          result[0] = decoded;
          return;
        }
        // Counter bookkeeping before each character: cursorA becomes (cursorB + 69) % 128.
        int counter = cursorB + 69;
        cursorA = counter % 128;
        int parity = counter % 2;
        decodeState.current = source[decodeState.index];
        // Adds base to the source char and truncates to 16 bits; e.g. base 100 and source 5 give
        // 105.
        chars[decodeState.index] = (char) (base + decodeState.current);
        int position = decodeState.index;
        char value = chars[position];
        // The shifted char and keyI go to a two-int reflective method whose Character result
        // replaces the char in place.
        int charKey = keyI;
        char decodedChar;
        try {
          Object[] args = new Object[2];
          args[1] = charKey;
          args[0] = (int) value;
          Object method = ReflectionCache.lookup(983909596);
          if (method == null) {
            int index = 239 - (ViewConfiguration.getEdgeSlop() >> 16);
            char key = (char) (13281 - TextUtils.indexOf("", ""));
            int size = 7 - (android.os.Process.myTid() >> 22);
            byte zero = (byte) 0;
            method = ReflectionCache.resolve(index, key, size, 679456167, false,
                decodeLiteral(zero, (byte) (zero | 0xf), zero), new Class[] {int.class, int.class});
          }
          // The unboxed Character becomes the final value at this index; a non-Character return
          // fails the cast and is caught below.
          decodedChar = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          failure = thrown;
          break;
        }
        chars[position] = decodedChar;
        // This second reflective call advances decodeState before continue starts the next pass.
        try {
          Object[] args = {decodeState, decodeState};
          Object method = ReflectionCache.lookup(-402594253);
          if (method == null) {
            int index = 306 - Gravity.getAbsoluteGravity(0, 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char key = (char) (49377
                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
            int size = 5 - TextUtils.getOffsetBefore("", 0);
            byte zero = (byte) 0;
            method = ReflectionCache.resolve(index, key, size, -86372536, false,
                decodeLiteral(zero, (byte) (zero | 0xe), zero), new Class[] {Object.class, Object.class});
          }
          ((Method) method).invoke(null, args);
          // Reached only when the advancing call succeeded; control goes back to the length check.
          continue;
        } catch (Throwable thrown) {
          failure = thrown;
        }
        // Reached only after the advancing call threw, with failure already set.
        break;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Builds a short literal from the byte table.
  private static String decodeLiteral(short offset, int index, int step) {
    // position starts at 3 - 3 * step and is pre-incremented before each table read, so the first
    // byte read is tableBytes[4 - 3 * step].
    int position = 3 - step * 3;
    int scaled = offset * 4;
    byte[] table = tableBytes;
    // First output byte: index * 2 + 70.
    int value = index * 2 + 70;
    // Buffer length is 1 - 4 * offset and writing stops once pos reaches last = -4 * offset; with
    // offset 0 one byte is written and the method returns without reading the table.
    byte[] buffer = new byte[1 - scaled];
    int last = 0 - scaled;
    int pos;
    // tableBytes is a final array assigned at class load, so the else branch is the one that runs.
    if (table == null) {
      pos = 0;
      value = position + -last;
    } else {
      pos = 0;
    }
    // Each pass stores the running value, returns when the last slot is filled, and otherwise
    // subtracts the next table byte.
    while (true) {
      buffer[pos] = (byte) value;
      if (pos == last) {
        // The deprecated String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to
        // the char b & 0xFF, so the result's length equals the buffer length.
        return new String(buffer, 0);
      }
      pos++;
      position++;
      value += -table[position];
    }
  }

  /**
   * Generic sneaky throw: T is inferred as RuntimeException at call sites, so checked exceptions
   * leave without a throws clause; the declared RuntimeException return lets callers write throw
   * rethrow(t).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    // Erasure turns the cast to T into a cast to Throwable, so nothing is checked and the original
    // exception is thrown unchanged.
    throw (T)t;
  }

  /**
   * Compares the values read from the context against two expected values and returns
   * {seed slot, null, hash slot, seed slot}; any failure or mismatch yields the default result.
   */
  public static Object[] verifyContext(Context context, int seed, int salt) {
    int ignoredRemainder = 2 % 2;
    // Without a context no reflection is attempted; it returns the same slot layout as the
    // fallback at the end, with its own key formula.
    if (context == null) {
      Object[] result = new Object[4];
      // Slots 0 and 3 each get a fresh one-element int array holding seed, slot 1 is null and slot
      // 2 receives the hash.
      int[] seedSlot = (int[]) (result[0] = new int[1]);
      int[] hashSlot = (int[]) (result[2] = new int[1]);
      ((int[]) (result[3] = new int[1]))[0] = seed;
      seedSlot[0] = seed;
      result[1] = null;
      // Key derived from seed with fixed constants only; the same seed always yields the same key.
      int key = -(-(1015350962 + (0xceee7b7f | ~seed) * -490 + (~(seed | 0xae67135) | 0xc4080a4a) * 490 - 818226130));
      // (a ^ b) + ((a & b) << 1) equals a + b in int arithmetic, so mixed is salt + key with
      // normal overflow wrap.
      int mixed = (salt ^ key) + ((key & salt) << 1);
      int shifted = mixed << 13;
      // x & ~y | ~x & y is x ^ y, so folded is mixed ^ (mixed << 13), the first of three xorshift
      // steps.
      int folded = shifted & ~mixed | ~shifted & mixed;
      // Second step: folded ^ (folded >>> 17); the unsigned shift brings in zeros regardless of
      // sign.
      int shiftedRight = folded >>> 17;
      int hash = (folded | shiftedRight) & ~(folded & shiftedRight);
      // Third step XORs in the value shifted left by 5. Example: mixed 1 gives 8193 after the
      // first step, stays 8193 after the second, and ends at 270369.
      hashSlot[0] = hash ^ hash << 5;
      return result;
    }
    // Any exception in the reflective chain, including class or method lookup failures and casts,
    // is swallowed by the catch at the end and yields the fallback result.
    try {
      // Throughout, (a ^ b) + ((a & b) << 1), ((a | b) << 1) - (a ^ b), (a & b) + (a | b) and a -
      // ~b - 1 each equal a + b, and (a ^ b | a & b) equals a | b; e.g. a 6, b 3: (6 ^ 3) + ((6 &
      // 3) << 1) = 5 + 4 = 9.
      int t1 = -(-TextUtils.indexOf("", '0', 0, 0));
      int t2 = ((t1 | 0xffffffda) << 1) - (t1 ^ 0xffffffda);
      int t3 = -TextUtils.indexOf("", "", 0);
      int t4 = t3 * 677;
      int t5 = ((t4 | 0x124ad) << 1) - (t4 ^ 0x124ad);
      int t6 = -(-((t3 | seed | 0x6e) * -676));
      int t7 = ~(0x6e & t3 | 0x6e ^ t3);
      int notSeed = ~seed;
      int t8 = ~(notSeed | t3);
      int t9 = ~(~t3 | 0x6e);
      int t10 = ~(0x6e ^ notSeed | 0x6e & notSeed);
      int t11 = t9 & t10 | t9 ^ t10;
      int t12 = t3 & ~0x6e | t3 ^ 0xffffff91;
      int t13 = ~(t12 & seed | t12 ^ seed);
      // delta for the first decodeString call, mixing seed into the arithmetic, so the decoded
      // class name depends on the seed passed in.
      short arrayDelta = (short) ((t5 ^ t6) + ((t6 & t5) << 1) - ~-(-((t7 ^ t8 | t8 & t7) * 676))
          - 1 + (t11 & t13 | t11 ^ t13) * 676);
      int capsMode = TextUtils.getCapsMode("", 0, 0);
      int opaque = GlobalAtm.CustomInfo.opaqueValue();
      int t14 = capsMode * -337;
      int t15 = (t14 & 0x94570bc8) + (t14 | 0x94570bc8);
      int t16 = ~capsMode;
      int t17 = ~opaque;
      int t18 = ~(t16 ^ t17 | t16 & t17);
      int t19 = ~(0xa1ec1be7 ^ capsMode | 0xa1ec1be7 & capsMode);
      int t20 = t18 ^ t19 | t19 & t18;
      int t21 = ~(capsMode | opaque);
      int t22 = (t20 ^ t21 | t20 & t21) * -338;
      int t23 = ((t15 | t22) << 1) - (t15 ^ t22);
      int t24 = ~capsMode;
      int t25 = -(-(~(t24 ^ 0x5e13e418 | t24 & 0x5e13e418) * 338));
      int t26 = ~(t24 & t17 | t24 ^ t17);
      int t27 = capsMode ^ 0x5e13e418 | capsMode & 0x5e13e418;
      int t28 = ~(t27 & opaque | t27 ^ opaque);
      int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
      int opaque2 = GlobalAtm.CustomInfo.opaqueValue();
      int t29 = ~absoluteGravity;
      int t30 = absoluteGravity * -665 + 1281831088 + t29 * -333;
      int t31 = ~opaque2;
      int t32 = -(-((~(opaque2 ^ 0x693c17e8 | opaque2 & 0x693c17e8) | ~(t29 ^ t31 | t29 & t31)) * 333));
      int t33 = ~absoluteGravity;
      int t34 = ~(t33 & opaque2 | t33 ^ opaque2);
      int t35 = ~(t31 ^ 0x693c17e8 | t31 & 0x693c17e8);
      int t36 = -ExpandableListView.getPackedPositionChild(0L);
      Object[] decoded = new Object[1];
      // Decodes the element type name for the expected-values array; a length of zero or less
      // would give an empty name and make Class.forName fail.
      decodeString(t2, arrayDelta, (t23 & t25) + (t25 | t23) - ~((t26 & t28 | t26 ^ t28) * 338) - 1,
          (t30 & t32) + (t32 | t30) + (t34 & t35 | t34 ^ t35) * 333,
          (byte) (~t36 + (t36 << 1)), decoded);
      // Creates a two-slot array of the decoded type; storing an object of another type throws
      // ArrayStoreException, which falls to the fallback.
      Object[] expected = (Object[]) Array.newInstance(Class.forName((String) decoded[0]), 2);

      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      int t37 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 86;
      int threadPriority = android.os.Process.getThreadPriority(0);
      int t38 = (threadPriority ^ 0x14) + ((threadPriority & 0x14) << 1) >> 6;
      int opaque3 = GlobalAtm.CustomInfo.opaqueValue();
      int t39 = ~t38;
      int t40 = ~(t39 & ~0x1f | t39 ^ 0xffffffe0);
      int t41 = ~opaque3;
      int t42 = t41 ^ t38 | t41 & t38;
      int t43 = ~(t42 ^ 0x1f | t42 & 0x1f);
      char[] source = {};
      int t44 = -(ViewConfiguration.getWindowTouchSlop() >> 8);
      int t45 = t44 * -159;
      int t46 = (t45 ^ 0xfffffba7) + ((t45 & ~0x458) << 1);
      int t47 = ~t44;
      int t48 = (t47 & 7 | t47 ^ 7) * 160;
      int t49 = ~(notSeed ^ t44 | notSeed & t44);
      int t50 = ~(t44 | 7);
      int t51 = ~(~7 & notSeed | 0xfffffff8 ^ notSeed);
      Object[] decoded2 = new Object[1];
      // The constructor argument for the first expected value, produced with reversal enabled.
      decodeChars(t37, t38 * 829 + 25699 - ~((t40 ^ t43 | t40 & t43) * -828) - 1
          - ~-(-((~opaque3 | (t38 | 0x1f)) * -828)) - 1 - ~(~(t38 & 0x1f | t38 ^ 0x1f) * 828)
          - 1, source, true,
          (t46 & t48) + (t46 | t48) - ~((t49 ^ t50 | t49 & t50) * -160) - 1
          + (t44 & t51 | t44 ^ t51) * 160, decoded2);
      String firstArgument = (String) decoded2[0];

      Object[] firstArgs = new Object[] {firstArgument};
      int maxKeyCode = KeyEvent.getMaxKeyCode();
      int t52 = maxKeyCode >> 16;
      int t53 = t52 * -1529;
      int t54 = ((t53 | 0x7464) << 1) - (t53 ^ 0x7464);
      int t55 = ~t52;
      int t56 = t55 | 0x26;
      int t57 = ~(t56 & notSeed | t56 ^ notSeed);
      // phaseH becomes (phaseJ + 113) % 128; its parity chooses between a remainder and a sum for
      // t60.
      int t58 = phaseJ + 113;
      phaseH = t58 % 128;
      int t59 = t58 % 2;
      int t60;
      if (t59 != 0) {
        int t61 = t55 ^ 0xffffffd9 | t55 & ~0x26;
        int t62 = t57 | ~(t61 & seed | t61 ^ seed);
        int t63 = ~(0x26 & t52 | 0x26 ^ t52 | seed);
        int t64 = -(-(t62 & t63 | t62 ^ t63));
        // A zero divisor here throws ArithmeticException, which the outer catch turns into the
        // fallback result.
        t60 = t54 % ((t64 & 0x2fd) + (t64 | 0x2fd));
      } else {
        int t61 = ~t52;
        int t62 = t61 & ~0x26 | t61 ^ 0xffffffd9;
        int t63 = t57 | ~(t62 & seed | t62 ^ seed);
        int t64 = 0x26 & t52 | 0x26 ^ t52;
        int t65 = ~(t64 & seed | t64 ^ seed);
        int t66 = (t63 & t65 | t63 ^ t65) * 765;
        t60 = ((t54 & t66) << 1) + (t54 ^ t66);
      }
      int t67 = ~(0x85b121a4 & notSeed | 0x85b121a4 ^ notSeed);
      int t68 = ~(0xfbcfdf7b & seed | 0xfbcfdf7b ^ seed);
      int t69 = -(-((t67 & t68 | t67 ^ t68) * -831));
      int t70 = (0x1af682a0 ^ t69) + ((t69 & 0x1af682a0) << 1);
      int t71 = ~(0xcdb7a3f4 | seed) * -1662;
      int t72 = ((t70 | t71) << 1) - (t71 ^ t70);
      int t73 = ~(0x36787c8f | notSeed);
      int t74 = ~(0xc9878370 ^ seed | 0xc9878370 & seed);
      int t75 = t73 ^ t74 | t73 & t74;
      int t76 = ~(0x7a4ede5b ^ seed | 0x7a4ede5b & seed);
      int t77 = -(-((t75 ^ t76 | t75 & t76) * 831));
      int t78 = 0xfe6295f6 ^ seed | 0xfe6295f6 & seed;
      int t79 = -(-((t78 ^ 0x45c6abd0 | t78 & 0x45c6abd0) * -381));
      int t80 = (0x2a02cf50 & t79) + (0x2a02cf50 | t79);
      int t81 = ~(0xfe6295f6 & notSeed | notSeed ^ 0xfe6295f6);
      int t82 = 0xba201426 ^ t81 | t81 & 0xba201426;
      int t83 = -(-((t82 ^ 0x1842a00 | t82 & 0x1842a00) * 381));
      int t84;
      // Both sides are sums built from seed and constants; the comparison picks a shift or an
      // addition for t84.
      if ((t72 ^ t77) + ((t77 & t72) << 1) <= ((t80 | t83) << 1) - (t80 ^ t83) + 630476133) {
        int t85 = ~t52;
        int t86 = ~(t85 | 0x26);
        int t87 = ~(t85 ^ notSeed | t85 & notSeed);
        // + binds tighter than >>>, so the shift count is 1530 plus the OR term, and only its low
        // 5 bits take effect.
        t84 = t60 >>> 1530 + (t86 ^ t87 | t87 & t86);
      } else {
        int t85 = ~(t55 | 0x26);
        int t86 = ~(t55 | notSeed);
        t84 = t60 + 1530 * (t86 & t85 | t85 ^ t86);
        t55 = ~t52;
      }
      int t88 = ~(t55 & seed | t55 ^ seed);
      int seedComplement = ~seed;
      int t89 = 0x26 & seedComplement | 0x26 ^ seedComplement;
      int t90 = ~(t52 & t89 | t89 ^ t52);
      int t91 = 765 * (t90 & t88 | t88 ^ t90);
      int t92 = ((t84 | t91) << 1) - (t91 ^ t84);
      short firstDelta = (short) (-112 - ~-Color.red(0));
      float complexToFloat = TypedValue.complexToFloat(0);
      int t93 = -(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
      int t94 = -TextUtils.indexOf("", '0', 0, 0);
      byte firstMask = (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16);
      Object[] decoded3 = new Object[1];
      decodeString(t92, firstDelta, ((t93 | 0x5e13e418) << 1) - (t93 ^ 0x5e13e418),
          (t94 & 0x693c17e7) + (t94 | 0x693c17e7), firstMask, decoded3);
      // Looks up a constructor taking one String, not only public ones, and builds the first
      // expected value from the decoded argument; access or instantiation errors end in the
      // fallback.
      Object firstValue = Class.forName((String) decoded3[0]).getDeclaredConstructor(String.class)
          .newInstance(firstArgs);
      expected[0] = firstValue;
      int packedPositionType = ExpandableListView.getPackedPositionType(0L);

      int t95 = -packedPositionType;
      int t96 = (t95 ^ 0x57) + ((t95 & 0x57) << 1);
      // phaseJ becomes (phaseH + 17) % 128.
      int t97 = phaseH;
      int t98 = ((t97 | 0x11) << 1) - (t97 ^ 0x11);
      phaseJ = t98 % 128;
      int t99 = t98 % 2;
      int t100 = -View.getDefaultSize(0, 0);
      char[] source2 = {};
      int t101 = -Color.red(0);
      Object[] decoded4 = new Object[1];
      // Argument for the second expected value; this call neither reverses nor uses a separate
      // source, but still rotates.
      decodeChars(t96, (t100 & 0x1f) + (t100 | 0x1f), source2, false, (t101 & 0xe) + (t101 | 0xe), decoded4);
      String secondArgument = (String) decoded4[0];
      Object[] secondArgs = new Object[] {secondArgument};
      int t102 = -39 - Gravity.getAbsoluteGravity(0, 0);
      int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
      int t103 = phaseH + 97;
      phaseJ = t103 % 128;
      int t104 = t103 % 2;
      int t105;
      short secondDelta;
      int t106;
      int t107 = -packedPositionGroup;
      // Parity of (phaseH + 97) picks how secondDelta, the offset and the shifted timeout term are
      // formed.
      if (t104 == 0) {
        secondDelta = (short) ((t107 ^ 0xffffff91) + ((t107 & ~0x6e) << 1));
        int t108 = ViewConfiguration.getPressedStateDuration() % 87;
        t106 = ((t108 | 0x5e13e418) << 1) - (t108 ^ 0x5e13e418);
        t105 = ViewConfiguration.getLongPressTimeout() >> 124;
      } else {
        secondDelta = (short) (-112 - ~t107);
        int t108 = -(-(ViewConfiguration.getPressedStateDuration() >> 16));
        t106 = ((t108 | 0x5e13e418) << 1) - (t108 ^ 0x5e13e418);
        t105 = ViewConfiguration.getLongPressTimeout() >> 16;
      }
      int t109 = -t105;
      int t110 = phaseJ;
      int t111 = (t110 & 0x67) + (t110 | 0x67);
      phaseH = t111 % 128;
      int t112 = t111 % 2;
      int t113 = ~t109;
      int t114 = ~(t113 ^ 0x96c3e817 | t113 & 0x96c3e817);
      int t115 = ~(t109 ^ seed | t109 & seed);
      int t116 = ~(0x693c17e8 ^ seed | 0x693c17e8 & seed);
      int t117 = ~t109;
      byte secondMask = (byte) TextUtils.indexOf("", "", 0);
      Object[] decoded5 = new Object[1];
      // Decodes the class of the second expected value, built the same way as the first.
      decodeString(t102, secondDelta, t106,
          t109 * -661 + 1205224952 - ~((notSeed ^ t114 | t114 & notSeed) * 1324) - 1
          + (t115 ^ t116 | t116 & t115) * -1324 - ~-(-((~(0x96c3e817 ^ t109 | t109 & 0x96c3e817)
          | ~(t117 & 0x693c17e8 | t117 ^ 0x693c17e8)) * 662)) - 1, secondMask, decoded5);
      Object secondValue = Class.forName((String) decoded5[0]).getDeclaredConstructor(String.class)
          .newInstance(secondArgs);
      expected[1] = secondValue;

      int t118 = 103 - ~-(-TextUtils.indexOf("", '0'));
      double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      int t119 = convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
      char[] source3 = {};
      int t120 = 19 - Color.blue(0);
      Object[] decoded6 = new Object[1];
      // Class name for the first call made on the context, decoded with reversal.
      decodeChars(t118, ((t119 | 0x17) << 1) - (t119 ^ 0x17), source3, true, t120, decoded6);
      String firstClassName = (String) decoded6[0];
      int t121 = phaseH;
      int t122 = ((t121 | 0xd) << 1) - (t121 ^ 0xd);
      phaseJ = t122 % 128;
      int t123 = t122 % 2;
      Class<?> firstClass;
      int t124;
      int t125;
      // Both branches load the same class; they differ only in the base and length computed for
      // the next decode.
      if (t123 == 0) {
        firstClass = Class.forName(firstClassName);
        t124 = 15 >>> TextUtils.lastIndexOf("", ',', 0);
        t125 = 44;
      } else {
        firstClass = Class.forName(firstClassName);
        int t126 = -(-TextUtils.lastIndexOf("", '0', 0));
        t124 = ((t126 & 0x67) << 1) + (t126 ^ 0x67);
        t125 = 17;
      }
      int t127 = ViewConfiguration.getKeyRepeatDelay() >> 16;
      int t128 = (t125 ^ t127) + ((t127 & t125) << 1);
      char[] source4 = new char[] {};
      long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
      int t129 = phaseJ;
      int t130 = (t129 & 0x3b) + (t129 | 0x3b);
      phaseH = t130 % 128;
      int t131 = t130 % 2;
      int t132 = -(currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
      Object[] decoded7 = new Object[1];
      decodeChars(t124, t128, source4, false, (0x12 ^ t132) + ((t132 & 0x12) << 1), decoded7);
      // A null parameter-type array and a null argument array both mean a call with no arguments,
      // so this invokes the decoded no-argument method on the context.
      Object firstTarget = firstClass.getMethod((String) decoded7[0], null).invoke(context, null);

      int t133 = phaseJ + 121;
      phaseH = t133 % 128;
      int t134 = t133 % 2;
      int t135;
      int fadingEdgeLength;
      int t136;
      if (t134 != 0) {
        t135 = 60 / KeyEvent.keyCodeFromString("");
        fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
        t136 = 39;
      } else {
        int t137 = -KeyEvent.keyCodeFromString("");
        t135 = (t137 & 0x67) + (t137 | 0x67);
        fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
        t136 = 23;
      }
      int t138 = t136 - ~-(fadingEdgeLength >> 16) - 1;
      char[] source5 = {};
      int t139 = ViewConfiguration.getScrollDefaultDelay() >> 16;
      Object[] decoded8 = new Object[1];
      // Second class in the chain, whose no-argument method is also invoked directly on the
      // context.
      decodeChars(t135, t138, source5, true, (t139 & 0x13) + (t139 | 0x13), decoded8);
      Class<?> secondClass = Class.forName((String) decoded8[0]);
      int t140 = TextUtils.getCapsMode("", 0, 0) + 101;
      int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
      int t141 = phaseJ;
      int t142 = (t141 ^ 0x53) + ((t141 & 0x53) << 1);
      phaseH = t142 % 128;
      int t143 = t142 % 2;
      char[] source6;
      int t144;
      int t145;
      if (t143 != 0) {
        t144 = 14 % (minimumFlingVelocity / 104);
        source6 = new char[] {};
        t145 = 19;
      } else {
        source6 = new char[] {};
        t145 = 9;
        t144 = (minimumFlingVelocity >> 16) + 14;
      }
      int t146 = -android.os.Process.getGidForName("");
      Object[] decoded9 = new Object[1];
      decodeChars(t140, t144, source6, false, ((t145 | t146) << 1) - (t146 ^ t145), decoded9);
      Object secondTarget = secondClass.getMethod((String) decoded9[0], null).invoke(context, null);

      int t147 = phaseJ;
      int t148 = (t147 & 3) + (t147 | 3);
      phaseH = t148 % 128;
      int t149 = t148 % 2;
      // Arguments for the two-parameter lookup below: the second target as the String and the
      // literal 64 as the int.
      Object[] lookupArgs = new Object[2];
      lookupArgs[1] = 64;
      lookupArgs[0] = secondTarget;
      long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
      int t150 = globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1;
      int t151 = (ViewConfiguration.getPressedStateDuration() >> 16) + 33;
      char[] source7 = {};
      int t152 = 16 - ~-(-KeyEvent.normalizeMetaState(0));
      Object[] decoded10 = new Object[1];
      decodeChars(((t150 | 0x63) << 1) - (t150 ^ 0x63), t151, source7, true, t152, decoded10);
      Class<?> thirdClass = Class.forName((String) decoded10[0]);
      int t153 = -View.MeasureSpec.getMode(0);
      int t154 = 14 - (KeyEvent.getMaxKeyCode() >> 16);
      char[] source8 = {};
      int t155 = Gravity.getAbsoluteGravity(0, 0) + 7;
      Object[] decoded11 = new Object[1];
      decodeChars(((t153 | 0x66) << 1) - (t153 ^ 0x66), t154, source8, true, t155, decoded11);
      // Calls a (String, int) method on firstTarget; secondTarget must therefore be a String or
      // the invocation fails.
      Object lookupResult = thirdClass.getMethod((String) decoded11[0], String.class, int.class)
          .invoke(firstTarget, lookupArgs);

      int t156 = -(-Gravity.getAbsoluteGravity(0, 0));
      int t157 = -(-TextUtils.lastIndexOf("", '0', 0, 0));
      char[] source9 = {};
      int t158 = -ImageFormat.getBitsPerPixel(0);
      Object[] decoded12 = new Object[1];
      decodeChars(((t156 | 0x63) << 1) - (t156 ^ 0x63), (t157 & 0x1f) + (t157 | 0x1f), source9,
          false, (t158 ^ 0xb) + ((t158 & 0xb) << 1), decoded12);
      Class<?> fourthClass = Class.forName((String) decoded12[0]);
      int t159 = -(ViewConfiguration.getKeyRepeatDelay() >> 16);
      int opaque4 = GlobalAtm.CustomInfo.opaqueValue();
      int t160 = 106150 - ~-(-(t159 * -963));
      int t161 = (~t159 | ~(0xffffff90 ^ opaque4 | ~0x6f & opaque4)) * -964;
      int t162 = ((t160 | t161) << 1) - (t161 ^ t160);
      int t163 = ~opaque4;
      int t164 = ~(t163 & ~0x6f | 0xffffff90 ^ t163);
      int t165 = ~(t159 & ~0x6f | 0xffffff90 ^ t159);
      int t166 = (t165 & t164 | t164 ^ t165) * -964;
      int t167 = (t162 & t166) + (t166 | t162);
      int trimmedLength = TextUtils.getTrimmedLength("");
      int opaque5 = GlobalAtm.CustomInfo.opaqueValue();
      int t168 = trimmedLength * -445;
      int t169 = (t168 ^ 0xffffee9e) + ((t168 & ~0x1161) << 1);
      int t170 = ~opaque5;
      int t171 = (~(~trimmedLength | 0xfffffff5) | ~(0xfffffff5 ^ t170 | ~0xa & t170)) * 446;
      int t172 = ~trimmedLength;
      int t173 = ~(t172 | 0xa);
      int t174 = 0xfffffff5 | trimmedLength;
      int t175 = ~(t174 ^ opaque5 | t174 & opaque5);
      int t176 = (t169 ^ t171) + ((t171 & t169) << 1) + (t175 & t173 | t173 ^ t175) * 446;
      int t177 = -(-(~(t172 ^ 0xfffffff5 | t172 & ~0xa) * 446));
      char[] source10 = {};
      int t178 = -(KeyEvent.getMaxKeyCode() >> 16);
      Object[] decoded13 = new Object[1];
      decodeChars(t167, (t176 & t177) + (t177 | t176), source10, true, (t178 & 4) + (t178 | 4), decoded13);
      // Reads a decoded field from the lookup result as Object[]; a null value makes the length
      // read throw, which ends in the fallback.
      Object[] entries = (Object[]) fourthClass.getField((String) decoded13[0]).get(lookupResult);
      int entryCount = entries.length;
      int entryIndex = 0;

      // Each entry is converted to a parsed object and compared with both expected values; the
      // first match returns at once.
      while (entryIndex < entryCount) {
        Object entry = entries[entryIndex];
        int t179 = TextUtils.indexOf("", "") - 72;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        short entryDelta = (short) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 93);
        long firstNanos = SystemClock.elapsedRealtimeNanos();
        int t180 = -(firstNanos < 0L ? -1 : firstNanos == 0L ? 0 : 1);
        int t181 = (t180 ^ 0x5e13e43e) + ((t180 & 0x5e13e43e) << 1);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int t182 = -(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        int t183 = t182 * 1773 - -859936189;
        int t184 = ~(~t182 | 0x96c3e828);
        int t185 = ~(0x96c3e828 ^ seed | 0x96c3e828 & seed);
        int t186 = t184 ^ t185 | t184 & t185;
        int t187 = phaseH + 63;
        phaseJ = t187 % 128;
        int t188 = t187 % 2;
        int t189;
        int t190;
        if (t188 == 0) {
          int t191 = seedComplement ^ t182 | seedComplement & t182;
          int t192 = ~(t191 ^ 0x693c17d7 | t191 & 0x693c17d7);
          int t193 = t183 << 886 % (t186 ^ t192 | t186 & t192);
          int t194 = -1772 >> (~(notSeed ^ 0x693c17d7 | notSeed & 0x693c17d7) | t182);
          t189 = t193 ^ t194;
          t190 = (t193 & t194) << 1;
        } else {
          int t191 = seedComplement ^ t182 | seedComplement & t182;
          int t192 = ~(t191 ^ 0x693c17d7 | t191 & 0x693c17d7);
          int t193 = (t186 ^ t192 | t186 & t192) * 886;
          int t194 = (t183 ^ t193) + ((t193 & t183) << 1);
          int t195 = ~(notSeed ^ 0x693c17d7 | notSeed & 0x693c17d7);
          int t196 = -(-((t195 & t182 | t182 ^ t195) * -1772));
          t189 = t194 & t196;
          t190 = t196 | t194;
        }
        int t197 = t189 + t190 - ~(886 * ~(notSeed ^ t182 | notSeed & t182)) - 1;
        long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
        int t198 = -(currentThreadTimeMillis2 < -1L ? -1 : currentThreadTimeMillis2 == -1L ? 0 : 1);
        int t199 = phaseH;
        int t200 = (t199 & 0xb) + (t199 | 0xb);
        int t201 = t200 % 128;
        phaseJ = t201;
        int t202 = t200 % 2;
        int t203 = 371 * t198;
        int t204 = (t203 & 0x173) + (t203 | 0x173);
        int t205 = ~(~1 & notSeed | 0xfffffffe ^ notSeed);
        int t206 = ~t198 | seed;
        int t207 = (t201 ^ 0x1d) + ((t201 & 0x1d) << 1);
        phaseH = t207 % 128;
        int t208 = t207 % 2;
        int t209 = ~t206;
        int t210 = t204 - ~(-370 * (t209 & t205 | t205 ^ t209)) - 1;
        int t211 = ~t198;
        int t212 = ~(t211 & notSeed | t211 ^ notSeed);
        int seedHighBits = ~1 & seed;
        int t213 = ~(0xfffffffe ^ seed | seedHighBits);
        int t214 = t212 & t213 | t212 ^ t213;
        int t215 = ~(t198 & 1 | t198 ^ 1);
        int t216 = -(-((t214 & t215 | t214 ^ t215) * -370));
        Object[] decoded14 = new Object[1];
        // Decodes the String passed to the factory method for this entry; the mask folds seed into
        // the result.
        decodeString(t179, entryDelta, t181, t197,
            (byte) ((t210 ^ t216) + ((t216 & t210) << 1) - ~(t215 * 370) - 1), decoded14);
        String entryArgument = (String) decoded14[0];

        int t217 = phaseH;
        int t218 = (t217 ^ 0x5b) + ((t217 & 0x5b) << 1);
        phaseJ = t218 % 128;
        int t219 = t218 % 2;
        Object[] entryArgs = {entryArgument};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int t220 = -39 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        short factoryDelta = (short) (View.MeasureSpec.getMode(0) - 26);
        int t221 = -Color.alpha(0);
        int t222 = 1765545959 - ~(ViewConfiguration.getLongPressTimeout() >> 16);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        byte factoryMask = (byte) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] decoded15 = new Object[1];
        decodeString(t220, factoryDelta, ((t221 | 0x5e13e441) << 1) - (t221 ^ 0x5e13e441), t222, factoryMask,
            decoded15);
        // Class that owns the static factory method.
        Class<?> factoryClass = Class.forName((String) decoded15[0]);
        int t223 = -KeyEvent.getDeadChar(0, 0);
        int t224 = t223 * -721;
        int t225 = ~t223;
        int t226 = ~(t225 ^ 0xffffff96 | t225 & ~0x69);
        int t227 = notSeed ^ t226 | t226 & notSeed;
        int t228 = t223 ^ 0x69 | t223 & 0x69;
        int t229 = ~t228;
        int t230 = ~t228;
        int t231 = ~(t223 ^ seed | t223 & seed);
        int t232 = t230 & t231 | t230 ^ t231;
        int t233 = ~(seed ^ 0x69 | seed & 0x69);
        int t234 = ~(t225 | 0x69);
        int t235 = ~(~0x69 & t223 | 0xffffff96 ^ t223);
        int t236 = -(-Color.red(0));
        char[] source11 = {};
        double convertQuartSecToDecDegrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int t237 = 6 - ~-(convertQuartSecToDecDegrees2 > 0.0 ? 1 : convertQuartSecToDecDegrees2 == 0.0 ? 0 : -1);
        Object[] decoded16 = new Object[1];
        decodeChars(((t224 | 0xfffed847) << 1) - (t224 ^ 0xfffed847)
            - ~((t227 ^ t229 | t229 & t227) * 1444) - 1
            - ~-(-((t232 & t233 | t232 ^ t233) * -1444)) - 1
            + (t234 & t235 | t234 ^ t235) * 722, ((t236 | 0xb) << 1) - (t236 ^ 0xb),
            source11, true, t237, decoded16);
        // invoke with a null receiver requires the decoded method to be static and take one
        // String.
        Object factory = factoryClass.getMethod((String) decoded16[0], String.class).invoke(null, entryArgs);

        int t238 = -Color.alpha(0);
        int opaque6 = GlobalAtm.CustomInfo.opaqueValue();
        int t239 = ~t238;
        int t240 = t238 * -159 + 7791 - ~((t239 & ~0x30 | t239 ^ 0xffffffcf) * 160) - 1;
        int t241 = ~opaque6;
        int t242 = ~(t241 & t238 | t241 ^ t238);
        int t243 = ~(t238 ^ 0xffffffcf | t238 & ~0x30);
        int t244 = (t242 & t243 | t242 ^ t243) * -160;
        int t245 = ((t240 | t244) << 1) - (t240 ^ t244);
        int t246 = ~(~opaque6 | 0x30);
        int t247 = -(-((t238 & t246 | t238 ^ t246) * 160));
        short entryClassDelta = (short) (25 - ~-TextUtils.getCapsMode("", 0, 0));
        int t248 = -(-TextUtils.lastIndexOf("", '0'));
        int t249 = -TextUtils.getTrimmedLength("");
        byte entryClassMask = (byte) TextUtils.getTrimmedLength("");
        Object[] decoded17 = new Object[1];
        decodeString((t245 & t247) + (t247 | t245), entryClassDelta, (t248 & 0x5e13e466) + (t248 | 0x5e13e466),
            (t249 & 0x693c17df) + (t249 | 0x693c17df), entryClassMask, decoded17);
        Class<?> entryClass = Class.forName((String) decoded17[0]);
        int t250 = -(KeyEvent.getMaxKeyCode() >> 16);
        int t251 = ((t250 | 0xffffffbe) << 1) - (t250 ^ 0xffffffbe);
        int t252 = ViewConfiguration.getScrollBarSize() >> 8;
        short bytesDelta = (short) ((t252 & ~0x37) + (t252 | 0xffffffc8));
        int t253 = ViewConfiguration.getPressedStateDuration() >> 16;
        int t254 = (t253 & 0x5e13e480) + (t253 | 0x5e13e480);
        int t255 = ViewConfiguration.getLongPressTimeout() >> 16;
        int opaque7 = GlobalAtm.CustomInfo.opaqueValue();
        int t256 = t255 * -1529;
        int t257 = (t256 & 0xf0a889c8) + (t256 | 0xf0a889c8);
        int t258 = ~t255;
        int t259 = t258 ^ 0x96c3e80d | t258 & 0x96c3e80d;
        int t260 = ~opaque7;
        int t261 = phaseJ;
        int t262 = (t261 & 0x35) + (t261 | 0x35);
        phaseH = t262 % 128;
        int t263 = t262 % 2;
        int t264 = ~(t259 ^ t260 | t259 & t260);
        int t265 = ~t255;
        int t266 = t265 ^ 0x693c17f2 | 0x693c17f2 & t265;
        int t267 = ~(t266 ^ opaque7 | t266 & opaque7);
        int t268 = t264 ^ t267 | t264 & t267;
        int t269 = 0x96c3e80d ^ t255 | 0x96c3e80d & t255;
        int t270 = ~(t269 ^ opaque7 | t269 & opaque7);
        int t271 = t257 - ~(765 * (t268 ^ t270 | t268 & t270)) - 1;
        int t272 = ((t261 | 0x45) << 1) - (t261 ^ 0x45);
        phaseH = t272 % 128;
        int t273 = t272 % 2;
        int t274 = ~(0x96c3e80d & t265 | t265 ^ 0x96c3e80d);
        int t275 = ~(t265 ^ t260 | t260 & t265);
        int t276 = -(-(1530 * (t274 & t275 | t274 ^ t275)));
        int t277 = ~opaque7 | 0x96c3e80d;
        int t278 = (t271 & t276) + (t271 | t276) + (~(t265 | opaque7) | ~(t277 & t255 | t277 ^ t255)) * 765;
        byte bytesMask = (byte) ExpandableListView.getPackedPositionType(0L);
        Object[] decoded18 = new Object[1];
        decodeString(t251, bytesDelta, t254, t278, bytesMask, decoded18);
        // No-argument method on the entry that must return a byte[], since the result is cast to
        // one.
        byte[] entryBytes = (byte[]) entryClass.getMethod((String) decoded18[0], null).invoke(entry, null);

        // The entry's bytes are wrapped in a stream because the parse method below takes an
        // InputStream.
        ByteArrayInputStream stream = new ByteArrayInputStream(entryBytes);
        Object[] streamArgs = new Object[] {stream};
        int t279 = TextUtils.indexOf("", "", 0) - 40;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int t280 = -(-(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        int t281 = 1578361919 - ~-TextUtils.indexOf("", '0', 0);
        int t282 = 1765545960 - ~TextUtils.indexOf("", '0', 0);
        byte parserMask = (byte) TextUtils.getOffsetAfter("", 0);
        Object[] decoded19 = new Object[1];
        decodeString(t279, (short) ((t280 & ~0x18) + (t280 | 0xffffffe7)), t281, t282, parserMask, decoded19);
        Class<?> parserClass = Class.forName((String) decoded19[0]);
        int t283 = 104 - ~(ViewConfiguration.getWindowTouchSlop() >> 8);
        int normalizeMetaState = KeyEvent.normalizeMetaState(0);
        int t284 = phaseH;
        int t285 = (t284 & 1) + (t284 | 1);
        phaseJ = t285 % 128;
        int t286 = t285 % 2;
        int t287 = -normalizeMetaState;
        int opaque8 = GlobalAtm.CustomInfo.opaqueValue();
        int t288 = ~t287;
        int t289 = ~opaque8;
        int t290 = ~opaque8;
        int t291 = 0xffffffec | t290;
        int t292 = ~t287;
        int t293 = t287 * -183 - 3477 - ~((~(t288 ^ t289 | t288 & t289 | 0x13)
            | ~(t291 ^ t287 | t291 & t287)) * -184) - 1 + (~(t290 & t288
            | t288 ^ t290) | ~(t292 & ~0x13 | t292 ^ 0xffffffec)
            | ~(~0x13 & t289 | 0xffffffec ^ t289)) * 184;
        int t294 = -(-((t287 & 0x13 | t287 ^ 0x13) * 184));
        int t295 = ((t293 | t294) << 1) - (t294 ^ t293);
        char[] source12 = {};
        int t296 = ViewConfiguration.getDoubleTapTimeout() >> 16;
        int t297 = ~(0x7b5fd53e & seedComplement | seedComplement ^ 0x7b5fd53e | 0x1801aca9);
        int t298 = (t297 & 0x18018428 | 0x18018428 ^ t297) * -828;
        int t299 = (0x42c1a90b & t298) + (t298 | 0x42c1a90b);
        int t300 = (0x7b5ffdbf | seedComplement) * -828;
        int t301 = (~(0xaca4c31a ^ seedComplement | 0xaca4c31a & seedComplement)
            | ~(0x97b42a2 & seedComplement | 0x97b42a2 ^ seedComplement)) * -867;
        int t302 = (0x7b6c87c8 & t301) + (t301 | 0x7b6c87c8);
        int t303 = ~(0xaca4c31a & seed | 0xaca4c31a ^ seed);
        int t304 = (t303 & 0x52003c45 | 0x52003c45 ^ t303
            | ~(0x97b42a2 & seed | 0x97b42a2 ^ seed)) * -1734;
        int t305 = ~(0xadffc3ba & seedComplement | 0xadffc3ba ^ seedComplement);
        int t306 = ~(0xfea4ff5f | seed);
        int t307 = t305 & t306 | t305 ^ t306;
        int t308 = ~(0x5b7b7ee7 | seed);
        int t309;
        if (((t299 | t300) << 1) - (t300 ^ t299) - 175683840 > ((t302 | t304)
            << 1) - (t304 ^ t302) + (t307 & t308 | t307 ^ t308) * 867) {
          int t310 = -755 >>> t296;
          int t311 = ~t296;
          t309 = ((t310 | 0xfffffd17) << 1) - (t310 ^ 0xfffffd17)
              >>> 1512 % ~(t311 & ~0xa | t311 ^ 0xfffffff5);
        } else {
          int t310 = t296 * -755;
          t309 = ~(~t296 | 0xfffffff5) * 1512
              + ((t310 ^ 0xffffe282) + ((t310 & ~0x1d7d) << 1));
        }
        int t312 = t296 | 0xa;
        int t313 = -(-(-756 * (~(~t296 | 0xfffffff5) | ~(t312 & seed | t312 ^ seed))));
        int t314 = ((t309 | t313) << 1) - (t309 ^ t313);
        int t315 = t296 & 0xa | t296 ^ 0xa;
        int t316 = -(-((t315 & notSeed | t315 ^ notSeed) * 756));
        int t317 = (t314 & t316) + (t316 | t314);
        Object[] decoded20 = new Object[1];
        decodeChars(t283, t295, source12, false, t317, decoded20);
        // Invoked on the factory object with the stream; its return is the parsed object the
        // expected values are compared against.
        Object parsed = parserClass.getMethod((String) decoded20[0], InputStream.class).invoke(factory, streamArgs);

        int expectedCount = expected.length;
        int expectedIndex = 0;
        // The bound 2 matches the length given to the expected-values array, so both candidates
        // are tried per entry.
        while (expectedIndex < 2) {
          GlobalAtm.CustomInfo.opaqueValue();
          GlobalAtm.CustomInfo.opaqueValue();
          Object candidate = expected[expectedIndex];
          int t318 = -(ViewConfiguration.getFadingEdgeLength() >> 16);
          int t319 = (t318 ^ 0x61) + ((t318 & 0x61) << 1);
          int t320 = 34 - ~TextUtils.indexOf("", '0', 0);
          char[] source13 = new char[] {};
          int t321 = phaseH;
          int t322 = (t321 & 0x49) + (t321 | 0x49);
          phaseJ = t322 % 128;
          int t323 = t322 % 2;
          Class<?> valueClass;
          int t324;
          int t325;
          // Both branches decode the same class name (same base, length and source); only the
          // rotation argument and the values later fed to decodeString differ.
          if (t323 == 0) {
            int t326 = 89 - KeyEvent.getDeadChar(0, 1);
            Object[] decoded21 = new Object[1];
            decodeChars(t319, t320, source13, true, t326, decoded21);
            valueClass = Class.forName((String) decoded21[0]);
            t324 = 7 >> ExpandableListView.getPackedPositionChild(0L);
            t325 = 30;
          } else {
            int t326 = KeyEvent.getDeadChar(0, 0) + 32;
            Object[] decoded21 = new Object[1];
            decodeChars(t319, t320, source13, true, t326, decoded21);
            valueClass = Class.forName((String) decoded21[0]);
            int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
            t325 = 80;
            t324 = ((packedPositionChild & ~0x34) << 1) + (packedPositionChild ^ 0xffffffcb);
          }
          short valueDelta = (short) (t325 - View.resolveSize(0, 0));
          int fadingEdgeLength2 = ViewConfiguration.getFadingEdgeLength();
          int t327 = fadingEdgeLength2 >> 16;
          int t328 = phaseJ + 49;
          phaseH = t328 % 128;
          int t329 = t328 % 2;
          int t330 = t327 * 165;
          int t331 = ~(seedComplement ^ 0x5e13e48a | seedComplement & 0x5e13e48a);
          int t332 = (t330 & 0x19557c22) + (t330 | 0x19557c22)
              + (t327 ^ t331 | t331 & t327) * -328
              - ~-(-((t327 ^ seed | t327 & seed) * 164)) - 1;
          int t333 = ~t327;
          int t334 = notSeed ^ t327 | notSeed & t327;
          int t335 = -(-((~(0x5e13e48a & t334 | t334 ^ 0x5e13e48a)
              | (~(t333 ^ 0xa1ec1b75 | t333 & 0xa1ec1b75)
              | ~(0xa1ec1b75 ^ seed | 0xa1ec1b75 & seed))) * 164));
          int t336 = -(-TextUtils.indexOf("", "", 0, 0));
          byte valueMask = (byte) TextUtils.getTrimmedLength("");
          Object[] decoded22 = new Object[1];
          decodeString(t324, valueDelta, (t332 ^ t335) + ((t332 & t335) << 1),
              ((t336 | 0x693c17e5) << 1) - (t336 ^ 0x693c17e5), valueMask, decoded22);
          // Reads the value to compare through a decoded no-argument method on the parsed object.
          Object actual = valueClass.getMethod((String) decoded22[0], null).invoke(parsed, null);
          // candidate is never null, having come from newInstance, so equals decides the match
          // using the expected type's own equality.
          if (candidate.equals(actual)) {
            int t337 = phaseH;
            int t338 = ((t337 | 0x41) << 1) - (t337 ^ 0x41);
            int t339 = t338 % 128;
            phaseJ = t339;
            int t340 = t338 % 2;
            Object[] matched;
            int t341;
            int t342;
            // Parity of (phaseH + 65) chooses the layout of the match result.
            if (t340 == 0) {
              matched = new Object[5];
              matched[0] = new int[1];
              matched[4] = new int[1];
              matched[4] = new int[1];
              t341 = 19;
              t342 = seed;
            } else {
              // (seed & ~1) | (~seed & 1) is seed ^ 1, so on this path slot 0 holds seed with its
              // low bit flipped; e.g. seed 6 gives 7, while slot 3 keeps 6.
              t342 = seedHighBits | notSeed & 1;
              matched = new Object[4];
              matched[0] = new int[1];
              matched[2] = new int[1];
              matched[3] = new int[1];
              t341 = 16;
            }
            ((int[]) matched[3])[0] = seed;
            ((int[]) matched[0])[0] = t342;
            t339 += 35;
            phaseH = t339 % 128;
            int t343 = t339 % 2;
            // As in the fallback, slot 1 stays null.
            matched[1] = null;
            int t344 = ~(0xfbffd5d3 | seed);
            // Key built from seed alone with fixed constants, then combined with t341 (16 on the
            // four-slot path) into t358.
            int t345 = 733167540
                + (~(0xe6557abd | notSeed) | 0x8aa0142 | t344) * -713
                + t344 * 1426 + ~(0xeaff51d3 | notSeed) * 713;
            int t346 = t341 * -405 - ~-(-(t345 * 407)) - 1;
            int t347 = ~t345;
            int t348 = ~(t347 & seed | t347 ^ seed);
            int t349 = notSeed ^ t341 | notSeed & t341;
            int t350 = ~(t349 & t345 | t349 ^ t345);
            int t351 = -(-((t348 & t350 | t348 ^ t350) * -406));
            int t352 = (t346 & t351) + (t346 | t351);
            int t353 = ~t345;
            int t354 = -(-(~(t353 & seedComplement | t353 ^ seedComplement | t341) * -406));
            int t355 = ~t341;
            int t356 = ~(t355 & seed | t355 ^ seed);
            int t357 = ~(t345 & seedComplement | seedComplement ^ t345);
            int t358 = (t352 & t354) + (t354 | t352) + (t356 & t357 | t356 ^ t357) * 406;
            int opaque9 = GlobalAtm.CustomInfo.opaqueValue();
            // Mixes t358 with salt and the opaqueValue result into t376 before hashing.
            int t359 = t358 * 905;
            int t360 = -(-(salt * -903));
            int t361 = (t359 ^ t360) + ((t359 & t360) << 1);
            int t362 = ~t358;
            int t363 = ~opaque9;
            int t364 = (~(t362 ^ opaque9 | t362 & opaque9) | ~(t363 & salt | t363 ^ salt)) * -1808;
            int t365 = (t361 ^ t364) + ((t364 & t361) << 1);
            int t366 = ~salt;
            int t367 = t366 & t362 | t362 ^ t366;
            int t368 = ~(t367 & opaque9 | t367 ^ opaque9);
            int t369 = ~opaque9;
            int t370 = t369 ^ t358 | t369 & t358;
            int t371 = ~(t370 & salt | t370 ^ salt);
            int t372 = (t368 & t371 | t368 ^ t371) * 904;
            int t373 = ~salt;
            int t374 = ~(opaque9 & t373 | t373 ^ opaque9) | ~(t362 & salt | t362 ^ salt);
            int t375 = ~(t358 & t369 | t369 ^ t358);
            int t376 = (t365 ^ t372) + ((t372 & t365) << 1) + (t374 & t375 | t374 ^ t375) * 904;
            // Same three xorshift steps (13, 17, 5) as the other result paths, applied to t376;
            // the result goes into slot 2.
            int t377 = t376 << 13;
            int t378 = (t377 | t376) & ~(t376 & t377);
            int t379 = t378 >>> 17;
            int t380 = (t378 | t379) & ~(t378 & t379);
            int t381 = t380 << 5;
            ((int[]) matched[2])[0] = (t380 | t381) & ~(t380 & t381);
            // A match returns immediately; later entries and the fallback are skipped.
            return matched;
          }
          expectedIndex++;
        }
        // Subtracting 122 and then adding 123 via the a + b identity advances the index by one;
        // e.g. 0 becomes -122, then 1.
        int t382 = entryIndex - 122;
        entryIndex = (t382 ^ 0x7b) + ((t382 & 0x7b) << 1);
      }
    } catch (Throwable ignored) {
      // any failure falls through to the default result below
    }
    // Fallback when nothing matched or any step threw: slots 0 and 3 hold seed, slot 1 is null,
    // slot 2 holds a hash of seed and salt.
    Object[] result = new Object[4];
    int[] seedSlot = (int[]) (result[0] = new int[1]);
    int[] hashSlot = (int[]) (result[2] = new int[1]);
    int[] seedCopySlot = (int[]) (result[3] = new int[1]);
    int phase = phaseH;
    int counter = phase + 17;
    phaseJ = counter % 128;
    int parity = counter % 2;
    // Both seed slots receive seed unchanged, unlike the match path, where slot 0 can differ.
    seedCopySlot[0] = seed;
    seedSlot[0] = seed;
    int counter2 = ((phase | 0x35) << 1) - (phase ^ 0x35);
    phaseJ = counter2 % 128;
    if (counter2 % 2 == 0) {
      result[1] = null;
      Runtime.getRuntime().totalMemory();
      throw null;
    }
    result[1] = null;
    int notSeedFinal = ~seed;
    // Key derived from seed alone with fixed constants, so identical seeds give identical keys.
    int key = -630854098 + (~(0xf94219e | seed) | 0x1f1711d0) * 672
        + (~(seed | 0x1f1711d0) | ~(0xf06bde61 | notSeedFinal)) * -672
        + (~(0xe0e8ee2f | notSeedFinal) | 0x10031040) * 672;
    // ((a | b) << 1) - (a ^ b) equals a + b, so mixed is salt + key, wrapping on overflow.
    int mixed = ((salt | key) << 1) - (salt ^ key);
    int shifted = mixed << 13;
    int folded = (mixed | shifted) & ~(mixed & shifted);
    int shiftedRight = folded >>> 17;
    int hash = (folded | shiftedRight) & ~(folded & shiftedRight);
    // Final xorshift step; with mixed 1 the three steps give 270369, the same as in the
    // null-context path.
    hashSlot[0] = hash ^ hash << 5;
    return result;
  }
}
