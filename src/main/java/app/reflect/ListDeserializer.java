/*
 * Converts JSON into lists of one fixed element class for Jackson, and wraps a lone non-array
 * value as a one-element list. It also holds static helpers that rebuild text from character data
 * and a static routine that returns four-slot arrays of int cells. The text helpers work one
 * character at a time. They call methods fetched by numeric id from MethodRegistry.lookup, fall
 * back to MethodRegistry.resolve when that returns null, and hand back their text through out[0].
 * Given a Context, the four-slot routine rebuilds class and member names with those helpers,
 * follows a chain of reflective calls from the context, and compares what it reaches with two
 * objects it built itself. Slot 0 then holds seed ^ 1 after a match and seed on the paths that
 * fall through. Two pairs of static counters are shared across all calls and updated by adding a
 * constant and reducing modulo 128, and several branches pick their path from the parity of those
 * sums.
 */
package app.reflect;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import rx.internal.operators.NotificationLite$1;

/**
 * Extends the raw JsonDeserializer type, so deserialize returns Object. Subclasses fix the element
 * type by passing its Class to the constructor, because the generic parameter alone is erased at
 * run time.
 */
public abstract class ListDeserializer<T> extends JsonDeserializer {
	/**
	 * Byte steps read by buildName. Each character after the first adds the next entry to a
	 * running value, so the output comes from running sums rather than from the entries
	 * themselves.
	 */
	private static final byte[] nameTable = {};
	private static final int nameSeed;
	/**
	 * Counter pair updated by unscramble and unshuffle. Each update writes (other + k) % 128, so
	 * starting from non-negative values both stay within 0..127.
	 */
	private static int decodeCounter;
	private static int decodeToggle;
	/**
	 * Counter pair updated by deserialize, deserializeList and evaluate in the same
	 * add-then-mod-128 way. evaluate reads the parity of these sums to choose between branches, so
	 * which branch runs depends on the calls made before.
	 */
	private static int flowCounter;
	private static int flowToggle;
	/**
	 * Key for unscramble. It is XORed with a constant before KeyedCursor.prepare and is passed
	 * unchanged as the third argument of every per-character call.
	 */
	private static long cipherKey;
	/**
	 * Second argument of the per-character call in unshuffle, passed alongside each shifted
	 * character code.
	 */
	private static int shuffleKey;
	/**
	 * Element type given to treeToValue for every array element, and for the lone value when the
	 * input is not an array.
	 */
	private final Class<T> clazz;

	static {
		// The toggles start at 1 and the counters at 0. cipherKey and shuffleKey are read on every
		// decode, so changing either one changes all decoded text.
		nameSeed = 211;
		decodeCounter = 0;
		decodeToggle = 1;
		flowCounter = 0;
		flowToggle = 1;
		cipherKey = 787176602784854285L;
		shuffleKey = -1894827084;
	}

	/**
	 * Entry point that Jackson calls. All parsing happens in deserializeList, and its List is
	 * returned as the Object that Jackson expects.
	 */
	@Override
	public Object deserialize(JsonParser parser, DeserializationContext context) throws IOException {
		int zero = 2 % 2;
		int mix1 = flowCounter + 5;
		flowToggle = mix1 % 128;
		int mix2 = mix1 % 2;
		List<T> list = deserializeList(parser, context);
		int mix3 = flowToggle + 81;
		flowCounter = mix3 % 128;
		if (mix3 % 2 != 0) {
			int mix4 = 94 / 0;
		}
		return list;
	}

	/**
	 * Keeps the element class so deserializeList can convert each JSON node itself instead of
	 * relying on generic type information.
	 */
	public ListDeserializer(Class<T> clazz) {
		this.clazz = clazz;
	}

	// Accepts either a JSON array or a single element.
	public List<T> deserializeList(JsonParser parser, DeserializationContext context) throws IOException {
		int zero = 2 % 2;
		// The codec bound to the parser does both steps. readTree consumes the whole current value
		// including nested content, and treeToValue maps each resulting node onto clazz.
		ObjectCodec codec = parser.getCodec();
		JsonNode node = (JsonNode) codec.readTree(parser);
		ArrayList list = new ArrayList<>();
		// Array input keeps element order, and an empty array yields an empty list rather than
		// null.
		if (node.isArray()) {
			int mix1 = flowCounter + 73;
			flowToggle = mix1 % 128;
			int mix2 = mix1 % 2;
			for (JsonNode element : node) {
				// A node that cannot be mapped onto clazz makes treeToValue throw, so the method
				// ends without returning a partial list.
				list.add(codec.treeToValue(element, clazz));
				int mix3 = flowCounter + 63;
				flowToggle = mix3 % 128;
				int mix4 = mix3 % 2;
			}
		} else {
			// Any non-array node, such as an object or a scalar, is converted once and returned in
			// a one-element list, so a successful call returns a List on both paths.
			list.add(codec.treeToValue(node, clazz));
			int mix1 = flowToggle + 89;
			flowCounter = mix1 % 128;
			if (mix1 % 2 != 0) {
				int mix2 = 5 / 2;
			}
		}
		return list;
	}

	// Decodes a keyed character sequence and stores the text in out[0].
	private static void unscramble(int seed, char[] data, Object[] out) {
		// Any Throwable raised inside, checked or not, is caught at the end and passed through
		// rethrow. Callers therefore see the original exception without this method declaring it.
		try {
			int zero = 2 % 2;
			KeyedCursor cursor = new KeyedCursor();
			// prepare receives cipherKey XORed with a constant, the raw data and the seed. The
			// returned array begins with four header characters that the loop uses as a repeating
			// key.
			char[] chars = KeyedCursor.prepare(cipherKey ^ 0xcbf79c33b68d14caL, data, seed);
			// Decoding starts after the header. The header is never overwritten and is cut off
			// when the string is built.
			cursor.index = 4;
			while (cursor.index < chars.length) {
				int mix2 = decodeToggle + 77;
				decodeCounter = mix2 % 128;
				int mix3 = mix2 % 2;
				// offset counts decoded characters from zero, so the first character after the
				// header is processed with offset 0.
				cursor.offset = cursor.index - 4;
				int position = cursor.index;
				// Each character is XORed with one of the four header characters, chosen by index
				// % 4. For example, index 6 pairs with chars[2] and index 9 with chars[1].
				long pair = chars[cursor.index] ^ chars[cursor.index % 4];
				long offset = cursor.offset;
				long key = cipherKey;
				Throwable failure;
				failed: {
					char charValue;
					try {
						Object[] args = new Object[3];
						args[2] = key;
						args[1] = offset;
						args[0] = pair;
						// The per-character method is cached under a fixed id. When lookup returns
						// null, resolve builds it with three long parameters that match the args
						// array in the order pair, offset, key.
						Object target = MethodRegistry.lookup(-436930691);
						if (target == null) {
							int mix4 = (ViewConfiguration.getTouchSlop() >> 8) + 373;
							long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
							// The sign of the elapsed-time reading, -1, 0 or 1, is added to a
							// constant to form one resolve argument.
							char code = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
									+ 41604);
							float minVolume = AudioTrack.getMinVolume();
							int mix5 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
							byte pad1 = (byte) 0;
							byte pad2 = (byte) pad1;
							target = MethodRegistry.resolve(mix4, code, mix5, -147972602, false,
									buildName(pad1, pad2, (byte) (pad2 | 0xb)),
									new Class[]{long.class, long.class, long.class});
						}
						// The method is static, hence the null receiver. Its Character result
						// replaces the character at the saved position.
						charValue = (Character) ((Method) target).invoke(null, args);
					} catch (Throwable caught) {
						failure = caught;
						break failed;
					}
					chars[position] = charValue;
					try {
						// This call receives the cursor as both arguments and is the only step
						// that moves cursor.index forward. The loop has no increment of its own,
						// so without this call it would not advance.
						Object[] args = {cursor, cursor};
						Object target = MethodRegistry.lookup(1036320619);
						// Same caching pattern as above, here for a method with two Object
						// parameters.
						if (target == null) {
							target = MethodRegistry.resolve(54 - (byte) KeyEvent.getModifierMetaStateMask(),
									(char) (ViewConfiguration.getTouchSlop() >> 8), Color.alpha(0) + 5, 790500880,
									false, "", new Class[]{Object.class, Object.class});
						}
						((Method) target).invoke(null, args);
						// On success the failure handling below is skipped and the next character
						// starts.
						continue;
					} catch (Throwable caught) {
						failure = caught;
					}
				}
				// Reflective invocation wraps exceptions from the target. The cause is thrown when
				// present so the real error surfaces; a failure without a cause is thrown as it
				// is.
				Throwable cause = failure.getCause();
				if (cause != null) {
					throw cause;
				}
				throw failure;
			}
			// The string skips the four header characters, so a prepared array of exactly four
			// characters yields an empty string.
			String text = new String(chars, 4, chars.length - 4);
			int mix2 = decodeToggle + 17;
			decodeCounter = mix2 % 128;
			int mix3 = mix2 % 2;
			out[0] = text;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Shifts, rotates and optionally reverses characters and stores the text in out[0].
	private static void unshuffle(int base, int length, char[] data, boolean reverse, int rotation, Object[] out) {
		// Failures anywhere inside are caught at the end and passed through rethrow, the same way
		// as in unscramble.
		try {
			int zero = 2 % 2;
			ShuffleCursor cursor = new ShuffleCursor();
			// The output length comes from the length argument, not from data, so data needs at
			// least length entries.
			char[] chars = new char[length];
			cursor.index = 0;
			Throwable failure;
			decode: while (true) {
				// Once every position is filled, the finishing steps run in a fixed order:
				// rotation first, then the optional reversal.
				if (cursor.index >= length) {
					// Rotation moves the first rotation characters to the end. For length 5 and
					// rotation 2, "abcde" becomes "cdeab". A rotation larger than length makes
					// arraycopy throw an IndexOutOfBoundsException.
					if (rotation > 0) {
						cursor.shift = rotation;
						char[] copy = new char[length];
						// The copy is needed because both arraycopy calls write into chars while
						// they must read the original order.
						System.arraycopy(chars, 0, copy, 0, length);
						System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift);
						System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift);
					}
					// Reversal works on the already rotated text. With rotation 2 and reverse set,
					// "abcde" ends as "baedc".
					if (reverse) {
						int mix3 = decodeCounter + 69;
						decodeToggle = mix3 % 128;
						int mix4 = mix3 % 2;
						char[] reversed = new char[length];
						// The cursor is reused from the first pass, so its index must be reset
						// before the reversal loop.
						cursor.index = 0;
						int mix5 = decodeToggle + 15;
						decodeCounter = mix5 % 128;
						int mix6 = mix5 % 2;
						while (cursor.index < length) {
							// Reads mirror positions from the end. For length 5, reversed[0] takes
							// chars[4] and reversed[4] takes chars[0].
							reversed[cursor.index] = chars[length - cursor.index - 1];
							try {
								Object[] args = {cursor, cursor};
								// This cursor call advances the index here too. It shares id
								// -402594253 with the call in the first pass, so one cached method
								// serves both loops.
								Object target = MethodRegistry.lookup(-402594253);
								if (target == null) {
									long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
									int mix7 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 305;
									char code1 = (char) (49375 - TextUtils.indexOf("", '0', 0, 0));
									int mix8 = TextUtils.lastIndexOf("", '0', 0) + 6;
									byte pad = (byte) 0;
									byte pad1 = (byte) pad;
									target = MethodRegistry.resolve(mix7, code1, mix8, -86372536, false,
											buildName(pad, pad1, (byte) pad1), new Class[]{Object.class, Object.class});
								}
								((Method) target).invoke(null, args);
							} catch (Throwable caught) {
								// A failure here leaves the labelled loop, and it is unwrapped and
								// rethrown after the loop.
								failure = caught;
								break decode;
							}
							int mix7 = decodeToggle + 83;
							decodeCounter = mix7 % 128;
							if (mix7 % 2 != 0) {
								int mix8 = 3 % 3;
							}
						}
						// chars now refers to the reversed copy, which is what the string is built
						// from.
						chars = reversed;
					}
					String text = new String(chars);
					int mix3 = decodeToggle + 123;
					decodeCounter = mix3 % 128;
					int mix4 = mix3 % 2;
					out[0] = text;
					return;
				}
				int mix3 = decodeToggle + 119;
				decodeCounter = mix3 % 128;
				int mix4 = mix3 % 2;
				// Each output character starts as base plus the data value, so base shifts every
				// code by the same amount. For example, base 100 and data 5 give code 105.
				cursor.current = data[cursor.index];
				chars[cursor.index] = (char) (base + cursor.current);
				int position = cursor.index;
				char code1 = chars[position];
				// The shifted code and shuffleKey go as two ints to a cached static method, and
				// its Character result replaces the shifted value.
				int key = shuffleKey;
				char charValue;
				try {
					Object[] args = new Object[2];
					args[1] = key;
					args[0] = (int) code1;
					Object target = MethodRegistry.lookup(983909596);
					if (target == null) {
						int mix5 = 239 - (ViewConfiguration.getTouchSlop() >> 8);
						long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
						char code2 = (char) (13280
								- (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
						int mix6 = 7 - Gravity.getAbsoluteGravity(0, 0);
						byte pad2 = (byte) 0;
						byte pad3 = (byte) pad2;
						target = MethodRegistry.resolve(mix5, code2, mix6, 679456167, false,
								buildName(pad2, pad3, (byte) (pad3 + 2)), new Class[]{int.class, int.class});
					}
					charValue = (Character) ((Method) target).invoke(null, args);
				} catch (Throwable caught) {
					failure = caught;
					// Leaves the decode loop so the failure handling after it runs.
					break;
				}
				chars[position] = charValue;
				try {
					// Advances cursor.index. Without this call the loop would process the same
					// position again.
					Object[] args = {cursor, cursor};
					Object target = MethodRegistry.lookup(-402594253);
					if (target == null) {
						int mix5 = 305 - android.os.Process.getGidForName("");
						char code2 = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 49376);
						long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
						int mix6 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4;
						byte pad2 = (byte) 0;
						byte pad3 = (byte) pad2;
						target = MethodRegistry.resolve(mix5, code2, mix6, -86372536, false,
								buildName(pad2, pad3, (byte) pad3), new Class[]{Object.class, Object.class});
					}
					((Method) target).invoke(null, args);
					// Returns to the top, where the index check either decodes the next character
					// or finishes.
					continue;
				} catch (Throwable caught) {
					failure = caught;
				}
				break;
			}
			// Only failures reach this point, because the success path returns from inside the
			// loop.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Returns four slots of int cells mixed from the arguments, using reflective lookups on the context when one is given.
	public static Object[] evaluate(Context context, int seed, int salt) {
		// Two paths produce a four-slot result. A null context goes straight to the arithmetic
		// below, while a non-null context first runs a chain of reflective calls. In each result,
		// slots 0, 2 and 3 hold one-element int arrays and slot 1 is null.
		int mix2 = 2 % 2;
		if (context == null) {
			int mix3 = flowToggle + 31;
			flowCounter = mix3 % 128;
			int mix4 = mix3 % 2;
			Object[] slots = new Object[4];
			// Slots 0 and 3 both start with seed, and slot 2 receives the mixed value computed
			// below.
			int[] cells = (int[]) (slots[0] = new int[1]);
			slots[2] = new int[1];
			((int[]) (slots[3] = new int[1]))[0] = seed;
			((int[]) cells)[0] = seed;
			slots[1] = null;
			// The runtime's heap limit enters the mix, so slot 2 can differ between devices even
			// for the same seed and salt.
			int mix5 = (int) Runtime.getRuntime().maxMemory();
			int mix6 = ~mix5;
			int mix7 = -1471706412 + (~(0xe93ffc4f | mix6) | ~(0xfef7f7fb | mix5) | ~(0xffdcdbf5 | mix5)) * 765
					+ (~(0xe837f44b | mix6) | 0x16c003b0) * 1530 + (~(mix5 | 0xe837f44b) | ~(mix6 | 0xffdcdbf5)) * 765;
			// The int returned by this call also feeds the mix, so slot 2 depends on it as well.
			int noise = NotificationLite$1.e();
			int mix8 = ~mix7;
			// Terms such as (a & b | a ^ b) equal a | b. The sums below use addition identities:
			// (a ^ b) + ((a & b) << 1), ((a | b) << 1) - (a ^ b) and (a & b) + (a | b) each equal
			// a + b.
			int mix9 = ~(mix8 & noise | mix8 ^ noise) | ~(0xffffffff ^ mix8 | mix8);
			int mix10 = ~noise;
			int mix11 = ~(mix10 ^ mix7 | mix10 & mix7);
			int mix12 = -(-(mix7 * -885)) + (mix9 & mix11 | mix9 ^ mix11) * 886;
			int mix13 = ~noise;
			int mix14 = -(-(~(mix13 & mix7 | mix13 ^ mix7) * -1772));
			int mix15 = (mix12 & mix14) + (mix14 | mix12) + ~mix10 * 886;
			// salt enters here with weight -301, and seed and salt enter again in the bit terms
			// below, so both inputs affect slot 2.
			int mix16 = mix15 * 303 + salt * -301;
			int mix17 = ~mix15;
			int mix18 = ~seed;
			int mix19 = ~(mix18 & mix17 | mix17 ^ mix18 | salt);
			int mix20 = ~(mix15 ^ salt | mix15 & salt | seed);
			int mix21 = -(-((mix19 & mix20 | mix19 ^ mix20) * -302));
			int mix22 = ((mix16 | mix21) << 1) - (mix16 ^ mix21);
			int mix23 = ~(mix17 ^ salt | mix17 & salt | seed) * -604;
			int mix24 = ~salt;
			int mix25 = ~(mix24 & mix15 | mix24 ^ mix15);
			int mix26 = ~(seed & salt | salt ^ seed);
			int mix27 = (mix22 ^ mix23) + ((mix23 & mix22) << 1) + (mix26 & mix25 | mix25 ^ mix26) * 302;
			// These lines form one xorshift step: x ^= x << 13, then x ^= x >>> 17, then x ^= x <<
			// 5. For x = 1 the three steps give 8193, 8193 and 270369.
			int mix28 = mix27 << 13;
			int mix29 = (mix28 | mix27) & ~(mix27 & mix28);
			int mix30 = mix29 >>> 17;
			int mix31 = (mix29 | mix30) & ~(mix29 & mix30);
			int mix32 = mix31 << 5;
			((int[]) slots[2])[0] = ~mix31 & mix32 | ~mix32 & mix31;
			int mix33 = flowCounter + 43;
			flowToggle = mix33 % 128;
			int mix34 = mix33 % 2;
			// Returns before any Context handling, so a null context never leads to reflective
			// calls.
			return slots;
		}
		// Failures on the context path are stored in local variables and not rethrown. They, and
		// an entry scan that ends without a match through break checked, all reach the same
		// fallback array built after these blocks.
		checked: {
			failed: {
				Object[] slots;
				int mode;
				int noise;
				Throwable failure1;
				try {
					long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
					// Framework readings such as CPU time enter only through their sign, -1, 0 or
					// 1, which becomes an unscramble seed.
					int mix3 = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
					char[] chars = {};
					Object[] args1 = new Object[1];
					unscramble(mix3, chars, args1);
					// The holder is an array of length two whose component class is named by
					// unscrambled text. Its two entries are filled with objects built below and
					// later compared with values reached from the context.
					slots = (Object[]) Array.newInstance(Class.forName((String) args1[0]), 2);
					mode = View.MeasureSpec.getMode(0);
					noise = NotificationLite$1.e();
				} catch (Throwable failure2) {
					failure1 = failure2;
					break failed;
				}
				int mix3 = mode * -433 - 216;
				int mix4 = ~mode;
				int mix5 = ~noise;
				int mix6 = ~(mix4 ^ mix5 | mix4 & mix5);
				int mix7 = flowCounter + 41;
				int mix8 = mix7 % 128;
				flowToggle = mix8;
				int mix9;
				// The parity of the shared counter sum picks one of two formulas for an
				// intermediate value that feeds the next seed.
				if (mix7 % 2 == 0) {
					int mix10 = -(mix6 | ~(0xfffffffe ^ noise | ~1 & noise));
					// Because + binds tighter than <<, the shift count is mix10 + 217, and Java
					// uses only its low five bits.
					mix9 = mix3 << (mix10 & 0xd9) + (mix10 | 0xd9);
				} else {
					int mix10 = ~(0xfffffffe ^ noise | ~1 & noise);
					mix9 = (mix6 ^ mix10 | mix6 & mix10) * 217 + mix3;
				}
				int mix10 = ~mode;
				int mix11 = mix8 + 83;
				flowCounter = mix11 % 128;
				int mix12 = mix11 % 2;
				int mix13 = -(-(217 * (~(mix4 & noise | mix4 ^ noise) | ~(mix10 ^ 0xfffffffe | mix10 & ~1))));
				int mix14 = (mix9 ^ mix13) + ((mix13 & mix9) << 1);
				int mix15 = ((mix8 | 0x71) << 1) - (mix8 ^ 0x71);
				flowCounter = mix15 % 128;
				int mix16 = mix15 % 2;
				int mix17 = ~(0xfffffffe ^ mix5 | ~1 & mix5);
				int mix18 = (mix8 & 0x4b) + (mix8 | 0x4b);
				flowCounter = mix18 % 128;
				int mix19 = mix18 % 2;
				String text;
				try {
					// Parity again picks one of two seed formulas for the text passed to the
					// String constructor below.
					if (mix19 != 0) {
						int mix20 = -(-(mix17 & mode | mode ^ mix17));
						int mix21 = (mix20 ^ 0xd9) + ((mix20 & 0xd9) << 1);
						char[] chars = {};
						Object[] args1 = new Object[1];
						unscramble((mix14 & mix21) + (mix21 | mix14), chars, args1);
						text = (String) args1[0];
					} else {
						char[] chars = {};
						Object[] args1 = new Object[1];
						unscramble(mix14 + (mix17 | mode) * 217, chars, args1);
						text = (String) args1[0];
					}
				} catch (Throwable failure2) {
					failure1 = failure2;
					break failed;
				}
				unwrapped: {
					int mix20;
					int mix21;
					Object value1;
					Throwable failure2;
					try {
						Object[] args1 = {text};
						int mix22 = -TextUtils.getOffsetBefore("", 0);
						int mix23 = mix22 * -711 + 713;
						int mix24 = ~(0xfffffffe ^ mix22 | ~1 & mix22);
						mix20 = ~seed;
						int mix25 = ~(mix20 ^ mix22 | mix20 & mix22);
						int mix26 = (mix24 & mix25 | mix24 ^ mix25) * -712;
						mix21 = ~seed;
						int mix27 = 0xfffffffe ^ mix21 | ~1 & mix21;
						int mix28 = ~(mix27 & mix22 | mix27 ^ mix22);
						int mix29 = ~(mix22 ^ 1 | mix22 & 1 | seed);
						int mix30 = (mix23 & mix26) + (mix23 | mix26) + (mix28 & mix29 | mix28 ^ mix29) * -712;
						int mix31 = ~(mix22 | mix21);
						int mix32 = (~1 & mix31 | 0xfffffffe ^ mix31) * 712;
						char[] chars = {};
						Object[] args2 = new Object[1];
						unscramble((mix30 & mix32) + (mix32 | mix30), chars, args2);
						// A class named by unscrambled text is created through its String
						// constructor with the text from above, and the result becomes slots[0].
						value1 = Class.forName((String) args2[0]).getDeclaredConstructor(String.class).newInstance(args1);
					} catch (Throwable failure3) {
						// Exceptions from the constructor arrive wrapped, so the cause is recorded
						// when present. This nested try only moves the unwrapped throwable into
						// failure2.
						try {
							Throwable cause = failure3.getCause();
							if (cause != null) {
								throw cause;
							}
							throw failure3;
						} catch (Throwable failure4) {
							failure2 = failure4;
							break unwrapped;
						}
					}
					String text1;
					try {
						slots[0] = value1;
						long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
						int mix22 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 191;
						int mix23 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 31;
						char[] chars = {};
						int mix24 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 8;
						Object[] args1 = new Object[1];
						unshuffle(mix22, mix23, chars, true, mix24, args1);
						text1 = (String) args1[0];
					} catch (Throwable failure3) {
						failure1 = failure3;
						break failed;
					}
					Throwable failure3;
					lateFailure: {
						earlyFailure: {
							Object[] args1;
							int measureMode;
							try {
								args1 = new Object[]{text1};
								measureMode = View.MeasureSpec.getMode(0);
							} catch (Throwable failure4) {
								failure3 = failure4;
								break earlyFailure;
							}
							int counter = flowCounter;
							int mix22 = (counter ^ 0x19) + ((counter & 0x19) << 1);
							flowToggle = mix22 % 128;
							int mix23 = mix22 % 2;
							int mix24 = measureMode * -813;
							int mix25 = ~(0xfffffffe | measureMode);
							int mix26 = measureMode ^ seed | measureMode & seed;
							int mix27 = ~mix26;
							// a - ~b - 1 equals a + b, and several sums in this block are written
							// that way.
							int mix28 = ((mix24 | 0x198) << 1) - (mix24 ^ 0x198) - ~-(-((mix25 ^ mix27 | mix25 & mix27) * -814)) - 1;
							int mix29 = (counter ^ 0x27) + ((counter & 0x27) << 1);
							int mix30 = mix29 % 128;
							flowToggle = mix30;
							int mix31 = mix29 % 2;
							int mix32 = ~(0xfffffffe ^ mix21 | ~1 & mix21);
							int mix33 = ~measureMode;
							int mix34 = ~(mix33 ^ 1 | mix33 & 1);
							int mix35 = -(-((mix32 ^ mix34 | mix34 & mix32 | ~mix26) * 407));
							int mix36 = (mix28 ^ mix35) + ((mix35 & mix28) << 1);
							int mix37 = ~measureMode;
							int mix38 = (mix30 & 0x41) + (mix30 | 0x41);
							int mix39 = mix38 % 128;
							flowCounter = mix39;
							int mix40;
							int mix41;
							if (mix38 % 2 != 0) {
								int mix42 = ~(mix37 & 1 | mix37 ^ 1);
								int mix43 = ~(mix33 | seed);
								mix40 = mix42 & mix43 | mix42 ^ mix43;
								mix41 = ~(seed ^ 1 | seed & 1);
								try {
									int mix44 = 50 / 0;
								} catch (Throwable failure4) {
									failure3 = failure4;
									break earlyFailure;
								}
							} else {
								mix40 = ~(mix37 & seed | mix37 ^ seed) | ~(mix37 ^ 1 | mix37 & 1);
								mix41 = ~(seed ^ 1 | seed & 1);
							}
							int mix42 = (mix39 & 0x39) + (mix39 | 0x39);
							flowToggle = mix42 % 128;
							int mix43 = mix42 % 2;
							int mix44 = mix36 - ~(407 * (mix40 & mix41 | mix40 ^ mix41)) - 1;
							Class type;
							Class[] paramTypes;
							try {
								char[] chars1 = {};
								Object[] args2 = new Object[1];
								unscramble(mix44, chars1, args2);
								type = Class.forName((String) args2[0]);
								paramTypes = new Class[]{String.class};
							} catch (Throwable failure4) {
								failure3 = failure4;
								break earlyFailure;
							}
							int mix45 = flowToggle + 73;
							flowCounter = mix45 % 128;
							// Only the even-parity branch stores slots[1] and goes on to query the
							// context. The other branch, at the end of this block, builds the same
							// object and then moves to the fallback path.
							if (mix45 % 2 == 0) {
								Object value2;
								try {
									value2 = type.getDeclaredConstructor(paramTypes).newInstance(args1);
								} catch (Throwable failure4) {
									failure3 = failure4;
									break earlyFailure;
								}
								try {
									// slots[1] completes the pair that each value derived from the
									// entries is compared against.
									slots[1] = value2;
								} catch (Throwable failure4) {
									failure1 = failure4;
									break failed;
								}
								Throwable failure4;
								innerFailure: {
									int mix46;
									int lastIndexOf;
									int noise5;
									try {
										float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
										mix46 = 206 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
										lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
										noise5 = NotificationLite$1.e();
									} catch (Throwable failure6) {
										failure4 = failure6;
										break innerFailure;
									}
									// The arithmetic here only derives the length and rotation for
									// the next unshuffle call, from framework values and the
									// library int.
									int mix47 = lastIndexOf * -519 + 12504;
									int mix48 = ~lastIndexOf;
									int mix49 = mix48 & ~0x18 | mix48 ^ 0xffffffe7;
									int mix50 = ~noise5;
									int mix51 = ~(mix49 ^ mix50 | mix49 & mix50);
									int counter1 = flowCounter;
									int mix52 = ((counter1 | 0x39) << 1) - (counter1 ^ 0x39);
									int mix53 = mix52 % 128;
									flowToggle = mix53;
									int mix54 = mix52 % 2;
									int mix55 = ~(0x18 ^ noise5 | 0x18 & noise5);
									int mix56 = -(-(520 * (mix51 ^ mix55 | mix55 & mix51)));
									int mix57 = (mix47 ^ mix56) + ((mix56 & mix47) << 1);
									int mix58 = ~(~0x18 & mix50 | 0xffffffe7 ^ mix50);
									int mix59 = (mix53 & 0x23) + (mix53 | 0x23);
									int mix60 = mix59 % 128;
									flowCounter = mix60;
									int mix61 = mix59 % 2;
									int mix62;
									char[] chars1;
									try {
										int mix63;
										if (mix61 != 0) {
											int mix64 = ~(lastIndexOf | noise5);
											mix63 = mix57 % ((mix58 ^ mix64 | mix58 & mix64) * -1040);
										} else {
											mix63 = mix57 + (mix58 | ~(lastIndexOf ^ noise5 | lastIndexOf & noise5)) * -1040;
										}
										int mix64 = ~lastIndexOf;
										int mix65 = ~(mix64 & mix50 | mix64 ^ mix50);
										int mix66 = ~(~0x18 & lastIndexOf | 0xffffffe7 ^ lastIndexOf);
										int mix67 = mix65 & mix66 | mix65 ^ mix66;
										int mix68 = ~(noise5 & lastIndexOf | lastIndexOf ^ noise5);
										int mix69 = -(-(520 * (mix67 & mix68 | mix67 ^ mix68)));
										mix62 = (mix63 & mix69) + (mix69 | mix63);
										chars1 = new char[]{};
									} catch (Throwable failure6) {
										failure4 = failure6;
										break innerFailure;
									}
									int mix63 = (mix60 & 0x6b) + (mix60 | 0x6b);
									flowToggle = mix63 % 128;
									int mix64 = mix63 % 2;
									Object value3;
									try {
										float threshold;
										float complexToFloat;
										Class type1;
										if (mix64 == 0) {
											int mix65 = 22 / (KeyEvent.getMaxKeyCode() / 94);
											Object[] args2 = new Object[1];
											unshuffle(mix46, mix62, chars1, false, mix65, args2);
											type1 = Class.forName((String) args2[0]);
											complexToFloat = TypedValue.complexToFloat(1);
											threshold = 2.0F;
										} else {
											int mix65 = -(KeyEvent.getMaxKeyCode() >> 16);
											Object[] args2 = new Object[1];
											unshuffle(mix46, mix62, chars1, false, ((mix65 | 0xc) << 1) - (mix65 ^ 0xc), args2);
											type1 = Class.forName((String) args2[0]);
											complexToFloat = TypedValue.complexToFloat(0);
											threshold = 0.0F;
										}
										// 0 - ~-(x) equals 1 - x, so the seed is 1 minus the sign
										// of the comparison.
										int mix65 = 0 - ~-(complexToFloat > threshold ? 1 : complexToFloat == threshold ? 0 : -1);
										char[] chars2 = {};
										Object[] args2 = new Object[1];
										unscramble(mix65, chars2, args2);
										// Passing null as the parameter types selects the
										// no-argument overload, and null arguments call it with
										// none. The receiver is the context itself, and the result
										// is value3.
										value3 = type1.getMethod((String) args2[0], null).invoke(context, null);
									} catch (Throwable failure6) {
										failure4 = failure6;
										break innerFailure;
									}
									int mix65 = flowCounter + 103;
									flowToggle = mix65 % 128;
									int mix66 = mix65 % 2;
									Object value4;
									try {
										float complexToFloat = TypedValue.complexToFloat(0);
										int mix67 = -(-(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
										int mix68 = ((mix67 | 0xce) << 1) - (mix67 ^ 0xce);
										int mix69 = -(-Color.rgb(0, 0, 0));
										int mix70 = (mix69 ^ 0x1000017) + ((mix69 & 0x1000017) << 1);
										char[] chars2 = {};
										int green = Color.green(0);
										int mix71 = ~green;
										int mix72 = ~(mix71 & ~0xc | mix71 ^ 0xfffffff3);
										int mix73 = mix21 ^ green | mix21 & green;
										int mix74 = ~(mix73 & 0xc | mix73 ^ 0xc);
										int mix75 = green * 221 - 2628 - ~((mix72 & mix74 | mix72 ^ mix74) * 220) - 1;
										int mix76 = ~(mix20 ^ 0xc | mix20 & 0xc);
										int mix77 = (mix76 & green | green ^ mix76) * -440;
										int mix78 = (mix75 ^ mix77) + ((mix75 & mix77) << 1);
										int mix79 = green ^ 0xc | green & 0xc;
										int mix80 = (mix79 & seed | mix79 ^ seed) * 220;
										Object[] args2 = new Object[1];
										unshuffle(mix68, mix70, chars2, false, (mix78 ^ mix80) + ((mix80 & mix78) << 1), args2);
										Class<?> type1 = Class.forName((String) args2[0]);
										int mix81 = 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
										char[] chars3 = {};
										Object[] args3 = new Object[1];
										unscramble(mix81, chars3, args3);
										// A second no-argument method on the context yields
										// value4, which is passed below as the String argument.
										value4 = type1.getMethod((String) args3[0], null).invoke(context, null);
									} catch (Throwable failure6) {
										try {
											Throwable cause = failure6.getCause();
											if (cause != null) {
												throw cause;
											}
											throw failure6;
										} catch (Throwable failure7) {
											failure2 = failure7;
											break unwrapped;
										}
									}
									int mix67;
									Object value5;
									try {
										Object[] args2 = new Object[2];
										// args2 follows the method's parameter order: value4 for
										// the String, then the int.
										args2[1] = 64;
										args2[0] = value4;
										long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
										int mix68 = globalActionKeyTimeout < 0L ? -1
												: globalActionKeyTimeout == 0L ? 0 : 1;
										int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
										char[] chars2 = {};
										int mix69 = -(android.os.Process.myTid() >> 22);
										Object[] args3 = new Object[1];
										unshuffle((mix68 & 0xca) + (mix68 | 0xca),
												(absoluteGravity & 0x21) + (absoluteGravity | 0x21), chars2, true,
												((mix69 | 0x13) << 1) - (mix69 ^ 0x13), args3);
										Class<?> type1 = Class.forName((String) args3[0]);
										int offsetBefore = TextUtils.getOffsetBefore("", 0);
										int mix70 = offsetBefore * 673;
										int mix71 = (mix70 ^ 0xfffffac1) + ((mix70 & ~0x53e) << 1);
										int mix72 = ~(offsetBefore ^ seed | offsetBefore & seed);
										int mix73 = -(-((mix72 & 1 | mix72 ^ 1) * 672));
										int mix74 = (mix71 & mix73) + (mix73 | mix71);
										int mix75 = ~(~offsetBefore | mix20);
										mix67 = seed ^ 1;
										int mix76 = ~(seed & 1 | mix67);
										int mix77 = -(-((mix75 ^ mix76 | mix75 & mix76) * -672));
										int mix78 = ~(0xfffffffe ^ mix20 | ~1 & mix20);
										int mix79 = ~(~1 & offsetBefore | 0xfffffffe ^ offsetBefore);
										char[] chars3 = {};
										Object[] args4 = new Object[1];
										unscramble(((mix74 | mix77) << 1) - (mix77 ^ mix74) - ~((mix79 & mix78 | mix78 ^ mix79) * 672) - 1, chars3,
												args4);
										// The method is looked up by name on the class rebuilt
										// above, with parameters (String, int), and invoked on
										// value3 from the first context call.
										value5 = type1.getMethod((String) args4[0], String.class, int.class).invoke(value3, args2);
									} catch (Throwable failure6) {
										try {
											Throwable cause = failure6.getCause();
											if (cause != null) {
												throw cause;
											}
											throw failure6;
										} catch (Throwable failure7) {
											failure2 = failure7;
											break unwrapped;
										}
									}
									int length;
									Object[] args2;
									int entryIndex;
									try {
										int mix69 = -Color.rgb(0, 0, 0);
										int mix70 = mix69 * 236;
										int mix71 = ~mix69;
										int mix72 = ~(mix71 ^ mix20 | mix71 & mix20);
										int mix73 = ~(mix71 & seed | mix71 ^ seed);
										int mix74 = (mix70 ^ 0x290173a6) + ((mix70 & 0x290173a6) << 1)
												+ (mix72 & ~0xffff35 | mix72 ^ 0xff0000ca) * -235
												+ (mix73 & ~0xffff35 | mix73 ^ 0xff0000ca) * -470;
										int mix75 = ~mix69;
										int mix76 = mix75 & ~0xffff35 | mix75 ^ 0xff0000ca;
										int mix77 = -(-((~(mix76 & seed | mix76 ^ seed) | ~(0xffff35 & mix69 | 0xffff35 ^ mix69)) * 235));
										int mix78 = (mix74 ^ mix77) + ((mix77 & mix74) << 1);
										float distance = PointF.length(0.0F, 0.0F);
										int mix79 = distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1;
										int noise6 = NotificationLite$1.e();
										int mix80 = ~mix79;
										int mix81 = mix79 * -419 + 12630 - ~-(-(~(noise6 ^ 0x1e | noise6 & 0x1e) * 420)) - 1
												- ~-(-((mix80 & 0x1e | mix80 ^ 0x1e) * -420)) - 1;
										int mix82 = ~mix79;
										int mix83 = ~(mix82 & ~0x1e | mix82 ^ 0xffffffe1);
										int mix84 = ~(~noise6 | 0x1e);
										int mix85 = (mix84 & mix83 | mix83 ^ mix84) * 420;
										char[] chars2 = {};
										int mix86 = -(ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
										int noise7 = NotificationLite$1.e();
										int mix87 = mix86 * 960 - 11502;
										int mix88 = ~(0xfffffff9 | ~noise7);
										int mix89 = ~(mix86 ^ noise7 | mix86 & noise7);
										int mix90 = (mix88 & mix89 | mix88 ^ mix89) * 959;
										int mix91 = ~(0xfffffff9 | noise7);
										int mix92 = ~(mix86 | ~noise7);
										Object[] args3 = new Object[1];
										unshuffle(mix78, ((mix81 | mix85) << 1) - (mix85 ^ mix81), chars2, true,
												((mix87 | mix90) << 1) - (mix87 ^ mix90) + 6713 + (mix92 & mix91 | mix91 ^ mix92) * 959,
												args3);
										Class<?> type1 = Class.forName((String) args3[0]);
										int mix93 = -(-View.resolveSize(0, 0));
										int mix94 = ((mix93 | 0xd6) << 1) - (mix93 ^ 0xd6);
										float maxVolume = AudioTrack.getMaxVolume();
										int mix95 = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
										int noise8 = NotificationLite$1.e();
										int mix96 = mix95 * 934;
										int mix97 = (mix96 & ~0x20c3) + (mix96 | 0xffffdf3c);
										int mix98 = ~noise8;
										int mix99 = ~(~mix95 | mix98);
										int mix100 = (mix99 & ~9 | 0xfffffff6 ^ mix99) * -933;
										int mix101 = (mix97 ^ mix100) + ((mix100 & mix97) << 1);
										int mix102 = (~(mix98 & ~9 | 0xfffffff6 ^ mix98) | ~(~9 & mix95 | 0xfffffff6 ^ mix95))
												* 933;
										int mix103 = (mix101 ^ mix102) + ((mix102 & mix101) << 1);
										int mix104 = -(-(~(mix95 & 9 | mix95 ^ 9) * 933));
										int mix105 = (mix103 & mix104) + (mix104 | mix103);
										char[] chars3 = {};
										int indexOf = TextUtils.indexOf("", "", 0);
										int noise9 = NotificationLite$1.e();
										int mix106 = indexOf * -661;
										int mix107 = ~noise9;
										int mix108 = ~indexOf;
										int mix109 = ~(mix108 ^ 0xfffffffb | mix108 & ~4);
										int mix110 = ((mix106 | 0xfffff5ac) << 1) - (mix106 ^ 0xfffff5ac)
												+ (mix107 ^ mix109 | mix109 & mix107) * 1324;
										int mix111 = (~(noise9 & 4 | noise9 ^ 4) | ~(indexOf ^ noise9 | indexOf & noise9)) * -1324;
										int mix112 = (mix110 & mix111) + (mix110 | mix111);
										int mix113 = ~(mix108 ^ 4 | mix108 & 4);
										int mix114 = ~(~4 & indexOf | 0xfffffffb ^ indexOf);
										int mix115 = (mix113 & mix114 | mix113 ^ mix114) * 662;
										Object[] args4 = new Object[1];
										unshuffle(mix94, mix105, chars3, true, (mix112 ^ mix115) + ((mix115 & mix112) << 1), args4);
										// A public field named by unshuffled text is read from
										// value5 and must hold an Object[]. Its length bounds the
										// entry loop.
										args2 = (Object[]) type1.getField((String) args4[0]).get(value5);
										length = args2.length;
										entryIndex = 0;
									} catch (Throwable failure6) {
										failure1 = failure6;
										break failed;
									}
									// Each pass handles one entry. entryIndex rises by one at the
									// end of a pass, and reaching length without a match leaves
									// through break checked.
									entries: while (entryIndex < length) {
										// The parity of the counter sum selects the branch that
										// processes the entry.
										int mix69 = flowToggle + 29;
										flowCounter = mix69 % 128;
										if (mix69 % 2 == 0) {
											Object value6;
											String text2;
											try {
												value6 = args2[entryIndex];
												int mix70 = -(byte) KeyEvent.getModifierMetaStateMask();
												char[] chars2 = {};
												Object[] args3 = new Object[1];
												// text2 is the String argument for the static
												// factory call below.
												unscramble(mix70, chars2, args3);
												text2 = (String) args3[0];
											} catch (Throwable failure6) {
												failure1 = failure6;
												break;
											}
											Object value7;
											try {
												Object[] args3 = {text2};
												int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
												int noise6 = NotificationLite$1.e();
												int mix70 = ~noise6;
												int mix71 = ~(0xfffffffe ^ mix70 | ~1 & mix70);
												int mix72 = ~(0xfffffffe | absoluteGravity);
												int mix73 = mix71 ^ mix72 | mix72 & mix71;
												int mix74 = ~(~noise6 | absoluteGravity);
												int mix75 = absoluteGravity * 465 - 463
														- ~-(-((mix73 ^ mix74 | mix73 & mix74) * 464)) - 1;
												int mix76 = ~absoluteGravity;
												int mix77 = mix76 & noise6 | noise6 ^ mix76;
												int mix78 = (mix77 & ~1 | mix77 ^ 0xfffffffe) * -464;
												char[] chars2 = {};
												Object[] args4 = new Object[1];
												unscramble(((mix75 | mix78) << 1) - (mix78 ^ mix75) + (~(0xfffffffe | absoluteGravity)
														| ~(noise6 | absoluteGravity)) * 464, chars2, args4);
												Class<?> type1 = Class.forName((String) args4[0]);
												long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
												int mix79 = elapsedRealtimeNanos < 0L ? -1
														: elapsedRealtimeNanos == 0L ? 0 : 1;
												char[] chars3 = {};
												Object[] args5 = new Object[1];
												unscramble(mix79, chars3, args5);
												// The receiver is null, so the method is static. It
												// takes one String and yields value7, which reads
												// the byte stream below.
												value7 = type1.getMethod((String) args5[0], String.class).invoke(null, args3);
											} catch (Throwable failure6) {
												try {
													Throwable cause = failure6.getCause();
													if (cause != null) {
														throw cause;
													}
													throw failure6;
												} catch (Throwable failure7) {
													failure2 = failure7;
													break;
												}
											}
											Throwable failure6;
											entryFailure: {
												Class type1;
												int mix70;
												int mix71;
												char[] chars2;
												int trimmedLength;
												try {
													float minVolume = AudioTrack.getMinVolume();
													int mix72 = 0 - ~-(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
													char[] chars3 = {};
													Object[] args3 = new Object[1];
													unscramble(mix72, chars3, args3);
													type1 = Class.forName((String) args3[0]);
													int mix73 = -(-ImageFormat.getBitsPerPixel(0));
													mix70 = ((mix73 | 0xd1) << 1) - (mix73 ^ 0xd1);
													int mix74 = -TextUtils.lastIndexOf("", '0');
													mix71 = (mix74 ^ 0xa) + ((mix74 & 0xa) << 1);
													chars2 = new char[]{};
													trimmedLength = TextUtils.getTrimmedLength("");
												} catch (Throwable failure7) {
													failure6 = failure7;
													break entryFailure;
												}
												int counter2 = flowCounter;
												int mix72 = counter2 + 33;
												flowToggle = mix72 % 128;
												int mix73;
												if (mix72 % 2 == 0) {
													int mix74 = -trimmedLength;
													int mix75 = (mix74 ^ 0x267) + ((mix74 & 0x267) << 1);
													mix73 = (mix75 ^ 0xc000009a) + ((0xc000009a & mix75) << 1);
												} else {
													int mix74 = trimmedLength * 615;
													mix73 = ((mix74 | 0xfffffb36) << 1) - (mix74 ^ 0xfffffb36);
												}
												int mix74 = ~trimmedLength;
												int mix75 = ~(mix74 ^ 2 | mix74 & 2);
												int mix76 = seed ^ mix75 | mix75 & seed;
												int mix77 = ~(0xfffffffd ^ trimmedLength | ~2 & trimmedLength);
												int mix78 = mix73 + 614 * (mix76 ^ mix77 | mix77 & mix76);
												int mix79 = ~trimmedLength;
												int mix80 = ~(mix79 | mix21);
												int mix81 = ~(mix79 ^ 2 | mix79 & 2);
												int mix82 = mix80 ^ mix81 | mix81 & mix80;
												int mix83 = (counter2 & 0x39) + (counter2 | 0x39);
												flowToggle = mix83 % 128;
												int mix84 = mix83 % 2;
												int mix85 = ~(mix20 | 2);
												int mix86 = mix78 + -1228 * (mix85 & mix82 | mix82 ^ mix85);
												int mix87 = mix74 & ~2 | mix74 ^ 0xfffffffd;
												int mix88 = (~(mix87 & mix20 | mix87 ^ mix20) | ~(mix21 | trimmedLength | 2)) * 614;
												int mix89 = (mix86 & mix88) + (mix86 | mix88);
												byte[] bytes;
												try {
													Object[] args3 = new Object[1];
													unshuffle(mix70, mix71, chars2, true, mix89, args3);
													// A no-argument method on the current entry supplies
													// the bytes. A return value that is not a byte[]
													// fails the cast, and the failure ends the scan.
													bytes = (byte[]) type1.getMethod((String) args3[0], null).invoke(value6, null);
												} catch (Throwable failure7) {
													failure6 = failure7;
													break entryFailure;
												}
												ByteArrayInputStream stream;
												Throwable failure7;
												try {
													// The bytes are wrapped so they can be passed to a
													// method that takes an InputStream.
													stream = new ByteArrayInputStream(bytes);
												} catch (Throwable failure8) {
													failure7 = failure8;
													break;
												}
												Object value8;
												try {
													Object[] args3 = {stream};
													int mix90 = 0 - ~View.MeasureSpec.getMode(0);
													char[] chars3 = {};
													Object[] args4 = new Object[1];
													unscramble(mix90, chars3, args4);
													Class<?> type2 = Class.forName((String) args4[0]);
													long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
													int mix91 = zoomControlsTimeout < 0L ? -1
															: zoomControlsTimeout == 0L ? 0 : 1;
													char[] chars4 = {};
													Object[] args5 = new Object[1];
													unscramble(mix91, chars4, args5);
													// value7 turns the stream into value8, whose derived
													// value is compared with the two slots.
													value8 = type2.getMethod((String) args5[0], InputStream.class)
															.invoke(value7, args3);
												} catch (Throwable failure8) {
													try {
														Throwable cause = failure8.getCause();
														if (cause != null) {
															throw cause;
														}
														throw failure8;
													} catch (Throwable failure9) {
														failure2 = failure9;
														break;
													}
												}
												int slotIndex;
												try {
													int slotCount = slots.length;
													slotIndex = 0;
												} catch (Throwable failure8) {
													failure7 = failure8;
													break;
												}
												while (true) {
													scan: {
														Object value9;
														try {
															// Only indexes 0 and 1 are compared, matching the
															// length-two array built earlier. After both,
															// control moves to the next entry.
															if (slotIndex >= 2) {
																break scan;
															}
															value9 = slots[slotIndex];
														} catch (Throwable failure8) {
															failure7 = failure8;
															break;
														}
														Throwable failure8;
														compareFailure: {
															Class type2;
															try {
																int mix91 = -Color.argb(0, 0, 0, 0);
																int noise9 = NotificationLite$1.e();
																int mix92 = ~mix91;
																int mix93 = ~noise9;
																int mix94 = mix93 ^ mix91 | mix93 & mix91;
																int mix95 = mix91 * 829 + 829 - ~((~(mix92 & ~1
																		| mix92 ^ 0xfffffffe) | ~(mix94 ^ 1 | mix94 & 1))
																		* -828) - 1;
																int mix96 = mix91 & 1 | mix91 ^ 1;
																int mix97 = ~noise9;
																int mix98 = -(-((mix97 & mix96 | mix96 ^ mix97) * -828));
																int mix99 = (mix95 & mix98) + (mix98 | mix95);
																int mix100 = ~mix96 * 828;
																char[] chars3 = {};
																Object[] args3 = new Object[1];
																unscramble((mix99 ^ mix100) + ((mix100 & mix99) << 1), chars3, args3);
																type2 = Class.forName((String) args3[0]);
															} catch (Throwable failure9) {
																failure8 = failure9;
																break compareFailure;
															}
															int mix91 = flowToggle + 81;
															flowCounter = mix91 % 128;
															int mix92 = mix91 % 2;
															Object value10;
															try {
																Method method;
																if (mix92 != 0) {
																	int mix93 = -TextUtils.indexOf("", '0', 1, 1);
																	char[] chars3 = {};
																	Object[] args3 = new Object[1];
																	unscramble(mix93, chars3, args3);
																	method = type2.getMethod((String) args3[0], null);
																} else {
																	int mix93 = -TextUtils.indexOf("", '0', 0, 0);
																	char[] chars3 = {};
																	Object[] args3 = new Object[1];
																	unscramble(mix93, chars3, args3);
																	method = type2.getMethod((String) args3[0], null);
																}
																// A no-argument method on value8 yields value10. The
																// two branches above differ only in the expression
																// for the unscramble seed.
																value10 = method.invoke(value8, null);
															} catch (Throwable failure9) {
																failure8 = failure9;
																break compareFailure;
															}
															boolean equals;
															try {
																// The equals method of the slot object decides the
																// match, so the comparison follows that class's
																// equals contract.
																equals = value9.equals(value10);
															} catch (Throwable failure9) {
																failure7 = failure9;
																break;
															}
															// The first match returns at once, so later slots
															// and entries are not examined.
															if (equals) {
																int mix93 = flowToggle + 123;
																flowCounter = mix93 % 128;
																int mix94 = mix93 % 2;
																int[] cells;
																Object[] args3;
																try {
																	args3 = new Object[4];
																	// Unlike the fallback, the cell in slot 0 holds seed
																	// ^ 1 here. A caller can tell this path apart by
																	// reading slots[0][0]: seed 10 gives 11 here and 10
																	// in the fallback.
																	int[] cells1 = (int[]) (args3[0] = new int[1]);
																	cells = (int[]) (args3[2] = new int[1]);
																	((int[]) (args3[3] = new int[1]))[0] = seed;
																	((int[]) cells1)[0] = mix67;
																	args3[1] = null;
																} catch (Throwable failure9) {
																	failure7 = failure9;
																	break;
																}
																try {
																	// Slot 2 gets a value mixed from seed. The next line
																	// adds 16 and the one after adds salt, and then the
																	// same xorshift step as on the other paths runs.
																	int mix95 = 789693934 + (0x24528460 | mix20) * -192
																			+ (~(0xf6538471 | mix20) | 0xac3380) * -384
																			+ (~(0xff53cc7f | seed) | ~(0xf6ffb7f1 | mix20)
																			| ~(0x2dfeffee | seed)) * 192;
																	int mix96 = (mix95 & 0x10) + (mix95 | 0x10);
																	int mix97 = (salt & mix96) + (mix96 | salt);
																	int mix98 = mix97 << 13;
																	int mix99 = (mix98 | mix97) & ~(mix97 & mix98);
																	int mix100 = mix99 >>> 17;
																	int mix101 = ~mix99 & mix100 | ~mix100 & mix99;
																	int mix102 = mix101 << 5;
																	((int[]) cells)[0] = (mix101 | mix102) & ~(mix101 & mix102);
																	return args3;
																} catch (Throwable failure9) {
																	failure2 = failure9;
																	break;
																}
															}
															// These two lines together add one. 99 is added, and
															// the next line subtracts 98, since ((s & ~97) << 1)
															// + (s ^ ~97) equals s - 98. For slotIndex 0 the
															// steps give 99 and then 1.
															slotIndex += 99;
															slotIndex = ((slotIndex & ~0x61) << 1) + (slotIndex ^ 0xffffff9e);
															int counter3 = flowCounter;
															int mix93 = ((counter3 | 0x6b) << 1) - (counter3 ^ 0x6b);
															flowToggle = mix93 % 128;
															int mix94 = mix93 % 2;
															continue;
														}
														try {
															Throwable cause = failure8.getCause();
															if (cause != null) {
																throw cause;
															}
															throw failure8;
														} catch (Throwable failure9) {
															failure2 = failure9;
															break;
														}
													}
													try {
														// (e & 1) + (e | 1) equals e + 1, which moves to the
														// next entry.
														entryIndex = (entryIndex & 1) + (entryIndex | 1);
														continue entries;
													} catch (Throwable failure8) {
														failure2 = failure8;
														break;
													}
												}
												break;
											}
											try {
												Throwable cause = failure6.getCause();
												if (cause != null) {
													throw cause;
												}
												throw failure6;
											} catch (Throwable failure7) {
												failure2 = failure7;
												break;
											}
										}
										try {
											Object value6 = args2[entryIndex];
											int mix70 = -(byte) KeyEvent.getModifierMetaStateMask();
											char[] chars2 = {};
											Object[] args3 = new Object[1];
											unscramble(mix70, chars2, args3);
											String text2 = (String) args3[0];
											((Object) null).hashCode();
											throw null;
										} catch (Throwable failure6) {
											failure2 = failure6;
											break;
										}
									}
									break checked;
								}
								try {
									Throwable cause = failure4.getCause();
									if (cause != null) {
										throw cause;
									}
									throw failure4;
								} catch (Throwable failure5) {
									failure2 = failure5;
									break unwrapped;
								}
							}
							Object value2;
							try {
								value2 = type.getDeclaredConstructor(paramTypes).newInstance(args1);
							} catch (Throwable failure4) {
								failure3 = failure4;
								break lateFailure;
							}
							try {
								slots[1] = value2;
								throw null;
							} catch (Throwable failure4) {
								failure2 = failure4;
								break unwrapped;
							}
						}
					}
					try {
						Throwable cause = failure3.getCause();
						if (cause != null) {
							throw cause;
						}
						throw failure3;
					} catch (Throwable failure4) {
						failure2 = failure4;
					}
				}
			}
		}
		// Fallback result, reached when the context is non-null but the chain fails or finds no
		// match. Slots 0 and 3 hold seed, slot 1 is null and slot 2 holds the mixed value.
		Object[] slots = new Object[4];
		int[] cells = (int[]) (slots[0] = new int[1]);
		slots[2] = new int[1];
		((int[]) (slots[3] = new int[1]))[0] = seed;
		((int[]) cells)[0] = seed;
		slots[1] = null;
		int mix3 = ~seed;
		// mix4 depends on seed only through bit terms with fixed masks. salt first enters at
		// mix26.
		int mix4 = 2101621435 + (~(0xe3c96148 | mix3) | ~(seed | 0x127494b7)) * 333
				+ (~(seed | 0xe3c96148) | ~(mix3 | 0x127494b7)) * 333;
		int noise = NotificationLite$1.e();
		int mix5 = -1 - ~(mix4 * -97);
		int mix6 = ~mix4;
		int mix7 = ~noise;
		int mix8 = ~(mix6 & mix7 | mix6 ^ mix7);
		int mix9 = ~mix4;
		int mix10 = ~mix9;
		int mix11 = -(-((mix8 & mix10 | mix8 ^ mix10) * 98));
		int toggle = flowToggle;
		int mix12 = ((toggle | 0x11) << 1) - (toggle ^ 0x11);
		flowCounter = mix12 % 128;
		int mix13 = mix12 % 2;
		int mix14 = ~noise;
		int mix15 = ~(mix14 | 0xffffffff ^ mix14);
		int mix16 = mix15 & mix9 | mix9 ^ mix15;
		int mix17 = ~noise;
		int mix18 = (mix5 & mix11) + (mix5 | mix11) - ~-(-(-49 * (mix16 & mix17 | mix16 ^ mix17))) - 1;
		int mix19 = ~(noise & mix9 | mix9 ^ noise);
		int mix20 = toggle + 59;
		flowCounter = mix20 % 128;
		int mix21 = mix20 % 2;
		int mix22 = ~mix4;
		int mix23 = 49 * (mix19 & mix22 | mix19 ^ mix22);
		int mix24 = ((mix18 | mix23) << 1) - (mix23 ^ mix18);
		int noise2 = NotificationLite$1.e();
		int mix25 = mix24 * -159;
		int mix26 = salt * -159;
		int mix27 = (mix25 ^ mix26) + ((mix25 & mix26) << 1);
		int counter = flowCounter;
		int mix28 = (counter & 0x4f) + (counter | 0x4f);
		flowToggle = mix28 % 128;
		int mix29;
		// Parity chooses between two formulas for mix29. The odd branch uses the a - ~b - 1 form
		// of a + b.
		if (mix28 % 2 == 0) {
			int mix30 = ~mix24;
			int mix31 = mix30 & salt | salt ^ mix30;
			int mix32 = mix27 / ((mix31 & 0xa0) + (mix31 | 0xa0));
			int mix33 = ~noise2;
			int mix34 = ~(mix33 & mix24 | mix33 ^ mix24);
			int mix35 = ~(mix24 ^ salt | mix24 & salt);
			mix29 = mix32 / (-160 / (mix34 & mix35 | mix34 ^ mix35));
		} else {
			int mix30 = mix27 - ~((~mix24 | salt) * 160) - 1;
			int mix31 = ~noise2;
			int mix32 = ~(mix31 & mix24 | mix31 ^ mix24);
			int mix33 = ~(mix24 ^ salt | mix24 & salt);
			int mix34 = -(-((mix32 & mix33 | mix32 ^ mix33) * -160));
			mix29 = ((mix30 | mix34) << 1) - (mix34 ^ mix30);
		}
		int mix30 = ~salt;
		int mix31 = ~noise2;
		int mix32 = ~(mix31 & mix30 | mix30 ^ mix31);
		int mix33 = -(-(160 * (mix24 & mix32 | mix24 ^ mix32)));
		int mix34 = ((mix29 | mix33) << 1) - (mix33 ^ mix29);
		// The same xorshift step as on the null-context path; an input of 1 gives 270369.
		int mix35 = mix34 << 13;
		int mix36 = mix35 & ~mix34 | ~mix35 & mix34;
		int mix37 = mix36 >>> 17;
		int mix38 = ~mix36 & mix37 | ~mix37 & mix36;
		int mix39 = mix38 << 5;
		int mix40 = (mix38 | mix39) & ~(mix38 & mix39);
		((int[]) slots[2])[0] = mix40;
		int mix41 = (counter & 0x25) + (counter | 0x25);
		flowToggle = mix41 % 128;
		if (mix41 % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return slots;
	}

	// Builds a short string from the name table, starting at the given base value.
	private static String buildName(short count, byte offset, byte base) {
		// The first character is base + 98, and later characters add table entries to this running
		// value.
		int value = base + 98;
		// count sets the length to 2 * count + 1. With count 0 the result is a single character
		// and the table is never read.
		int length = count * 2 + 1;
		byte[] table = nameTable;
		// position is incremented before each read, so the first table entry used is 4 - 2 *
		// offset; for offset 0 that is index 4.
		int position = 3 - offset * 2;
		byte[] bytes = new byte[length];
		int index;
		if (table == null) {
			value += length;
			index = 0;
		} else {
			index = 0;
		}
		while (true) {
			int next = index + 1;
			// Only the low eight bits of the running value are kept in each byte.
			bytes[index] = (byte) value;
			position++;
			if (next == length) {
				// With high byte 0, this String constructor maps each byte to the char with the
				// same unsigned value, without using any charset.
				return new String(bytes, 0);
			}
			value += table[position];
			index = next;
		}
	}

	// Throws the given throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to the type parameter is unchecked and erased, so the original throwable leaves
		// unchanged whether it is checked or not. The RuntimeException return type lets callers
		// write throw rethrow(x) so the compiler sees that the branch ends.
		throw (T) thrown;
	}
}
