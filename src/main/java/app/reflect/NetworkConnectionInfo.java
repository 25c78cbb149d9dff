/*
 * Holds a network type and a mobile subtype as an immutable value, with a Builder, null-aware
 * equals and hashCode, and a toString. The same class also has a static probe, probeNetwork, that
 * inspects a Context through reflection. It gets class, method and field names at run time from
 * decodeChars, decodeBytesInto and decodeString, and gets reflective members from ReflectionCache.
 * It returns a four-slot array: slot 0 holds the input, possibly with some bits inverted; slot 3
 * holds the input; slot 2 holds a mixed int. Two static counters, guardCounter and guardIndex, are
 * stepped modulo 128 by the value methods and the probe, and their parity chooses between
 * branches, so calls share that state.
 */
package app.reflect;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.datatransport.cct.a.zzy;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;

/**
 * Value type whose two fields are set once by the constructor; the Builder below is the shown way
 * of creating instances.
 */
public final class NetworkConnectionInfo extends zzy {

  /**
   * Either field may be null: the constructor stores what it is given, and equals, hashCode and
   * toString all tolerate null.
   */
  final zzy.zzc networkType;

  final zzy.zzb mobileSubtype;

  /**
   * Stores both arguments as given, with no null check; a Builder setter that was never called
   * passes null here.
   */
  NetworkConnectionInfo(zzy.zzc networkType, zzy.zzb mobileSubtype) {
    this.networkType = networkType;
    this.mobileSubtype = mobileSubtype;
  }

  @Override
  public boolean equals(Object obj) {
    int i = 2 % 2;
    if (obj == this) {
      // Counter step used throughout: add a constant to one counter and store the sum modulo 128
      // in the other, so the next parity test elsewhere sees a changed value.
      int i1 = guardIndex + 115;
      guardCounter = i1 % 128;
      int i2 = i1 % 2;
      return true;
    }
    // Any zzy passes this test, and the object is then cast to NetworkConnectionInfo so its fields
    // can be read directly; each field comparison treats two nulls as equal and otherwise defers
    // to that field's own equals.
    if (obj instanceof zzy) {
      zzy.zzc type = this.networkType;
      if (type == null ? ((NetworkConnectionInfo) obj).networkType == null : type.equals(((NetworkConnectionInfo) obj).networkType)) {
        zzy.zzb subtype = this.mobileSubtype;
        // A null subtype here matches only a null subtype on the other object.
        if (subtype == null) {
          int i5 = guardCounter + 29;
          guardIndex = i5 % 128;
          if (i5 % 2 == 0) {
            zzy.zzb otherSubtype = ((NetworkConnectionInfo) obj).mobileSubtype;
            throw null;
          }
          if (((NetworkConnectionInfo) obj).mobileSubtype == null) {
            return true;
          }
        } else if (subtype.equals(((NetworkConnectionInfo) obj).mobileSubtype)) {
          return true;
        }
      }
      return false;
    }
    // Objects that are not zzy instances compare unequal after one more counter step.
    int i1 = guardIndex + 57;
    guardCounter = i1 % 128;
    if (i1 % 2 != 0) {
      throw null;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int i = 2 % 2;
    // Steps the shared counters before hashing; the stored value does not enter the hash.
    int i1 = guardCounter + 99;
    int i2 = i1 % 128;
    guardIndex = i2;
    int i3 = i1 % 2;
    zzy.zzc type = this.networkType;
    int i4 = 0;
    int i5;
    // A null network type contributes 0, and i4 supplies 0 for a null subtype, so objects that are
    // equal under equals hash alike.
    if (type == null) {
      i2 += 93;
      guardCounter = i2 % 128;
      int i6 = i2 % 2;
      i5 = 0;
    } else {
      i5 = type.hashCode();
    }
    zzy.zzb subtype = this.mobileSubtype;
    // The hash is (h1 ^ 1000003) * 1000003 ^ h2 in wrapping int arithmetic. With both fields null
    // it is 1000003 * 1000003 = 1000006000009, which wraps to -721379959.
    return (i5 ^ 1000003) * 1000003 ^ (subtype != null ? subtype.hashCode() : i4);
  }

  @Override
  public String toString() {
    int i = 2 % 2;
    // String concatenation prints a null field as null, so toString never fails on unset fields.
    String str = "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    int i1 = guardIndex + 65;
    guardCounter = i1 % 128;
    int i2 = i1 % 2;
    return str;
  }

  /**
   * Byte table read by decodeString, starting at an index derived from that method's key argument.
   */
  private static final byte[] literalBytesA = {};
  private static final int literalMask = 185;
  /**
   * decodeChars steps cursorPrimary and cursorSecondary the same add-then-modulo-128 way as the
   * guard counters, and their parity picks its branches.
   */
  private static int cursorPrimary = 0;
  private static int cursorSecondary = 1;
  /**
   * Character table indexed by decodeChars at primaryOffset plus the running position; that sum
   * must stay inside the array.
   */
  private static char[] charTable = {};
  private static final int literalLimit = 134;
  /**
   * Byte table whose entries decodeBytesInto adds as deltas; probeNetwork also uses its length as
   * one decodeBytesInto argument.
   */
  private static final byte[] literalBytesB = {};
  /**
   * Shared between equals, hashCode, toString and probeNetwork. Each method writes one of these
   * from the other, so which branch a later parity test takes depends on the order of earlier
   * calls.
   */
  private static int guardCounter = 0;
  private static int guardIndex = 1;
  /**
   * Passed unchanged as the third argument of the second per-character reflective call in
   * decodeChars.
   */
  private static long keyMask = -3257816114174187399L;

  // Decodes a run of the char table into a String stored in out[0].
  private static void decodeChars(int primaryOffset, char classMask, int length, Object[] out) {
    try {
      int i2 = 2 % 2;
      // The holder's index is the position for both phases. This method only resets it to 0 and
      // never increments it, so each phase moves forward only through the reflective call that
      // receives the holder twice.
      IndexHolder2 indexHolder = new IndexHolder2();
      // Phase one computes one long per output character; phase two narrows each long to a char
      // and builds the String.
      long[] numArr = new long[length];
      indexHolder.index = 0;
      int secondaryOffset = cursorSecondary + 21;
      cursorPrimary = secondaryOffset % 128;
      int i4 = secondaryOffset % 2;
      while (true) {
        Throwable failure;
        step: {
          // Once every position has its long, the second phase restarts the index at 0.
          if (indexHolder.index >= length) {
            char[] cArr = new char[length];
            indexHolder.index = 0;
            while (true) {
              // The result goes into out[0] rather than being returned; probeNetwork passes
              // one-element arrays and reads os[0] back.
              if (indexHolder.index >= length) {
                out[0] = new String(cArr);
                return;
              }
              // The parity of the stepped cursor chooses which of two branches narrows the current
              // long and calls the advance method.
              int p04 = cursorPrimary + 39;
              cursorSecondary = p04 % 128;
              if (p04 % 2 == 0) {
                cArr[indexHolder.index] = (char) (int) numArr[indexHolder.index];
                try {
                  Object[] objArr = {indexHolder, indexHolder};
                  // Asks the cache for a member by numeric id; on null, resolve gets numeric
                  // arguments built from platform calls with constant inputs, a name from
                  // decodeString and the parameter types, and the result is used as a Method.
                  Object objE = ReflectionCache.get(-1078791203);
                  if (objE == null) {
                    int i6 = 149 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    char c2 = (char) (TextUtils.getOffsetAfter("", 0) + 28326);
                    int i7 = ImageFormat.getBitsPerPixel(0) + 6;
                    byte b = (byte) 0;
                    byte b1 = b;
                    objE = ReflectionCache.resolve(i6, c2, i7, -1385686362, false, decodeString(b, b1, (byte) (b1 - 1)),
                        new Class[] { Object.class, Object.class });
                  }
                  ((Method) objE).invoke(null, objArr);
                } catch (Throwable th2) {
                  // Method.invoke wraps an exception thrown by the callee, so its cause is
                  // rethrown to surface the original; a throwable with no cause is rethrown as is.
                  Throwable cause = th2.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw th2;
                }
                int i6 = 63 / 0;
                continue;
              }
              cArr[indexHolder.index] = (char) (int) numArr[indexHolder.index];
              try {
                Object[] objArr = {indexHolder, indexHolder};
                Object objE = ReflectionCache.get(-1078791203);
                if (objE == null) {
                  int i6 = (android.os.Process.myPid() >> 22) + 149;
                  char c2 = (char) (TextUtils.indexOf("", '0') + 28327);
                  int i7 = 5 - Color.red(0);
                  byte b = (byte) 0;
                  byte b1 = b;
                  objE = ReflectionCache.resolve(i6, c2, i7, -1385686362, false, decodeString(b, b1, (byte) (b1 - 1)),
                      new Class[] { Object.class, Object.class });
                }
                ((Method) objE).invoke(null, objArr);
              } catch (Throwable th2) {
                // A failure in phase two leaves through the same unwrap-and-rethrow code at the
                // end of the outer loop as phase-one failures.
                failure = th2;
                break;
              }
            }
          } else {
            int pos = indexHolder.index;
            // Reads this position's table entry; it is widened to int on the next line to match
            // the int.class parameter of the first reflective call.
            char mask = charTable[primaryOffset + pos];
            long cCode;
            try {
              Object[] objArr = {(int) mask};
              Object objE = ReflectionCache.get(1977581970);
              if (objE == null) {
                int i5 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 144;
                char c4 = (char) (62140 - TextUtils.indexOf("", "", 0, 0));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int i6 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4;
                byte b = (byte) (literalBytesA[3] - 1);
                byte b1 = (byte) 0;
                objE = ReflectionCache.resolve(i5, c4, i6, 1728407785, false, decodeString(b, b1, (byte) (b1 - 1)),
                    new Class[] { int.class });
              }
              // The first call's Long result is unboxed into cCode; a null return would raise
              // NullPointerException inside this try and be rethrown.
              cCode = (Long) ((Method) objE).invoke(null, objArr);
            } catch (Throwable th2) {
              failure = th2;
              break step;
            }
            // The second call takes cCode, the position, keyMask and classMask in that order,
            // matching its long, long, long, int parameter types; its Long becomes this position's
            // entry.
            long position = pos;
            long keyValue = keyMask;
            long next;
            try {
              Object[] objArr2 = new Object[4];
              objArr2[3] = (int) classMask;
              objArr2[2] = keyValue;
              objArr2[1] = position;
              objArr2[0] = cCode;
              Object objE2 = ReflectionCache.get(597757986);
              if (objE2 == null) {
                int i5 = 173 - ExpandableListView.getPackedPositionChild(0L);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                char c4 = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                int i6 = ExpandableListView.getPackedPositionChild(0L) + 6;
                // 185 & 7 is 1, so the decodeString arguments built here are 1, 0 and -1.
                byte b1 = (byte) (literalMask & 7);
                byte b2 = (byte) (b1 - 1);
                objE2 = ReflectionCache.resolve(i5, c4, i6, 830208345, false, decodeString(b1, b2, (byte) (b2 - 1)),
                    new Class[] { long.class, long.class, long.class, int.class });
              }
              next = (Long) ((Method) objE2).invoke(null, objArr2);
            } catch (Throwable th3) {
              failure = th3;
              break step;
            }
            // Stored by position so that phase two reads the values back in the same order.
            numArr[pos] = next;
            try {
              Object[] objArr3 = {indexHolder, indexHolder};
              Object objE3 = ReflectionCache.get(-1078791203);
              if (objE3 == null) {
                int i5 = View.resolveSize(0, 0) + 149;
                char c4 = (char) (28326 - View.MeasureSpec.makeMeasureSpec(0, 0));
                int i6 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
                byte b1 = (byte) 0;
                byte b2 = b1;
                objE3 = ReflectionCache.resolve(i5, c4, i6, -1385686362, false, decodeString(b1, b2, (byte) (b2 - 1)),
                    new Class[] { Object.class, Object.class });
              }
              ((Method) objE3).invoke(null, objArr3);
              // After the advance call returns, the outer loop tests the index again.
              continue;
            } catch (Throwable th4) {
              failure = th4;
            }
          }
        }
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
    } catch (Throwable th) {
      // rethrow passes any Throwable on unchanged, checked ones included, without this method
      // declaring them.
      throw rethrow(th);
    }
  }

  // Returns {int[1], null, int[1], int[1]} derived from the given values and, when present, the context's state.
  public static Object[] probeNetwork(Context context, int input, int modeFlags, int basis) {
    try {
      int i3 = 2 % 2;
      // With a null context no reflective probe runs; the returned array holds input in slots 0
      // and 3, null in slot 1 and a mixed value in slot 2.
      if (context == null) {
        Object[] os = new Object[4];
        int[] is = (int[]) (os[0] = new int[1]);
        os[2] = new int[1];
        int[] is1 = (int[]) (os[3] = new int[1]);
        int j = guardIndex;
        // (j & 0x4b) + (j | 0x4b) equals j + 0x4b, because a & b plus a | b is a + b. This
        // identity and its forms (a ^ b) + ((a & b) << 1) and ((a | b) << 1) - (a ^ b) recur
        // throughout as plain additions.
        int i4 = (j & 0x4b) + (j | 0x4b);
        guardCounter = i4 % 128;
        int i5 = i4 % 2;
        int[] is2 = is1;
        if (i5 != 0) {
          is2[1] = input;
          ((int[]) os[1])[0] = input;
        } else {
          is2[0] = input;
          is[0] = input;
        }
        os[1] = null;
        // i6 is ~input; together with input and masking constants it forms i7, which is then mixed
        // with SeedSource.current().
        int i6 = ~input;
        int i7 = -1793490976 + (~(0xf82dac94 | i6) | 0x26d8e003) * 226
            + (~(0xd9271ffc | input) | 0x2008a000 | ~(0xfefdec97 | i6)) * -113 + ~(0xf82dac94 | input) * 113;
        int c1 = SeedSource.current();
        // -1 - ~y equals y, so i8 is simply i7 * 832; expressions of the form x - ~y - 1 elsewhere
        // likewise reduce to x + y.
        int i8 = -1 - ~-(-(i7 * 832));
        int i9 = ~(~i7 | ~c1);
        int i10 = ~(i7 ^ c1 | i7 & c1);
        int i11 = -(-((i9 & i10 | i9 ^ i10) * -831));
        int i12 = ((i8 | i11) << 1) - (i8 ^ i11);
        int i13 = ~(~i7 | c1) * -1662;
        int i14 = (i12 & i13) + (i13 | i12);
        int i15 = ~c1;
        int i16 = ~(0xffffffff ^ i15 | i15);
        int i17 = ~c1;
        int i18 = i16 & i17 | i16 ^ i17;
        int i19 = ~(c1 | i7);
        int i20 = -(-((i18 & i19 | i18 ^ i19) * 831));
        int i21 = (i14 & i20) + (i20 | i14);
        int i22 = i21 * 51;
        // basis enters here with weight -49 against 51 times the seeded value i21, before further
        // mixing with input and ~input.
        int i23 = -(-(basis * -49));
        int i24 = (i22 ^ i23) + ((i22 & i23) << 1);
        int i25 = (i21 | input) * -50;
        int i26 = ~i21;
        int i27 = ~basis;
        int i28 = i26 & i27 | i26 ^ i27;
        int i29 = ~(input & i28 | i28 ^ input);
        int i30 = ~basis;
        int i31 = guardCounter + 11;
        guardIndex = i31 % 128;
        int i32 = i31 % 2;
        int i33 = i30 & i6 | i30 ^ i6;
        int i34 = ~(i33 & i21 | i33 ^ i21);
        int i35 = (i24 & i25) + (i25 | i24) + (i29 & i34 | i29 ^ i34) * 50;
        int i36 = ~(i27 ^ i6 | i27 & i6);
        int i37 = ~(i27 ^ i21 | i27 & i21);
        int i38 = i36 & i37 | i36 ^ i37;
        int i39 = ~(i6 ^ i21 | i6 & i21);
        int i40 = -(-((i38 & i39 | i38 ^ i39) * 50));
        int i41 = ((i35 | i40) << 1) - (i40 ^ i35);
        // The last steps are x ^= x << 13, x ^= x >>> 17, x ^= x << 5, since (a | b) & ~(a & b)
        // and a & ~b | ~a & b both equal a ^ b. Every path that writes slot 2 ends with this same
        // scramble.
        int i42 = i41 << 13;
        int i43 = i42 & ~i41 | ~i42 & i41;
        int i44 = i43 >>> 17;
        int i45 = (i43 | i44) & ~(i43 & i44);
        int i46 = i45 << 5;
        ((int[]) os[2])[0] = (i45 | i46) & ~(i45 & i46);
        return os;
      }
      int i4 = guardCounter + 15;
      guardIndex = i4 % 128;
      int i5 = i4 % 2;
      int i6;
      int i7;
      Object o1;
      try {
        // The arguments for the first decodeChars call come from platform calls with constant
        // inputs, literals and SeedSource.current(); the decoded text is the class name given to
        // Class.forName.
        int i8 = 0 - ~-(-(byte) KeyEvent.getModifierMetaStateMask());
        int i9 = -ImageFormat.getBitsPerPixel(0);
        int c1 = SeedSource.current();
        int i10 = i9 * 483;
        int i11 = ~i9;
        int i12 = ~(i11 & ~0x4f7a | i11 ^ 0xffffb085);
        int i13 = ~c1;
        int i14 = ~(i11 & i13 | i11 ^ i13);
        int i15 = ~(0xffffb085 | i9);
        int i16 = ~i9 | i13;
        int i17 = ~(i16 & 0x4f7a | i16 ^ 0x4f7a);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int i18 = 23 - ~-(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] os = new Object[1];
        decodeChars(i8, (char) (((i10 | 0x4b2154) << 1) - (i10 ^ 0x4b2154) - ~-(-((i12 & i14 | i12 ^ i14) * -241)) - 1
            - ~((i9 ^ 0x4f7a | i9 & 0x4f7a) * -482) - 1 + (i15 & i17 | i15 ^ i17) * 241), i18, os);
        Class<?> c2 = Class.forName((String) os[0]);
        int i19 = Color.blue(0) + 23;
        // Color.rgb(0, 0, 0) is 0xFF000000, so i20 is 0x01000000.
        int i20 = -Color.rgb(0, 0, 0);
        int i21 = i20 * -919 - 1785425403;
        int i22 = ~i20;
        int i23 = ~(i22 ^ 0xff9ac2 | i22 & 0xff9ac2 | input);
        // From here to the end of the method, i6 and i7 both hold ~input; the bit inversions into
        // slot 0 below depend on i6.
        i6 = ~input;
        int i24 = 0xff9ac2 | i6;
        int i25 = ~(i24 ^ i20 | i24 & i20);
        int i26 = (i23 ^ i25 | i25 & i23) * 920;
        int i27 = ~(i22 ^ 0xff9ac2 | i22 & 0xff9ac2);
        i7 = ~input;
        int i28 = ~(i22 | i7);
        int i29 = (i21 ^ i26) + ((i26 & i21) << 1) + (i27 & i28 | i27 ^ i28) * 920;
        int i30 = ~(i22 | 0xff9ac2 | i6);
        int i31 = ~i20;
        int i32 = i31 & ~0xff9ac2 | i31 ^ 0xff00653d;
        int i33 = ~(i32 & input | i32 ^ input);
        int i34 = 0xff9ac2 & i20 | 0xff9ac2 ^ i20;
        int i35 = (i30 & i33 | i30 ^ i33 | ~(i34 & input | i34 ^ input)) * 920;
        char c3 = (char) ((i29 & i35) + (i35 | i29));
        char mirror = AndroidCharacter.getMirror('0');
        int c4 = SeedSource.current();
        int i36 = mirror * 471;
        int i37 = ((i36 | 0xffffc8ce) << 1) - (i36 ^ 0xffffc8ce) + (mirror | 0xffffffe2) * -470;
        int i38 = ~(~mirror | 0x1d);
        int i39 = ~(0x1d ^ c4 | 0x1d & c4);
        int i40 = i38 ^ i39 | i39 & i38;
        int i41 = ~c4;
        int i42 = i41 | mirror;
        int i43 = ~(i42 ^ 0xffffffe2 | i42 & ~0x1d);
        int i44 = (i40 ^ i43 | i40 & i43) * -470;
        int i45 = (i37 & i44) + (i44 | i37);
        int i46 = 0x1d & mirror | 0x1d ^ mirror;
        int i47 = ~(i46 & c4 | i46 ^ c4);
        int i48 = mirror & i41 | i41 ^ mirror;
        int i49 = ~(i48 & ~0x1d | i48 ^ 0xffffffe2);
        int i50 = -(-((i47 & i49 | i47 ^ i49) * 470));
        Object[] os1 = new Object[1];
        decodeChars(i19, c3, (i45 ^ i50) + ((i50 & i45) << 1), os1);
        // The decoded method name is looked up with no parameter types, which getMethod treats as
        // an empty list, and invoked on the context itself. The result o1 is the object whose
        // field is tested next.
        o1 = c2.getMethod((String) os1[0], null).invoke(context, null);
      } catch (Throwable th5) {
        // Same unwrap as in decodeChars: the callee's own exception is rethrown rather than the
        // reflective wrapper.
        Throwable cause = th5.getCause();
        if (cause != null) {
          throw cause;
        }
        throw th5;
      }
      // Builds the arguments for two more decodes: a class name for c3 and the name of a public
      // int field that is read from o1.
      float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      int i8 = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
      int c1 = SeedSource.current();
      int i9 = i8 * -167;
      int i10 = ~(~i8 | 0xffffffd6);
      int i11 = ~(0xffffffd6 ^ c1 | ~0x29 & c1);
      int i12 = ~(i8 | 0x29);
      int i13 = ~(i8 ^ c1 | i8 & c1);
      int i14 = ((i9 | 0xffffe541) << 1) - (i9 ^ 0xffffe541) + (i10 & i11 | i10 ^ i11) * 336
          - ~-(-((i12 & i13 | i12 ^ i13) * -168)) - 1;
      int i15 = -(-((~(i8 | ~c1) | 0xffffffd6) * 168));
      char c2 = (char) (MotionEvent.axisFromString("") + 5365);
      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      int i16 = -(-(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
      Object[] os = new Object[1];
      decodeChars((i14 & i15) + (i15 | i14), c2, ((i16 | 0x21) << 1) - (i16 ^ 0x21), os);
      Class<?> c3 = Class.forName((String) os[0]);
      int i17 = -(android.os.Process.myPid() >> 22);
      char c4 = (char) (-1 - TextUtils.indexOf("", '0', 0));
      int green = Color.green(0);
      int c5 = SeedSource.current();
      int i18 = ~(green | c5);
      int i19 = green * -55 - 275 + (i18 ^ 5 | i18 & 5) * 56;
      int i20 = -(-(~(green ^ 5 | green & 5) * -56));
      int i21 = ~(~c5 | 5);
      Object[] os1 = new Object[1];
      decodeChars((i17 & 0x4b) + (i17 | 0x4b), c4, (i19 & i20) + (i19 | i20) - ~((green & i21 | green ^ i21) * 56) - 1, os1);
      int i22;
      // The named int field of o1 is masked with 2. A set bit makes i22 equal to 1 and selects the
      // branch that inverts bit 0 of slot 0.
      if ((c3.getField((String) os1[0]).getInt(o1) & 2) != 0) {
        int i23 = guardIndex + 19;
        guardCounter = i23 % 128;
        int i24 = i23 % 2;
        i22 = 1;
      } else {
        i22 = 0;
      }
      Object[] os2;
      if (i22 != 0) {
        int i23 = guardIndex + 117;
        guardCounter = i23 % 128;
        int i24 = i23 % 2;
        os2 = new Object[4];
        int[] is = (int[]) (os2[0] = new int[1]);
        os2[2] = new int[1];
        ((int[]) (os2[3] = new int[1]))[0] = input;
        // Since i6 is ~input, input & ~1 | ~input & 1 is input with bit 0 inverted: for input 6
        // (binary 110), slot 0 becomes 7 (111).
        is[0] = input & ~1 | i6 & 1;
        os2[1] = null;
        int i25 = -461106888 + (0x5b33fe8 | i6) * -757 + ~(0xd7bb3ff9 | input) * 1514
            + (~(0xd7080c79 | i6) | 0xb33380 | ~(0x2df7ffee | input)) * 757;
        // Equivalent to i25 + 16 by the sum identity.
        int i26 = (i25 ^ 0x10) + ((i25 & 0x10) << 1);
        int c6 = SeedSource.current();
        int i27 = ~basis;
        int i28 = ~(~i26 | i27);
        int i29 = ~(i27 & c6 | i27 ^ c6);
        int i30 = ~c6;
        int i31 = ~c6;
        int i32 = ~(i31 & basis | i31 ^ basis);
        int i33 = i26 * 1773 + basis * -885 + (i28 & i29 | i28 ^ i29 | ~(i30 ^ i26 | i30 & i26 | basis)) * 886
            + (i32 & i26 | i26 ^ i32) * -1772 - ~-(-(~(i26 & i30 | i30 ^ i26) * 886)) - 1;
        int i34 = i33 << 13 ^ i33;
        int i35 = i34 >>> 17;
        int i36 = (i34 | i35) & ~(i34 & i35);
        int i37 = i36 << 5;
        ((int[]) os2[2])[0] = (i36 | i37) & ~(i36 & i37);
      } else {
        os2 = new Object[4];
        int[] is = (int[]) (os2[0] = new int[1]);
        int[] is1 = new int[1];
        // With the field bit clear, slot 0 stays equal to input; the counter parity decides which
        // of slots 2 and 3 receives a fresh array before the writes that follow.
        int c6 = guardCounter;
        int i23 = (c6 ^ 0x57) + ((c6 & 0x57) << 1);
        guardIndex = i23 % 128;
        if (i23 % 2 == 0) {
          os2[2] = is1;
          os2[2] = new int[1];
        } else {
          os2[2] = is1;
          os2[3] = new int[1];
        }
        ((int[]) os2[3])[0] = input;
        is[0] = input;
        os2[1] = null;
        int i24 = ~(0xc83cbc1a | i6);
        int i25 = basis
            - ~((0xc024ac08 | i24 | ~(0x37c343e5 | input)) * -338 - 552184322 + (i24 | ~(0xf7e7efed | input)) * 338)
            - 1;
        int i26 = i25 << 13;
        int i27 = (i25 | i26) & ~(i25 & i26);
        int i28 = i27 >>> 17;
        int i29 = ~i27 & i28 | ~i28 & i27;
        int i30 = i29 << 5;
        ((int[]) os2[2])[0] = (i29 | i30) & ~(i29 & i30);
      }
      // Slot 0 differs from input only when bit 0 was inverted, so this returns early exactly when
      // the field bit was set; otherwise os2 is dropped and probing continues.
      if (((int[]) os2[0])[0] != input) {
        return os2;
      }
      Set set;
      try {
        // A static no-argument method, taken from the cache or resolved with a name from
        // decodeBytesInto, supplies a Set; the next two lookups yield static Fields whose values
        // are tested for membership in it.
        Object o2 = ReflectionCache.get(-799813283);
        if (o2 == null) {
          int i23 = 280 - ImageFormat.getBitsPerPixel(0);
          char c6 = (char) KeyEvent.getDeadChar(0, 0);
          int i24 = 5 - (android.os.Process.myPid() >> 22);
          byte b = (byte) 0;
          byte b1 = b;
          Object[] os3 = new Object[1];
          decodeBytesInto(b, b1, (byte) (b1 + 1), os3);
          o2 = ReflectionCache.resolve(i23, c6, i24, -1031194586, false, (String) os3[0], new Class[0]);
        }
        set = (Set) ((Method) o2).invoke(null, null);
      } catch (Throwable th6) {
        Throwable cause = th6.getCause();
        if (cause != null) {
          throw cause;
        }
        throw th6;
      }
      Object o2 = ReflectionCache.get(179173570);
      if (o2 == null) {
        int i23 = 281 - View.MeasureSpec.makeMeasureSpec(0, 0);
        float minVolume = AudioTrack.getMinVolume();
        char c6 = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int i24 = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
        byte b = (byte) 0;
        byte b1 = b;
        Object[] os3 = new Object[1];
        decodeBytesInto(b, b1, (byte) (b1 + 1), os3);
        o2 = ReflectionCache.resolve(i23, c6, i24, 410456505, false, (String) os3[0], null);
      }
      sdkCheck: {
        // If neither field value is in the set, the SDK test is skipped. The second field is
        // consulted only when the first is absent, and if either is present on SDK level 30
        // exactly, a result with slot 0 equal to input is returned.
        if (!set.contains(((Field) o2).get(null))) {
          Object o3 = ReflectionCache.get(180097091);
          if (o3 == null) {
            int i23 = (ViewConfiguration.getLongPressTimeout() >> 16) + 281;
            char c6 = (char) (-16777216 - Color.rgb(0, 0, 0));
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int i24 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
            byte b = (byte) 0;
            byte b1 = b;
            Object[] os3 = new Object[1];
            decodeBytesInto(b, b1, b1, os3);
            o3 = ReflectionCache.resolve(i23, c6, i24, 409401656, false, (String) os3[0], null);
          }
          if (!set.contains(((Field) o3).get(null))) {
            break sdkCheck;
          }
        }
        if (Build.VERSION.SDK_INT == 30) {
          Object[] os3 = new Object[4];
          int[] is = (int[]) (os3[0] = new int[1]);
          os3[2] = new int[1];
          int[] is1 = (int[]) (os3[3] = new int[1]);
          int i23 = guardCounter + 7;
          guardIndex = i23 % 128;
          if (i23 % 2 == 0) {
            ((int[]) os3[5])[0] = input;
          } else {
            is1[0] = input;
          }
          is[0] = input;
          os3[1] = null;
          // On this path the process uid, rather than input, seeds the mixing for slot 2;
          // SeedSource.current(), basis, input and ~input are folded in before the scramble.
          int myUid = android.os.Process.myUid();
          int i24 = ~myUid;
          int i25 = -1935807186 + (~(0x2450f53f | i24) | 0xa5a3e2f) * -328 + (myUid | 0xa5a3e2f) * 164
              + (~(myUid | 0xdbaf0ac0) | 0x50342f | ~(i24 | 0x2e5aff3f)) * 164;
          int c6 = SeedSource.current();
          int i26 = i25 * -1343;
          int i27 = ~c6;
          int i28 = -(-((i27 & i25 | i25 ^ i27) * 672));
          int i29 = (i26 ^ i28) + ((i26 & i28) << 1);
          int i30 = ~c6;
          int i31 = guardIndex + 111;
          guardCounter = i31 % 128;
          int i32 = i31 % 2;
          int i33 = -672 * (~(i30 | 0xffffffff ^ i30) | ~(i25 ^ c6 | i25 & c6));
          int i34 = ((i29 | i33) << 1) - (i33 ^ i29);
          int i35 = ~i25;
          int i36 = ~c6;
          int i37 = ~(i36 & i35 | i35 ^ i36);
          int i38 = ~~i25;
          int i39 = (i37 & i38 | i37 ^ i38) * 672;
          int i40 = (i34 ^ i39) + ((i39 & i34) << 1);
          int i41 = ~basis;
          int i42 = ~(~i40 | i6);
          int i43 = i40 * 866 + basis * -864 + (i42 & i41 | i41 ^ i42) * -865;
          int i44 = ~(input | i40) * 865;
          int i45 = (i43 ^ i44) + ((i44 & i43) << 1);
          int i46 = ~(i41 | i6);
          int i47 = ~(i7 ^ i40 | i7 & i40);
          int i48 = -(-((i46 & i47 | i46 ^ i47) * 865));
          int i49 = (i45 ^ i48) + ((i48 & i45) << 1);
          int i50 = i49 << 13;
          int i51 = i50 & ~i49 | ~i50 & i49;
          int i52 = i51 >>> 17;
          int i53 = ~i51 & i52 | ~i52 & i51;
          int i54 = i53 << 5;
          ((int[]) os3[2])[0] = (i53 | i54) & ~(i53 & i54);
          return os3;
        }
      }
      // When bit 0x20 of modeFlags is set, the extra check below is skipped and the default result
      // at the end is built.
      if ((modeFlags & 0x20) == 0) {
        int j = guardIndex;
        int i23 = (j ^ 0x57) + ((j & 0x57) << 1);
        guardCounter = i23 % 128;
        int i24 = i23 % 2;
        boolean equals;
        // The labeled blocks send every outcome into equals: a completed comparison breaks out of
        // decided with its result, and any caught Exception breaks out of failed, which sets
        // equals to false.
        decided: {
          failed: {
            Exception e1;
            aboveApi33: {
              int i25;
              int i26;
              int c6;
              try {
                // SDK levels above 33 jump past this block to the probe after aboveApi33. Lower
                // levels decode a name, call a static method taking one String, and compare its
                // result with another decoded string.
                if (Build.VERSION.SDK_INT > 33) {
                  break aboveApi33;
                }
                i25 = 155 - ~-AndroidCharacter.getMirror('0');
                i26 = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                c6 = SeedSource.current();
              } catch (Exception e2) {
                e1 = e2;
                break failed;
              }
              int c7 = guardCounter;
              int i27 = c7 + 107;
              guardIndex = i27 % 128;
              int i28 = i27 % 2;
              int i29 = i26 * -515 + 26524685;
              int i30 = c7 + 31;
              guardIndex = i30 % 128;
              int i31;
              if (i30 % 2 == 0) {
                int i32 = ~(0xffff3796 | c6);
                int i33 = ~c6;
                int i34 = ~(i33 & i26 | i33 ^ i26);
                int i35 = i32 & i34 | i32 ^ i34;
                int i36 = ~c6;
                int i37 = ~(i36 & 0xc869 | i36 ^ 0xc869);
                i31 = i35 & i37 | i35 ^ i37;
                try {
                  try {
                    int i38 = 25 / 0;
                  } catch (Exception e2) {
                    e1 = e2;
                    break failed;
                  }
                } catch (Throwable e2) {
                  throw e2;
                }
              } else {
                int i32 = ~(0xffff3796 ^ c6 | ~0xc869 & c6);
                int i33 = ~c6;
                int i34 = ~(i33 & i26 | i33 ^ i26);
                int i35 = i32 & i34 | i32 ^ i34;
                int i36 = ~c6;
                int i37 = ~(i36 & 0xc869 | i36 ^ 0xc869);
                i31 = i35 & i37 | i35 ^ i37;
              }
              int i32 = -516 * i31;
              int i33 = ((i29 | i32) << 1) - (i29 ^ i32);
              int i34 = ~i26;
              int i35 = ~0xc869 & i34 | i34 ^ 0xffff3796;
              int i36 = ~(i35 & c6 | i35 ^ c6);
              int i37 = ~i26;
              int i38 = (c7 ^ 0x2b) + ((c7 & 0x2b) << 1);
              guardIndex = i38 % 128;
              int i39;
              int i40;
              if (i38 % 2 == 0) {
                int i41 = ~c6;
                int i42 = i37 & i41 | i37 ^ i41;
                i39 = i33 >> (~(i42 & 0xc869 | i42 ^ 0xc869) | i36) + 516;
                i40 = i34 & 0xc869 | i34 ^ 0xc869;
              } else {
                int i41 = ~c6;
                int i42 = i41 & i37 | i37 ^ i41;
                int i43 = (~(i42 & 0xc869 | i42 ^ 0xc869) | i36) * 516;
                i40 = i37 & 0xc869 | i37 ^ 0xc869;
                i39 = ((i43 & i33) << 1) + (i33 ^ i43);
              }
              c7 += 81;
              guardIndex = c7 % 128;
              int i41 = c7 % 2;
              try {
                int i42 = ~c6;
                int i43 = -(-((~(i42 & 0xc869 | i42 ^ 0xc869) | ~i40) * 516));
                int i44 = ViewConfiguration.getScrollBarSize() >> 8;
                Object[] os3 = new Object[1];
                decodeChars(i25, (char) ((i39 ^ i43) + ((i39 & i43) << 1)), (i44 ^ 0xd) + ((i44 & 0xd) << 1), os3);
                String s = (String) os3[0];
                Object o3;
                try {
                  Object[] os4 = {s};
                  Object o4 = ReflectionCache.get(-1381068918);
                  if (o4 == null) {
                    int i45 = 124 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    char c8 = (char) (-1 - android.os.Process.getGidForName(""));
                    int i46 = ExpandableListView.getPackedPositionGroup(0L) + 5;
                    byte b = (byte) 0;
                    byte b1 = (byte) literalBytesB.length;
                    Object[] os5 = new Object[1];
                    decodeBytesInto(b, b, b1, os5);
                    o4 = ReflectionCache.resolve(i45, c8, i46, -1082890511, false, (String) os5[0],
                        new Class[] { String.class });
                  }
                  o3 = ((Method) o4).invoke(null, os4);
                } catch (Throwable e2) {
                  // The unwrapped cause is rethrown inside the enclosing try, so an Exception
                  // cause still lands in failed and yields false; only throwables that are not
                  // Exceptions reach the outer rethrow.
                  Throwable cause = e2.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e2;
                }
                int i45 = KeyEvent.normalizeMetaState(0) + 121;
                char c8 = (char) KeyEvent.keyCodeFromString("");
                int i46 = -TextUtils.indexOf("", '0', 0, 0);
                Object[] os4 = new Object[1];
                decodeChars(i45, c8, i46, os4);
                // The comparison calls equals on the invoked result; a null result raises
                // NullPointerException, which is caught as an Exception and ends in failed.
                equals = o3.equals((String) os4[0]);
                break decided;
              } catch (Exception e2) {
                e1 = e2;
                break failed;
              }
            }
            // Probe for SDK levels above 33: a decoded name is passed to a static method taking
            // one String and returning a Long, which is mixed with input and the runtime's total
            // memory and then compared with 1.
            int i25 = guardCounter + 121;
            guardIndex = i25 % 128;
            int i26 = i25 % 2;
            int indexOf;
            int i27;
            int i28;
            try {
              if (i26 == 0) {
                indexOf = TextUtils.indexOf("", 'l');
                i27 = -589 << indexOf >>> 606;
                i28 = 15;
              } else {
                indexOf = TextUtils.indexOf("", '0');
                i27 = indexOf * -589 - -47871;
                i28 = 81;
              }
            } catch (Exception e2) {
              e1 = e2;
              break failed;
            }
            int j1 = guardIndex;
            int i29 = (j1 & 0x13) + (j1 | 0x13);
            int i30 = i29 % 128;
            guardCounter = i30;
            int i31 = i29 % 2;
            int i32 = ~i28;
            int i33 = ~(i32 ^ i7 | i32 & i7);
            int i34 = ~i28;
            int i35 = ~(i34 | indexOf);
            int i36 = i33 ^ i35 | i33 & i35;
            int i37 = ~(i6 | indexOf);
            int i38 = i36 ^ i37 | i36 & i37;
            int i39 = ~indexOf | i28;
            int i40 = (i30 ^ 0x2d) + ((i30 & 0x2d) << 1);
            guardIndex = i40 % 128;
            int i41 = i40 % 2;
            int i42;
            int keyRepeatTimeout;
            try {
              int i43 = i27 + 590 * (~(i39 | input) | i38);
              int i44 = ~(i32 | i6) | ~(i34 ^ indexOf | i34 & indexOf);
              int i45 = ~(i6 | indexOf);
              int i46 = (i44 & i45 | i44 ^ i45) * -1180;
              int i47 = ~indexOf;
              int i48 = ~(i47 & i6 | i47 ^ i6);
              int i49 = ~(i6 ^ i28 | i6 & i28);
              i42 = ((i43 | i46) << 1) - (i46 ^ i43) + (i48 & i49 | i48 ^ i49) * 590;
              keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
            } catch (Exception e2) {
              e1 = e2;
              break failed;
            }
            char c6 = (char) (keyRepeatTimeout >> 16);
            int i43 = guardIndex + 37;
            guardCounter = i43 % 128;
            int i44 = i43 % 2;
            int edgeSlop;
            try {
              edgeSlop = ViewConfiguration.getEdgeSlop();
            } catch (Exception e2) {
              e1 = e2;
              break failed;
            }
            int i45 = edgeSlop >> 16;
            int i46 = i45 * -519 + 14588;
            int i47 = ~i45;
            int j2 = guardIndex;
            int i48 = ((j2 | 0x27) << 1) - (j2 ^ 0x27);
            guardCounter = i48 % 128;
            int i49 = i48 % 2;
            int i50;
            int i51;
            long totalMemory;
            try {
              int i52 = ~(i47 & ~0x1c | i47 ^ 0xffffffe3 | i7);
              int i53 = ~(0x1c | input);
              int i54 = i46 - ~-(-(520 * (i52 & i53 | i52 ^ i53))) - 1;
              int i55 = (~(~0x1c & i7 | 0xffffffe3 ^ i7) | ~(i45 ^ input | i45 & input)) * -1040;
              int i56 = ~(~i45 | i6);
              int i57 = ~(0xffffffe3 ^ i45 | ~0x1c & i45);
              int i58 = i56 & i57 | i56 ^ i57;
              int i59 = ~(i45 | input);
              Object[] os3 = new Object[1];
              decodeChars(i42, c6, ((i54 | i55) << 1) - (i54 ^ i55) + (i59 & i58 | i58 ^ i59) * 520, os3);
              String s = (String) os3[0];
              long longValue;
              try {
                Object[] os4 = {s};
                Object o3 = ReflectionCache.get(533230939);
                if (o3 == null) {
                  int i60 = 331 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                  char c7 = (char) KeyEvent.keyCodeFromString("");
                  int i61 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                  byte b = (byte) 0;
                  byte b1 = b;
                  Object[] os5 = new Object[1];
                  decodeBytesInto(b, b1, (byte) (b1 + 2), os5);
                  o3 = ReflectionCache.resolve(i60, c7, i61, 219323424, false, (String) os5[0],
                      new Class[] { String.class });
                }
                longValue = (Long) ((Method) o3).invoke(null, os4);
              } catch (Throwable e2) {
                Throwable cause = e2.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e2;
              }
              // Widening to long keeps the full 64-bit mix; l1 is -1, so x ^ l1 is ~x in long
              // arithmetic.
              long l = 1213992922;
              long l1 = -1;
              long l2 = longValue ^ l1;
              long l3 = input;
              long l4 = (l2 | l | l3) ^ l1;
              long l5 = 477 * l + -475 * longValue + -476 * ((l ^ l1 | longValue) ^ l1 | l4) + 952 * l4
                  + 476 * ((l2 | l3 ^ l1 | l) ^ l1) + -1484627545;
              // Because + binds tighter than &, this masks the high 32 bits of l5 with the whole
              // sum that follows, not just with the first literal.
              i50 = (int) (l5 >> 32) & 635053406 + (~(0xb9c79da4 | i6) | ~(0xf08e0cb0 | input)) * -370
                  + (~(0xb9c79da4 | input) | ~(0xf08e0cb0 | i6) | 0xb0860ca0) * -370 + 566116160;
              i51 = (int) l5;
              totalMemory = Runtime.getRuntime().totalMemory();
            } catch (Exception e2) {
              e1 = e2;
              break failed;
            }
            int i52 = (int) totalMemory;
            int i53 = ~i52;
            int i54 = ~(i52 | 0xfeffbfde);
            // & binds before |, so the test is whether i50 | (i51 & mask) equals 1, where the mask
            // is derived from the low 32 bits of Runtime.totalMemory().
            if ((i50 | i51 & -1523266160 + (~(0x991040e3 | i53) | 0x248a1404 | i54) * -713 + i54 * 1426
                + ~(0xbc9a14c6 | i53) * 713) == 1) {
              int i55 = guardCounter + 15;
              guardIndex = i55 % 128;
              int i56 = i55 % 2;
              equals = true;
              break decided;
            }
            equals = false;
            break decided;
          }
          // Reached only through break failed, so any caught Exception counts as no match.
          equals = false;
        }
        if (equals) {
          Object[] os3 = new Object[4];
          int[] is = (int[]) (os3[0] = new int[1]);
          int[] is1 = (int[]) (os3[2] = new int[1]);
          ((int[]) (os3[3] = new int[1]))[0] = input;
          // input & ~0xa | ~input & 0xa inverts bits 1 and 3: for input 5 (binary 0101), slot 0
          // becomes 15 (1111), which lets a caller tell this outcome from the bit 0 case.
          is[0] = input & ~0xa | i6 & 0xa;
          os3[1] = null;
          int i25 = ~(0x16d2ab21 | i6);
          int i26 = 517564094 + (~(0xe92d54de | input) | ~(0x17d8884d | i6) | i25) * -516
              + (~(0xe92f77fe | input) | ~(0xfef7ffb3 | i6)) * 516 + (0x108004c | i25) * 516;
          int j1 = guardIndex;
          int i27 = j1 + 97;
          guardCounter = i27 % 128;
          int i28;
          int i29;
          // The counter parity picks one of two formulas for the first term before the shared
          // weighting by 318.
          if (i27 % 2 != 0) {
            i28 = 20905984 * (-317 % i26);
            i29 = ~i26 | ~(0xffffffef | input);
          } else {
            i28 = 5103 - ~-(-(i26 * -317));
            int i30 = ~i26;
            int i31 = ~(~0x10 & input | 0xffffffef ^ input);
            i29 = i30 & i31 | i30 ^ i31;
          }
          int i30 = -(-(-318 * i29));
          int i31 = (i28 ^ i30) + ((i30 & i28) << 1);
          int i32 = ~i26;
          int i33 = ~(i32 & input | i32 ^ input);
          int i34 = i6 ^ 0x10 | i6 & 0x10;
          int i35 = ~(i34 & i26 | i34 ^ i26);
          int i36 = (i33 & i35 | i33 ^ i35) * 318;
          int i37 = (i31 ^ i36) + ((i36 & i31) << 1);
          int i38 = ~i26;
          int i39 = i26 ^ 0x10 | i26 & 0x10;
          int i40 = -(-((~(input & i39 | i39 ^ input) | ~(i6 & i38 | i38 ^ i6 | 0x10)) * 318));
          int i41 = -(-(((i37 | i40) << 1) - (i40 ^ i37)));
          // basis is added after the input mixing; the scramble then writes slot 2 through is1,
          // which refers to the same array as os3[2].
          int i42 = (basis & i41) + (i41 | basis);
          int i43 = j1 + 21;
          guardCounter = i43 % 128;
          int i44 = i43 % 2;
          int i45 = i42 << 13;
          int i46 = i45 & ~i42 | ~i45 & i42;
          int i47 = i46 >>> 17;
          int i48 = (i46 | i47) & ~(i46 & i47);
          int i49 = i48 << 5;
          is1[0] = (i48 | i49) & ~(i48 & i49);
          j1 += 125;
          guardCounter = j1 % 128;
          int i50 = j1 % 2;
          return os3;
        }
      }
      // Default result for every path that did not return earlier: input in slots 0 and 3, null in
      // slot 1, and in slot 2 a scrambled mix of input, SeedSource.current() and basis.
      Object[] os3 = new Object[4];
      int[] is = (int[]) (os3[0] = new int[1]);
      os3[2] = new int[1];
      int[] is1 = (int[]) (os3[3] = new int[1]);
      int c6 = guardCounter;
      int i23 = (c6 & 0x5f) + (c6 | 0x5f);
      guardIndex = i23 % 128;
      int i24 = i23 % 2;
      is1[0] = input;
      is[0] = input;
      int i25 = (c6 & 0x2f) + (c6 | 0x2f);
      guardIndex = i25 % 128;
      int i26 = i25 % 2;
      os3[1] = null;
      int i27 = -711926282 + (~(0xc3b77d16 | input) | 0xc080268 | ~(0xf262b085 | input)) * -754
          + (~(input | 0xf3f7fd97) | ~(0xfe6ab2ed | i6)) * -754 + (0xc3b77d16 | i6) * 754;
      int c7 = SeedSource.current();
      int i28 = ~(~i27 | ~c7);
      int i29 = ~i27;
      int i30 = ~i29;
      int i31 = i28 & i30 | i28 ^ i30;
      int i32 = ~~c7;
      int i33 = ~c7 | c7;
      int i34 = i27 * -463 + (i31 & i32 | i31 ^ i32) * 464 + (i33 & i29 | i33 ^ i29) * -464 + (~c7 | i30) * 464;
      // ((basis | i34) << 1) - (basis ^ i34) is basis + i34, so basis is added just before the
      // final scramble.
      int i35 = ((basis | i34) << 1) - (basis ^ i34);
      int i36 = i35 << 13;
      int i37 = ~i35 & i36 | ~i36 & i35;
      int i38 = i37 >>> 17;
      int i39 = ~i37 & i38 | ~i38 & i37;
      int i40 = i39 << 5;
      ((int[]) os3[2])[0] = ~i39 & i40 | ~i40 & i39;
      return os3;
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  // Builds a String from literalBytesA, starting at the given offset.
  private static String decodeString(int offset, short length, short key) {
    byte[] table = literalBytesA;
    // The first output byte is 106 - offset; each later byte subtracts the next table entry from
    // the running value.
    int value = 106 - offset;
    // size is 1 - 2 * length, so more than one byte needs a negative length: length -1 gives 3
    // bytes.
    int size = 1 - length * 2;
    // pos is incremented before each write, so the first table entry read is at index key + 5.
    int pos = key + 4;
    byte[] out = new byte[size];
    int index;
    // With a null table, pos is also subtracted from the start value.
    if (table == null) {
      value += -pos;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      pos++;
      out[index] = (byte) value;
      if (++index == size) {
        // The String(byte[], int) constructor with high byte 0 maps each byte to a char whose high
        // byte is zero.
        return new String(out, 0);
      }
      value += -table[pos];
    }
  }

  // Builds a String from literalBytesB and stores it in cryptoOut[0].
  private static void decodeBytesInto(int offset, int key, byte ch, Object[] cryptoOut) {
    // Starts from 101 - ch and adds one table delta per further byte; the output holds offset * 2
    // + 1 bytes.
    int value = 101 - ch;
    int last = offset * 2;
    byte[] table = literalBytesB;
    // pos starts at 3 - 4 * key and is incremented before each read, so the first delta comes from
    // table[4 - 4 * key].
    int pos = 3 - key * 4;
    byte[] out = new byte[last + 1];
    int index;
    if (table == null) {
      index = 0;
      // With a null table, the start value is replaced by pos + last.
      value = pos + last;
    } else {
      index = 0;
    }
    while (true) {
      pos++;
      out[index] = (byte) value;
      int next = index + 1;
      // Indices 0 through last inclusive are written, then the String is stored in cryptoOut[0];
      // with offset 0 only the start value is written and no table entry is read.
      if (index == last) {
        cryptoOut[0] = new String(out, 0);
        return;
      }
      byte delta = table[pos];
      index = next;
      value += delta;
    }
  }

  /**
   * The cast to T is unchecked and erased, so any Throwable, checked or not, escapes without a
   * throws clause. The RuntimeException return type only lets callers write throw rethrow(th) so
   * the compiler sees the path end.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
    throw (T) x;
  }

  /**
   * Mutable builder: each setter returns this for chaining, and a field never set reaches the
   * constructor as null.
   */
  public static final class Builder extends zzy.e {
    private zzy.zzc networkType;
    private zzy.zzb mobileSubtype;

    @Override
    public zzy.e d(zzy.zzc networkType) {
      this.networkType = networkType;
      return this;
    }

    @Override
    public zzy.e c(zzy.zzb mobileSubtype) {
      this.mobileSubtype = mobileSubtype;
      return this;
    }

    @Override
    public zzy d() {
      // Each call builds a new value from the current fields, so the builder can be reused; later
      // setter calls do not change values already built.
      return new NetworkConnectionInfo(this.networkType, this.mobileSubtype);
    }
  }
}
