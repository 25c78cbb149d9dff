package app.reflect;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dorrifen.mobile.addressbook.services.model.Account;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLongArray;

public class AtomicLongArrayAdapter
  extends TypeAdapter
{
  private static final byte[] encodedData = {};
  private static final int encodedLength = 144;
  private static int decodeCount = 0;
  private static int decodeStep = 1;
  private static int flowState = 0;
  private static int flowIndex = 1;
  private static long decodeKey = -2499234858008887099L;
  private static long mixKey = 7134429872213502589L;
  private static int mixMask = 1077455485;
  private static char mixChar = '\ue2d0';
  private TypeAdapter delegate;
  
  // Decodes the given characters into a string stored in result[0].
  private static void decryptString(int key, char[] encoded, Object[] result)
  {
    try
    {
      int i = 2 % 2;
      DecryptionBuilder state = new DecryptionBuilder();
      state.op = key;
      int length = encoded.length;
      long[] values = new long[length];
      state.i = 0;
      Throwable failure;
      while (true)
      {
        if (state.i >= encoded.length)
        {
          char[] decoded = new char[length];
          state.i = 0;
          int drainStep = decodeCount + 51;
          decodeStep = drainStep % 128;
          while (true)
          {
            int drainParity = drainStep % 2;
            if (state.i >= encoded.length)
            {
              result[0] = new String(decoded);
              return;
            }
            decoded[state.i] = (char)(int)values[state.i];
            try
            {
              Object[] args = { state, state };
              Object method = ReflectionCache.lookup(-1912405951);
              if (method == null)
              {
                int start = (ViewConfiguration.getLongPressTimeout() >> 16) + 40;
                char salt = (char)(-16745183 - Color.rgb(0, 0, 0));
                long elapsedRealtime = SystemClock.elapsedRealtime();
                method = ReflectionCache.load(start, salt, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4, -1663440582, false, "", new Class[] { Object.class, Object.class });
              }
              ((Method)method).invoke(null, args);
            }
            catch (Throwable t)
            {
              failure = t;
              break;
            }
            drainStep = decodeStep + 61;
            decodeCount = drainStep % 128;
          }
          break;
        }
        int step = decodeCount + 81;
        decodeStep = step % 128;
        if (step % 2 == 0)
        {
          int index = state.i;
          char ch = encoded[state.i];
          long value;
          try
          {
            Object[] args = new Object[3];
            args[2] = state;
            args[1] = state;
            args[0] = (int)ch;
            Object method = ReflectionCache.lookup(-1203808720);
            if (method == null)
            {
              int start = 367 - ImageFormat.getBitsPerPixel(0);
              char salt = (char)KeyEvent.getDeadChar(0, 0);
              int count = 5 - (android.os.Process.myPid() >> 22);
              byte zero = (byte)0;
              byte one = (byte)(zero + 1);
              method = ReflectionCache.load(start, salt, count, -1427783861, false, decodeBase64Memoized(zero, one, (byte)(one - 1)), new Class[] { int.class, Object.class, Object.class });
            }
            value = (Long)((Method)method).invoke(null, args);
          }
          catch (Throwable t)
          {
            failure = t;
            break;
          }
          values[index] = value ^ decodeKey / -2200089660795553537L;
          try
          {
            Object[] args = { state, state };
            Object method = ReflectionCache.lookup(-1912405951);
            if (method == null)
            {
              int start = 40 - View.MeasureSpec.makeMeasureSpec(0, 0);
              float minVolume = AudioTrack.getMinVolume();
              method = ReflectionCache.load(start, (char)((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 32033), TextUtils.lastIndexOf("", '0', 0) + 6, -1663440582, false, "", new Class[] { Object.class, Object.class });
            }
            ((Method)method).invoke(null, args);
            continue;
          }
          catch (Throwable t)
          {
            failure = t;
          }
        }
        else
        {
          int index = state.i;
          char ch = encoded[state.i];
          long value;
          try
          {
            Object[] args = new Object[3];
            args[2] = state;
            args[1] = state;
            args[0] = (int)ch;
            Object method = ReflectionCache.lookup(-1203808720);
            if (method == null)
            {
              int start = (ViewConfiguration.getPressedStateDuration() >> 16) + 368;
              long uptimeMillis = SystemClock.uptimeMillis();
              char salt = (char)(1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
              float minVolume = AudioTrack.getMinVolume();
              int count = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
              byte zero = (byte)0;
              byte one = (byte)(zero + 1);
              method = ReflectionCache.load(start, salt, count, -1427783861, false, decodeBase64Memoized(zero, one, (byte)(one - 1)), new Class[] { int.class, Object.class, Object.class });
            }
            value = (Long)((Method)method).invoke(null, args);
          }
          catch (Throwable t)
          {
            failure = t;
            break;
          }
          values[index] = value ^ (decodeKey ^ 0xe177b61c2e4578ffL);
          try
          {
            Object[] args = { state, state };
            Object method = ReflectionCache.lookup(-1912405951);
            if (method == null)
            {
              int start = View.resolveSizeAndState(0, 0, 0) + 40;
              float complexToFloat = TypedValue.complexToFloat(0);
              method = ReflectionCache.load(start, (char)((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 32033), -16777211 - Color.rgb(0, 0, 0), -1663440582, false, "", new Class[] { Object.class, Object.class });
            }
            ((Method)method).invoke(null, args);
            continue;
          }
          catch (Throwable t)
          {
            failure = t;
          }
        }
        break;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  // Decodes the given characters with a key table into a string stored in result[0].
  private static void scrambleString(char[] keyChars, char salt, char[] input, char[] table, int offset, Object[] result)
  {
    try
    {
      int i = 2 % 2;
      CipherState state = new CipherState();
      int keyLength = keyChars.length;
      char[] keys = new char[keyLength];
      int tableLength = table.length;
      char[] box = new char[tableLength];
      System.arraycopy(keyChars, 0, keys, 0, keyLength);
      System.arraycopy(table, 0, box, 0, tableLength);
      keys[0] ^= salt;
      box[2] += (char)offset;
      int inputLength = input.length;
      char[] output = new char[inputLength];
      state.index = 0;
      int step = decodeStep + 13;
      decodeCount = step % 128;
      int parity = step % 2;
      while (state.index < inputLength)
      {
        int loopStep = decodeStep + 25;
        decodeCount = loopStep % 128;
        int loopParity = loopStep % 2;
        int first;
        try
        {
          Object[] args = { state };
          Object method = ReflectionCache.lookup(6814706);
          if (method == null)
          {
            int start = Color.green(0) + 383;
            char methodSalt = (char)(ImageFormat.getBitsPerPixel(0) + 1);
            int count = 5 - (ViewConfiguration.getTapTimeout() >> 16);
            byte zero = (byte)0;
            method = ReflectionCache.load(start, methodSalt, count, 314380937, false, decodeBase64Memoized(zero, (byte)(zero | 0x38), zero), new Class[] { Object.class });
          }
          first = (Integer)((Method)method).invoke(null, args);
        }
        catch (Throwable t)
        {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
        int second;
        try
        {
          Object[] args = { state };
          Object method = ReflectionCache.lookup(-1340439165);
          if (method == null)
          {
            int start = 724 - TextUtils.indexOf("", "", 0);
            char methodSalt = (char)(ViewConfiguration.getScrollBarFadeDuration() >> 16);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            method = ReflectionCache.load(start, methodSalt, (degrees > 0.0D ? 1 : degrees == 0.0D ? 0 : -1) + 5, -1564447496, false, "", new Class[] { Object.class });
          }
          second = (Integer)((Method)method).invoke(null, args);
        }
        catch (Throwable t)
        {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
        int weighted = keys[state.index % 4] * 32718;
        char boxed = box[first];
        try
        {
          Object[] args = new Object[3];
          args[2] = (int)boxed;
          args[1] = weighted;
          args[0] = state;
          Object method = ReflectionCache.lookup(-1517520718);
          if (method == null)
          {
            long threadTime = SystemClock.currentThreadTimeMillis();
            method = ReflectionCache.load((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 49, (char)ExpandableListView.getPackedPositionGroup(0L), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5, -1219063351, false, "", new Class[] { Object.class, int.class, int.class });
          }
          ((Method)method).invoke(null, args);
        }
        catch (Throwable t)
        {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
        int weightedSecond = keys[second] * 32718;
        char boxedAgain = box[first];
        char mixed;
        try
        {
          Object[] args = new Object[2];
          args[1] = (int)boxedAgain;
          args[0] = weightedSecond;
          Object method = ReflectionCache.lookup(-1934595589);
          if (method == null)
          {
            int start = ExpandableListView.getPackedPositionGroup(0L) + 85;
            char methodSalt = (char)(TextUtils.indexOf("", '0', 0) + 50008);
            int count = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
            byte zero = (byte)0;
            byte same = zero;
            method = ReflectionCache.load(start, methodSalt, count, -1637187456, false, decodeBase64Memoized(zero, same, same), new Class[] { int.class, int.class });
          }
          mixed = (Character)((Method)method).invoke(null, args);
        }
        catch (Throwable t)
        {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
        box[second] = mixed;
        keys[second] = state.current;
        output[state.index] = (char)(int)(input[state.index] ^ keys[second] ^ (mixKey ^ 0x6302962b4038aa7dL) ^ (int)(mixMask ^ 0x6302962b4038aa7dL) ^ (char)(int)(mixChar ^ 0x6302962b4038aa7dL));
        state.index++;
        int endStep = decodeCount + 57;
        decodeStep = endStep % 128;
        int endParity = endStep % 2;
      }
      result[0] = new String(output);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  AtomicLongArrayAdapter(TypeAdapter delegate)
  {
    this.delegate = delegate;
  }
  
  @Override
  public final Object read(JsonReader reader)
  {
    int i = 2 % 2;
    ArrayList values = new ArrayList();
    reader.beginArray();
    while (reader.hasNext())
    {
      int step = flowIndex + 71;
      flowState = step % 128;
      if (step % 2 != 0)
      {
        values.add(Long.valueOf(((Number)this.delegate.read(reader)).longValue()));
        throw null;
      }
      values.add(Long.valueOf(((Number)this.delegate.read(reader)).longValue()));
    }
    reader.endArray();
    int size = values.size();
    AtomicLongArray array = new AtomicLongArray(size);
    int step = flowIndex + 39;
    flowState = step % 128;
    int parity = step % 2;
    for (int index = 0; index < size; index++) {
      array.set(index, ((Long)values.get(index)).longValue());
    }
    return array;
  }
  
  @Override
  public final void write(JsonWriter writer, Object value)
    throws IOException
  {
    int i = 2 % 2;
    AtomicLongArray array = (AtomicLongArray)value;
    writer.beginArray();
    int length = array.length();
    int index = 0;
    while (index < length)
    {
      int step = flowIndex + 97;
      flowState = step % 128;
      int parity = step % 2;
      this.delegate.write(writer, Long.valueOf(array.get(index)));
      index++;
      int nextStep = flowIndex + 123;
      flowState = nextStep % 128;
      int nextParity = nextStep % 2;
    }
    writer.endArray();
  }
  
  // Without a context, or when no reported value matches an expected one, the result is derived from the arguments alone.
  public static Object[] buildEnvelope(Context context, int primary, int secondary)
  {
    int i = 2 % 2;
    if (context == null)
    {
      int entryStep = flowIndex + 57;
      flowState = entryStep % 128;
      Object[] envelope;
      if (entryStep % 2 != 0)
      {
        envelope = new Object[3];
        envelope[0] = new int[1];
        envelope[3] = new int[1];
        envelope[2] = new int[0];
      }
      else
      {
        envelope = new Object[4];
        envelope[0] = new int[1];
        envelope[2] = new int[1];
        envelope[3] = new int[1];
      }
      ((int[])envelope[3])[0] = primary;
      ((int[])envelope[0])[0] = primary;
      envelope[1] = null;
      Account.seed();
      int notPrimary = ~primary;
      int maxMemory = (int)Runtime.getRuntime().maxMemory();
      int notMemory = ~maxMemory;
      int memoryMask = ~(maxMemory | 0x7f1df1a);
      int mixed = -1278127810 + (~(0xf94eabef | notMemory) | ~(0x26b95454 | maxMemory)) * 520 + (~(0xd946abab | notMemory) | memoryMask) * -1040
          + (memoryMask | (~(notMemory | 0xf80e20e5) | 0x20080044)) * 520;
      int base = (mixed << 1) - mixed;
      int scaled = base * 905;
      int counter = flowIndex;
      int step = (counter ^ 0x21) + ((counter & 0x21) << 1);
      int stepState = step % 128;
      flowState = stepState;
      int hash;
      if (step % 2 != 0)
      {
        int notBase = ~base;
        int left = ~(notBase & primary | notBase ^ primary);
        int invertedPrimary = ~primary;
        int right = ~(invertedPrimary & secondary | invertedPrimary ^ secondary);
        hash = scaled >>> (-903 << secondary) << (-1808 >>> (left & right | left ^ right));
      }
      else
      {
        int notBase = ~base;
        int left = ~(notBase & primary | notBase ^ primary);
        int invertedPrimary = ~primary;
        int right = ~(invertedPrimary & secondary | invertedPrimary ^ secondary);
        hash = scaled - ~(secondary * -903) - 1 - ~-(-((left & right | left ^ right) * -1808)) - 1;
      }
      int notBase = ~base;
      int notSecond = ~secondary;
      int eitherNot = notBase & notSecond | notBase ^ notSecond;
      int noneLeft = ~(eitherNot & primary | eitherNot ^ primary);
      int notPrimaryOrBase = notPrimary ^ base | notPrimary & base;
      int noneRight = ~(notPrimaryOrBase & secondary | notPrimaryOrBase ^ secondary);
      int withNone = hash - ~(904 * (noneLeft & noneRight | noneLeft ^ noneRight)) - 1;
      int nextStep = (stepState & 0x6f) + (stepState | 0x6f);
      flowIndex = nextStep % 128;
      int nextParity = nextStep % 2;
      int invertedBase = ~base;
      int combined = ~(primary & notSecond | notSecond ^ primary) | ~(secondary & invertedBase | invertedBase ^ secondary);
      int neither = ~(notPrimary | base);
      int folded = withNone + 904 * (combined & neither | combined ^ neither);
      int finalStep = ((stepState | 0x29) << 1) - (stepState ^ 0x29);
      flowIndex = finalStep % 128;
      if (finalStep % 2 == 0)
      {
        int shifted = folded >> 72;
        int xored = (shifted | folded) & ~(folded & shifted);
        int moved = xored << 26;
        int mixedBits = ~xored & moved | ~moved & xored;
        int scaledBits = mixedBits * 5;
        ((int[])envelope[3])[1] = (mixedBits | scaledBits) & ~(mixedBits & scaledBits);
        return envelope;
      }
      int shifted = folded << 13;
      int xored = shifted & ~folded | ~shifted & folded;
      int moved = xored >>> 17;
      int mixedBits = (xored | moved) & ~(xored & moved);
      ((int[])envelope[2])[0] = mixedBits ^ mixedBits << 5;
      return envelope;
    }
    checked:
    {
      checking:
      {
        Class expectedType;
        Throwable failure;
        try
        {
          int mode = -View.MeasureSpec.getMode(0);
          char[] encoded = {};
          Object[] decoded = new Object[1];
          decryptString((mode ^ 0x5eb7) + ((mode & 0x5eb7) << 1), encoded, decoded);
          expectedType = Class.forName((String)decoded[0]);
        }
        catch (Throwable t)
        {
          failure = t;
          break checking;
        }
        int counter = flowIndex;
        int step = (counter & 0x1f) + (counter | 0x1f);
        flowState = step % 128;
        int parity = step % 2;
        int slot;
        String firstArgument;
        Object[] expected;
        try
        {
          int bitsPerPixel;
          int base;
          if (parity != 0)
          {
            expected = (Object[])Array.newInstance(expectedType, 2);
            bitsPerPixel = ImageFormat.getBitsPerPixel(0);
            base = 18097;
            slot = 1;
          }
          else
          {
            expected = (Object[])Array.newInstance(expectedType, 2);
            bitsPerPixel = ImageFormat.getBitsPerPixel(0);
            base = 23550;
            slot = 0;
          }
          int key = base + bitsPerPixel;
          char[] encoded = {};
          Object[] decoded = new Object[1];
          decryptString(key, encoded, decoded);
          firstArgument = (String)decoded[0];
        }
        catch (Throwable t)
        {
          failure = t;
          break checking;
        }
        int nextStep = flowState + 7;
        flowIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        rethrown:
        {
          Object firstExpected;
          Throwable rethrowFailure;
          try
          {
            Object[] args = { firstArgument };
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            int sign = -(zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
            char[] encoded = {};
            Object[] decoded = new Object[1];
            decryptString(((sign | 0x5eb8) << 1) - (sign ^ 0x5eb8), encoded, decoded);
            firstExpected = Class.forName((String)decoded[0]).getDeclaredConstructor(String.class).newInstance(args);
          }
          catch (Throwable t)
          {
            try
            {
              Throwable cause = t.getCause();
              if (cause != null) {
                throw cause;
              }
              throw t;
            }
            catch (Throwable inner)
            {
              rethrowFailure = inner;
              break rethrown;
            }
          }
          String secondArgument;
          try
          {
            expected[slot] = firstExpected;
            char[] encoded = {};
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int sign = -(degrees > 0.0D ? 1 : degrees == 0.0D ? 0 : -1);
            int accountSeed = Account.seed();
            int partial = sign * -743 - 47640417;
            int noneOfSign = ~(sign ^ 0xfa77 | sign & 0xfa77) | ~(sign ^ accountSeed | sign & accountSeed);
            int noneOfSeed = ~(accountSeed ^ 0xfa77 | accountSeed & 0xfa77);
            int firstTerm = -(-((noneOfSign ^ noneOfSeed | noneOfSign & noneOfSeed) * -744));
            int sum = (partial ^ firstTerm) + ((firstTerm & partial) << 1);
            int notSeed = ~accountSeed;
            int notSign = ~sign;
            int masked = ~(notSign ^ 0xffff0588 | notSign & ~0xfa77);
            int secondTerm = -(-((notSeed ^ masked | notSeed & masked) * 744));
            int signMask = sign | 0xfa77;
            char salt = (char)((sum & secondTerm) + (secondTerm | sum) + (signMask & accountSeed | signMask ^ accountSeed) * 744);
            char[] input = {};
            char[] table = {};
            int threadBits = android.os.Process.myTid() >> 22;
            int otherSeed = Account.seed();
            int seedBits = ~(~otherSeed | 0xa323b43a);
            int partialOffset = threadBits * 165 - -541343506 - ~((threadBits ^ seedBits | seedBits & threadBits) * -328) - 1;
            int seedTerm = -(-((threadBits ^ otherSeed | threadBits & otherSeed) * 164));
            int offsetSum = (partialOffset ^ seedTerm) + ((seedTerm & partialOffset) << 1);
            int highBits = ~(~threadBits | 0x5cdc4bc5) | ~(0x5cdc4bc5 ^ otherSeed | 0x5cdc4bc5 & otherSeed);
            int notOtherSeed = ~otherSeed;
            int threadOrNot = threadBits & notOtherSeed | notOtherSeed ^ threadBits;
            int lowBits = ~(threadOrNot & 0xa323b43a | threadOrNot ^ 0xa323b43a);
            int bitsTerm = -(-((highBits & lowBits | highBits ^ lowBits) * 164));
            Object[] decoded = new Object[1];
            scrambleString(encoded, salt, input, table, (offsetSum & bitsTerm) + (offsetSum | bitsTerm), decoded);
            secondArgument = (String)decoded[0];
          }
          catch (Throwable t)
          {
            failure = t;
            break checking;
          }
          Throwable secondFailure;
          secondValue:
          {
            Object[] secondArgs;
            char mirror;
            try
            {
              secondArgs = new Object[] { secondArgument };
              mirror = AndroidCharacter.getMirror('0');
            }
            catch (Throwable t)
            {
              secondFailure = t;
              break secondValue;
            }
            int mirrorStep = flowState + 93;
            int mirrorState = mirrorStep % 128;
            flowIndex = mirrorState;
            int mirrorParity = mirrorStep % 2;
            int mirrorTerm = mirror * 319 - 7671083;
            int keyStep = ((mirrorState | 0x33) << 1) - (mirrorState ^ 0x33);
            int keyState = flowState = keyStep % 128;
            int keyParity = keyStep % 2;
            int mirrorOnly = ~(~mirror | primary);
            int mirrorMaskTerm = -318 * (mirrorOnly & ~0x5e87 | 0xffffa178 ^ mirrorOnly);
            int keyPartial = ((mirrorTerm | mirrorMaskTerm) << 1) - (mirrorTerm ^ mirrorMaskTerm);
            int primaryBits = ~(~0x5e87 & primary | 0xffffa178 ^ primary);
            int branchStep = keyState + 29;
            flowIndex = branchStep % 128;
            int keyCombined;
            if (branchStep % 2 == 0)
            {
              keyCombined = keyPartial * (318 << (primaryBits | ~(~primary | mirror | 0x5e87)));
            }
            else
            {
              int invertedPrimary = ~primary;
              int notPrimaryOrMirror = invertedPrimary & mirror | invertedPrimary ^ mirror;
              int remaining = ~(notPrimaryOrMirror & 0x5e87 | notPrimaryOrMirror ^ 0x5e87);
              keyCombined = keyPartial + (primaryBits & remaining | primaryBits ^ remaining) * 318;
            }
            int notPrimary = ~primary;
            int notPrimaryMasked = ~0x5e87 & notPrimary | 0xffffa178 ^ notPrimary;
            int mirrorMask = mirror & 0x5e87 | mirror ^ 0x5e87;
            int tailTerm = (~(mirrorMask & primary | mirrorMask ^ primary) | ~(notPrimaryMasked & mirror | notPrimaryMasked ^ mirror)) * 318;
            int secondKey = ((keyCombined | tailTerm) << 1) - (tailTerm ^ keyCombined);
            Object secondExpected;
            try
            {
              char[] encoded = {};
              Object[] decoded = new Object[1];
              decryptString(secondKey, encoded, decoded);
              secondExpected = Class.forName((String)decoded[0]).getDeclaredConstructor(String.class).newInstance(secondArgs);
            }
            catch (Throwable t)
            {
              secondFailure = t;
              break secondValue;
            }
            try
            {
              expected[1] = secondExpected;
            }
            catch (Throwable t)
            {
              failure = t;
              break checking;
            }
            Throwable receiverFailure;
            receiverLookup:
            {
              char[] receiverEncoded;
              char receiverSalt;
              char[] receiverInput;
              char[] receiverTable;
              int metaState;
              try
              {
                receiverEncoded = new char[] {};
                receiverSalt = (char)(android.os.Process.myPid() >> 22);
                receiverInput = new char[] {};
                receiverTable = new char[] {};
                metaState = KeyEvent.normalizeMetaState(0);
              }
              catch (Throwable t)
              {
                receiverFailure = t;
                break receiverLookup;
              }
              int current = flowState;
              int metaStep = (current ^ 0x1d) + ((current & 0x1d) << 1);
              flowIndex = metaStep % 128;
              int metaParity = metaStep % 2;
              int metaTerm = metaState * -1529 + 1594738684;
              int notMeta = ~metaState;
              int notMetaMask = notMeta ^ 0x1ef39ec0 | notMeta & 0x1ef39ec0;
              int primaryComplement = ~primary;
              int metaNone = ~(notMetaMask ^ primaryComplement | notMetaMask & primaryComplement);
              int laterStep = current + 83;
              int laterState = laterStep % 128;
              flowIndex = laterState;
              int laterParity = laterStep % 2;
              int invertedMeta = ~metaState;
              int invertedMetaMask = invertedMeta ^ 0xe10c613f | invertedMeta & 0xe10c613f;
              int metaRest = ~(invertedMetaMask ^ primary | invertedMetaMask & primary);
              int metaUnion = metaNone ^ metaRest | metaNone & metaRest;
              int metaMask = 0x1ef39ec0 ^ metaState | 0x1ef39ec0 & metaState;
              int metaOutside = ~(metaMask ^ primary | metaMask & primary);
              int metaSum = metaTerm - ~(765 * (metaUnion ^ metaOutside | metaUnion & metaOutside)) - 1;
              int receiverStep = (laterState ^ 1) + ((laterState & 1) << 1);
              int receiverState = receiverStep % 128;
              flowState = receiverState;
              receiverLookupBody:
              {
                int receiverKey;
                if (receiverStep % 2 != 0)
                {
                  try
                  {
                    int left = ~(0x1ef39ec0 & notMeta | notMeta ^ 0x1ef39ec0);
                    int right = ~(invertedMeta ^ notPrimary | invertedMeta & notPrimary);
                    receiverKey = metaSum / (1530 >>> (left & right | left ^ right));
                  }
                  catch (Throwable t)
                  {
                    receiverFailure = t;
                    break receiverLookupBody;
                  }
                }
                else
                {
                  int left = ~notMetaMask;
                  int right = ~(invertedMeta ^ notPrimary | invertedMeta & notPrimary);
                  int product = -(-((left & right | left ^ right) * 1530));
                  receiverKey = ((metaSum | product) << 1) - (product ^ metaSum);
                }
                int neitherMeta = ~(invertedMeta | primary);
                receiverState += 3;
                flowIndex = receiverState % 128;
                int receiverParity = receiverState % 2;
                Class receiverType;
                int positionType;
                int typeSeed;
                try
                {
                  int outside = ~(0x1ef39ec0 | primaryComplement | metaState);
                  int outsideTerm = 765 * (outside & neitherMeta | neitherMeta ^ outside);
                  Object[] decoded = new Object[1];
                  scrambleString(receiverEncoded, receiverSalt, receiverInput, receiverTable, ((receiverKey | outsideTerm) << 1) - (outsideTerm ^ receiverKey), decoded);
                  receiverType = Class.forName((String)decoded[0]);
                  positionType = ExpandableListView.getPackedPositionType(0L);
                  typeSeed = Account.seed();
                }
                catch (Throwable t)
                {
                  receiverFailure = t;
                  break receiverLookupBody;
                }
                int methodStep = flowState + 119;
                int methodState = flowIndex = methodStep % 128;
                int methodKey;
                if (methodStep % 2 == 0)
                {
                  try
                  {
                    int quotient = -518 / positionType;
                    int notType = ~positionType;
                    int notSeed = ~typeSeed;
                    methodKey = quotient % (519 / (~(notType & notSeed | notType ^ notSeed) | 0xed79));
                  }
                  catch (Throwable t)
                  {
                    receiverFailure = t;
                    break receiverLookupBody;
                  }
                }
                else
                {
                  int notType = ~positionType;
                  int notSeed = ~typeSeed;
                  int both = ~(notType & notSeed | notType ^ notSeed);
                  methodKey = positionType * -518 - 31490774 + (both & 0xed79 | both ^ 0xed79) * 519;
                }
                int invertedType = ~positionType;
                int invertedTypeSeed = ~typeSeed;
                int eitherNot = invertedType & invertedTypeSeed | invertedType ^ invertedTypeSeed;
                int noneMasked = ~(eitherNot & 0xed79 | eitherNot ^ 0xed79);
                int typeMask = positionType ^ 0xed79 | positionType & 0xed79;
                int noneOfTypeMask = ~(typeMask & typeSeed | typeMask ^ typeSeed);
                int methodSum = methodKey - ~-(-((noneMasked & noneOfTypeMask | noneMasked ^ noneOfTypeMask) * -519)) - 1;
                int invokeStep = methodState + 11;
                flowState = invokeStep % 128;
                int invokeParity = invokeStep % 2;
                Object receiver;
                try
                {
                  Method method;
                  if (invokeParity != 0)
                  {
                    int seedNone = ~(typeSeed & 0xed79 | typeSeed ^ 0xed79);
                    int adjust = 519 - (positionType & seedNone | positionType ^ seedNone);
                    char[] encoded = {};
                    Object[] decoded = new Object[1];
                    decryptString((methodSum & adjust) + (adjust | methodSum), encoded, decoded);
                    method = receiverType.getMethod((String)decoded[0], null);
                  }
                  else
                  {
                    int seedNone = ~(typeSeed & 0xed79 | typeSeed ^ 0xed79);
                    int adjust = (positionType & seedNone | positionType ^ seedNone) * 519;
                    char[] encoded = {};
                    Object[] decoded = new Object[1];
                    decryptString(((methodSum | adjust) << 1) - (adjust ^ methodSum), encoded, decoded);
                    method = receiverType.getMethod((String)decoded[0], null);
                  }
                  receiver = method.invoke(context, null);
                }
                catch (Throwable t)
                {
                  receiverFailure = t;
                  break receiverLookupBody;
                }
                Object receiverArgument;
                try
                {
                  char[] encoded = {};
                  long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                  char positionSign = (char)(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                  char[] input = {};
                  char[] table = {};
                  int axis = MotionEvent.axisFromString("");
                  int notAxisOrNotPrimary = ~axis | notPrimary;
                  int notAxis = ~axis;
                  int primaryOutside = ~(0x1ef39ebf & primary | 0x1ef39ebf ^ primary);
                  int axisOutside = ~(notAxis & primary | notAxis ^ primary);
                  int axisNone = ~(axis & 0xe10c6140 | axis ^ 0xe10c6140);
                  Object[] decoded = new Object[1];
                  scrambleString(encoded, positionSign, input, table,
                      axis * -432 - 2030248320
                      - ~-(-(~(notAxisOrNotPrimary & 0xe10c6140 | notAxisOrNotPrimary ^ 0xe10c6140) * 433)) - 1
                      + (primaryOutside & notAxis | notAxis ^ primaryOutside) * -433 - ~((axisNone & axisOutside | axisOutside ^ axisNone) * 433) - 1,
                      decoded);
                  Class<?> contextType = Class.forName((String)decoded[0]);
                  int nameKey = 39498 - ~KeyEvent.keyCodeFromString("");
                  char[] nameEncoded = {};
                  Object[] nameDecoded = new Object[1];
                  decryptString(nameKey, nameEncoded, nameDecoded);
                  receiverArgument = contextType.getMethod((String)nameDecoded[0], null).invoke(context, null);
                }
                catch (Throwable t)
                {
                  try
                  {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw t;
                  }
                  catch (Throwable inner)
                  {
                    rethrowFailure = inner;
                    break rethrown;
                  }
                }
                Object lookupResult;
                try
                {
                  Object[] args = new Object[2];
                  args[1] = 64;
                  args[0] = receiverArgument;
                  char[] encoded = {};
                  char salt = (char)(ViewConfiguration.getLongPressTimeout() >> 16);
                  char[] input = {};
                  char[] table = {};
                  int slop = -(ViewConfiguration.getWindowTouchSlop() >> 8);
                  int seed = Account.seed();
                  int slopTerm = slop * 217;
                  int slopSum = (slopTerm & 0x96acda9f) + (slopTerm | 0x96acda9f);
                  int noneTerm = -(-(~(slop ^ seed | slop & seed) * 216));
                  int slopMask = 0xd8379378 & slop | slop ^ 0xd8379378;
                  int notSeed = ~seed;
                  int partial = ((slopSum | noneTerm) << 1) - (noneTerm ^ slopSum) + (slopMask & notSeed | slopMask ^ notSeed) * -216;
                  int neither = ~(slop & notSeed | notSeed ^ slop);
                  int neitherTerm = -(-((neither & 0x27c86c87 | neither ^ 0x27c86c87) * 216));
                  Object[] decoded = new Object[1];
                  scrambleString(encoded, salt, input, table, (partial & neitherTerm) + (neitherTerm | partial), decoded);
                  Class<?> receiverClass = Class.forName((String)decoded[0]);
                  char[] methodEncoded = {};
                  long cpuTime = android.os.Process.getElapsedCpuTime();
                  int cpuSign = -(cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                  char[] methodInput = {};
                  char[] methodTable = {};
                  int mode = View.MeasureSpec.getMode(0);
                  Object[] methodDecoded = new Object[1];
                  scrambleString(methodEncoded, (char)((cpuSign ^ 0x1d23) + ((cpuSign & 0x1d23) << 1)), methodInput, methodTable, mode, methodDecoded);
                  lookupResult = receiverClass.getMethod((String)methodDecoded[0], String.class, int.class).invoke(receiver, args);
                }
                catch (Throwable t)
                {
                  try
                  {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw t;
                  }
                  catch (Throwable inner)
                  {
                    rethrowFailure = inner;
                    break rethrown;
                  }
                }
                entriesLookup:
                {
                  int entryIndex;
                  Object[] entries;
                  int entryCount;
                  Throwable entriesFailure;
                  try
                  {
                    int offsetBefore = TextUtils.getOffsetBefore("", 0);
                    int seed = Account.seed();
                    int offsetTerm = offsetBefore * 221 - 8381787;
                    int notOffset = ~offsetBefore;
                    int offsetBits = ~(notOffset & ~0x9581 | notOffset ^ 0xffff6a7e);
                    int notSeed = ~seed;
                    int notSeedOrOffset = notSeed ^ offsetBefore | notSeed & offsetBefore;
                    int seedBits = ~(notSeedOrOffset & 0x9581 | notSeedOrOffset ^ 0x9581);
                    int bitsTerm = -(-((offsetBits & seedBits | offsetBits ^ seedBits) * 220));
                    int partial = (offsetTerm ^ bitsTerm) + ((offsetTerm & bitsTerm) << 1);
                    int maskTerm = -(-((~(notSeed ^ 0x9581 | notSeed & 0x9581) | offsetBefore) * -440));
                    int sum = ((partial | maskTerm) << 1) - (maskTerm ^ partial);
                    int offsetMask = offsetBefore & 0x9581 | offsetBefore ^ 0x9581;
                    int seedTerm = (seed & offsetMask | offsetMask ^ seed) * 220;
                    char[] encoded = {};
                    Object[] decoded = new Object[1];
                    decryptString((sum ^ seedTerm) + ((seedTerm & sum) << 1), encoded, decoded);
                    Class<?> resultType = Class.forName((String)decoded[0]);
                    int fade = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                    int fadeTerm = fade * 659 - 20739519;
                    int fadeBits = ~(~fade | 0x7b4f);
                    int fadeMask = ~0x7b4f & fade | 0xffff84b0 ^ fade;
                    int notFadeMask = ~fadeMask;
                    int fadeOrPrimary = fade ^ primary | fade & primary;
                    int firstTerm = -(-((fadeBits & notFadeMask | fadeBits ^ notFadeMask | ~fadeOrPrimary) * -658));
                    int partialSum = (fadeTerm ^ firstTerm) + ((fadeTerm & firstTerm) << 1);
                    int secondTerm = -(-(~(fade & ~0x7b4f | 0xffff84b0 ^ fade) * 658));
                    int fieldSum = ((partialSum | secondTerm) << 1) - (secondTerm ^ partialSum);
                    int invertedFadeMask = ~fadeMask;
                    int neither = ~fadeOrPrimary;
                    int thirdTerm = (invertedFadeMask & neither | invertedFadeMask ^ neither) * 658;
                    char[] fieldEncoded = {};
                    Object[] fieldDecoded = new Object[1];
                    decryptString(((fieldSum | thirdTerm) << 1) - (thirdTerm ^ fieldSum), fieldEncoded, fieldDecoded);
                    entries = (Object[])resultType.getField((String)fieldDecoded[0]).get(lookupResult);
                    entryCount = entries.length;
                    entryIndex = 0;
                  }
                  catch (Throwable t)
                  {
                    entriesFailure = t;
                    break entriesLookup;
                  }
                  entryLoop:
                  while (entryIndex < entryCount)
                  {
                    int entryCounter = flowIndex;
                    int entryStep = (entryCounter & 0x49) + (entryCounter | 0x49);
                    flowState = entryStep % 128;
                    int entryParity = entryStep % 2;
                    Object entry;
                    String entryArgument;
                    try
                    {
                      if (entryParity != 0)
                      {
                        entry = entries[entryIndex];
                        char[] encoded = {};
                        char salt = (char)(21050 - ~-(-Gravity.getAbsoluteGravity(1, 1)));
                        char[] input = {};
                        char[] table = {};
                        int offset = -1134082600 / TextUtils.indexOf("", '\u0003', 0);
                        Object[] decoded = new Object[1];
                        scrambleString(encoded, salt, input, table, offset, decoded);
                        entryArgument = (String)decoded[0];
                      }
                      else
                      {
                        entry = entries[entryIndex];
                        char[] encoded = {};
                        int gravity = -(-Gravity.getAbsoluteGravity(0, 0));
                        char[] input = {};
                        char[] table = {};
                        int offset = TextUtils.indexOf("", '0', 0) - 1134082600;
                        Object[] decoded = new Object[1];
                        scrambleString(encoded, (char)(((gravity | 0x3635) << 1) - (gravity ^ 0x3635)), input, table, offset, decoded);
                        entryArgument = (String)decoded[0];
                      }
                    }
                    catch (Throwable t)
                    {
                      entriesFailure = t;
                      break;
                    }
                    Throwable parseFailure;
                    entryParse:
                    {
                      Object[] factoryArgs;
                      char[] parseEncoded;
                      char parseSalt;
                      char[] parseInput;
                      char[] parseTable;
                      try
                      {
                        factoryArgs = new Object[] { entryArgument };
                        parseEncoded = new char[] {};
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        parseSalt = (char)(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                        parseInput = new char[] {};
                        parseTable = new char[] {};
                      }
                      catch (Throwable t)
                      {
                        parseFailure = t;
                        break entryParse;
                      }
                      int parseCounter = flowIndex;
                      int parseStep = ((parseCounter | 0x79) << 1) - (parseCounter ^ 0x79);
                      flowState = parseStep % 128;
                      int parseParity = parseStep % 2;
                      Class factoryType;
                      char[] staticEncoded;
                      char staticSalt;
                      char[] staticInput;
                      char[] staticTable;
                      long zoomTimeout;
                      try
                      {
                        int scrollBits;
                        if (parseParity != 0)
                        {
                          int offset = 1048852823 - ~Color.red(1);
                          Object[] decoded = new Object[1];
                          scrambleString(parseEncoded, parseSalt, parseInput, parseTable, offset, decoded);
                          factoryType = Class.forName((String)decoded[0]);
                          staticEncoded = new char[] {};
                          scrollBits = ViewConfiguration.getScrollBarSize() / 45;
                        }
                        else
                        {
                          int offset = Color.red(0) + 1048852824;
                          Object[] decoded = new Object[1];
                          scrambleString(parseEncoded, parseSalt, parseInput, parseTable, offset, decoded);
                          factoryType = Class.forName((String)decoded[0]);
                          staticEncoded = new char[] {};
                          scrollBits = ViewConfiguration.getScrollBarSize() >> 8;
                        }
                        staticSalt = (char)scrollBits;
                        staticInput = new char[] {};
                        staticTable = new char[] {};
                        zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                      }
                      catch (Throwable t)
                      {
                        parseFailure = t;
                        break entryParse;
                      }
                      int zoomSign = -(zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                      int zoomTerm = zoomSign * -380;
                      int zoomSum = (zoomTerm & 0x2f7aa740) + (zoomTerm | 0x2f7aa740);
                      int parseState = flowState;
                      int staticStep = (parseState ^ 0x73) + ((parseState & 0x73) << 1);
                      flowIndex = staticStep % 128;
                      int staticParity = staticStep % 2;
                      Object staticResult;
                      try
                      {
                        int notZoomSign;
                        int zoomPartial;
                        if (staticParity == 0)
                        {
                          notZoomSign = ~zoomSign;
                          zoomPartial = zoomSum / (-381 / (primary | 0xb3b9f460 | notZoomSign));
                        }
                        else
                        {
                          int primaryMask = primary | 0xb3b9f460;
                          notZoomSign = ~zoomSign;
                          zoomPartial = zoomSum + (primaryMask ^ notZoomSign | primaryMask & notZoomSign) * -381;
                        }
                        int zoomOutside = ~(0x4c460b9f & notZoomSign | notZoomSign ^ 0x4c460b9f) | ~(primaryComplement | 0xb3b9f460);
                        int zoomNone = ~(zoomSign ^ 0xb3b9f460 | zoomSign & 0xb3b9f460);
                        int zoomOutsideTerm = -(-(381 * (zoomOutside & zoomNone | zoomOutside ^ zoomNone)));
                        int zoomTotal = ((zoomPartial | zoomOutsideTerm) << 1) - (zoomPartial ^ zoomOutsideTerm);
                        int invertedZoomSign = ~zoomSign;
                        int zoomTail = ~(invertedZoomSign & 0xb3b9f460 | invertedZoomSign ^ 0xb3b9f460) * 381;
                        int staticKey = (zoomTotal & zoomTail) + (zoomTail | zoomTotal);
                        Object[] decoded = new Object[1];
                        scrambleString(staticEncoded, staticSalt, staticInput, staticTable, staticKey, decoded);
                        staticResult = factoryType.getMethod((String)decoded[0], String.class).invoke(null, factoryArgs);
                      }
                      catch (Throwable t)
                      {
                        parseFailure = t;
                        break entryParse;
                      }
                      Throwable bytesFailure;
                      entryBytesLookup:
                      {
                        Class entryType;
                        char[] bytesEncoded;
                        int index;
                        int bytesSeed;
                        try
                        {
                          int typeKey = 30340 - android.os.Process.getGidForName("");
                          char[] encoded = {};
                          Object[] decoded = new Object[1];
                          decryptString(typeKey, encoded, decoded);
                          entryType = Class.forName((String)decoded[0]);
                          bytesEncoded = new char[] {};
                          index = TextUtils.indexOf("", '0', 0, 0);
                          bytesSeed = Account.seed();
                        }
                        catch (Throwable t)
                        {
                          bytesFailure = t;
                          break entryBytesLookup;
                        }
                        int indexTerm = index * 673;
                        int indexSum = (indexTerm & ~0x53e) + (indexTerm | 0xfffffac1);
                        int indexNeither = ~(index ^ bytesSeed | index & bytesSeed);
                        int indexNeitherTerm = -(-((indexNeither & 1 | indexNeither ^ 1) * 672));
                        int indexPartial = ((indexSum | indexNeitherTerm) << 1) - (indexNeitherTerm ^ indexSum);
                        int notIndex = ~index;
                        int notBytesSeed = ~bytesSeed;
                        int bytesCounter = flowIndex;
                        int bytesStep = ((bytesCounter | 0x37) << 1) - (bytesCounter ^ 0x37);
                        flowState = bytesStep % 128;
                        int bytesParity = bytesStep % 2;
                        int bothNot = ~(notIndex ^ notBytesSeed | notIndex & notBytesSeed);
                        int bytesSeedNone = ~(1 ^ bytesSeed | 1 & bytesSeed);
                        int bothTerm = -(-(-672 * (bothNot & bytesSeedNone | bothNot ^ bytesSeedNone)));
                        int bytesSum = (indexPartial & bothTerm) + (bothTerm | indexPartial);
                        int bytesNextStep = ((bytesCounter | 0x4f) << 1) - (bytesCounter ^ 0x4f);
                        flowState = bytesNextStep % 128;
                        int bytesNextParity = bytesNextStep % 2;
                        byte[] entryBytes;
                        try
                        {
                          char bytesSalt;
                          char[] bytesInput;
                          if (bytesNextParity != 0)
                          {
                            int invertedSeed = ~bytesSeed;
                            bytesSalt = (char)(bytesSum / (672 >>> (~(invertedSeed & ~1 | 0xfffffffe ^ invertedSeed)
                                | ~(~1 & index | 0xfffffffe ^ index))));
                            bytesInput = new char[] {};
                          }
                          else
                          {
                            int seedLow = ~(0xfffffffe ^ notBytesSeed | ~1 & notBytesSeed);
                            int indexLow = ~(~1 & index | 0xfffffffe ^ index);
                            int lowTerm = -(-((seedLow & indexLow | seedLow ^ indexLow) * 672));
                            bytesSalt = (char)(((bytesSum | lowTerm) << 1) - (lowTerm ^ bytesSum));
                            bytesInput = new char[] {};
                          }
                          char[] bytesTable = {};
                          int bytesOffset = -676788316 - ~ExpandableListView.getPackedPositionType(0L);
                          Object[] decoded = new Object[1];
                          scrambleString(bytesEncoded, bytesSalt, bytesInput, bytesTable, bytesOffset, decoded);
                          entryBytes = (byte[])entryType.getMethod((String)decoded[0], null).invoke(entry, null);
                        }
                        catch (Throwable t)
                        {
                          bytesFailure = t;
                          break entryBytesLookup;
                        }
                        ByteArrayInputStream stream;
                        try
                        {
                          stream = new ByteArrayInputStream(entryBytes);
                        }
                        catch (Throwable t)
                        {
                          entriesFailure = t;
                          break;
                        }
                        Account.seed();
                        Object decodedEntry;
                        try
                        {
                          Object[] args = { stream };
                          char[] encoded = {};
                          char salt = (char)TextUtils.indexOf("", "", 0);
                          char[] input = {};
                          char[] table = {};
                          long uptime = SystemClock.uptimeMillis();
                          int offset = 1048852824 - ~-(uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                          Object[] decoded = new Object[1];
                          scrambleString(encoded, salt, input, table, offset, decoded);
                          Class<?> decodedType = Class.forName((String)decoded[0]);
                          float complex = TypedValue.complexToFloat(0);
                          int sign = -(-(complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1));
                          char[] methodEncoded = {};
                          Object[] methodDecoded = new Object[1];
                          decryptString((sign ^ 0xe73d) + ((sign & 0xe73d) << 1), methodEncoded, methodDecoded);
                          decodedEntry = decodedType.getMethod((String)methodDecoded[0], InputStream.class).invoke(staticResult, args);
                        }
                        catch (Throwable t)
                        {
                          try
                          {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                              throw cause;
                            }
                            throw t;
                          }
                          catch (Throwable inner)
                          {
                            rethrowFailure = inner;
                            break;
                          }
                        }
                        int expectedIndex;
                        try
                        {
                          int expectedCount = expected.length;
                          expectedIndex = 0;
                        }
                        catch (Throwable t)
                        {
                          entriesFailure = t;
                          break;
                        }
                        // Compare the decoded entry with both expected values.
                        while (true)
                        {
                          Object expectedValue;
                          try
                          {
                            if (expectedIndex >= 2) {
                              break;
                            }
                            expectedValue = expected[expectedIndex];
                          }
                          catch (Throwable t)
                          {
                            entriesFailure = t;
                            break entryLoop;
                          }
                          Account.seed();
                          Object actualValue;
                          try
                          {
                            int typeKey = 48523 - TextUtils.indexOf("", "", 0, 0);
                            char[] encoded = {};
                            Object[] decoded = new Object[1];
                            decryptString(typeKey, encoded, decoded);
                            Class<?> valueType = Class.forName((String)decoded[0]);
                            char[] valueEncoded = {};
                            char valueSalt = (char)(ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            char[] valueInput = {};
                            char[] valueTable = {};
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            int positionSign = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
                            int signTerm = positionSign * 503 - -472387045;
                            int signMask = positionSign ^ 0x73963803 | positionSign & 0x73963803;
                            int maskTerm = signMask * -502;
                            int signPartial = ((signTerm | maskTerm) << 1) - (maskTerm ^ signTerm);
                            int notSign = ~positionSign;
                            int signBits = ~(notSign ^ 0x8c69c7fc | 0x8c69c7fc & notSign);
                            int notPrimaryBits = ~(notSign ^ notPrimary | notSign & notPrimary);
                            int union = signBits ^ notPrimaryBits | notPrimaryBits & signBits;
                            int maskOrPrimary = signMask ^ primary | signMask & primary;
                            int maskOutside = ~maskOrPrimary;
                            int unionTerm = (union ^ maskOutside | union & maskOutside) * -502;
                            int signSum = ((signPartial | unionTerm) << 1) - (signPartial ^ unionTerm);
                            int invertedSign = ~positionSign;
                            int either = invertedSign & notPrimary | invertedSign ^ notPrimary;
                            int eitherNone = ~(either ^ 0x73963803 | either & 0x73963803);
                            int stillOutside = ~maskOrPrimary;
                            int signTail = -(-((eitherNone & stillOutside | eitherNone ^ stillOutside) * 502));
                            Object[] valueDecoded = new Object[1];
                            scrambleString(valueEncoded, valueSalt, valueInput, valueTable, (signSum ^ signTail) + ((signTail & signSum) << 1), valueDecoded);
                            actualValue = valueType.getMethod((String)valueDecoded[0], null).invoke(decodedEntry, null);
                          }
                          catch (Throwable t)
                          {
                            try
                            {
                              Throwable cause = t.getCause();
                              if (cause != null) {
                                throw cause;
                              }
                              throw t;
                            }
                            catch (Throwable inner)
                            {
                              rethrowFailure = inner;
                              break entryLoop;
                            }
                          }
                          Object[] matched;
                          int matchBase;
                          int matchSeed;
                          try
                          {
                            if (!expectedValue.equals(actualValue))
                            {
                              expectedIndex = ((expectedIndex | 1) << 1) - (expectedIndex ^ 1);
                              continue;
                            }
                            matched = new Object[4];
                            int[] flags = (int[])(matched[0] = new int[1]);
                            matched[2] = new int[1];
                            ((int[])(matched[3] = new int[1]))[0] = primary;
                            flags[0] = ~(primary & 1) & (primary | 1);
                            matched[1] = null;
                            int matchMix = (~(primary | 0x30c71bde) | 0xfde41790) * 56 - 2084115418
                                + (0x30c71bde | ~(0xfde41790 | notPrimary)) * 56;
                            matchBase = ((matchMix | 0x10) << 1) - (matchMix ^ 0x10);
                            matchSeed = Account.seed();
                          }
                          catch (Throwable t)
                          {
                            entriesFailure = t;
                            break entryLoop;
                          }
                          int baseTerm = matchBase * -317;
                          int secondaryTerm = secondary * 319;
                          int notMatchBase = ~matchBase;
                          int notSecondary = ~secondary;
                          int eitherInverted = notMatchBase ^ notSecondary | notMatchBase & notSecondary;
                          int matchNone = ~(eitherInverted & matchSeed | eitherInverted ^ matchSeed);
                          int notMatchSeed = ~matchSeed;
                          int seedOrBase = notMatchSeed & matchBase | notMatchSeed ^ matchBase;
                          int matchOutside = ~(seedOrBase & secondary | seedOrBase ^ secondary);
                          int matchPartial = (baseTerm & secondaryTerm) + (baseTerm | secondaryTerm)
                              + (matchNone & matchOutside | matchNone ^ matchOutside) * -318;
                          int invertedSecondary = ~secondary;
                          int secondaryOnly = ~(invertedSecondary & matchBase | invertedSecondary ^ matchBase);
                          int matchState = flowState;
                          int matchStep = ((matchState | 0x53) << 1) - (matchState ^ 0x53);
                          int matchStepState = matchStep % 128;
                          flowIndex = matchStepState;
                          int matchParity = matchStep % 2;
                          try
                          {
                            int hash;
                            int shift;
                            if (matchParity == 0)
                            {
                              int matchNeither = ~(matchBase & matchSeed | matchBase ^ matchSeed);
                              int baseOutside = ~(notMatchBase ^ matchSeed | matchSeed & notMatchBase);
                              hash = matchPartial * ((matchNeither & secondaryOnly | secondaryOnly ^ matchNeither) * -318)
                                  << (318 << (baseOutside & notSecondary | notSecondary ^ baseOutside));
                              shift = 18;
                            }
                            else
                            {
                              int matchNeitherTerm = (~(matchBase ^ matchSeed | matchBase & matchSeed) | secondaryOnly) * -318;
                              int invertedBase = ~matchBase;
                              int baseNone = ~(invertedBase & matchSeed | invertedBase ^ matchSeed);
                              hash = (matchPartial ^ matchNeitherTerm) + ((matchNeitherTerm & matchPartial) << 1)
                                  - ~-(-((baseNone & notSecondary | notSecondary ^ baseNone) * 318)) - 1;
                              shift = 13;
                            }
                            int shifted = hash ^ hash << shift;
                            int folded = shifted ^ shifted >>> 17;
                            int moved = folded << 5;
                            int mixedBits = ~folded & moved | ~moved & folded;
                            ((int[])matched[2])[0] = mixedBits;
                          }
                          catch (Throwable t)
                          {
                            rethrowFailure = t;
                            break entryLoop;
                          }
                          int finalStep = (matchStepState ^ 0xb) + ((matchStepState & 0xb) << 1);
                          flowState = finalStep % 128;
                          int finalParity = finalStep % 2;
                          return matched;
                        }
                        try
                        {
                          int advanced = (entryIndex ^ 0xffffffbc) + ((entryIndex & ~0x43) << 1);
                          entryIndex = (advanced & 0x45) + (advanced | 0x45);
                          continue;
                        }
                        catch (Throwable t)
                        {
                          rethrowFailure = t;
                          break;
                        }
                      }
                      try
                      {
                        Throwable cause = bytesFailure.getCause();
                        if (cause != null) {
                          throw cause;
                        }
                        throw bytesFailure;
                      }
                      catch (Throwable t)
                      {
                        rethrowFailure = t;
                        break;
                      }
                    }
                    try
                    {
                      Throwable cause = parseFailure.getCause();
                      if (cause != null) {
                        throw cause;
                      }
                      throw parseFailure;
                    }
                    catch (Throwable t)
                    {
                      rethrowFailure = t;
                    }
                    break;
                  }
                }
                break checked;
              }
            }
            try
            {
              Throwable cause = receiverFailure.getCause();
              if (cause != null) {
                throw cause;
              }
              throw receiverFailure;
            }
            catch (Throwable t)
            {
              rethrowFailure = t;
              break rethrown;
            }
          }
          try
          {
            Throwable cause = secondFailure.getCause();
            if (cause != null) {
              throw cause;
            }
            throw secondFailure;
          }
          catch (Throwable t)
          {
            rethrowFailure = t;
          }
        }
      }
    }
    Object[] envelope = new Object[4];
    int[] flags = (int[])(envelope[0] = new int[1]);
    envelope[2] = new int[1];
    ((int[])(envelope[3] = new int[1]))[0] = primary;
    flags[0] = primary;
    envelope[1] = null;
    int notUid = ~android.os.Process.myUid();
    int base = -1463762570 + (~(0xcfc4ba94 | notUid) | 0x19011fc) * -933 + (~(notUid | 0x19011fc) | 0xce44aa00) * 933
        + 2008836964;
    int baseTerm = base * -381;
    int secondaryTerm = -(-(secondary * 192));
    int partial = ((baseTerm | secondaryTerm) << 1) - (baseTerm ^ secondaryTerm) - ~-(-(~base * -191)) - 1;
    int neither = ~(secondary ^ primary | secondary & primary);
    int neitherTerm = (neither & base | base ^ neither) * 191;
    int sum = (partial & neitherTerm) + (neitherTerm | partial);
    int notBase = ~base;
    int notPrimary = ~primary;
    int tailTerm = -(-((~(notPrimary & secondary | notPrimary ^ secondary) | ~(notBase & secondary | notBase ^ secondary)) * 191));
    int hash = (sum & tailTerm) + (tailTerm | sum);
    int shifted = hash << 13;
    int xored = shifted & ~hash | ~shifted & hash;
    int moved = xored >>> 17;
    int folded = (xored | moved) & ~(xored & moved);
    int spread = folded << 5;
    ((int[])envelope[2])[0] = (folded | spread) & ~(folded & spread);
    return envelope;
  }
  
  private static String decodeBase64Memoized(byte lengthSeed, int valueSeed, byte offsetSeed)
  {
    int position = 4 - offsetSeed * 3;
    int current = 122 - valueSeed;
    byte[] data = encodedData;
    int scaled = lengthSeed * 4;
    byte[] out = new byte[1 - scaled];
    int last = 0 - scaled;
    int index;
    if (data == null)
    {
      current = last + -position;
      position++;
      index = 0;
    }
    else
    {
      index = 0;
    }
    for (;;)
    {
      out[index] = (byte)current;
      int next = index + 1;
      if (index == last) {
        return new String(out, 0);
      }
      current += -data[position];
      position++;
      index = next;
    }
  }
  
  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    throw (T)thrown;
  }
}
