/*
 * Holds two JSON-bound maps for screen tracking and, beside them, a static routine that compares
 * values derived from an Android Context against two reference objects and reports the outcome in
 * an int slot. buildHandles drives that routine: it gets every class and method name it uses from
 * transformChars and decodeString, which pass each character through methods fetched from
 * ReflectionCache and hand their text back through a one-element Object array. decodeName supplies
 * names for some of those fetches from keyTable. The getters and buildHandles rewrite the static
 * counters cursorA and cursorB, and buildHandles branches on their parity, so a call's path can
 * depend on which calls ran before it. transformChars and decodeString update flagIndex and
 * flagStep in the same way.
 */
package com.dorrifen.banking.android.commons.omniture.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Map;

import app.reflect.DecodeState2;
import app.reflect.ReflectionCache;
import app.reflect.DecodeState3;

import com.meltatec.client.android.sdk.common.core.performance.PerfCounterEntryFactory;

public class OmniturePerSecureScreenTrackingParams {
	/**
	 * Byte increments read by decodeName when it builds a name longer than one character;
	 * decodeString also reads entry 2 when it needs a method from ReflectionCache.
	 */
	private static final byte[] keyTable = {};
	private static final int tableSize;
	/**
	 * flagIndex and flagStep are always set to the other counter plus a small constant, modulo
	 * 128. Both start non-negative, so they stay in 0..127.
	 */
	private static int flagIndex;
	private static int flagStep;
	/**
	 * cursorA and cursorB follow the same modulo-128 scheme. In buildHandles, their parity (value
	 * % 2) picks between alternative branches with different constants. The same inputs can
	 * therefore take different paths depending on how many getter or buildHandles calls came
	 * first.
	 */
	private static int cursorA;
	private static int cursorB;
	/**
	 * Passed as the second int argument to the per-character method that transformChars invokes
	 * through reflection.
	 */
	private static int saltKey;
	/**
	 * decodeString XORs each helper result with this value and a second fixed constant.
	 */
	private static long xorKey;
	/**
	 * Jackson fills this from the JSON property kEvars. getEvars hands back this same map
	 * reference.
	 */
	@JsonProperty("kEvars") private Map<String, Object> evars;
	/**
	 * Bound from the JSON property kProps and returned as is by getProps.
	 */
	@JsonProperty("kProps") private Map<String, Object> props;

	static {
		// All static state gets its value here once, at class initialisation. The counters start
		// at 0 and 1, so every later modulo-128 update begins from a known, non-negative value.
		tableSize = 14;
		flagIndex = 0;
		flagStep = 1;
		cursorA = 0;
		cursorB = 1;
		saltKey = -1894827168;
		xorKey = -6716758101410073654L;
	}

	/**
	 * Returns the evars field unchanged. The counter arithmetic around the read only changes
	 * cursorB.
	 */
	public Map<String, Object> getEvars() {
		int i = 2 % 2;
		int cursor = OmniturePerSecureScreenTrackingParams.cursorA;
		int cursorC = cursor + 89;
		// This store is overwritten at the second update below, so afterwards cursorB holds
		// (cursorA + 119) % 128. With cursorA at 0 it ends as 119.
		OmniturePerSecureScreenTrackingParams.cursorB = cursorC % 128;
		int i2 = cursorC % 2;
		Map<String, Object> evars = this.evars;
		int cursorD = cursor + 119;
		OmniturePerSecureScreenTrackingParams.cursorB = cursorD % 128;
		int i4 = cursorD % 2;
		return evars;
	}

	/**
	 * Reads the props field between two counter updates. It sets cursorB to (cursorA + 99) % 128
	 * and then cursorA to (cursorB + 93) % 128, so each call moves both counters.
	 */
	public Map<String, Object> getProps() {
		int i = 2 % 2;
		int cursorC = OmniturePerSecureScreenTrackingParams.cursorA + 99;
		int i2 = OmniturePerSecureScreenTrackingParams.cursorB = cursorC % 128;
		int i3 = cursorC % 2;
		Map<String, Object> props = this.props;
		int cursorD = i2 + 93;
		OmniturePerSecureScreenTrackingParams.cursorA = cursorD % 128;
		if (cursorD % 2 != 0) {
			throw null;
		}
		return props;
	}

	// Decodes the given characters through reflectively resolved helpers and stores the result in parameters[0].
	private static void decodeString(int index, char[] sb, Object[] parameters) {
		// The whole body sits in one try, so any Throwable, checked or not, leaves through rethrow
		// unwrapped and keeps its original type.
		try {
			int i = 2 % 2;
			// The state object carries the key and the running index. Both reflective helpers
			// receive it, once as each of their Object parameters.
			DecodeState3 state = new DecodeState3();
			state.key = index;
			int length = sb.length;
			long[] ls = new long[length];
			state.index = 0;
			Throwable error;
			// First pass: turns each input character into a long through a helper method. The loop
			// never increments state.index itself.
			while (true) {
				if (state.index < sb.length) {
					// The position is captured before the calls, because the second helper below
					// may move state.index before ls is written.
					int position = state.index;
					char ch = sb[state.index];
					long longValue;
					try {
						Object[] os1 = new Object[3];
						os1[2] = state;
						os1[1] = state;
						os1[0] = (int) ch;
						// Fetches the per-character helper by an int id. If lookup returns null,
						// the Method comes from ReflectionCache.resolve with a parameter list
						// (int, Object, Object) that matches the invoke arguments.
						Object o1 = ReflectionCache.lookup(-1203808720);
						if (o1 == null) {
							// getPackedPositionType(0L) is 0 for a packed value whose top bit is
							// clear, so i1 is 368. complexToFloat(0) is 0.0, so i2 below is 5.
							int i1 = ExpandableListView.getPackedPositionType(0L) + 368;
							char mark = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
							float complexToFloat = TypedValue.complexToFloat(0);
							int i2 = 5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
							byte zero = (byte) 0;
							o1 = ReflectionCache.resolve(i1, mark, i2, -1427783861, false,
									decodeName(zero, (byte) -keyTable[2], zero),
									new Class[]{int.class, Object.class, Object.class});
						}
						// Invoked as a static method (null receiver). The boxed result is unboxed
						// as a Long, so a helper that returns another type fails here with a
						// ClassCastException.
						longValue = (Long) ((Method) o1).invoke(null, os1);
					} catch (Throwable e2) {
						error = e2;
						break;
					}
					// Each result is masked with xorKey XOR a fixed constant before it is stored
					// at the captured position.
					ls[position] = longValue ^ (xorKey ^ 0xe177b61c2e4578ffL);
					try {
						// Second helper, given the state twice. The loop ends only if this call
						// advances state.index, since nothing else here moves it.
						Object[] os1 = {state, state};
						Object o1 = ReflectionCache.lookup(-1912405951);
						if (o1 == null) {
							o1 = ReflectionCache.resolve(40 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
									(char) (32033 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
									TextUtils.indexOf("", "") + 5, -1663440582, false, "",
									new Class[]{Object.class, Object.class});
						}
						((Method) o1).invoke(null, os1);
					} catch (Throwable e2) {
						// Any failure in either helper breaks out of both loops with error set.
						// The unwrapping after the loops then runs.
						error = e2;
						break;
					}
					// Moves flagIndex to (flagStep + 77) % 128. The parity i2 takes no part in the
					// decoded text.
					int i1 = flagStep + 77;
					flagIndex = i1 % 128;
					int i2 = i1 % 2;
					continue;
				}
				// Second pass: builds the output characters from the longs, again relying on the
				// helper to advance state.index.
				char[] cs1 = new char[length];
				state.index = 0;
				while (true) {
					if (state.index >= sb.length) {
						// Out-parameter convention: the caller passes a one-element array and
						// reads the String from index 0 after the call.
						parameters[0] = new String(cs1);
						return;
					}
					// The (char)(int) cast keeps only the low 16 bits of each long, so higher
					// helper bits never reach the text.
					cs1[state.index] = (char) (int) ls[state.index];
					try {
						Object[] os1 = {state, state};
						Object o1 = ReflectionCache.lookup(-1912405951);
						if (o1 == null) {
							// MeasureSpec.getMode(0) and getSize(0) are both 0, so this resolve
							// gets 40 and 32033 here, the same values as the first-pass resolve
							// when the view-configuration values shifted right by 16 are 0.
							int i1 = 40 - View.MeasureSpec.getMode(0);
							char ch = (char) (32033 - View.MeasureSpec.getSize(0));
							long uptimeMillis = SystemClock.uptimeMillis();
							o1 = ReflectionCache.resolve(i1, ch, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4,
									-1663440582, false, "", new Class[]{Object.class, Object.class});
						}
						((Method) o1).invoke(null, os1);
					} catch (Throwable e1) {
						error = e1;
						break;
					}
					int i1 = flagStep + 69;
					flagIndex = i1 % 128;
					if (i1 % 2 != 0) {
						int i2 = 2 % 4;
					}
				}
				break;
			}
			// Reflection wraps a helper's own exception in an InvocationTargetException. Throwing
			// the cause instead lets callers see the helper's exception directly; without a cause,
			// the reflective error itself is thrown.
			Throwable cause = error.getCause();
			if (cause != null) {
				throw cause;
			}
			throw error;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Shifts, rotates and optionally reverses the characters and stores the resulting string in parameters[0].
	private static void transformChars(int key, int charCount, char[] chars, boolean rev, int offset, Object[] parameters) {
		try {
			int i2 = 2 % 2;
			// ctx carries the running index, the current character and later the rotation shift;
			// the reflective helpers receive it as both arguments.
			DecodeState2 ctx = new DecodeState2();
			char[] buffer = new char[charCount];
			ctx.index = 0;
			// flagStep becomes (flagIndex + 9) % 128 once per call; the parity i4 is not read.
			int i3 = flagIndex + 9;
			flagStep = i3 % 128;
			int i4 = i3 % 2;
			// charCount sets the output length, so chars must hold at least charCount entries or
			// the read below throws ArrayIndexOutOfBoundsException.
			while (ctx.index < charCount) {
				ctx.current = chars[ctx.index];
				// Adds key to each code unit with wraparound at 16 bits. For key 3 and 'a' (97)
				// the interim value is 100.
				buffer[ctx.index] = (char) (key + ctx.current);
				int position = ctx.index;
				char ch = buffer[position];
				// The shifted character is then replaced by a reflective (int, int) helper that
				// gets the character and saltKey and returns a Character.
				int salt = OmniturePerSecureScreenTrackingParams.saltKey;
				char charValue;
				try {
					Object[] os1 = new Object[2];
					os1[1] = salt;
					os1[0] = (int) ch;
					Object o1 = ReflectionCache.lookup(983909596);
					if (o1 == null) {
						float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						// complexToFraction(0, 0, 0) is 0, so i5 is 239. currentThreadTimeMillis
						// is never below -1, so mark is 13281. getPackedPositionGroup(0L) is 0, so
						// i6 is 7.
						int i5 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 239;
						long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
						char mark = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
								+ 13280);
						int i6 = 7 - ExpandableListView.getPackedPositionGroup(0L);
						byte zero = (byte) 0;
						byte two = (byte) (zero + 2);
						o1 = ReflectionCache.resolve(i5, mark, i6, 679456167, false, decodeName(zero, two, (byte) (two - 2)),
								new Class[]{int.class, int.class});
					}
					charValue = (Character) ((Method) o1).invoke(null, os1);
				} catch (Throwable e) {
					// Failures from the helper are unwrapped to their cause as in decodeString,
					// then caught by the outer try and rethrown.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				buffer[position] = charValue;
				try {
					Object[] os1 = {ctx, ctx};
					// Advance helper. This loop has no increment of its own, so it finishes only
					// if the call moves ctx.index forward.
					Object o1 = ReflectionCache.lookup(-402594253);
					if (o1 == null) {
						int i5 = 306 - ExpandableListView.getPackedPositionType(0L);
						long uptimeMillis = SystemClock.uptimeMillis();
						char mark = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 49375);
						int i6 = ExpandableListView.getPackedPositionType(0L) + 5;
						byte zero = (byte) 0;
						byte same = (byte) zero;
						o1 = ReflectionCache.resolve(i5, mark, i6, -86372536, false, decodeName(zero, same, (byte) same),
								new Class[]{Object.class, Object.class});
					}
					((Method) o1).invoke(null, os1);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
			// Rotates left by offset, using a copy so the two arraycopy calls don't overlap their
			// own source. Example: charCount 5, offset 2, buffer "abcde" gives "cdeab". An offset
			// above charCount makes arraycopy throw; zero or negative skips the rotation.
			if (offset > 0) {
				int i5 = flagStep + 45;
				flagIndex = i5 % 128;
				int i6 = i5 % 2;
				ctx.shift = offset;
				char[] buffer2 = new char[charCount];
				System.arraycopy(buffer, 0, buffer2, 0, charCount);
				System.arraycopy(buffer2, 0, buffer, charCount - ctx.shift, ctx.shift);
				System.arraycopy(buffer2, ctx.shift, buffer, 0, charCount - ctx.shift);
			}
			// Optional reversal after the rotation. Continuing the example, "cdeab" becomes
			// "baedc".
			if (rev) {
				char[] buffer4 = new char[charCount];
				ctx.index = 0;
				while (ctx.index < charCount) {
					// Reads from the end, so buffer4[i] = buffer[charCount - 1 - i]. The advance
					// helper below must again move ctx.index for the loop to end.
					buffer4[ctx.index] = buffer[charCount - ctx.index - 1];
					try {
						Object[] os1 = {ctx, ctx};
						Object o1 = ReflectionCache.lookup(-402594253);
						if (o1 == null) {
							int i5 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 306;
							char mark = (char) (49376 - TextUtils.indexOf("", "", 0));
							int i6 = 4 - android.os.Process.getGidForName("");
							byte zero = (byte) 0;
							byte same = (byte) zero;
							o1 = ReflectionCache.resolve(i5, mark, i6, -86372536, false, decodeName(zero, same, (byte) same),
									new Class[]{Object.class, Object.class});
						}
						((Method) o1).invoke(null, os1);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				// The reversed copy replaces the working buffer, so the string below reflects both
				// the rotation and the reversal.
				buffer = buffer4;
			}
			// The result goes back through the first slot of the caller's array, the same
			// convention decodeString uses.
			parameters[0] = new String(buffer);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Returns four slots: three int holders and a null; the holders are filled from the context's reflective checks.
	public static Object[] buildHandles(Context context, int base, int bound) {
		// Every return gives four slots: slot 0 and slot 3 are one-element int arrays, slot 1 is
		// null, and slot 2 holds a mixed int. Only slot 0's value tells whether a match was found.
		int i2 = 2 % 2;
		int i3 = OmniturePerSecureScreenTrackingParams.cursorA + 31;
		OmniturePerSecureScreenTrackingParams.cursorB = i3 % 128;
		int i4 = i3 % 2;
		// With no context, no reflective work happens. Slots 0 and 3 both get base, which is the
		// same outcome as the no-match result at the end.
		if (context == null) {
			Object[] os = new Object[4];
			int[] is = (int[]) (os[0] = new int[1]);
			os[2] = new int[1];
			((int[]) (os[3] = new int[1]))[0] = base;
			((int[]) is)[0] = base;
			os[1] = null;
			int i5 = ~base;
			// Combines base with fixed masks. The same pattern of not, or and multiplication
			// recurs throughout this method to fold inputs into one int.
			int i6 = -1306760682 + (~(0x25b208a | base) | ~(0xfda6dffd | i5)) * -406 + ~(0x335f73fb | i5) * -406
					+ (~(base | 0xcef9ac06) | ~(0xfda4df75 | i5)) * 406;
			// The value from PerfCounterEntryFactory.sampleUptimeMillis is folded in, so slot 2
			// changes whenever that sample does, even for identical base and bound.
			int noise = PerfCounterEntryFactory.sampleUptimeMillis();
			int i7 = ~bound;
			int i8 = i6 * 624 + bound * -622 + ~(i7 & i6 | i7 ^ i6 | noise) * 623;
			int i9 = ~noise;
			int i10 = ~(~i6 | bound);
			int i11 = -(-((i9 & i10 | i9 ^ i10) * -623));
			// ((a | b) << 1) - (a ^ b) equals a + b. For a = 5 and b = 3 it is (7 << 1) - 6 = 8.
			// The forms (a & b) + (a | b) and (a ^ b) + ((a & b) << 1) give the same sum and
			// appear throughout.
			int i12 = ((i8 | i11) << 1) - (i8 ^ i11);
			int i13 = ~bound;
			int i14 = ~(i13 & noise | i13 ^ noise) | ~(i13 ^ i6 | i13 & i6);
			int i15 = ~(noise & i6 | i6 ^ noise);
			int i16 = (i15 & i14 | i14 ^ i15) * 623;
			int i17 = (i12 & i16) + (i16 | i12);
			// Three shift-xor steps (left 13, unsigned right 17, left 5) spread the bits of i17
			// before the value is stored in slot 2. All of it is 32-bit int arithmetic, so
			// overflow wraps.
			int i18 = i17 << 13 ^ i17;
			int i19 = i18 ^ i18 >>> 17;
			((int[]) os[2])[0] = i19 ^ i19 << 5;
			int curA = OmniturePerSecureScreenTrackingParams.cursorA;
			// (curA ^ 0x13) + ((curA & 0x13) << 1) is curA + 19, so cursorB becomes (cursorA + 19)
			// % 128.
			int i20 = (curA ^ 0x13) + ((curA & 0x13) << 1);
			OmniturePerSecureScreenTrackingParams.cursorB = i20 % 128;
			if (i20 % 2 == 0) {
				throw null;
			}
			return os;
		}
		// Every failure in the reflective steps is caught and ends with a break out of this block.
		// Control then reaches the default result after it, so exceptions from this work do not
		// propagate to the caller.
		l1: {
			int i5;
			int i6;
			char[] cs;
			Throwable e;
			try {
				int combineMeasuredStates = View.combineMeasuredStates(0, 0);
				int noise = PerfCounterEntryFactory.sampleUptimeMillis();
				int i7 = combineMeasuredStates * -751;
				int i8 = ~combineMeasuredStates;
				int i9 = ~(i8 & ~0x118 | i8 ^ 0xfffffee7);
				int i10 = ~combineMeasuredStates;
				int i11 = ~(i10 ^ noise | i10 & noise);
				int i12 = ((i7 | 0xfffcca98) << 1) - (i7 ^ 0xfffcca98) + (i9 ^ i11 | i9 & i11) * 1504;
				int i13 = i10 ^ 0x118 | i10 & 0x118;
				int i14 = -(-(~(noise | i13) * -1504));
				// i5 becomes the key for the first name built with transformChars. The add
				// identities hide plain sums of the scaled terms.
				i5 = (i12 ^ i14) + ((i14 & i12) << 1)
						- ~((~(combineMeasuredStates & ~0x118 | 0xfffffee7 ^ combineMeasuredStates) | ~i13) * 752) - 1;
				// resolveSizeAndState(0, 0, 0) returns 0 for an unspecified measure spec of size
				// 0, so the name length here is 38.
				i6 = 38 - View.resolveSizeAndState(0, 0, 0);
				cs = new char[]{};
			} catch (Throwable e1) {
				e = e1;
				break l1;
			}
			// cursorB becomes (cursorA + 47) % 128, and its parity i8 picks between the two
			// branches below.
			int curA1 = OmniturePerSecureScreenTrackingParams.cursorA;
			int i7 = (curA1 ^ 0x2f) + ((curA1 & 0x2f) << 1);
			OmniturePerSecureScreenTrackingParams.cursorB = i7 % 128;
			int i8 = i7 % 2;
			Object[] os;
			int i9;
			int i10;
			int i11;
			int lastIndexOf;
			try {
				int i12;
				int minimumFlingVelocity;
				int i13;
				if (i8 == 0) {
					long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
					int i14 = 28 << (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
					Object[] os1 = new Object[1];
					// In this branch getZoomControlsTimeout is positive, so the shift is 28 << 1 =
					// 56.
					transformChars(i5, i6, cs, true, i14, os1);
					// Creates a two-element array whose element type is the class named by the
					// decoded text. Its two slots later hold the reference objects that each
					// candidate value is compared with.
					os = (Object[]) Array.newInstance(Class.forName((String) os1[0]), 2);
					i12 = Color.rgb(1, 1, 1) * -16776942;
					minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
					i13 = 83;
				} else {
					long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
					// A positive timeout gives i14 = -1. Then (-1 & 0x22) + (-1 | 0x22) = 34 +
					// (-1) = 33 is the rotation.
					int i14 = -(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
					Object[] os1 = new Object[1];
					transformChars(i5, i6, cs, true, (i14 & 0x22) + (i14 | 0x22), os1);
					os = (Object[]) Array.newInstance(Class.forName((String) os1[0]), 2);
					// Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so the key is -16776942
					// + 16777216 = 274.
					i12 = -16776942 - Color.rgb(0, 0, 0);
					minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
					i13 = 31;
				}
				// For any fling velocity below 65536, the shift contributes 0, so the length is
				// just i13: 83 or 31, depending on the branch taken.
				int i14 = (minimumFlingVelocity >> 16) + i13;
				char[] cs1 = {};
				int packedPositionType = ExpandableListView.getPackedPositionType(0L);
				int noise = PerfCounterEntryFactory.sampleUptimeMillis();
				int i15 = ~packedPositionType;
				int i16 = ~(i15 ^ 0xfffffff6 | i15 & ~9);
				int i17 = ~noise;
				int i18 = ~(~packedPositionType | i17);
				int i19 = i16 ^ i18 | i16 & i18;
				int i20 = ~(0xfffffff6 ^ i17 | ~9 & i17);
				int i21 = i19 ^ i20 | i19 & i20;
				int i22 = packedPositionType ^ 9 | packedPositionType & 9;
				int i23 = ~(i22 | noise);
				int i24 = ~(~9 & noise | 0xfffffff6 ^ noise);
				int i25 = ~(i17 & 9 | i17 ^ 9);
				int i26 = ~i22;
				Object[] os1;
				Object[] os2 = os1 = new Object[1];
				// The long rotation expression folds packedPositionType (0 here) and a time sample
				// through the same not, or and add patterns used elsewhere.
				transformChars(i12, i14, cs1, true,
						packedPositionType * 85 + 765 - ~((i21 ^ i23 | i21 & i23) * -84) - 1
						+ (i24 & packedPositionType | packedPositionType ^ i24 | i25) * -84
						+ (i25 & i26 | i25 ^ i26) * 84, os1);
				String s = (String) os2[0];
				Object o1;
				try {
					Object[] os3 = {s};
					int i27 = ViewConfiguration.getMinimumFlingVelocity() >> 16;
					int i28 = TextUtils.getTrimmedLength("") + 38;
					char[] cs2 = {};
					int i29 = -(ViewConfiguration.getScrollBarFadeDuration() >> 16);
					Object[] os4;
					Object[] os5 = os4 = new Object[1];
					transformChars((i27 ^ 0x118) + ((i27 & 0x118) << 1), i28, cs2, true, (i29 & 0x21) + (i29 | 0x21), os4);
					// Instantiates a class named by decoded text through its String constructor,
					// passing the string s decoded just above. The instance fills the first
					// reference slot.
					o1 = Class.forName((String) os5[0]).getDeclaredConstructor(String.class).newInstance(os3);
				} catch (Throwable e2) {
					Throwable cause = e2.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e2;
				}
				os[0] = o1;
				// getDefaultSize(0, 0) is 0. i9 and i10 both hold ~base; later mixing steps reuse
				// them.
				int defaultSize = View.getDefaultSize(0, 0);
				int i27 = defaultSize * -337;
				int i28 = ((i27 | 0x16ad6) << 1) - (i27 ^ 0x16ad6);
				int i29 = ~defaultSize;
				i9 = ~base;
				int i30 = (~(i29 ^ i9 | i29 & i9) | ~(~0x112 & defaultSize | 0xfffffeed ^ defaultSize)
						| ~(defaultSize ^ base | defaultSize & base)) * -338;
				int i31 = ~defaultSize;
				i10 = ~base;
				int i32 = ~(i31 & i10 | i31 ^ i10);
				int i33 = defaultSize & 0x112 | defaultSize ^ 0x112;
				int i34 = ~(i33 & base | i33 ^ base);
				i11 = (i28 ^ i30) + ((i28 & i30) << 1) - ~(~(i29 & 0x112 | i29 ^ 0x112) * 338) - 1
						+ (i34 & i32 | i32 ^ i34) * 338;
				lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
			} catch (Throwable e2) {
				e = e2;
				break l1;
			}
			int curA2 = OmniturePerSecureScreenTrackingParams.cursorA;
			// (curA2 & 7) + (curA2 | 7) is curA2 + 7. cursorA then becomes (cursorB + 59) % 128,
			// and the parity of that sum picks the length formula below.
			int i12 = (curA2 & 7) + (curA2 | 7);
			int i13 = OmniturePerSecureScreenTrackingParams.cursorB = i12 % 128;
			int i14 = i12 % 2;
			int i15 = lastIndexOf * 989;
			int i16 = (i15 & ~0x7b5f) + (i15 | 0xffff84a0);
			int i17 = ~(0xffffffdf ^ i9 | ~0x20 & i9 | lastIndexOf);
			int i18 = i13 + 59;
			OmniturePerSecureScreenTrackingParams.cursorA = i18 % 128;
			int i19 = i18 % 2;
			String s;
			try {
				int i20;
				int i21;
				if (i19 != 0) {
					int i22 = lastIndexOf | 0x20;
					int i23 = -(lastIndexOf | 0xffffffdf);
					i20 = (i16 >> (988 >> (~(i22 & base | i22 ^ base) | i17))) % ((i23 ^ 0xfffffc24) + ((i23 & ~0x3db) << 1));
					i21 = 0xffffffdf | ~lastIndexOf;
				} else {
					int i22 = lastIndexOf ^ 0x20 | lastIndexOf & 0x20;
					int i23 = ~(i22 & base | i22 ^ base);
					int i24 = (i23 & i17 | i17 ^ i23) * 988;
					int i25 = ((i16 | i24) << 1) - (i24 ^ i16);
					int i26 = -(-((lastIndexOf | 0xffffffdf) * -988));
					i20 = ((i26 & i25) << 1) + (i25 ^ i26);
					int i27 = ~lastIndexOf;
					i21 = i27 & ~0x20 | i27 ^ 0xffffffdf;
				}
				int i22 = lastIndexOf & i10 | i10 ^ lastIndexOf;
				int i23 = -(-(988 * (~(i22 & 0x20 | i22 ^ 0x20) | (~i21 | ~(~0x20 & base | 0xffffffdf ^ base)))));
				int i24 = (i20 ^ i23) + ((i23 & i20) << 1);
				char[] cs1 = {};
				int i25 = KeyEvent.normalizeMetaState(0) + 30;
				Object[] os1;
				Object[] os2 = os1 = new Object[1];
				// This name is rotated without reversal. normalizeMetaState(0) is 0, so the
				// rotation is 30.
				transformChars(i11, i24, cs1, false, i25, os1);
				s = (String) os2[0];
			} catch (Throwable e3) {
				e = e3;
				break l1;
			}
			int i20 = OmniturePerSecureScreenTrackingParams.cursorA + 11;
			OmniturePerSecureScreenTrackingParams.cursorB = i20 % 128;
			int i21 = i20 % 2;
			Throwable e3;
			// Builds the second reference object. Its failures rethrow the unwrapped cause and end
			// in the default result.
			l2: {
				Object[] os1;
				int i22;
				int lastIndexOf1;
				try {
					// The string s decoded in the previous step becomes the constructor argument
					// for the second reference object.
					os1 = new Object[]{s};
					int i23 = ViewConfiguration.getKeyRepeatTimeout() >> 16;
					i22 = (i23 & 0x118) + (i23 | 0x118);
					lastIndexOf1 = TextUtils.lastIndexOf("", '0', 0, 0);
				} catch (Throwable e4) {
					e3 = e4;
					break l2;
				}
				int curB = OmniturePerSecureScreenTrackingParams.cursorB;
				int i23 = (curB & 0x57) + (curB | 0x57);
				OmniturePerSecureScreenTrackingParams.cursorA = i23 % 128;
				int i24 = i23 % 2;
				int i25;
				char[] cs1;
				int green;
				try {
					int noise = PerfCounterEntryFactory.sampleUptimeMillis();
					int i26 = lastIndexOf1 * -661;
					int i27 = (i26 ^ 0xffff9b4d) + ((i26 & ~0x64b2) << 1);
					int i28 = ~noise;
					int i29 = ~lastIndexOf1;
					int i30 = ~(i29 ^ 0xffffffd8 | i29 & ~0x27);
					int i31 = -(-((i28 & i30 | i28 ^ i30) * 1324));
					int i32 = (i27 & i31) + (i31 | i27);
					int i33 = ~(lastIndexOf1 ^ noise | lastIndexOf1 & noise);
					int i34 = ~(noise & 0x27 | noise ^ 0x27);
					int i35 = -(-((i34 & i33 | i33 ^ i34) * -1324));
					int i36 = (i32 ^ i35) + ((i35 & i32) << 1);
					int i37 = ~(i29 ^ 0x27 | i29 & 0x27);
					int i38 = ~(lastIndexOf1 & ~0x27 | 0xffffffd8 ^ lastIndexOf1);
					int i39 = -(-((i38 & i37 | i37 ^ i38) * 662));
					i25 = (i36 & i39) + (i39 | i36);
					cs1 = new char[]{};
					green = Color.green(0);
				} catch (Throwable e4) {
					e3 = e4;
					break l2;
				}
				int i26 = green * 217 - 7095;
				int i27 = ~(green ^ base | green & base) * 216;
				int i28 = (i26 & i27) + (i26 | i27);
				int curA4 = OmniturePerSecureScreenTrackingParams.cursorA;
				int i29 = ((curA4 | 0xd) << 1) - (curA4 ^ 0xd);
				OmniturePerSecureScreenTrackingParams.cursorB = i29 % 128;
				int i30 = i29 % 2;
				Object o1;
				try {
					int i31 = green ^ 0xffffffde;
					String s1;
					if (i30 == 0) {
						int i32 = i31 | green & ~0x21;
						int i33 = ~(green & i9 | i9 ^ green);
						int i34 = i28 >>> -217 - ~-(-(i32 & i9 | i32 ^ i9)) << 216 % (i33 & 0x21 | i33 ^ 0x21);
						Object[] os2;
						Object[] os3 = os2 = new Object[1];
						transformChars(i22, i25, cs1, true, i34, os2);
						s1 = (String) os3[0];
					} else {
						int i32 = i31 | green & ~0x21;
						int i33 = (i32 & i10 | i32 ^ i10) * -216;
						int i34 = ((i28 | i33) << 1) - (i33 ^ i28);
						int i35 = ~(i9 ^ green | green & i9);
						int i36 = -(-((i35 & 0x21 | i35 ^ 0x21) * 216));
						Object[] os2;
						Object[] os3 = os2 = new Object[1];
						transformChars(i22, i25, cs1, true, (i34 & i36) + (i36 | i34), os2);
						s1 = (String) os3[0];
					}
					// Same String-constructor pattern as the first reference object, using another
					// decoded class name. The result fills the second slot.
					o1 = Class.forName(s1).getDeclaredConstructor(String.class).newInstance(os1);
				} catch (Throwable e5) {
					e3 = e5;
					break l2;
				}
				Object o2;
				try {
					os[1] = o1;
					try {
						int i31 = 6946 - ~-(-View.resolveSizeAndState(0, 0, 0));
						char[] cs2 = {};
						Object[] os2 = new Object[1];
						// Decodes a class name, then calls a no-argument method of that class,
						// named by the next decodeString call, on context to get o2.
						decodeString(i31, cs2, os2);
						Class<?> cls = Class.forName((String) os2[0]);
						long uptimeMillis = SystemClock.uptimeMillis();
						int i32 = 12431 - ~(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
						char[] cs3 = {};
						Object[] os3 = new Object[1];
						decodeString(i32, cs3, os3);
						// The no-argument method is looked up by a decoded name and invoked on the
						// context; its result o2 becomes the receiver of the (String, int) call
						// further on.
						o2 = cls.getMethod((String) os3[0], null).invoke(context, null);
					} catch (Throwable e5) {
						Throwable cause = e5.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e5;
					}
				} catch (Throwable e5) {
					e = e5;
					break l1;
				}
				int curB1 = OmniturePerSecureScreenTrackingParams.cursorB;
				int i31 = (curB1 & 0x6f) + (curB1 | 0x6f);
				OmniturePerSecureScreenTrackingParams.cursorA = i31 % 128;
				int i32 = i31 % 2;
				Object o3;
				try {
					long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
					int i33 = 6946 - ~-(packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
					char[] cs2 = {};
					Object[] os2 = new Object[1];
					// The same decoded class is used again, this time with a method name from
					// transformChars. Its result o3 becomes an argument to the next call.
					decodeString(i33, cs2, os2);
					Class<?> cls = Class.forName((String) os2[0]);
					int i34 = -(android.os.Process.myPid() >> 22);
					int i35 = i34 * 569;
					int i36 = ~i34;
					int i37 = ~(i36 ^ 0xfffffedf | i36 & ~0x120);
					int i38 = ~i34;
					int i39 = ~(i38 ^ i9 | i38 & i9);
					int i40 = i37 ^ i39 | i37 & i39;
					int i41 = ~(0xfffffedf ^ i10 | ~0x120 & i10);
					// The myPid shift and the constants feed the key i48 for the method name
					// below. base enters through i9 and i10.
					int i42 = ((i35 | 0x28020) << 1) - (i35 ^ 0x28020) - ~((i40 ^ i41 | i40 & i41) * -1136) - 1;
					int i43 = i9 ^ i34 | i9 & i34;
					int i44 = (~(i38 ^ base | i38 & base) | ~(~0x120 & base | 0xfffffedf ^ base) | ~(i43 & 0x120 | i43 ^ 0x120))
							* -568;
					int i45 = ~(i34 & i9 | i9 ^ i34);
					int i46 = ~(i9 ^ 0x120 | i9 & 0x120);
					int i47 = i36 & ~0x120 | i36 ^ 0xfffffedf;
					int i48 = (i42 ^ i44) + ((i44 & i42) << 1)
							- ~-(-((i45 & i46 | i45 ^ i46 | ~(i47 & base | i47 ^ base)) * 568)) - 1;
					int combineMeasuredStates = View.combineMeasuredStates(0, 0);
					int noise = PerfCounterEntryFactory.sampleUptimeMillis();
					int i49 = combineMeasuredStates * 141 - 3906 - ~-(-((noise ^ 0xe | noise & 0xe) * 140)) - 1;
					int i50 = ~combineMeasuredStates;
					int i51 = i50 & 0xe | i50 ^ 0xe;
					int i52 = ~i51;
					int i53 = ~noise;
					int i54 = ~(i53 ^ 0xe | i53 & 0xe);
					int i55 = -(-((i52 ^ i54 | i52 & i54) * -280));
					int i56 = ~(~0xe & combineMeasuredStates | 0xfffffff1 ^ combineMeasuredStates);
					int i57 = ~(i53 & combineMeasuredStates | i53 ^ combineMeasuredStates);
					int i58 = i57 & i56 | i56 ^ i57;
					int i59 = ~(noise & i51 | i51 ^ noise);
					char[] cs3 = {};
					int i60 = -Gravity.getAbsoluteGravity(0, 0);
					Object[] os3 = new Object[1];
					transformChars(i48, ((i49 | i55) << 1) - (i49 ^ i55) + (i58 & i59 | i58 ^ i59) * 140, cs3, true,
							((i60 | 0xb) << 1) - (i60 ^ 0xb), os3);
					o3 = cls.getMethod((String) os3[0], null).invoke(context, null);
				} catch (Throwable e5) {
					try {
						Throwable cause = e5.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e5;
					} catch (Throwable e6) {
						e = e6;
						break l1;
					}
				}
				int curA5 = OmniturePerSecureScreenTrackingParams.cursorA;
				int i33 = (curA5 ^ 0x6d) + ((curA5 & 0x6d) << 1);
				int i34 = OmniturePerSecureScreenTrackingParams.cursorB = i33 % 128;
				int i35 = i33 % 2;
				int i36 = i34 + 15;
				OmniturePerSecureScreenTrackingParams.cursorA = i36 % 128;
				int i37 = i36 % 2;
				Throwable e6;
				l3: {
					Object[] os2;
					Class cls;
					int i38;
					int noise;
					try {
						int maximumFlingVelocity;
						int i39;
						int i40;
						int i41;
						// The parity picks the argument array. In the two-element branch it is
						// (o3, 64), matching the (String, int) parameter list used below.
						if (i37 != 0) {
							os2 = new Object[4];
							os2[0] = 64;
							os2[1] = o3;
							int resolveSizeAndState = View.resolveSizeAndState(1, 1, 1);
							maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
							i39 = 105;
							i40 = 61;
							i41 = (resolveSizeAndState & 0x5f02) + (resolveSizeAndState | 0x5f02);
						} else {
							os2 = new Object[2];
							os2[1] = 64;
							os2[0] = o3;
							int i42 = -(-View.resolveSizeAndState(0, 0, 0));
							maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
							i39 = 33;
							i41 = (i42 ^ 0x11f) + ((i42 & 0x11f) << 1);
							i40 = 16;
						}
						int i42 = maximumFlingVelocity >> i40;
						int i43 = ((i39 | i42) << 1) - (i42 ^ i39);
						char[] cs2 = {};
						float minVolume = AudioTrack.getMinVolume();
						// getMinVolume returns 0.0, so the comparison term is 0 and the rotation
						// here is 17.
						int i44 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 17;
						Object[] os3 = new Object[1];
						transformChars(i41, i43, cs2, true, i44, os3);
						cls = Class.forName((String) os3[0]);
						i38 = -(ViewConfiguration.getJumpTapTimeout() >> 16);
						noise = PerfCounterEntryFactory.sampleUptimeMillis();
					} catch (Throwable e7) {
						e6 = e7;
						break l3;
					}
					int i39 = i38 * 319 - 17237509;
					int i40 = ~i38;
					int i41 = ~(i40 & noise | i40 ^ noise);
					int i42 = (i41 & ~0xd469 | 0xffff2b96 ^ i41) * -318;
					int i43 = ~(~0xd469 & noise | 0xffff2b96 ^ noise);
					int i44 = ~noise | i38;
					int i45 = ~(i44 ^ 0xd469 | i44 & 0xd469);
					int i46 = (i39 & i42) + (i39 | i42) - ~-(-((i43 ^ i45 | i43 & i45) * 318)) - 1;
					int curA7 = OmniturePerSecureScreenTrackingParams.cursorA;
					int i47 = (curA7 ^ 0x31) + ((curA7 & 0x31) << 1);
					OmniturePerSecureScreenTrackingParams.cursorB = i47 % 128;
					int i48 = i47 % 2;
					Object o4;
					try {
						String s1;
						Class[] cs2;
						if (i48 == 0) {
							int i49 = 0xffff2b96 | ~noise;
							int i50 = ~(i49 & i38 | i49 ^ i38);
							int i51 = i38 & 0xd469 | i38 ^ 0xd469;
							int i52 = ~(i51 & noise | i51 ^ noise);
							int i53 = -(317 - ~-(i52 & i50 | i50 ^ i52));
							char[] cs3 = {};
							Object[] os3 = new Object[1];
							decodeString((i46 & i53) + (i53 | i46), cs3, os3);
							s1 = (String) os3[0];
							cs2 = new Class[2];
						} else {
							int i49 = 0xffff2b96 | ~noise;
							int i50 = -(-((~(i38 & 0xd469 | i38 ^ 0xd469 | noise) | ~(i49 & i38 | i49 ^ i38)) * 318));
							char[] cs3 = {};
							Object[] os3 = new Object[1];
							decodeString((i46 & i50) + (i50 | i46), cs3, os3);
							s1 = (String) os3[0];
							cs2 = new Class[2];
						}
						cs2[0] = String.class;
						cs2[1] = int.class;
						// Calls the method on o2 with parameter types String and int. Its result
						// o4 is the object whose field is read next.
						o4 = cls.getMethod(s1, cs2).invoke(o2, os2);
					} catch (Throwable e8) {
						e6 = e8;
						break l3;
					}
					int indexOf;
					try {
						indexOf = TextUtils.indexOf("", '0', 0, 0);
					} catch (Throwable e8) {
						e = e8;
						break l1;
					}
					int i49 = -(-indexOf);
					// (x ^ 0x11f) + ((x & 0x11f) << 1) is x + 287, so i50 is indexOf plus 287.
					int i50 = (i49 ^ 0x11f) + ((i49 & 0x11f) << 1);
					int curB2 = OmniturePerSecureScreenTrackingParams.cursorB;
					int i51 = (curB2 ^ 0x43) + ((curB2 & 0x43) << 1);
					OmniturePerSecureScreenTrackingParams.cursorA = i51 % 128;
					int i52 = i51 % 2;
					Class cls1;
					int i53;
					try {
						if (i52 != 0) {
							// In this branch the name length comes from a modulo by Color.rgb(1,
							// 1, 0). The other branch uses -16777216 + 0x100001e = 30.
							int i54 = 16777246 % Color.rgb(1, 1, 0);
							char[] cs2 = {};
							int i55 = 86 << (android.os.Process.myTid() >> 78);
							Object[] os3 = new Object[1];
							transformChars(i50, i54, cs2, true, i55, os3);
							cls1 = Class.forName((String) os3[0]);
							long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
							i53 = zoomControlsTimeout < 1L ? -1 : zoomControlsTimeout == 1L ? 0 : 1;
						} else {
							int i54 = -(-Color.rgb(0, 0, 0));
							char[] cs2 = {};
							int i55 = (android.os.Process.myTid() >> 22) + 7;
							Object[] os3 = new Object[1];
							transformChars(i50, (i54 ^ 0x100001e) + ((0x100001e & i54) << 1), cs2, false, i55, os3);
							cls1 = Class.forName((String) os3[0]);
							long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
							i53 = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
						}
					} catch (Throwable e8) {
						e = e8;
						break l1;
					}
					int curA8 = OmniturePerSecureScreenTrackingParams.cursorA;
					int i54 = (curA8 & 0x4d) + (curA8 | 0x4d);
					OmniturePerSecureScreenTrackingParams.cursorB = i54 % 128;
					int i55 = i54 % 2;
					int i56;
					Object[] os3;
					int length;
					try {
						char[] cs2 = {};
						Object[] os4 = new Object[1];
						decodeString(38047 - ~-i53, cs2, os4);
						// Reads a field, named by decoded text, from o4 as an Object array. Each
						// element is a candidate that is checked in turn.
						os3 = (Object[]) cls1.getField((String) os4[0]).get(o4);
						length = os3.length;
						i56 = 0;
					} catch (Throwable e9) {
						e = e9;
						break l1;
					}
					// Outer scan over the candidates. Finishing the array without a match exits
					// with break and falls to the default result.
					l4: while (true) {
						Object o5;
						Object o6;
						try {
							if (i56 >= length) {
								break;
							}
							o5 = os3[i56];
							int i57 = -View.resolveSize(0, 0);
							char[] cs2 = {};
							Object[] os4 = new Object[1];
							// The decoded string s1 is the single argument passed to a static
							// method of another decoded class. That call gives o6, which is used
							// for every candidate.
							decodeString((i57 & 0xf17) + (i57 | 0xf17), cs2, os4);
							String s1 = (String) os4[0];
							try {
								Object[] os5 = {s1};
								int i58 = 43852 - ~-KeyEvent.normalizeMetaState(0);
								char[] cs3 = {};
								Object[] os6 = new Object[1];
								decodeString(i58, cs3, os6);
								Class<?> cls2 = Class.forName((String) os6[0]);
								int indexOf1 = TextUtils.indexOf("", "", 0, 0);
								int noise1 = PerfCounterEntryFactory.sampleUptimeMillis();
								int i59 = indexOf1 * 784 + 27380;
								int i60 = ~indexOf1;
								int i61 = ~noise1;
								int i62 = i60 ^ i61 | i60 & i61;
								int i63 = ~(i62 ^ 0x67e5 | i62 & 0x67e5) * -783;
								int i64 = ~(i61 & 0x67e5 | i61 ^ 0x67e5);
								char[] cs4 = {};
								Object[] os7 = new Object[1];
								decodeString(((i59 | i63) << 1) - (i63 ^ i59) + (i64 & i60 | i60 ^ i64) * 783, cs4, os7);
								// Invoked with a null receiver, so the method must be static. The
								// unwrapped cause of any failure leads to the default result.
								o6 = cls2.getMethod((String) os7[0], String.class).invoke(null, os5);
							} catch (Throwable e9) {
								Throwable cause = e9.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e9;
							}
						} catch (Throwable e9) {
							e = e9;
							break;
						}
						int i57 = OmniturePerSecureScreenTrackingParams.cursorA + 47;
						OmniturePerSecureScreenTrackingParams.cursorB = i57 % 128;
						int i58 = i57 % 2;
						Throwable e9;
						l5: {
							Class cls2;
							int i59;
							int edgeSlop;
							try {
								int i60;
								// The parity of cursorA + 47 picks the key, length and rotation
								// used to decode the class of the candidate's accessor.
								if (i58 == 0) {
									int i61 = 5939 % KeyEvent.normalizeMetaState(0);
									int i62 = 124 >>> Color.red(0);
									char[] cs2 = {};
									long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(1);
									int i63 = 19
											>> (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
									Object[] os4 = new Object[1];
									transformChars(i61, i62, cs2, false, i63, os4);
									cls2 = Class.forName((String) os4[0]);
									i60 = 20584;
								} else {
									int i61 = -KeyEvent.normalizeMetaState(0);
									int red = Color.red(0);
									char[] cs2 = {};
									long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
									int i62 = 12 - ~-(packedPositionForGroup < 0L ? -1
											: packedPositionForGroup == 0L ? 0 : 1);
									Object[] os4 = new Object[1];
									transformChars((i61 & 0x121) + (i61 | 0x121), (red ^ 0x1c) + ((red & 0x1c) << 1), cs2, false,
											i62, os4);
									cls2 = Class.forName((String) os4[0]);
									i60 = 293;
								}
								float maxVolume = AudioTrack.getMaxVolume();
								int i61 = -(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
								// getMaxVolume is 1.0, so i61 is -1 and i59 is i60 - 1, either
								// 20583 or 292.
								i59 = (i60 & i61) + (i60 | i61);
								edgeSlop = ViewConfiguration.getEdgeSlop();
							} catch (Throwable e10) {
								e9 = e10;
								break l5;
							}
							int i60 = -(edgeSlop >> 16);
							int i61 = i60 * 70 - 748;
							int i62 = ~i60;
							int i63 = (~(i62 & ~0xb | i62 ^ 0xfffffff4 | base) | ~(i60 ^ 0xb | i60 & 0xb | base)) * 69;
							int i64 = (i61 ^ i63) + ((i61 & i63) << 1);
							int curB3 = OmniturePerSecureScreenTrackingParams.cursorB;
							int i65 = (curB3 & 0x3f) + (curB3 | 0x3f);
							OmniturePerSecureScreenTrackingParams.cursorA = i65 % 128;
							int i66 = i65 % 2;
							byte[] bs;
							try {
								int i67;
								if (i66 != 0) {
									int i68 = ~i60;
									int i69 = ~(i68 ^ 0xb | i68 & 0xb);
									int i70 = ~(i68 | base);
									int i71 = i69 ^ i70 | i69 & i70;
									int i72 = ~(base ^ 0xb | base & 0xb);
									i67 = i64 >> -69 / (i71 ^ i72 | i71 & i72);
								} else {
									int i68 = ~i60;
									int i69 = ~(i68 ^ 0xb | i68 & 0xb);
									int i70 = ~(i68 ^ base | i68 & base);
									int i71 = i69 ^ i70 | i70 & i69;
									int i72 = ~(base ^ 0xb | base & 0xb);
									i67 = i64 - ~-(-((i71 ^ i72 | i71 & i72) * -69)) - 1;
								}
								int i68 = i67 - ~(69 * ~(0xfffffff4 ^ i60 | i60 & ~0xb)) - 1;
								char[] cs2 = {};
								int i69 = -TextUtils.lastIndexOf("", '0');
								int i70 = i69 * 495 - 986;
								int i71 = (i69 ^ 0xfffffffd | i69 & ~2) * -988;
								int i72 = ~i69;
								int i73 = ((i70 | i71) << 1) - (i71 ^ i70) - ~-(-((i72 & 2 | i72 ^ 2 | i10) * 494)) - 1;
								int i74 = ~i69;
								int i75 = ~(i74 & ~2 | i74 ^ 0xfffffffd) | ~(i9 ^ 2 | i9 & 2);
								int i76 = ~(i69 & 2 | i69 ^ 2);
								int i77 = -(-((i75 & i76 | i75 ^ i76) * 494));
								Object[] os4 = new Object[1];
								transformChars(i59, i68, cs2, true, (i73 ^ i77) + ((i73 & i77) << 1), os4);
								// Calls a no-argument method on the candidate o5 and expects a
								// byte array. A different return type fails the cast and ends in
								// the default result.
								bs = (byte[]) cls2.getMethod((String) os4[0], null).invoke(o5, null);
							} catch (Throwable e10) {
								e9 = e10;
								break l5;
							}
							ByteArrayInputStream stream;
							try {
								// Wraps the candidate's bytes in a ByteArrayInputStream so they
								// can go to a method that takes an InputStream.
								stream = new ByteArrayInputStream(bs);
							} catch (Throwable e10) {
								e = e10;
								break;
							}
							int i67 = OmniturePerSecureScreenTrackingParams.cursorA + 115;
							OmniturePerSecureScreenTrackingParams.cursorB = i67 % 128;
							int i68 = i67 % 2;
							Object o7;
							try {
								Object[] os4 = {stream};
								int i69 = 43852 - ~-(ViewConfiguration.getWindowTouchSlop() >> 8);
								char[] cs2 = {};
								Object[] os5 = new Object[1];
								decodeString(i69, cs2, os5);
								Class<?> cls3 = Class.forName((String) os5[0]);
								int i70 = -TextUtils.indexOf("", '0', 0);
								int noise1 = PerfCounterEntryFactory.sampleUptimeMillis();
								int i71 = i70 * 659;
								int i72 = ~i70;
								int i73 = ~(i72 & 0x123 | i72 ^ 0x123);
								int i74 = ~(0xfffffedc | i70);
								int i75 = i73 ^ i74 | i73 & i74;
								int i76 = ~(i70 ^ noise1 | noise1 & i70);
								int i77 = (i71 & ~0x2ead2) + (i71 | 0xfffd152d) + (i75 ^ i76 | i75 & i76) * -658;
								int i78 = -(-(~(0xfffffedc ^ i70 | i70 & ~0x123) * 658));
								int i79 = (i77 ^ i78) + ((i78 & i77) << 1) - ~-(-((i74 ^ i76 | i76 & i74) * 658)) - 1;
								long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
								int i80 = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
								int noise2 = PerfCounterEntryFactory.sampleUptimeMillis();
								int i81 = i80 * 450 - 8064;
								int i82 = ~i80;
								int i83 = i82 ^ 0x12 | i82 & 0x12;
								int i84 = ~i83;
								int i85 = 0xffffffed ^ i80 | ~0x12 & i80;
								int i86 = ~(i85 ^ noise2 | i85 & noise2);
								int i87 = -(-((i84 ^ i86 | i84 & i86) * 449));
								int i88 = ~i83;
								int i89 = ~noise2;
								int i90 = i89 & ~0x12 | 0xffffffed ^ i89;
								int i91 = ~(i80 & i90 | i90 ^ i80);
								char[] cs3 = {};
								long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
								int i92 = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
								Object[] os6 = new Object[1];
								transformChars(i79, ((i81 | i87) << 1) - (i87 ^ i81) - ~-(-(~(i82 ^ 0x12 | i82 & 0x12) * -1347)) - 1
										- ~-(-((i88 & i91 | i88 ^ i91) * 449)) - 1, cs3, true,
										(i92 & 0xe) + (i92 | 0xe), os6);
								// Passes that stream to o6's InputStream method, giving o7, the
								// value compared against the two references.
								o7 = cls3.getMethod((String) os6[0], InputStream.class).invoke(o6, os4);
							} catch (Throwable e10) {
								try {
									Throwable cause = e10.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e10;
								} catch (Throwable e11) {
									e = e11;
									break;
								}
							}
							try {
								int length1 = os.length;
							} catch (Throwable e10) {
								e = e10;
								break;
							}
							PerfCounterEntryFactory.sampleUptimeMillis();
							int i69 = 0;
							Throwable e10;
							// Inner loop over the two reference objects in os. Once both fail to
							// match, the candidate index i56 moves up by 1, since (i ^ 1) + ((i &
							// 1) << 1) is i + 1, and the outer scan continues.
							while (true) {
								Object o8;
								try {
									if (i69 >= 2) {
										i56 = (i56 ^ 1) + ((i56 & 1) << 1);
										continue l4;
									}
									o8 = os[i69];
								} catch (Throwable e11) {
									e = e11;
									break l4;
								}
								int i70 = OmniturePerSecureScreenTrackingParams.cursorA + 121;
								OmniturePerSecureScreenTrackingParams.cursorB = i70 % 128;
								int i71 = i70 % 2;
								int i72;
								int noise2;
								try {
									long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
									i72 = currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1;
									noise2 = PerfCounterEntryFactory.sampleUptimeMillis();
								} catch (Throwable e11) {
									e10 = e11;
									break;
								}
								int i73 = i72 * 755 - 4025538;
								int i74 = ~i72;
								int i75 = i74 & 0x14e2 | i74 ^ 0x14e2;
								int i76 = ~i75;
								int i77 = OmniturePerSecureScreenTrackingParams.cursorB + 67;
								OmniturePerSecureScreenTrackingParams.cursorA = i77 % 128;
								int i78 = i77 % 2;
								Class cls3;
								int myTid;
								try {
									int i79 = ~i72;
									int i80 = i73
											- ~(-754 * (~(i79 ^ noise2 | i79 & noise2) | i76 | ~(0x14e2 ^ noise2 | 0x14e2 & noise2)))
											- 1;
									int i81 = ~(i75 ^ noise2 | i75 & noise2);
									int i82 = i72 | ~noise2;
									int i83 = ~(i82 & 0x14e2 | i82 ^ 0x14e2);
									int i84 = (i83 & i81 | i81 ^ i83) * -754;
									int i85 = ((i80 | i84) << 1) - (i84 ^ i80);
									int i86 = ~noise2;
									int i87 = (i79 & i86 | i79 ^ i86) * 754;
									char[] cs2 = {};
									Object[] os4 = new Object[1];
									// Decodes the name of the class that declares the accessor
									// called on o7 below.
									decodeString(((i85 | i87) << 1) - (i87 ^ i85), cs2, os4);
									cls3 = Class.forName((String) os4[0]);
									myTid = android.os.Process.myTid();
								} catch (Throwable e11) {
									e10 = e11;
									break;
								}
								int i79 = myTid >> 22;
								int i80 = i79 * 881;
								int i81 = (i80 & 0x3d15c) + (i80 | 0x3d15c);
								int i82 = ~i79;
								int i83 = ~(i82 | 0xfffffee3);
								int i84 = ~i79;
								int i85 = ~(i84 & base | i84 ^ base);
								int i86 = i83 & i85 | i83 ^ i85;
								int curA11 = OmniturePerSecureScreenTrackingParams.cursorA;
								int i87 = (curA11 ^ 0xf) + ((curA11 & 0xf) << 1);
								OmniturePerSecureScreenTrackingParams.cursorB = i87 % 128;
								int i88 = i87 % 2;
								int i89;
								int i90;
								char[] cs2;
								long elapsedCpuTime;
								try {
									int i91 = ~(i82 | i9);
									int i92 = i91 & 0x11c | 0x11c ^ i91;
									int i93 = ~(i79 & base | i79 ^ base);
									int i94 = i81 + -880 * (i86 | ~(~0x11c & base | 0xfffffee3 ^ base))
											+ (i92 & i93 | i92 ^ i93) * -880;
									int i95 = -(-(i93 * 880));
									i89 = (i94 & i95) + (i95 | i94);
									int i96 = -(-ImageFormat.getBitsPerPixel(0));
									i90 = (i96 & 0x18) + (i96 | 0x18);
									cs2 = new char[]{};
									elapsedCpuTime = android.os.Process.getElapsedCpuTime();
								} catch (Throwable e12) {
									e10 = e12;
									break;
								}
								int i91 = -(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
								int i92 = i91 * 46;
								int i93 = (i92 ^ 0x3f4) + ((i92 & 0x3f4) << 1);
								int i94 = ~(0xffffffe9 ^ i10 | ~0x16 & i10);
								int i95 = (i94 & i91 | i91 ^ i94) * -90;
								int i96 = (i93 & i95) + (i93 | i95);
								int i97 = ~(~0x16 & base | 0xffffffe9 ^ base);
								int i98 = ~(i91 ^ 0x16 | i91 & 0x16);
								int i99 = -(-((i97 ^ i98 | i97 & i98) * -45));
								int i100 = (i96 & i99) + (i99 | i96);
								int i101 = OmniturePerSecureScreenTrackingParams.cursorA + 121;
								OmniturePerSecureScreenTrackingParams.cursorB = i101 % 128;
								int i102 = i101 % 2;
								l7: {
									l8: {
										Object o9;
										l9: {
											Object o10;
											try {
												// Both branches call a no-argument method on o7
												// whose name comes from transformChars. The labels
												// then send a match to the success block and a miss
												// to the next reference.
												if (i102 == 0) {
													int i103 = ~i91;
													int i104 = ~(i103 & base | i103 ^ base);
													int i105 = ~0x16 & i104 | 0xffffffe9 ^ i104;
													int i106 = ~(i91 | i9);
													Object[] os4 = new Object[1];
													transformChars(i89, i90, cs2, false, i100 >>> (i106 & i105 | i105 ^ i106) * 45,
															os4);
													o9 = cls3.getMethod((String) os4[0], null).invoke(o7, null);
													break l9;
												}
												int i103 = ~i91;
												int i104 = ~(i103 & base | i103 ^ base);
												int i105 = ~0x16 & i104 | 0xffffffe9 ^ i104;
												int i106 = ~(i91 & i10 | i10 ^ i91);
												Object[] os4 = new Object[1];
												transformChars(i89, i90, cs2, false, i100 + (i106 & i105 | i105 ^ i106) * 45, os4);
												o10 = cls3.getMethod((String) os4[0], null).invoke(o7, null);
											} catch (Throwable e12) {
												e10 = e12;
												break;
											}
											try {
												// Equality is decided by the reference object's
												// equals method, with the value from o7 as the
												// argument.
												if (o8.equals(o10)) {
													break l8;
												}
												break l7;
											} catch (Throwable e12) {
												e = e12;
												break l4;
											}
										}
										try {
											if (!o8.equals(o9)) {
												break l7;
											}
										} catch (Throwable e12) {
											e = e12;
											break l4;
										}
									}
									int i103;
									int[] is;
									Object[] os4;
									try {
										// Success marker: slot 0 gets base ^ 1 while slot 3 keeps
										// base, so a caller can detect a match by comparing the
										// two. For example, base 6 gives 7 and base 7 gives 6.
										i103 = base ^ 1;
										os4 = new Object[4];
										is = new int[1];
									} catch (Throwable e12) {
										e = e12;
										break l4;
									}
									int i104 = OmniturePerSecureScreenTrackingParams.cursorA + 121;
									int i105 = OmniturePerSecureScreenTrackingParams.cursorB = i104 % 128;
									int i106 = i104 % 2;
									int[] is1;
									try {
										os4[0] = is;
										os4[2] = new int[1];
										is1 = (int[]) (os4[3] = new int[1]);
									} catch (Throwable e12) {
										e = e12;
										break l4;
									}
									int i107 = i105 + 7;
									OmniturePerSecureScreenTrackingParams.cursorA = i107 % 128;
									int i108 = i107 % 2;
									int myPid;
									try {
										((int[]) is1)[0] = base;
										((int[]) is)[0] = i103;
										os4[1] = null;
										myPid = android.os.Process.myPid();
									} catch (Throwable e12) {
										e = e12;
										break l4;
									}
									int i109 = ~myPid;
									int i110 = ~(0x12f28088 | i109);
									// Mixes the process id with fixed masks to seed the slot 2
									// value for the match result.
									int i111 = 2133700086 + (~(0xed0d7f77 | myPid) | ~(0x1bb8b2e6 | i109) | i110) * -516
											+ (~(myPid | 0xed4f7f7f) | ~(0xf6f7cd99 | i109)) * 516
											+ (0x9083266 | i110) * 516;
									int curB4 = OmniturePerSecureScreenTrackingParams.cursorB;
									int i112 = ((curB4 | 0x6b) << 1) - (curB4 ^ 0x6b);
									OmniturePerSecureScreenTrackingParams.cursorA = i112 % 128;
									int i113 = i112 % 2;
									try {
										int i114;
										int i115;
										if (i113 != 0) {
											int i116 = bound >> (i111 >> 16);
											int i117 = i116 ^ i116 + 112;
											int i118 = i117 / 51;
											i114 = ~i117 & i118 | ~i118 & i117;
											i115 = i114 / 5;
										} else {
											// This branch adds 16 and bound to the seed, then
											// applies the 13, 17 and 5 shift-xor steps. (a | b) &
											// ~(a & b) is a ^ b.
											i111 += 16;
											int i116 = -(-i111);
											int i117 = (bound & i116) + (i116 | bound);
											int i118 = i117 << 13;
											int i119 = (i118 | i117) & ~(i117 & i118);
											int i120 = i119 >>> 17;
											i114 = ~i119 & i120 | ~i120 & i119;
											i115 = i114 << 5;
										}
										int i116 = (i114 | i115) & ~(i114 & i115);
										((int[]) os4[2])[0] = i116;
										// Returns at the first match, so later candidates and
										// references are never examined.
										return os4;
									} catch (Throwable e12) {
										e = e12;
										break l4;
									}
								}
								try {
									// (i | 1) + (i & 1) is i + 1, which moves to the second
									// reference object.
									i69 = (i69 | 1) + (i69 & 1);
								} catch (Throwable e12) {
									e = e12;
									break l4;
								}
							}
							try {
								// A failure inside the inner loop is unwrapped and rethrown, then
								// caught so it ends the scan and leads to the default result.
								Throwable cause = e10.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e10;
							} catch (Throwable e11) {
								e = e11;
								break;
							}
						}
						try {
							Throwable cause = e9.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e9;
						} catch (Throwable e10) {
							e = e10;
							break;
						}
					}
					// Reached when the candidate array is used up or a step fails, so the method
					// returns the default result.
					break l1;
				}
				try {
					Throwable cause = e6.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e6;
				} catch (Throwable e7) {
					e = e7;
					break l1;
				}
			}
			try {
				Throwable cause = e3.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e3;
			} catch (Throwable e4) {
				e = e4;
			}
		}
		// Default result for no match or any failure: slots 0 and 3 both hold base, slot 1 is
		// null, and slot 2 gets a mixed value built from base, bound and a time sample.
		Object[] os = new Object[4];
		int[] is = (int[]) (os[0] = new int[1]);
		os[2] = new int[1];
		((int[]) (os[3] = new int[1]))[0] = base;
		((int[]) is)[0] = base;
		os[1] = null;
		int i5 = ~base;
		int i6 = -1693515262 + (~(0xd3265a21 | i5) | ~(0xfe2e726f | base)) * 217 + (~(base | 0xd3265a21) | 0xd18590) * 217
				+ (~(0xfe2e726f | i5) | 0x2cd9a5de) * 217;
		int noise = PerfCounterEntryFactory.sampleUptimeMillis();
		// i6 * 398 - ~(bound * -396) - 1 equals i6 * 398 + bound * -396, the x - ~y - 1 = x + y
		// identity.
		int i7 = i6 * 398 - ~(bound * -396) - 1;
		int i8 = ~i6;
		int i9 = ~noise;
		int i10 = ~(i8 | i9);
		int i11 = ~(i8 & bound | i8 ^ bound);
		int i12 = i11 & i10 | i10 ^ i11;
		int i13 = ~(i9 & bound | i9 ^ bound);
		int i14 = -(-((i12 & i13 | i12 ^ i13) * -397));
		int i15 = ~i6;
		int i16 = (i7 ^ i14) + ((i7 & i14) << 1) + ~(i15 ^ bound | i15 & bound) * -397
				- ~((noise | ~(i15 | bound) | ~(~bound | i6)) * 397) - 1;
		int i17 = i16 << 13;
		// i17 & ~i16 | ~i17 & i16 is i16 ^ i17, the first shift-xor step. The next two lines
		// complete the 17 and 5 steps.
		int i18 = i17 & ~i16 | ~i17 & i16;
		int i19 = i18 ^ i18 >>> 17;
		int i20 = i19 << 5;
		((int[]) os[2])[0] = (i19 | i20) & ~(i19 & i20);
		return os;
	}

	// Builds a name from the key table, starting at a derived position and accumulating byte offsets.
	private static String decodeName(int srcFlag, short offset, int count) {
		byte[] table = keyTable;
		// Writes count * 2 + 1 bytes. The first is offset + 98 truncated to a byte, and each later
		// one adds the next keyTable entry to the running value. With count 0, only the first byte
		// is written and the table is never read.
		int size = count * 2;
		int value = offset + 98;
		// The table read starts at index 4 - 2 * srcFlag, so srcFlag 0 starts at 4 and srcFlag 1
		// starts at 2.
		int pos = 4 - srcFlag * 2;
		byte[] data = new byte[size + 1];
		int written;
		if (table == null) {
			written = 0;
			value += size;
			pos++;
		} else {
			written = 0;
		}
		while (true) {
			data[written] = (byte) value;
			if (written == size) {
				// String(byte[], int hibyte) with hibyte 0 turns each byte b into the char b &
				// 0xff, one char per byte.
				return new String(data, 0);
			}
			written++;
			value += table[pos];
			pos++;
		}
	}

	/**
	 * Throws the given Throwable unchanged. The unchecked cast to T is erased, so checked
	 * exceptions pass through methods that don't declare them. The RuntimeException return type
	 * only lets callers write throw rethrow(x); the method never returns.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		T t = (T) throwable;
		throw t;
	}
}
