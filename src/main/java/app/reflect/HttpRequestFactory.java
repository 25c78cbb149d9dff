package app.reflect;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.rsa.mobilesdk.sdk.MobileAPI;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

/**
 * Every member shown is static, so the class is used through its static methods and never needs an
 * instance.
 */
public abstract class HttpRequestFactory {
   /**
    * Byte table read by decodeBytesToString; each byte it reads is subtracted from the running
    * character value.
    */
   private static final byte[] Application = {};
   private static final int IncomingCallNumber = 253;
   /**
    * challengeCode and MaximumLength are written only by decryptString, each as a sum modulo 128,
    * so after their first update both stay in 0..127.
    */
   private static int challengeCode = 0;
   private static int MaximumLength = 1;
   /**
    * Byte table read by decodeKeyString in the same subtract-as-you-go way as Application.
    */
   private static final byte[] KeepMe = {};
   private static final int help = 52;
   /**
    * teen and Limit are shared by openConnection and createCheckPayload; each step reads one of
    * them, adds a constant, stores the result modulo 128 in the other, and uses the step's parity
    * to choose a branch.
    */
   private static int teen = 0;
   private static int Limit = 1;
   /**
    * Combined by XOR with a fixed constant in decryptString to form the single mask applied to
    * every transformed character.
    */
   private static long keyMask = -5081687777927079659L;

   /**
    * Returns an unconnected connection with a 10-second connect timeout, a 10-second read timeout,
    * the given request method and the map's headers; checked exceptions such as
    * MalformedURLException leave unchecked.
    */
   static HttpURLConnection openConnection(String urlString, String method, Map<String, String> headerMap) {
      try {
         int unusedRemainder = 2 % 2;
         Exception failure;
         failed: {
            HttpURLConnection urlConnection;
            headersApplied: {
               try {
                  URL url = new URL(urlString);
                  // When DeviceUtils2.isHttpUrl reports a plain HTTP URL, the connection is used
                  // as HttpURLConnection. Otherwise it is cast to HttpsURLConnection, and if the
                  // protocol handler returns another type, the ClassCastException is caught below
                  // and rethrown unchecked.
                  if (DeviceUtils2.isHttpUrl(urlString)) {
                     urlConnection = (HttpURLConnection) url.openConnection();
                  } else {
                     urlConnection = (HttpsURLConnection) url.openConnection();
                  }
                  // Both timeouts are in milliseconds, so 10000 means 10 seconds. The read timeout
                  // limits each blocking read of the response, not the whole transfer.
                  urlConnection.setReadTimeout(10000);
                  urlConnection.setConnectTimeout(10000);
                  // setRequestMethod throws ProtocolException for a method name the connection
                  // does not accept; that exception is caught like any other failure.
                  urlConnection.setRequestMethod(method);
                  // A null map skips header handling and goes straight to setDoInput, while an
                  // empty map simply yields an iterator with no entries.
                  if (headerMap == null) {
                     break headersApplied;
                  }
               } catch (Exception caught) {
                  failure = caught;
                  break failed;
               }
               // Computes teen + 33 and keeps the remainder modulo 128 in Limit; for example, teen
               // 0 gives step 33 and Limit 33.
               int step = teen + 33;
               Limit = step % 128;
               int parity = step % 2;
               Iterator<Map.Entry<String, String>> iterator;
               iteratorReady: {
                  try {
                     if (parity != 0) {
                        iterator = headerMap.entrySet().iterator();
                        break iteratorReady;
                     }
                     iterator = headerMap.entrySet().iterator();
                  } catch (Exception caught) {
                     failure = caught;
                     break failed;
                  }
                  try {
                     try {
                        int unusedQuotient = 46 / 0;
                     } catch (Exception caught) {
                        failure = caught;
                        break failed;
                     }
                  } catch (Throwable caught) {
                     throw caught;
                  }
               }
               // Runs until the iterator is exhausted; hasNext and next are each guarded so that a
               // failing map implementation ends in failure instead of escaping raw.
               while (true) {
                  try {
                     if (!iterator.hasNext()) {
                        break;
                     }
                  } catch (Exception caught) {
                     failure = caught;
                     break failed;
                  }
                  // teen is not written inside this loop, so headerStep and its parity are the
                  // same for every entry, and only Limit changes.
                  int headerStep = teen + 65;
                  Limit = headerStep % 128;
                  int headerParity = headerStep % 2;
                  try {
                     if (headerParity != 0) {
                        Map.Entry<String, String> header = iterator.next();
                        // setRequestProperty overwrites any value already set for the same key;
                        // the map itself guarantees unique keys.
                        urlConnection.setRequestProperty(header.getKey(), header.getValue());
                        continue;
                     }
                     Map.Entry<String, String> header = iterator.next();
                     urlConnection.setRequestProperty(header.getKey(), header.getValue());
                  } catch (Exception caught) {
                     failure = caught;
                     break failed;
                  }
                  try {
                     try {
                        int unusedQuotient = 5 / 0;
                     } catch (Exception caught) {
                        failure = caught;
                        break failed;
                     }
                  } catch (Throwable caught) {
                     throw caught;
                  }
               }
            }
            try {
               // url.openConnection does not contact the server, so the returned object is still
               // unconnected; setDoInput(true) lets the caller read the response once it connects.
               urlConnection.setDoInput(true);
               return urlConnection;
            } catch (Exception caught) {
               failure = caught;
            }
         }
         boolean sdkFlag = MobileAPI.d;
         throw failure;
      } catch (Throwable undeclared) {
         // rethrowUnchecked always throws. Writing it after throw tells the compiler that the
         // method ends here, so no return value is needed.
         throw rethrowUnchecked(undeclared);
      }
   }

   // Decodes the given characters with the key and stores the resulting string in result[0].
   private static void decryptString(int key, char[] encoded, Object[] result) {
      try {
         int unusedRemainder = 2 % 2;
         // DecodeState3 carries the key and the current index. Both reflective calls receive the
         // same instance twice, so they share and update that state.
         DecodeState3 decodeState3 = new DecodeState3();
         decodeState3.key = key;
         int length = encoded.length;
         long[] decoded = new long[length];
         // Neither loop in this method changes decodeState3.index directly, so each loop ends only
         // once the reflected advance method moves the index past encoded.length.
         decodeState3.index = 0;
         Throwable failure;
         decoding: while (true) {
            // Once every input character has been transformed, the second phase narrows each long
            // to a char and builds the string.
            if (decodeState3.index >= encoded.length) {
               char[] chars = new char[length];
               decodeState3.index = 0;
               while (decodeState3.index < encoded.length) {
                  // The (char) (int) cast keeps only the low 16 bits of each decoded long.
                  chars[decodeState3.index] = (char) (int) decoded[decodeState3.index];
                  try {
                     Object[] args = {decodeState3, decodeState3};
                     // lookup returns the cached Method for this id, or null on a miss. Only then
                     // is resolve called with derived arguments, and the Method is invoked with a
                     // null receiver, so it must be static.
                     Object advance = ReflectionCache.lookup(-1912405951);
                     if (advance == null) {
                        advance = ReflectionCache.resolve(40 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                              (char) (32033 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                              (ViewConfiguration.getScrollBarSize() >> 8) + 5, -1663440582, false, "",
                              new Class[]{Object.class, Object.class});
                     }
                     ((Method) advance).invoke(null, args);
                  } catch (Throwable caught) {
                     failure = caught;
                     break decoding;
                  }
                  // Adds 113 to challengeCode and keeps the result modulo 128 in MaximumLength;
                  // for example, challengeCode 20 gives 133 and MaximumLength 5.
                  int step = challengeCode + 113;
                  MaximumLength = step % 128;
                  int parity = step % 2;
               }
               result[0] = new String(chars);
               return;
            }
            // Adds 125 to MaximumLength and stores the result modulo 128 in challengeCode; the
            // initial MaximumLength of 1 gives 126.
            int step = MaximumLength + 125;
            challengeCode = step % 128;
            int parity = step % 2;
            // The position is captured before the reflective calls, so the decoded value lands in
            // the slot of the character just read even if a call moves the index.
            int position = decodeState3.index;
            char ch = encoded[decodeState3.index];
            long value;
            try {
               Object[] args = new Object[3];
               args[2] = decodeState3;
               args[1] = decodeState3;
               // The character is passed as its int code, which reflection boxes to Integer and
               // unboxes to match the int.class parameter, followed by the state object twice.
               args[0] = (int) ch;
               Object transform = ReflectionCache.lookup(-1203808720);
               if (transform == null) {
                  int offset = 368 - (ViewConfiguration.getPressedStateDuration() >> 16);
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  // elapsedRealtime counts time since boot, so for any positive reading its sign
                  // is 1 and tag is 0.
                  char tag = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  int size = 5 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                  byte zero = (byte) 0;
                  byte minusOne = (byte) (zero - 1);
                  transform = ReflectionCache.resolve(offset, tag, size, -1427783861, false,
                        decodeBytesToString(zero, minusOne, (byte) (minusOne + 1)),
                        new Class[]{int.class, Object.class, Object.class});
               }
               // The invoked method's result is cast to Long and unboxed; a null result raises
               // NullPointerException, which is caught into failure.
               value = (Long) ((Method) transform).invoke(null, args);
            } catch (Throwable caught) {
               failure = caught;
               break;
            }
            // The mask keyMask ^ 0xe177b61c2e4578ffL is the same for every character and every
            // call, so XOR with it is undone by the same XOR.
            decoded[position] = value ^ (keyMask ^ 0xe177b61c2e4578ffL);
            try {
               Object[] args = {decodeState3, decodeState3};
               Object advance = ReflectionCache.lookup(-1912405951);
               if (advance == null) {
                  int offset = 40 - TextUtils.indexOf("", "");
                  char tag = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 32033);
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  advance = ReflectionCache.resolve(offset, tag,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5,
                        -1663440582, false, "", new Class[]{Object.class, Object.class});
               }
               ((Method) advance).invoke(null, args);
               // Returns to the loop test, which stops phase one once the advance call has pushed
               // the index to the end.
               continue;
            } catch (Throwable caught) {
               failure = caught;
            }
            break;
         }
         // Method.invoke wraps a target's exception in InvocationTargetException; rethrowing the
         // cause surfaces the original error, and a failure without a cause is rethrown unchanged.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * Returns an array where slot 0 holds code or a variant of it, slot 1 is null, slot 2 holds a
    * hash mixing code, seed and entropy, and slot 3 holds code. Which variant and which hash
    * formula apply depends on the checks below.
    */
   public static Object[] createCheckPayload(Context context, int code, int flags, int seed) {
      try {
         int unusedRemainder = 2 % 2;
         // With no Context, none of the reflective checks run, and the hash is seeded from the
         // process start time and two entropy values.
         if (context == null) {
            int counter = teen;
            // ((c | k) << 1) - (c ^ k) equals c + k, so step is teen + 113; teen 0 gives 113,
            // which is odd, so the four-slot array is built.
            int step = ((counter | 0x71) << 1) - (counter ^ 0x71);
            Limit = step % 128;
            Object[] payload;
            if (step % 2 == 0) {
               payload = new Object[3];
               payload[0] = new int[1];
               payload[4] = new int[1];
               payload[4] = new int[1];
            } else {
               payload = new Object[4];
               payload[0] = new int[1];
               payload[2] = new int[1];
               payload[3] = new int[1];
            }
            ((int[]) payload[3])[0] = code;
            ((int[]) payload[0])[0] = code;
            // Slot 1 stays null here, as in the other payloads.
            payload[1] = null;
            // getStartUptimeMillis gives the uptime at which the process started; the int cast
            // keeps its low 32 bits.
            int startUptime = (int) android.os.Process.getStartUptimeMillis();
            int base = -1556633122 + (0xd2ab5491 | startUptime) * 376
                  + (~(~startUptime | 0xcafec48) | 0xd2001091) * -376
                  + (~(startUptime | 0xf35013b7) | 0x21fb4726) * 376;
            int entropy = EntropySource2.shared.nextValue();
            int notBase = ~base;
            int doubleNotBase = ~notBase;
            // For any base, ~base | base is -1, so entropyMask, being ~(allBits | entropy), is
            // always 0.
            int allBits = 0xffffffff ^ base | base;
            int entropyMask = ~(allBits & entropy | allBits ^ entropy);
            // Using x - ~y - 1 == x + y and entropyMask 0, partial is -500 * base + 501 * base,
            // which is just base.
            int partial = -(-(base * -500))
                  - ~-(-((doubleNotBase & entropyMask | doubleNotBase ^ entropyMask) * 501)) - 1;
            int limitCounter = Limit;
            // nextStep is Limit + 0x55; Limit 113 gives 198, so teen becomes 70 and the even
            // branch is taken.
            int nextStep = ((limitCounter | 0x55) << 1) - (limitCounter ^ 0x55);
            teen = nextStep % 128;
            int mixed;
            if (nextStep % 2 != 0) {
               int invertedBase = ~base;
               int divisor = 1002 / ~(invertedBase | 0xffffffff ^ invertedBase);
               mixed = (partial ^ divisor) + ((partial & divisor) << 1) >> 501 / 0;
            } else {
               int baseTerm = -(-(~(notBase | 0xffffffff ^ notBase) * 1002));
               int notEntropy = ~entropy;
               int entropyBits = notEntropy | 0xffffffff ^ notEntropy;
               // notBase | ~notBase and entropyBits | ~entropyBits are both -1, so baseTerm and
               // the final product are zero, and mixed becomes 2 * partial - partial, which is
               // partial.
               mixed = ((partial | baseTerm) << 1) - (partial ^ baseTerm)
                     - ~-(-(~(entropyBits & base | entropyBits ^ base) * 501)) - 1;
            }
            int secondEntropy = EntropySource2.shared.nextValue();
            int teenCounter = teen;
            // With teen 70, thirdStep is 87, so Limit becomes 87 and the odd branch runs.
            int thirdStep = teenCounter + 17;
            Limit = thirdStep % 128;
            int combined;
            if (thirdStep % 2 == 0) {
               int shiftedConstant = 46 >> mixed;
               int remainder = -(-(46 % seed));
               int sum = ((shiftedConstant | remainder) << 1) - (remainder ^ shiftedConstant);
               int notSeed = ~seed;
               int notEntropy = ~secondEntropy;
               int seedAndEntropy = ~(notSeed & notEntropy | notSeed ^ notEntropy);
               int shiftedNegative = -90 >>> (seedAndEntropy & mixed | mixed ^ seedAndEntropy);
               combined = ((sum | shiftedNegative) << 1) - (shiftedNegative ^ sum);
            } else {
               // scaled = 46 * mixed + 46 * seed, since x - ~-(-y) - 1 is x + y.
               int scaled = mixed * 46 - ~-(-(seed * 46)) - 1;
               int notSeed = ~seed;
               int notEntropy = ~secondEntropy;
               // By De Morgan, ~(~seed | ~entropy) is seed & secondEntropy; the & and ^ pair in
               // the next line forms an OR, so weighted is -90 * (seedAndEntropy | mixed).
               int seedAndEntropy = ~(notSeed & notEntropy | notSeed ^ notEntropy);
               int weighted = (seedAndEntropy & mixed | mixed ^ seedAndEntropy) * -90;
               // (a & b) + (a | b) equals a + b for any ints, wrapping on overflow.
               combined = (scaled & weighted) + (scaled | weighted);
            }
            int invertedSeed = ~seed;
            // seedTerm is seed & ~secondEntropy and neitherTerm is ~(mixed | seed); weightedTerm
            // weights their OR by -45.
            int seedTerm = ~(invertedSeed & secondEntropy | invertedSeed ^ secondEntropy);
            int neitherTerm = ~(mixed | seed);
            int weightedTerm = -45 * (seedTerm & neitherTerm | seedTerm ^ neitherTerm);
            int weightedSum = (combined & weightedTerm) + (combined | weightedTerm);
            int notMixed = ~mixed;
            int orTerm = ~seed | ~(notMixed & secondEntropy | notMixed ^ secondEntropy);
            int notSecondEntropy = ~secondEntropy;
            int andTerm = ~(mixed & notSecondEntropy | notSecondEntropy ^ mixed);
            int scaledTerm = -(-((andTerm & orTerm | orTerm ^ andTerm) * 45));
            // hash = weightedSum + scaledTerm, by the same ((a | b) << 1) - (a ^ b) identity.
            int hash = ((weightedSum | scaledTerm) << 1) - (scaledTerm ^ weightedSum);
            // xorshift scramble of the hash
            int xored13 = hash << 13 ^ hash;
            // The unsigned shift fills with zeros, so a negative hash does not spread its sign bit
            // through the result.
            int shifted17 = xored13 >>> 17;
            // ~a & b | ~b & a is a ^ b, so the three steps are x ^= x << 13, x ^= x >>> 17, x ^= x
            // << 5. A hash of 1 becomes 8193, stays 8193, then becomes 270369, while 0 stays 0.
            int xored17 = ~xored13 & shifted17 | ~shifted17 & xored13;
            int shifted5 = xored17 << 5;
            int scrambled = (xored17 | shifted5) & ~(xored17 & shifted5);
            ((int[]) payload[2])[0] = scrambled;
            // teenCounter is the teen read earlier plus 25; with teen 70 this gives 95, which is
            // odd, so the payload is returned.
            teenCounter += 25;
            Limit = teenCounter % 128;
            if (teenCounter % 2 == 0) {
               throw null;
            }
            return payload;
         }
         Object reflectedResult;
         try {
            // The key passed to decryptString is metaMask + 0x7ea6, because (a ^ b) + ((a & b) <<
            // 1) equals a + b.
            int metaMask = -(byte) KeyEvent.getModifierMetaStateMask();
            char[] encodedClassName = {};
            Object[] decodedClassName = new Object[1];
            decryptString((metaMask ^ 0x7ea6) + ((metaMask & 0x7ea6) << 1), encodedClassName, decodedClassName);
            Class<?> reflectedClass = Class.forName((String) decodedClassName[0]);
            int offsetBefore = -TextUtils.getOffsetBefore("", 0);
            char[] encodedMethodName = {};
            Object[] decodedMethodName = new Object[1];
            // The key is offsetBefore + 0x243d, by the identity (a & b) + (a | b) == a + b.
            decryptString((offsetBefore & 0x243d) + (offsetBefore | 0x243d), encodedMethodName, decodedMethodName);
            // null parameter types select a public no-argument method, including inherited ones,
            // which is then invoked on context; its return value is the object whose field is read
            // below.
            reflectedResult = reflectedClass.getMethod((String) decodedMethodName[0], (Class<?>[]) null)
                  .invoke(context, (Object[]) null);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // Because y - ~x equals y + x + 1, holderKey is 48868 plus the shifted touch slop plus
         // one; fieldKey below follows the same pattern.
         int holderKey = 48868 - ~(ViewConfiguration.getWindowTouchSlop() >> 8);
         char[] encodedHolderName = {};
         Object[] decodedHolderName = new Object[1];
         decryptString(holderKey, encodedHolderName, decodedHolderName);
         Class<?> holderClass = Class.forName((String) decodedHolderName[0]);
         int fieldKey = 64452 - ~-(-ExpandableListView.getPackedPositionGroup(0L));
         char[] encodedFieldName = {};
         Object[] decodedFieldName = new Object[1];
         decryptString(fieldKey, encodedFieldName, decodedFieldName);
         Object[] payload;
         // Reads a public int field of reflectedResult through the decoded holder class and tests
         // bit 0x2. A missing or non-int field throws and leaves unchecked.
         if (((holderClass.getField((String) decodedFieldName[0]).getInt(reflectedResult) & 2) != 0 ? 1 : 0) != 0) {
            // ~(code & 1) & (code | 1) is code ^ 1, so 6 becomes 7 and 7 becomes 6.
            int flippedCode = ~(code & 1) & (code | 1);
            payload = new Object[4];
            int[] firstSlot = (int[]) (payload[0] = new int[1]);
            payload[2] = new int[1];
            int[] lastSlot = (int[]) (payload[3] = new int[1]);
            int limitCounter = Limit;
            // step is Limit + 0x4b, which sets teen; the line after recomputes teen from the same
            // old Limit plus 39, so only that second value remains.
            int step = (limitCounter ^ 0x4b) + ((limitCounter & 0x4b) << 1);
            teen = step % 128;
            int parity = step % 2;
            lastSlot[0] = code;
            int nextStep = limitCounter + 39;
            teen = nextStep % 128;
            int mixed;
            if (nextStep % 2 != 0) {
               firstSlot[1] = flippedCode;
               payload[1] = null;
               int uptime = (int) SystemClock.uptimeMillis();
               int notUptime = ~uptime;
               mixed = 1218376815 + (~(0xdc05188a | notUptime) | ~(uptime | 0xab04bf9)) * 333
                     + (~(uptime | 0xdc05188a) | ~(notUptime | 0xab04bf9)) * 333;
            } else {
               // Slot 0 receives code ^ 1, which never equals code, so the comparison after the
               // branches returns this array.
               firstSlot[0] = flippedCode;
               payload[1] = null;
               int notCode = ~code;
               mixed = 1210929742 + (~(0xe8e41d7b | code) | 0x170b4080 | ~(0x179ff2ee | notCode)) * 886
                     + (~(0x171be284 | notCode) | 0x178f50ea) * -1772 + ~(notCode | 0x178f50ea) * 886;
            }
            // (m & 0x10) + (m | 0x10) is m + 16.
            int biased = (mixed & 0x10) + (mixed | 0x10);
            // biased ^ seed | biased & seed is biased | seed, so partial is -494 * biased - 494 *
            // seed - 495 * ~(biased | seed).
            int partial = biased * -494 + seed * -494 + ~(biased ^ seed | biased & seed) * -495;
            int invertedCode = ~code;
            int codeTerm = (invertedCode & biased | biased ^ invertedCode) * 495;
            int sum = ((partial | codeTerm) << 1) - (partial ^ codeTerm);
            int notBiased = ~biased;
            int notSeed = ~seed;
            // biasedAndSeed is biased & seed, and codeOnly on the next lines is code & ~biased;
            // their OR is weighted by 495.
            int biasedAndSeed = ~(notBiased & notSeed | notBiased ^ notSeed);
            int codeComplement = ~code;
            int codeOnly = ~(biased & codeComplement | codeComplement ^ biased);
            int scaledTerm = -(-((codeOnly & biasedAndSeed | biasedAndSeed ^ codeOnly) * 495));
            int hash = (sum ^ scaledTerm) + ((scaledTerm & sum) << 1);
            int shifted13 = hash << 13;
            int xored13 = (shifted13 | hash) & ~(hash & shifted13);
            int shifted17 = xored13 >>> 17;
            int xored17 = ~xored13 & shifted17 | ~shifted17 & xored13;
            // The same xorshift written with plain XOR: 13 left, 17 unsigned right, 5 left.
            int xored5 = xored17 ^ xored17 << 5;
            ((int[]) payload[2])[0] = xored5;
            int finalStep = teen + 19;
            Limit = finalStep % 128;
            int finalParity = finalStep % 2;
         } else {
            payload = new Object[4];
            int[] firstSlot = (int[]) (payload[0] = new int[1]);
            payload[2] = new int[1];
            int[] lastSlot = (int[]) (payload[3] = new int[1]);
            int notCode = ~code;
            int maskedA = ~(0x93230201 & notCode | 0x93230201 ^ notCode);
            int termA = (maskedA & 0x4448d516 | 0x4448d516 ^ maskedA) * 446;
            int maskedB = ~(0xd76bd717 & code | 0xd76bd717 ^ code);
            int maskedC = ~(0x6f775d0f ^ code | 0x6f775d0f & code);
            int termC = (0x10802040 ^ maskedC | 0x10802040 & maskedC) * 305;
            int maskedD = ~(notCode & 0x6f775d0f | notCode ^ 0x6f775d0f);
            int comparison;
            // comparison is 1 when the left expression is at most the right one. Both sides are
            // masks of code combined by wrapping int arithmetic, so the result depends only on
            // code.
            if (((0xd0c29a7f | termA) << 1) - (termA ^ 0xd0c29a7f)
                  - ~((0x81020201 ^ maskedB | maskedB & 0x81020201) * 446)
                  - 152880045 <= ((0xf1e7770e | termC) << 1) - (0xf1e7770e ^ termC)
                  - ~((maskedD & 0x3fd37848 | 0x3fd37848 ^ maskedD) * 305) - 1) {
               comparison = 1;
            } else {
               comparison = 0;
            }
            lastSlot[0] = code;
            firstSlot[0] = code;
            int limitCounter = Limit;
            // step is Limit + 0x23, by the ((a | b) << 1) - (a ^ b) identity; its parity picks the
            // formula for mixed.
            int step = ((limitCounter | 0x23) << 1) - (limitCounter ^ 0x23);
            teen = step % 128;
            int mixed;
            if (step % 2 != 0) {
               payload[0] = null;
               int invertedCode = ~code;
               mixed = 1014653176 + (~(0xd23d678b | invertedCode) | ~(0xff176505 | invertedCode)) * -867
                     + (~(0xd23d678b | code) | 0xc09870 | ~(0xff176505 | code)) * -1734
                     + (~(invertedCode | 0xff3f678f) | ~(0xd2fdfffb | code) | ~(0xffd7fd75 | code)) * 867;
            } else {
               payload[1] = null;
               mixed = 152561046 + ~(~code | 0x1f75ab6e) * -116 + (0xf75ab0c | code) * 116
                     + (~(0xe0ca779d | code) | 0xf358800) * 116;
            }
            // Each call to EntropySource2.shared.nextValue supplies a new value mixed into the
            // hash.
            int entropy = EntropySource2.shared.nextValue();
            int comparisonTerm = comparison * 628;
            int mixedTerm = -(-(mixed * 628));
            int nextStep = teen + 63;
            Limit = nextStep % 128;
            int parity = nextStep % 2;
            int notMixed = ~mixed;
            int mixedOnly = ~(notMixed & entropy | notMixed ^ entropy);
            // comparisonTerm and mixedTerm are 628 times comparison and mixed, combined by the a +
            // b identities with -627-weighted OR terms of mixed, entropy and comparison.
            int sum = (comparisonTerm ^ mixedTerm) + ((comparisonTerm & mixedTerm) << 1)
                  - ~(-627 * (mixed ^ entropy | mixed & entropy | ~comparison)) - 1
                  + (mixedOnly & comparison | comparison ^ mixedOnly) * -627;
            int entropyOnly = ~(~entropy | mixed);
            int neitherTerm = ~(entropy | comparison);
            int scaledTerm = -(-((neitherTerm & entropyOnly | entropyOnly ^ neitherTerm) * 627));
            // seed - ~-(-y) - 1 is seed + y, so hash is seed + sum + scaledTerm.
            int hash = seed - ~-(-((sum ^ scaledTerm) + ((scaledTerm & sum) << 1))) - 1;
            int shifted13 = hash << 13;
            int xored13 = ~hash & shifted13 | ~shifted13 & hash;
            int shifted17 = xored13 >>> 17;
            int xored17 = (xored13 | shifted17) & ~(xored13 & shifted17);
            int shifted5 = xored17 << 5;
            ((int[]) payload[2])[0] = (xored17 | shifted5) & ~(xored17 & shifted5);
         }
         // A slot 0 that differs from code returns the current payload at once; a slot 0 equal to
         // code moves on to the set checks, whose later paths build and return a new array.
         if (((int[]) payload[0])[0] != code) {
            // Limit becomes (teen + 11) % 128 before the array is returned.
            int exitStep = teen + 11;
            Limit = exitStep % 128;
            if (exitStep % 2 == 0) {
               ((Object) null).hashCode();
               throw null;
            }
            return payload;
         }
         Set valueSet;
         try {
            // Fetches a static no-argument method that must return a Set; a different return type
            // fails the cast and leaves unchecked.
            Object setGetter = ReflectionCache.lookup(-799813283);
            if (setGetter == null) {
               int offset = TextUtils.indexOf("", '0', 0, 0) + 282;
               char tag = (char) View.MeasureSpec.getMode(0);
               int size = 5 - Color.red(0);
               byte zero = (byte) 0;
               byte three = (byte) (zero + 3);
               Object[] decodedName = new Object[1];
               decodeKeyString(zero, three, (byte) (three - 4), decodedName);
               setGetter = ReflectionCache.resolve(offset, tag, size, -1031194586, false, (String) decodedName[0],
                     new Class[0]);
            }
            valueSet = (Set) ((Method) setGetter).invoke(null, (Object[]) null);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // A cached static Field read with get(null); its value is looked up in valueSet using the
         // set's own equality.
         Object firstField = ReflectionCache.lookup(179173570);
         if (firstField == null) {
            int offset = 281 - Color.red(0);
            char tag = (char) (KeyEvent.getMaxKeyCode() >> 16);
            int size = 4 - MotionEvent.axisFromString("");
            byte zero = (byte) 0;
            byte three = (byte) (zero + 3);
            Object[] decodedName = new Object[1];
            decodeKeyString(zero, three, (byte) (three - 4), decodedName);
            firstField = ReflectionCache.resolve(offset, tag, size, 410456505, false, (String) decodedName[0], null);
         }
         sdkCheck: {
            // The second field is read only when the first value is absent. If neither value is in
            // the set, the API-level check is skipped and flags decide the payload.
            if (!valueSet.contains(((Field) firstField).get(null))) {
               int counter = teen;
               // step is teen + 0x75, because (a ^ b) + ((a & b) << 1) equals a + b.
               int step = (counter ^ 0x75) + ((counter & 0x75) << 1);
               Limit = step % 128;
               int parity = step % 2;
               Object secondField = ReflectionCache.lookup(180097091);
               if (secondField == null) {
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 280;
                  long uptimeMillis = SystemClock.uptimeMillis();
                  char tag = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                  int size = 4 - android.os.Process.getGidForName("");
                  byte keyLength = (byte) KeepMe.length;
                  Object[] decodedName = new Object[1];
                  decodeKeyString((byte) 0, keyLength, (byte) (keyLength - 5), decodedName);
                  secondField = ReflectionCache.resolve(offset, tag, size, 409401656, false, (String) decodedName[0],
                        null);
               }
               if (!valueSet.contains(((Field) secondField).get(null))) {
                  break sdkCheck;
               }
            }
            // Only API level 30 returns from here; on any other level control falls through to the
            // flags test.
            if (Build.VERSION.SDK_INT == 30) {
               Object[] result = new Object[4];
               result[0] = new int[1];
               result[2] = new int[1];
               int[] lastSlot = (int[]) (result[3] = new int[1]);
               int limitCounter = Limit;
               int step = (limitCounter ^ 0x4d) + ((limitCounter & 0x4d) << 1);
               teen = step % 128;
               int parity = step % 2;
               EntropySource2.shared.nextValue();
               EntropySource2.shared.nextValue();
               lastSlot[0] = code;
               ((int[]) result[0])[0] = code;
               result[1] = null;
               int nextStep = teen + 87;
               // nextLimit keeps the value just stored in Limit so that teen can be derived from
               // it after the arithmetic below.
               int nextLimit = Limit = nextStep % 128;
               int nextParity = nextStep % 2;
               int notCode = ~code;
               int codeMask = ~(0x1b24d818 | code);
               int mixed = -1262630562 + (~(0xecfba7ef | notCode) | ~(0x13865b56 | code)) * 520
                     + (~(0xec79a4a9 | notCode) | codeMask) * -1040
                     + (~(notCode | 0xe4db27e7) | 0x820346 | codeMask) * 520;
               // ~mixed | mixed is -1, so scaled is 1435 * mixed + 1434.
               int scaled = -(-(mixed * 1435)) - ~((~mixed | mixed) * -1434) - 1;
               int invertedCode = ~code;
               int neither = ~(invertedCode | mixed);
               int notMixed = ~mixed;
               int orTerm = neither & notMixed | neither ^ notMixed;
               int invertedMixed = ~mixed;
               // invertedMixed | ~invertedMixed is -1, so zeroTerm is always 0; noBits below is 0
               // for the same reason.
               int zeroTerm = ~(invertedMixed | 0xffffffff ^ invertedMixed | code);
               int weighted = -(-((orTerm & zeroTerm | orTerm ^ zeroTerm) * 717));
               int finalStep = nextLimit + 63;
               teen = finalStep % 128;
               int finalParity = finalStep % 2;
               int noBits = ~(0xffffffff ^ invertedCode | invertedCode);
               int complementMixed = ~mixed;
               int sum = -(-((scaled & weighted) + (scaled | weighted)
                     - ~-(-(717 * (~(code & mixed | mixed ^ code)
                     | (noBits & complementMixed | noBits ^ complementMixed)))) - 1));
               // hash = seed + sum.
               int hash = ((seed | sum) << 1) - (sum ^ seed);
               int shifted13 = hash << 13;
               int xored13 = shifted13 & ~hash | ~shifted13 & hash;
               int xored17 = xored13 ^ xored13 >>> 17;
               int shifted5 = xored17 << 5;
               ((int[]) result[2])[0] = ~xored17 & shifted5 | ~shifted5 & xored17;
               return result;
            }
         }
         defaultPayload: {
            // With bit 0x20 set in flags (for example 0x21), every check is skipped and the
            // default payload is built; with flags 0x01, the checks run.
            if ((flags & 0x20) == 0) {
               flaggedPayload: {
                  checkFailed: {
                     Exception failure;
                     newerSdk: {
                        Object returnedValue;
                        try {
                           // Above API 33 the numeric check further down runs; at 33 or below the
                           // decoded name is passed to a String getter and the result is compared
                           // with a decoded string.
                           if (Build.VERSION.SDK_INT > 33) {
                              break newerSdk;
                           }
                           long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                           // nameKey is 12617 + sign + 1, where sign is the sign of the process
                           // CPU time.
                           int nameKey = 12617 - ~(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                           char[] encodedName = {};
                           Object[] decodedName = new Object[1];
                           decryptString(nameKey, encodedName, decodedName);
                           String name = (String) decodedName[0];
                           try {
                              Object[] args = {name};
                              Object getter = ReflectionCache.lookup(-1381068918);
                              if (getter == null) {
                                 long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                 int offset = 125 - (currentThreadTimeMillis < -1L ? -1
                                       : currentThreadTimeMillis == -1L ? 0 : 1);
                                 long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                 char tag = (char) ((elapsedRealtimeNanos < 0L ? -1
                                       : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                                 int size = 5 + (ViewConfiguration.getFadingEdgeLength() >> 16);
                                 byte zero = (byte) 0;
                                 byte count = (byte) zero;
                                 Object[] decodedMethod = new Object[1];
                                 decodeKeyString(zero, count, (byte) (count - 1), decodedMethod);
                                 getter = ReflectionCache.resolve(offset, tag, size, -1082890511, false,
                                       (String) decodedMethod[0], new Class[]{String.class});
                              }
                              // The getter's result may be any object; a null result makes the
                              // equals call below throw NullPointerException, which is caught and
                              // leads to the default payload.
                              returnedValue = ((Method) getter).invoke(null, args);
                           } catch (Throwable e) {
                              Throwable cause = e.getCause();
                              if (cause != null) {
                                 throw cause;
                              }
                              throw e;
                           }
                        } catch (Exception e) {
                           failure = e;
                           break checkFailed;
                        }
                        int counter = teen;
                        int step = ((counter | 0x41) << 1) - (counter ^ 0x41);
                        Limit = step % 128;
                        int parity = step % 2;
                        float maxVolume;
                        float threshold;
                        try {
                           // Both branches read the same maximum volume; parity only sets the
                           // threshold it is compared with.
                           if (parity == 0) {
                              maxVolume = AudioTrack.getMaxVolume();
                              threshold = 1.0F;
                           } else {
                              maxVolume = AudioTrack.getMaxVolume();
                              threshold = 0.0F;
                           }
                        } catch (Exception e) {
                           failure = e;
                           break checkFailed;
                        }
                        // volumeSign is minus the sign of maxVolume - threshold; with a maximum
                        // volume of 1.0 it is 0 against threshold 1.0 and -1 against 0.0.
                        int volumeSign = -(maxVolume > threshold ? 1 : maxVolume == threshold ? 0 : -1);
                        int scaledSign = volumeSign * -500;
                        int nextStep = teen + 91;
                        int nextLimit = nextStep % 128;
                        Limit = nextLimit;
                        int nextParity = nextStep % 2;
                        int expectedKey;
                        char[] encodedExpected;
                        try {
                           int maskedSign = ~(0xffff01fb | volumeSign);
                           int signBits = ~volumeSign & 0xfe04 | volumeSign ^ 0xffff01fb;
                           int signAndCode = ~(signBits & code | signBits ^ code);
                           int partial = (nextParity == 0 ? scaledSign >> -32514000 : scaledSign - 32514000)
                                 + (maskedSign & signAndCode | maskedSign ^ signAndCode) * 501;
                           int notSign = ~volumeSign;
                           int signTerm = -(-(~(notSign & ~0xfe04 | notSign ^ 0xffff01fb) * 1002));
                           int invertedSign = ~volumeSign;
                           int notCode = ~code;
                           // expectedKey is partial + signTerm + a 501-weighted term, built from
                           // volumeSign and code; it decrypts the single stored character below.
                           expectedKey = (partial ^ signTerm) + ((partial & signTerm) << 1)
                                 - ~(~(invertedSign & notCode | invertedSign ^ notCode | 0xfe04) * 501) - 1;
                           encodedExpected = new char[]{'\u21db'};
                        } catch (Exception e) {
                           failure = e;
                           break checkFailed;
                        }
                        int finalStep = (nextLimit ^ 0x57) + ((nextLimit & 0x57) << 1);
                        teen = finalStep % 128;
                        int finalParity = finalStep % 2;
                        try {
                           Object[] decodedExpected = new Object[1];
                           decryptString(expectedKey, encodedExpected, decodedExpected);
                           // A match selects the flagged payload, and a mismatch selects the
                           // default one.
                           if (returnedValue.equals((String) decodedExpected[0])) {
                              break flaggedPayload;
                           }
                           break defaultPayload;
                        } catch (Exception e) {
                           failure = e;
                           break checkFailed;
                        }
                     }
                     // Reached only from the above-API-33 branch; an exception in the string check
                     // instead goes straight to the default payload.
                     int limitCounter = Limit;
                     int step = (limitCounter ^ 0x1d) + ((limitCounter & 0x1d) << 1);
                     teen = step % 128;
                     int parity = step % 2;
                     try {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // Thread CPU time is never below zero, so it compares greater than -1 and
                        // threadSign is -1.
                        int threadSign = -(currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        int scaledSign = threadSign * 980;
                        int offsetSign = (scaledSign & ~0x5cb3c7) + (scaledSign | 0xffa34c38);
                        int notCode = ~code;
                        int codeTerm = -(-(~(notCode & ~0x1844 | 0xffffe7bb ^ notCode) * 979));
                        int partial = (offsetSign ^ codeTerm) + ((codeTerm & offsetSign) << 1);
                        int signOrCode = (threadSign | code) * -979;
                        int sum = (partial & signOrCode) + (signOrCode | partial);
                        int invertedCode = ~code;
                        int signTerm = (~(threadSign & invertedCode | invertedCode ^ threadSign)
                              | ~(0xffffe7bb ^ code | ~0x1844 & code)) * 979;
                        char[] encodedName = {};
                        Object[] decodedName = new Object[1];
                        // The key is sum + signTerm, combined by the (a ^ b) + ((a & b) << 1)
                        // identity.
                        decryptString((sum ^ signTerm) + ((signTerm & sum) << 1), encodedName, decodedName);
                        String name = (String) decodedName[0];
                        long returnedNumber;
                        try {
                           Object[] args = {name};
                           Object getter = ReflectionCache.lookup(533230939);
                           if (getter == null) {
                              int offset = KeyEvent.normalizeMetaState(0) + 331;
                              char tag = (char) View.combineMeasuredStates(0, 0);
                              int size = 5 - View.resolveSize(0, 0);
                              byte zero = (byte) 0;
                              byte two = (byte) (zero + 2);
                              Object[] decodedMethod = new Object[1];
                              decodeKeyString(zero, two, (byte) (two - 3), decodedMethod);
                              getter = ReflectionCache.resolve(offset, tag, size, 219323424, false,
                                    (String) decodedMethod[0], new Class[]{String.class});
                           }
                           // The result is unboxed from Long; a null result raises
                           // NullPointerException, which is caught and gives the default payload.
                           returnedNumber = (Long) ((Method) getter).invoke(null, args);
                        } catch (Throwable e) {
                           Throwable cause = e.getCause();
                           if (cause != null) {
                              throw cause;
                           }
                           throw e;
                        }
                        long constant = 1597321023;
                        // A new Random is created on each call; nextInt returns 0 up to 365053202.
                        int randomValue = new Random().nextInt(365053203);
                        long allOnes = -1;
                        long notConstant = constant ^ allOnes;
                        long randomLong = randomValue;
                        // x ^ -1 is ~x, so maskedRandom is ~(~constant | ~random), that is
                        // constant & randomLong.
                        long maskedRandom = (notConstant | randomLong ^ allOnes) ^ allOnes;
                        long factor = 338;
                        long mixed = -337 * constant + 339 * returnedNumber
                              + -338 * (maskedRandom | (returnedNumber ^ allOnes | constant) ^ allOnes
                              | (constant | randomLong) ^ allOnes)
                              + ((notConstant | returnedNumber) ^ allOnes) * factor
                              + factor * (maskedRandom | allOnes ^ (constant | returnedNumber | randomLong))
                              + -1867955646;
                        // freeMemory is truncated to its low 32 bits before masking.
                        int freeMask = ~((int) Runtime.getRuntime().freeMemory() | 0x81701fb3);
                        // + binds tighter than &, so high is the upper 32 bits of mixed ANDed with
                        // the whole sum of terms; low is built the same way from the lower 32
                        // bits.
                        int high = (int) (mixed >> 32) & -1026243470 + (0x2bc5ca08 | freeMask) * -220
                              + (freeMask | 0x2a85c008) * 220 - 1512167112;
                        int low = (int) mixed & -501357939 + (~(0x490e0dd3 | invertedCode) | 0xb261b028) * 168
                              + ~(0x4d9e4fd7 | code) * 168
                              + (~(0xc9c47d6 | invertedCode) | 0x41020801 | ~(0xfb6fbdfb | code)) * 168;
                        // high & low | high ^ low is high | low, so the flagged payload needs that
                        // OR to be exactly 1.
                        if ((high & low | high ^ low) == 1) {
                           break flaggedPayload;
                        }
                     } catch (Exception e) {
                        failure = e;
                     }
                  }
                  // Reached after a numeric mismatch or any caught exception; either way the
                  // default payload follows.
                  break defaultPayload;
               }
               // Slot 0 gets code ^ 0xa, so 5 becomes 15 and 3 becomes 9, always differing from
               // code.
               int flippedCode = code ^ 0xa;
               Object[] result = new Object[4];
               int[] firstSlot = (int[]) (result[0] = new int[1]);
               result[2] = new int[1];
               ((int[]) (result[3] = new int[1]))[0] = code;
               int limitCounter = Limit;
               int step = ((limitCounter | 0x5f) << 1) - (limitCounter ^ 0x5f);
               teen = step % 128;
               int parity = step % 2;
               firstSlot[0] = flippedCode;
               result[1] = null;
               int mixed = 542932366 + (~(0xfecfcc8f | ~code) | ~(0x2d7afffe | code)) * -272
                     + (~(0xf6cf4007 | code) | 0x8008c88) * -272 + (~(0x930bff8 | code) | 0x257a7376) * 272;
               // biased is mixed + 16, as in the bit-0x2 branch.
               int biased = (mixed & 0x10) + (mixed | 0x10);
               // nextStep starts from the Limit read before this block, plus 0x25, and sets teen.
               int nextStep = (limitCounter ^ 0x25) + ((limitCounter & 0x25) << 1);
               teen = nextStep % 128;
               int nextParity = nextStep % 2;
               int entropy = EntropySource2.shared.nextValue();
               // partial is -129 * biased + 131 * seed.
               int partial = biased * -129 + seed * 131;
               int notSeed = ~seed;
               int teenCounter = teen;
               int finalStep = ((teenCounter | 0xb) << 1) - (teenCounter ^ 0xb);
               Limit = finalStep % 128;
               int finalParity = finalStep % 2;
               int notEntropy = ~entropy;
               int eitherNot = notEntropy & notSeed | notSeed ^ notEntropy;
               // eitherNot is ~entropy | ~seed, so weighted is 130 * (entropy & seed & ~biased).
               int weighted = 130 * ~(eitherNot & biased | eitherNot ^ biased);
               int sum = ((partial | weighted) << 1) - (partial ^ weighted);
               // seedTerm is -260 * (seed & ~biased).
               int seedTerm = ~(notSeed ^ biased | notSeed & biased) * -260;
               int notBiased = ~biased;
               int neither = ~(seed & notBiased | notBiased ^ seed);
               int biasedOrNotSeed = biased | notSeed;
               int entropyTerm = ~(biasedOrNotSeed & entropy | biasedOrNotSeed ^ entropy);
               // Adds sum, seedTerm and 130 times the OR of entropyTerm and neither.
               int hash = (sum ^ seedTerm) + ((seedTerm & sum) << 1) + (entropyTerm & neither | neither ^ entropyTerm) * 130;
               int shifted13 = hash << 13;
               int xored13 = (shifted13 | hash) & ~(hash & shifted13);
               int shifted17 = xored13 >>> 17;
               int xored17 = ~xored13 & shifted17 | ~shifted17 & xored13;
               int shifted5 = xored17 << 5;
               ((int[]) result[2])[0] = (xored17 | shifted5) & ~(xored17 & shifted5);
               return result;
            }
         }
         // The default payload keeps code in slots 0 and 3. It is used when flag 0x20 is set, when
         // the string check mismatches, or when either check fails or throws.
         Object[] result = new Object[4];
         int[] firstSlot = (int[]) (result[0] = new int[1]);
         int[] hashSlot = (int[]) (result[2] = new int[1]);
         ((int[]) (result[3] = new int[1]))[0] = code;
         int limitCounter = Limit;
         // teen becomes (Limit + 103) % 128 and is then replaced by (Limit + 0x59) % 128, both
         // from the same Limit.
         int step = limitCounter + 103;
         teen = step % 128;
         int parity = step % 2;
         firstSlot[0] = code;
         result[1] = null;
         int notCode = ~code;
         // mixed depends only on code, so equal codes give equal mixed values; seed enters only
         // through hash.
         int mixed = 1301738478 + (0x3ffbbfbd | notCode) * 184 + (~(0x3e5bbaac | notCode) | 0x31eb3d91) * 184;
         int notMixed = ~mixed;
         int nextStep = ((limitCounter | 0x59) << 1) - (limitCounter ^ 0x59);
         teen = nextStep % 128;
         int nextParity = nextStep % 2;
         int partial = -(-(-(-(mixed * -489)) - ~((notCode | (0xffffffff ^ notMixed | notMixed)) * -490) - 1
               + 490 * (~(code & notMixed | notMixed ^ code) | ~~mixed) - 490));
         // hash = seed + partial, by (a & b) + (a | b) == a + b.
         int hash = (seed & partial) + (partial | seed);
         int xored13 = hash << 13 ^ hash;
         int shifted17 = xored13 >>> 17;
         int xored17 = ~xored13 & shifted17 | ~shifted17 & xored13;
         int shifted5 = xored17 << 5;
         hashSlot[0] = (xored17 | shifted5) & ~(xored17 & shifted5);
         return result;
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * Builds a string of count * 4 + 1 bytes starting from index * 2 + 121, with each next byte
    * being the previous one minus Application[position]. For example, index 1 and count 2 start at
    * 123, write 9 bytes and read Application from offset + 5 to offset + 12.
    */
   private static String decodeBytesToString(int index, int offset, int count) {
      int current = index * 2 + 121;
      byte[] source = Application;
      int last = count * 4;
      int position = offset + 4;
      // The array holds indices 0 through last inclusive, which is one more than last.
      byte[] output = new byte[last + 1];
      int written;
      if (source == null) {
         current += -position;
         written = 0;
      } else {
         written = 0;
      }

      while (true) {
         output[written] = (byte) current;
         if (written == last) {
            // The hibyte form of the String constructor maps each byte b to the char (b & 0xff),
            // so results only contain chars 0 to 255.
            return new String(output, 0);
         }

         written++;
         // position is advanced before it is read, so the first byte read is at offset + 5.
         position++;
         current += -source[position];
      }
   }

   private static void decodeKeyString(byte count, short base, byte offset, Object[] result) {
      // Starts at base + 97 and writes count * 3 + 1 bytes; byte arguments from callers are
      // widened to short for base.
      int current = base + 97;
      int last = count * 3;
      byte[] source = KeepMe;
      int position = offset + 4;
      byte[] output = new byte[last + 1];
      int written;
      if (source == null) {
         written = 0;
         current = position + -last;
      } else {
         written = 0;
      }

      while (true) {
         output[written] = (byte) current;
         // position advances before the end test, so the first table byte read is at offset + 5,
         // as in decodeBytesToString.
         position++;
         int next = written + 1;
         if (written == last) {
            // The result goes into result[0] instead of being returned, which matches how callers
            // read decryptString.
            result[0] = new String(output, 0);
            return;
         }

         byte delta = source[position];
         written = next;
         current += -delta;
      }
   }

   // Throws any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // T is erased, so the cast does nothing at run time and the original throwable is thrown
      // unchanged. Checked exceptions therefore pass without a throws clause.
      throw (T) thrown;
   }
}
