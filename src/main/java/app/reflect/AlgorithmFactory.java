/*
 * Creates Java Cryptography Architecture engine objects from an algorithm name and an optional
 * Provider, where a null provider selects the getInstance overload that searches all installed
 * providers. The key agreement, key pair generator, key factory, Mac, message digest and signature
 * factories each make one getInstance call. The Cipher factory first runs a long reflective
 * routine: it decodes class and member names, scans a class loaded through ReflectionCache for a
 * method returning long with (long, member-class) parameters, and stores it in a static field. It
 * then passes that field's value to further resolved methods, may invoke a decoded report method,
 * and only then calls Cipher.getInstance.
 */
package app.reflect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;

/**
 * Generic over the created object, but every implementation here uses the raw type, so create
 * returns Object and callers must cast to the engine class they asked for.
 */
public interface AlgorithmFactory<T>
{
	/**
	 * Returns a new engine object for algorithm. In each shown implementation a null provider
	 * selects the getInstance overload without a provider, and a non-null one pins the lookup to
	 * that provider. An algorithm the providers do not offer surfaces as NoSuchAlgorithmException
	 * from the underlying getInstance.
	 */
	T create(String algorithm, Provider provider) throws NoSuchAlgorithmException;

	/**
	 * Produces KeyAgreement instances; the caller still has to init the result with a private key
	 * before doPhase or generateSecret.
	 */
	final class KeyAgreementFactory implements AlgorithmFactory
	{
		@Override
		public final Object create(String algorithm, Provider provider) throws NoSuchAlgorithmException
		{
			return provider == null ? KeyAgreement.getInstance(algorithm) : KeyAgreement.getInstance(algorithm, provider);
		}
	}

	/**
	 * Produces KeyPairGenerator instances, which take a key size or parameter spec through
	 * initialize before generateKeyPair, or else use the provider's defaults.
	 */
	final class KeyPairGeneratorFactory implements AlgorithmFactory
	{
		@Override
		public final Object create(String algorithm, Provider provider) throws NoSuchAlgorithmException
		{
			return provider == null ? KeyPairGenerator.getInstance(algorithm) : KeyPairGenerator.getInstance(algorithm, provider);
		}
	}

	/**
	 * Produces KeyFactory instances for converting between key specs and Key objects; its simple
	 * name differs from java.security.KeyFactory, which the body refers to unqualified.
	 */
	final class KeyFactoryCreator implements AlgorithmFactory
	{
		@Override
		public final Object create(String algorithm, Provider provider) throws NoSuchAlgorithmException
		{
			return provider == null ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider);
		}
	}

	/**
	 * Produces Cipher instances, but each create first runs createCipher's reflective steps, which
	 * read and update the static fields below; the Cipher returned still comes from
	 * Cipher.getInstance with the same algorithm and provider the caller gave.
	 */
	final class ReflectiveCipherFactory implements AlgorithmFactory
	{
		/**
		 * Source bytes for decodeLookupName; each decoder starts from a value computed from its
		 * byte arguments and then adjusts it by successive bytes from its own array.
		 */
		private static final byte[] lookupNameBytes = {};
		private static final int lookupNameSeed;
		/**
		 * decodeCounter and decodeSeed are written only inside decode, each write being the other
		 * field plus a constant, modulo 128, which keeps them between 0 and 127 for non-negative
		 * inputs.
		 */
		private static int decodeCounter;
		private static int decodeSeed;
		/**
		 * Source bytes for decodeReportName, which createCipher uses for the report class and
		 * method names.
		 */
		private static final byte[] reportNameBytes;
		private static final int reportNameSeed;
		/**
		 * Source bytes for decodeMemberName; besides being read by it, element 2 and the array
		 * length feed the argument bytes that createCipher passes when it decodes member names.
		 */
		private static final byte[] memberNameBytes;
		private static final int memberNameSeed;
		/**
		 * Source bytes for decodeCipherMethodName; element 4 minus one supplies all three
		 * arguments when the Cipher method name is decoded.
		 */
		private static final byte[] cipherMethodBytes;
		private static final int cipherMethodSeed;
		/**
		 * counter and seed work like the decode pair but for create and createCipher; each write
		 * takes the other field plus a small constant modulo 128, and the parity computed
		 * alongside only matters where a branch tests it.
		 */
		private static int counter;
		private static int seed;
		/**
		 * Alphabet from which decode builds its lookup table, after converting each character
		 * through a resolved int-to-Character method.
		 */
		private static char[] alphabet;
		/**
		 * Converted the same way as the alphabet characters, then used by decode as the grid
		 * dimension, so that row r and column c map to table index r * dimension + c.
		 */
		private static char gridKey;

		static {
			lookupNameSeed = 143;
			decodeCounter = 0;
			decodeSeed = 1;
			reportNameBytes = new byte[]{};
			// reportNameSeed is read in createCipher as reportNameSeed & 3, which for 29 (binary
			// 11101) gives 1.
			reportNameSeed = 29;
			memberNameBytes = new byte[]{};
			memberNameSeed = 134;
			cipherMethodBytes = new byte[]{};
			cipherMethodSeed = 226;
			counter = 0;
			seed = 1;
			alphabet = new char[]{};
			gridKey = '\u8e79';
		}

		/**
		 * Delegates to createCipher and returns its Cipher. The method declares no checked
		 * exception, yet NoSuchAlgorithmException and NoSuchPaddingException from
		 * Cipher.getInstance still escape with their own types, because createCipher passes every
		 * Throwable through rethrow.
		 */
		@Override
		public final Object create(String algorithm, Provider provider) {
			int zero = 2 % 2;
			// Steps counter from seed before the work; with the initial seed of 1 this makes
			// counter 18.
			int next = seed + 17;
			counter = next % 128;
			int parity = next % 2;
			Cipher cipher = createCipher(algorithm, provider);
			// Steps counter a second time from the current seed, which createCipher may have
			// changed while it ran.
			int after = seed + 43;
			counter = after % 128;
			if (after % 2 != 0) {
				throw null;
			}
			return cipher;
		}

		// Runs the reflective lookup and reporting steps before creating the cipher.
		private static Cipher createCipher(String algorithm, Provider provider)
		{
			// The labelled blocks act as jumps: a failing reflective call stores its Throwable and
			// breaks to the code after its block. That code rethrows the cause when there is one,
			// since Method.invoke wraps target exceptions in InvocationTargetException, and
			// otherwise the Throwable itself; the outer catch then rethrows it unchanged through
			// rethrow.
			try {
				int zero = 2 % 2;
				// Decodes the member class name once per call; the class is loaded again with
				// Class.forName at every later use, and its no-argument methods are invoked on
				// each scanned Method.
				char[] memberNameChars = {};
				int memberNameLength = 23 - TextUtils.indexOf("", '0');
				byte memberNameOffset = (byte) (KeyEvent.keyCodeFromString("") + 75);
				Object[] memberNameOut = new Object[1];
				decode(memberNameChars, memberNameLength, memberNameOffset, memberNameOut);
				String memberClassName = (String) memberNameOut[0];
				Throwable reportError;
				reportBlock: {
					Throwable lookupError;
					lookupBlock: {
						// Two mirrored paths follow: this one for a null provider, which looks up
						// a single-String Cipher method and ends in Cipher.getInstance(algorithm),
						// and the one after this block for a given provider, which uses a (String,
						// Provider) method and the two-argument getInstance.
						if (provider == null) {
							List list = new ArrayList<>();
							int length;
							// A null algorithm gives length 0; the length is XORed into the report
							// value and then out again, so it does not change what is reported.
							if (algorithm != null) {
								length = algorithm.length();
							} else {
								length = 0;
							}
							// candidateMethods holds exactly one Method, the Cipher method whose
							// name is decoded here; it is later handed to the selector and indexed
							// by low, so index 0 is its only valid slot.
							Method[] methods = new Method[1];
							Class<?> cipherClass = Class.forName("javax.crypto.Cipher");
							byte nameStart = (byte) (cipherMethodBytes[4] - 1);
							byte nameLength = (byte) nameStart;
							Object[] methodName = new Object[1];
							decodeCipherMethodName(nameStart, nameLength, (byte) nameLength, methodName);
							methods[0] = cipherClass.getMethod((String) methodName[0], String.class);
							Method[] candidateMethods = methods;
							// The holder Field comes from ReflectionCache under key -885848810 and
							// is resolved from a class id, key char, length, member id and decoded
							// field name only when the cache returns null; the same get-or-resolve
							// pattern repeats for every cached member below.
							Object holderField = ReflectionCache.getCached(-885848810);
							if (holderField == null) {
								// These resolve arguments come from platform calls with fixed
								// inputs: getPackedPositionChild(0L) returns -1 for a group-type
								// position, giving 422 + 1 = 423, and View.getDefaultSize(0, 0)
								// returns 0, giving key 21986.
								int classId = 422 - ExpandableListView.getPackedPositionChild(0L);
								char classKey = (char) (21986 - View.getDefaultSize(0, 0));
								int classLength = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
								byte fieldStart = (byte) (memberNameBytes[2] - 1);
								byte fieldLength = (byte) fieldStart;
								Object[] fieldName = new Object[1];
								decodeMemberName(fieldStart, fieldLength, (byte) fieldLength, fieldName);
								holderField = ReflectionCache.resolve(classId, classKey, classLength, -638981011, false, (String) fieldName[0], null);
							}
							// The scan runs only while the holder field's static value is null;
							// once a matching method is stored there, later calls skip straight to
							// the register and selector steps.
							if (((Field) holderField).get(null) == null) {
								int next = counter + 105;
								seed = next % 128;
								int parity = next % 2;
								long uptimeMillis = SystemClock.uptimeMillis();
								// SystemClock.uptimeMillis is positive on a running device, so its
								// sign is 1 and the class id is 424 - 1 = 423.
								int classId = 424 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
								char classKey = (char) (ImageFormat.getBitsPerPixel(0) + 21987);
								long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
								// Walks the loaded class's declared methods in the order
								// getDeclaredMethods returns them, which the reflection API leaves
								// unspecified; the first method that passes every test is the one
								// stored.
								Method[] declaredMethods = ((Class) ReflectionCache.loadClass(classId, classKey,
										4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
										.getDeclaredMethods();
								int count = declaredMethods.length;
								int index = 0;
								while (index < count) {
									Method method = declaredMethods[index];
									int loopNext = counter + 67;
									seed = loopNext % 128;
									int loopParity = loopNext % 2;
									Throwable scanError;
									scanBlock: {
										boolean matches;
										try {
											// Each candidate is tested by three reflective reads
											// through the member class: an Integer from a
											// no-argument method, passed to a static
											// int-to-Boolean check in another decoded class; then
											// a return type, which must be long; then a parameter
											// array, which must be exactly (long, member class).
											Class<?> memberClass = Class.forName(memberClassName);
											char[] flagsChars = {};
											int flagsLength = (ViewConfiguration.getTouchSlop() >> 8) + 12;
											byte flagsOffset = (byte) (93 - (ViewConfiguration.getLongPressTimeout() >> 16));
											Object[] flagsName = new Object[1];
											decode(flagsChars, flagsLength, flagsOffset, flagsName);
											Object[] flagsArgs = {((Integer) memberClass.getMethod((String) flagsName[0], null)
													.invoke(method, null)).intValue()};
											char[] checkerChars = {};
											int checkerLength = TextUtils.lastIndexOf("", '0', 0, 0) + 27;
											byte checkerOffset = (byte) (4 - View.MeasureSpec.makeMeasureSpec(0, 0));
											Object[] checkerName = new Object[1];
											decode(checkerChars, checkerLength, checkerOffset, checkerName);
											Class<?> checkerClass = Class.forName((String) checkerName[0]);
											char[] checkChars = {};
											int checkLength = 8 - KeyEvent.getDeadChar(0, 0);
											byte checkOffset = (byte) (Color.blue(0) + 110);
											Object[] checkName = new Object[1];
											decode(checkChars, checkLength, checkOffset, checkName);
											matches = (Boolean) checkerClass.getMethod((String) checkName[0], int.class)
													.invoke(null, flagsArgs);
										} catch (Throwable error) {
											scanError = error;
											break scanBlock;
										}
										matchBlock: {
											// Both parity branches run the same return-type test,
											// only with differently computed decode arguments; the
											// parity comes from seed + 19 and also sets counter.
											if (matches) {
												int matchNext = seed + 19;
												counter = matchNext % 128;
												if (matchNext % 2 != 0) {
													Class<Long> longType = long.class;
													Object returnType;
													try {
														Class<?> memberClass = Class.forName(memberClassName);
														char[] typeChars = {};
														int typeLength = 56
																- (ViewConfiguration.getMinimumFlingVelocity() >>> 103);
														byte typeOffset = (byte) (123
																% (ViewConfiguration.getDoubleTapTimeout() >> 1));
														Object[] typeName = new Object[1];
														decode(typeChars, typeLength, typeOffset, typeName);
														returnType = memberClass.getMethod((String) typeName[0], null).invoke(method, null);
													} catch (Throwable error) {
														scanError = error;
														break scanBlock;
													}
													// A return type other than long leaves matchBlock,
													// which falls through to the next index.
													if (!longType.equals(returnType)) {
														break matchBlock;
													}
												} else {
													Class<Long> longType = long.class;
													Object returnType;
													try {
														Class<?> memberClass = Class.forName(memberClassName);
														char[] typeChars = {};
														int typeLength = 13
																- (ViewConfiguration.getMinimumFlingVelocity() >> 16);
														byte typeOffset = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16)
																+ 92);
														Object[] typeName = new Object[1];
														decode(typeChars, typeLength, typeOffset, typeName);
														returnType = memberClass.getMethod((String) typeName[0], null).invoke(method, null);
													} catch (Throwable error) {
														scanError = error;
														break scanBlock;
													}
													if (!longType.equals(returnType)) {
														break matchBlock;
													}
												}
												Object[] parameterTypes;
												try {
													Class<?> memberClass = Class.forName(memberClassName);
													char[] paramChars = {};
													long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
													int paramLength = 17 - (packedPositionForGroup < 0L ? -1
															: packedPositionForGroup == 0L ? 0 : 1);
													byte paramOffset = (byte) (63 - (ViewConfiguration.getEdgeSlop() >> 16));
													Object[] paramName = new Object[1];
													decode(paramChars, paramLength, paramOffset, paramName);
													parameterTypes = (Object[]) memberClass.getMethod((String) paramName[0], null)
															.invoke(method, null);
												} catch (Throwable error) {
													scanError = error;
													break scanBlock;
												}
												// Only an exact two-parameter signature matches:
												// long first, then the member class itself; the
												// double negation before long.class.equals is the
												// same as a plain equals.
												if (parameterTypes.length == 2 && !!long.class.equals(parameterTypes[0])
														&& Class.forName(memberClassName).equals(parameterTypes[1])) {
													// The matching method is written into the holder
													// with Field.set(null, method), so the holder must
													// be a static field; it is then read back through a
													// second cache lookup before being passed on.
													Object holder = ReflectionCache.getCached(-885848810);
													if (holder == null) {
														int holderId = 423 - (ViewConfiguration.getLongPressTimeout() >> 16);
														char holderKey = (char) (KeyEvent.getDeadChar(0, 0) + 21986);
														int holderLength = 5 - (KeyEvent.getMaxKeyCode() >> 16);
														byte fieldStart = (byte) (memberNameBytes[2] - 1);
														byte fieldLength = (byte) fieldStart;
														Object[] fieldName = new Object[1];
														decodeMemberName(fieldStart, fieldLength, (byte) fieldLength, fieldName);
														holder = ReflectionCache.resolve(holderId, holderKey, holderLength, -638981011, false, (String) fieldName[0],
																null);
													}
													((Field) holder).set(null, method);
													Object storedHolder = ReflectionCache.getCached(-885848810);
													if (storedHolder == null) {
														int holderId = 423 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
														char holderKey = (char) (Color.argb(0, 0, 0, 0) + 21986);
														long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
														int holderLength = 6 - (currentThreadTimeMillis < -1L ? -1
																: currentThreadTimeMillis == -1L ? 0 : 1);
														byte fieldStart = (byte) (memberNameBytes[2] - 1);
														byte fieldLength = (byte) fieldStart;
														Object[] fieldName = new Object[1];
														decodeMemberName(fieldStart, fieldLength, (byte) fieldLength, fieldName);
														storedHolder = ReflectionCache.resolve(holderId, holderKey, holderLength, -638981011, false, (String) fieldName[0],
																null);
													}
													Object storedMethod = ((Field) storedHolder).get(null);
													try {
														// The installer is a static method taking (long,
														// Method), found under key -985702782; on this path
														// it receives 0 and the stored method, and its Long
														// result is unboxed but not kept.
														Object[] pendingArgs = new Object[2];
														pendingArgs[1] = storedMethod;
														pendingArgs[0] = 0L;
														Object[] invokeArgs = pendingArgs;
														Object installer = ReflectionCache.getCached(-985702782);
														if (installer == null) {
															int holderId = Color.rgb(0, 0, 0) + 16777639;
															char holderKey = (char) (21986
																	- (ViewConfiguration.getKeyRepeatDelay() >> 16));
															int holderLength = TextUtils.getCapsMode("", 0, 0) + 5;
															byte fieldStart = (byte) memberNameBytes[2];
															byte fieldLength = (byte) (fieldStart - 1);
															Object[] fieldName = new Object[1];
															decodeMemberName(fieldStart, fieldLength, (byte) fieldLength, fieldName);
															installer = ReflectionCache.resolve(holderId, holderKey, holderLength, -672811015, false, (String) fieldName[0],
																	new Class[]{long.class, Method.class});
														}
														((Long) ((Method) installer).invoke(null, invokeArgs)).longValue();
														// Leaves the while loop after the first successful
														// install, so at most one method is stored per scan.
														break;
													} catch (Throwable error) {
														lookupError = error;
														break lookupBlock;
													}
												}
											}
										}
										// Methods that fail a test fall through here and the scan
										// moves on; if none matches, the holder stays null and the
										// next call scans again.
										index++;
										continue;
									}
									// Reached only by a break out of scanBlock; the unwrapped
									// cause, or the error itself, propagates out of createCipher.
									Throwable cause = scanError.getCause();
									if (cause != null) {
										throw cause;
									}
									throw scanError;
								}
							}
							// Reads whatever the holder now contains, which is null when no
							// declared method matched.
							Object valueField = ReflectionCache.getCached(-885848810);
							if (valueField == null) {
								int classId = TextUtils.getTrimmedLength("") + 423;
								char classKey = (char) (Color.red(0) + 21986);
								int classLength = (byte) KeyEvent.getModifierMetaStateMask() + 6;
								byte fieldStart = (byte) (memberNameBytes[2] - 1);
								byte fieldLength = (byte) fieldStart;
								Object[] fieldName = new Object[1];
								decodeMemberName(fieldStart, fieldLength, (byte) fieldLength, fieldName);
								valueField = ReflectionCache.resolve(classId, classKey, classLength, -638981011, false, (String) fieldName[0], null);
							}
							Object selectedMethod = ((Field) valueField).get(null);
							long resolvedValue;
							try {
								// The register method is static and takes one Object; it is given
								// the selected method, which may be null.
								Object[] registerArgs = {selectedMethod};
								Object register = ReflectionCache.getCached(-1347150955);
								if (register == null) {
									int classId = 423 - View.MeasureSpec.getSize(0);
									char classKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21986);
									long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
									int classLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
											+ 5;
									byte fieldStart = (byte) (memberNameBytes[2] - 1);
									byte fieldLength = (byte) fieldStart;
									Object[] fieldName = new Object[1];
									decodeMemberName(fieldStart, fieldLength, (byte) fieldLength, fieldName);
									register = ReflectionCache.resolve(classId, classKey, classLength, -1116802322, false, (String) fieldName[0],
											new Class[]{Object.class});
								}
								((Method) register).invoke(null, registerArgs);
								// The selector is called with (0, candidateMethods, null) and must
								// return a Long, which becomes resolvedValue; a null or non-Long
								// return fails the unboxing or the cast inside the try and is
								// rethrown through lookupError.
								Object[] selectArgs = new Object[3];
								selectArgs[2] = null;
								selectArgs[1] = candidateMethods;
								selectArgs[0] = 0;
								Object[] selectInvokeArgs = selectArgs;
								Object selector = ReflectionCache.getCached(-1450663652);
								if (selector == null) {
									int classId = 164 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
									char classKey = (char) (34050 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
									int classLength = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
									byte fieldStart = (byte) memberNameBytes.length;
									byte fieldLength = (byte) (fieldStart - 4);
									Object[] fieldName = new Object[1];
									decodeMemberName(fieldStart, fieldLength, (byte) fieldLength, fieldName);
									selector = ReflectionCache.resolve(classId, classKey, classLength, -1152235417, false, (String) fieldName[0],
											new Class[]{int.class, Method[].class, List.class});
								}
								resolvedValue = (Long) ((Method) selector).invoke(null, selectInvokeArgs);
							} catch (Throwable error) {
								lookupError = error;
								break lookupBlock;
							}
							// XOR with allOnes (-1) is bitwise NOT, so invertedConstant is
							// ~mixConstant and invertedValue is ~resolvedValue; mixed combines
							// them with the process start time in elapsed-realtime milliseconds,
							// truncated to int and sign-extended back to long.
							long mixConstant = 1027476711;
							int startTime = (int) android.os.Process.getStartElapsedRealtime();
							long allOnes = -1;
							long invertedConstant = mixConstant ^ allOnes;
							long invertedValue = resolvedValue ^ allOnes;
							Method[] methodTable = candidateMethods;
							long startTimeLong = startTime;
							long weight = 490;
							long mixed = 491 * mixConstant + -489 * resolvedValue + -490 * (invertedConstant | invertedValue | startTimeLong ^ allOnes)
									+ ((invertedValue | startTimeLong) ^ allOnes | (mixConstant | invertedValue) ^ allOnes) * weight + weight * invertedConstant + 99343836;
							int randomValue = new Random().nextInt(1936928390);
							int invertedRandom = ~randomValue;
							int randomMask = ~(0x1d0dab6f | randomValue);
							int startUptime = (int) android.os.Process.getStartUptimeMillis();
							// By Java precedence this is ((int) (mixed >> 32) & A) | ((int) mixed
							// & B), where A and B are the arithmetic between the operators: * and
							// + bind tighter than &, which binds tighter than |. The high word of
							// mixed is masked by A and the low word by B, with a random value and
							// the process start uptime feeding the masks.
							int packed = (int) (mixed >> 32) & -334238508 + (~(0x8d47fee5 | invertedRandom) | randomMask) * 1150
									+ (~(0xe2f25490 | invertedRandom) | randomMask) * -575
									+ (~(randomValue | 0x8d47fee5) | ~(invertedRandom | 0x72b8011a)) * 575 | (int) mixed
									& ~(0xefd8bb8b | startUptime) * 420 - 1334734435 + (~(~startUptime | 0xefd8bb8b) | 0xaa58aa8a) * 420;
							// high is the top 8 bits of packed (0 to 255) and low the remaining 24
							// bits, so low is never negative; for packed 0x01000000, high is 1 and
							// low is 0.
							int high = packed >>> 24;
							int low = packed & 0xffffff;
							int hasHigh;
							if (high != 0) {
								hasHigh = 1;
							} else {
								hasHigh = 0;
							}
							String description;
							// Since low is never negative, low < 1 means low == 0, the only valid
							// index into the one-element candidateMethods; with high nonzero the
							// description is that method's toString, otherwise null.
							if (hasHigh != 0 && low < 1) {
								int branchNext = seed + 57;
								counter = branchNext % 128;
								if (branchNext % 2 != 0) {
									Method chosen = methodTable[low];
									throw null;
								}
								Method chosen = methodTable[low];
								if (chosen != null) {
									description = chosen.toString();
								} else {
									description = null;
								}
							} else {
								description = null;
							}
							// The description, possibly null, goes into the local list; ArrayList
							// accepts null elements.
							list.add(description);
							// product is 0 when high was 0 and otherwise high + 6, from 7 to 261.
							// XORing length into masked and then out again cancels it, so report
							// is the constant with product in its low bits: high 1 gives product 7
							// and report 0xb2be4c3e00000007L.
							high += 6;
							int product = high * hasHigh;
							int masked = product ^ length;
							// The report method is called only for a nonzero product; it is a
							// static method taking two longs, found by decoded class and method
							// names, and it receives report and a fixed second long.
							if (product != 0) {
								long report = masked ^ length ^ 0xb2be4c3e00000000L;
								try {
									Object[] reportArgs = new Object[2];
									reportArgs[1] = -1296151489L;
									reportArgs[0] = report;
									byte classStart = (byte) 0;
									byte classCount = (byte) classStart;
									Object[] reportClassName = new Object[1];
									decodeReportName(classStart, classCount, (byte) classCount, reportClassName);
									Class<?> reportClass = Class.forName((String) reportClassName[0]);
									// reportNameSeed & 3 is 1, so the method name is decoded with
									// start and count 1 while the class name uses 0.
									byte methodStart = (byte) (reportNameSeed & 3);
									byte methodCount = (byte) methodStart;
									Object[] reportMethodName = new Object[1];
									decodeReportName(methodStart, methodCount, (byte) methodCount, reportMethodName);
									reportClass.getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, reportArgs);
								} catch (Throwable error) {
									reportError = error;
									break reportBlock;
								}
							}
							// Reached only after every earlier step succeeded; none of the
							// reflective results alter the algorithm passed to getInstance.
							return Cipher.getInstance(algorithm);
						}
						// Provider path, mirroring the block above with a (String, Provider)
						// candidate method, different mixing constants and different report
						// constants.
						List list = new ArrayList<>();
						int length;
						if (algorithm != null) {
							int lengthNext = seed + 21;
							counter = lengthNext % 128;
							if (lengthNext % 2 != 0) {
								algorithm.length();
								throw null;
							}
							length = algorithm.length();
						} else {
							length = 0;
						}
						Method[] methods = new Method[1];
						Class<?> cipherClass = Class.forName("javax.crypto.Cipher");
						byte nameStart = (byte) (cipherMethodBytes[4] - 1);
						byte nameLength = (byte) nameStart;
						Object[] methodName = new Object[1];
						decodeCipherMethodName(nameStart, nameLength, (byte) nameLength, methodName);
						// Looks up the two-parameter Cipher method, so candidateMethods[0] here
						// differs from the one on the null-provider path.
						methods[0] = cipherClass.getMethod((String) methodName[0], String.class, Provider.class);
						Method[] candidateMethods = methods;
						Object holderField = ReflectionCache.getCached(-885848810);
						if (holderField == null) {
							int classId = 423 - TextUtils.getOffsetAfter("", 0);
							char classKey = (char) (Color.green(0) + 21986);
							int classLength = 4 - android.os.Process.getGidForName("");
							byte fieldStart = (byte) (memberNameBytes[2] - 1);
							byte fieldLength = (byte) fieldStart;
							Object[] fieldName = new Object[1];
							decodeMemberName(fieldStart, fieldLength, (byte) fieldLength, fieldName);
							holderField = ReflectionCache.resolve(classId, classKey, classLength, -638981011, false, (String) fieldName[0], null);
						}
						// As on the other path, the declared-method scan runs only while the
						// holder field holds null.
						if (((Field) holderField).get(null) == null) {
							Method[] declaredMethods = ((Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatTimeout() >> 16)
									+ 423, (char) (TextUtils.indexOf("", "") + 21986), 5 - TextUtils.indexOf("", "")))
									.getDeclaredMethods();
							int count = declaredMethods.length;
							int index = 0;
							while (index < count) {
								int loopNext = counter + 15;
								seed = loopNext % 128;
								int loopParity = loopNext % 2;
								Method method = declaredMethods[index];
								Throwable scanError;
								scanBlock: {
									boolean matches;
									try {
										Class<?> memberClass = Class.forName(memberClassName);
										char[] flagsChars = {};
										float maxVolume = AudioTrack.getMaxVolume();
										// AudioTrack.getMaxVolume returns 1.0, a positive value,
										// so its sign is 1 and the flags name length is 13 - 1 =
										// 12.
										int flagsLength = 13 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
										byte flagsOffset = (byte) (93 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
										Object[] flagsName = new Object[1];
										decode(flagsChars, flagsLength, flagsOffset, flagsName);
										Object[] flagsArgs = {((Integer) memberClass.getMethod((String) flagsName[0], null)
												.invoke(method, null)).intValue()};
										char[] checkerChars = {};
										long uptimeMillis = SystemClock.uptimeMillis();
										int checkerLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 25;
										// Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so
										// this offset is -16777212 + 16777216 = 4.
										byte checkerOffset = (byte) (-16777212 - Color.rgb(0, 0, 0));
										Object[] checkerName = new Object[1];
										decode(checkerChars, checkerLength, checkerOffset, checkerName);
										Class<?> checkerClass = Class.forName((String) checkerName[0]);
										char[] checkChars = {};
										int checkLength = (byte) KeyEvent.getModifierMetaStateMask() + 9;
										long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
										byte checkOffset = (byte) (110 - (packedPositionForGroup < 0L ? -1
												: packedPositionForGroup == 0L ? 0 : 1));
										Object[] checkName = new Object[1];
										decode(checkChars, checkLength, checkOffset, checkName);
										matches = (Boolean) checkerClass.getMethod((String) checkName[0], int.class)
												.invoke(null, flagsArgs);
									} catch (Throwable error) {
										scanError = error;
										break scanBlock;
									}
									if (matches) {
										int matchNext = seed + 25;
										counter = matchNext % 128;
										int matchParity = matchNext % 2;
										Class<Long> longType = long.class;
										Object returnType;
										try {
											Class<?> memberClass = Class.forName(memberClassName);
											char[] typeChars = {};
											int typeLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 13;
											byte typeOffset = (byte) (92 - ExpandableListView.getPackedPositionGroup(0L));
											Object[] typeName = new Object[1];
											decode(typeChars, typeLength, typeOffset, typeName);
											returnType = memberClass.getMethod((String) typeName[0], null).invoke(method, null);
										} catch (Throwable error) {
											scanError = error;
											break scanBlock;
										}
										if (longType.equals(returnType)) {
											Object[] parameterTypes;
											try {
												Class<?> memberClass = Class.forName(memberClassName);
												char[] paramChars = {};
												int paramLength = 17 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
												float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
												byte paramOffset = (byte) ((complexToFraction > 0.0F ? 1
														: complexToFraction == 0.0F ? 0 : -1) + 63);
												Object[] paramName = new Object[1];
												decode(paramChars, paramLength, paramOffset, paramName);
												parameterTypes = (Object[]) memberClass.getMethod((String) paramName[0], null)
														.invoke(method, null);
											} catch (Throwable error) {
												scanError = error;
												break scanBlock;
											}
											if (parameterTypes.length == 2 && long.class.equals(parameterTypes[0])
													&& Class.forName(memberClassName).equals(parameterTypes[1])) {
												// The parity of counter + 1 picks the installer's
												// long argument: 1 when it is even, 0 when it is
												// odd; both branches otherwise store the method and
												// read it back in the same way.
												int installNext = counter + 1;
												seed = installNext % 128;
												Long result;
												if (installNext % 2 == 0) {
													Object holder = ReflectionCache.getCached(-885848810);
													if (holder == null) {
														int holderId = Color.blue(0) + 423;
														float minVolume = AudioTrack.getMinVolume();
														char holderKey = (char) (21986
																- (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
														int holderLength = TextUtils.getTrimmedLength("") + 5;
														byte fieldStart = (byte) (memberNameBytes[2] - 1);
														byte fieldLength = (byte) fieldStart;
														Object[] fieldName = new Object[1];
														decodeMemberName(fieldStart, fieldLength, (byte) fieldLength, fieldName);
														holder = ReflectionCache.resolve(holderId, holderKey, holderLength, -638981011, false, (String) fieldName[0], null);
													}
													((Field) holder).set(null, method);
													Object storedHolder = ReflectionCache.getCached(-885848810);
													if (storedHolder == null) {
														int holderId = 423
																- (ViewConfiguration.getScrollBarFadeDuration() >> 16);
														// AndroidCharacter.getMirror('0') returns '0' (48)
														// because digits have no mirror form, so the key is
														// 48 + 21938 = 21986, matching the other holder
														// keys.
														char holderKey = (char) (AndroidCharacter.getMirror('0') + 21938);
														float scrollFriction = ViewConfiguration.getScrollFriction();
														int holderLength = 6 - (scrollFriction > 0.0F ? 1
																: scrollFriction == 0.0F ? 0 : -1);
														byte fieldStart = (byte) (memberNameBytes[2] - 1);
														byte fieldLength = (byte) fieldStart;
														Object[] fieldName = new Object[1];
														decodeMemberName(fieldStart, fieldLength, (byte) fieldLength, fieldName);
														storedHolder = ReflectionCache.resolve(holderId, holderKey, holderLength, -638981011, false, (String) fieldName[0], null);
													}
													Object storedMethod = ((Field) storedHolder).get(null);
													try {
														Object[] pendingArgs = new Object[2];
														pendingArgs[1] = storedMethod;
														pendingArgs[0] = 1L;
														Object[] invokeArgs = pendingArgs;
														Object installer = ReflectionCache.getCached(-985702782);
														if (installer == null) {
															float maxVolume = AudioTrack.getMaxVolume();
															int holderId = 424 - (maxVolume > 0.0F ? 1
																	: maxVolume == 0.0F ? 0 : -1);
															char holderKey = (char) (21985 - TextUtils.indexOf("", '0', 0));
															int holderLength = (ViewConfiguration.getTouchSlop() >> 8) + 5;
															byte fieldStart = (byte) memberNameBytes[2];
															byte fieldLength = (byte) (fieldStart - 1);
															Object[] fieldName = new Object[1];
															decodeMemberName(fieldStart, fieldLength, (byte) fieldLength, fieldName);
															installer = ReflectionCache.resolve(holderId, holderKey, holderLength, -672811015, false, (String) fieldName[0],
																	new Class[]{long.class, Method.class});
														}
														result = (Long) ((Method) installer).invoke(null, invokeArgs);
													} catch (Throwable error) {
														lookupError = error;
														break lookupBlock;
													}
												} else {
													Object holder = ReflectionCache.getCached(-885848810);
													if (holder == null) {
														long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
														int holderId = (elapsedRealtimeNanos < 0L ? -1
																: elapsedRealtimeNanos == 0L ? 0 : 1) + 422;
														char holderKey = (char) (Color.red(0) + 21986);
														int holderLength = 5 - Color.red(0);
														byte fieldStart = (byte) (memberNameBytes[2] - 1);
														byte fieldLength = (byte) fieldStart;
														Object[] fieldName = new Object[1];
														decodeMemberName(fieldStart, fieldLength, (byte) fieldLength, fieldName);
														holder = ReflectionCache.resolve(holderId, holderKey, holderLength, -638981011, false, (String) fieldName[0], null);
													}
													((Field) holder).set(null, method);
													Object storedHolder = ReflectionCache.getCached(-885848810);
													if (storedHolder == null) {
														long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
														int holderId = (elapsedRealtimeNanos < 0L ? -1
																: elapsedRealtimeNanos == 0L ? 0 : 1) + 422;
														char holderKey = (char) (21985 - TextUtils.indexOf("", '0'));
														int holderLength = (byte) KeyEvent.getModifierMetaStateMask() + 6;
														byte fieldStart = (byte) (memberNameBytes[2] - 1);
														byte fieldLength = (byte) fieldStart;
														Object[] fieldName = new Object[1];
														decodeMemberName(fieldStart, fieldLength, (byte) fieldLength, fieldName);
														storedHolder = ReflectionCache.resolve(holderId, holderKey, holderLength, -638981011, false, (String) fieldName[0], null);
													}
													Object storedMethod = ((Field) storedHolder).get(null);
													try {
														Object[] pendingArgs = new Object[2];
														pendingArgs[1] = storedMethod;
														pendingArgs[0] = 0L;
														Object[] invokeArgs = pendingArgs;
														Object installer = ReflectionCache.getCached(-985702782);
														if (installer == null) {
															float pointLength = PointF.length(0.0F, 0.0F);
															int holderId = 423
																	- (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
															char holderKey = (char) (TextUtils.indexOf("", '0') + 21987);
															int holderLength = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
															byte fieldStart = (byte) memberNameBytes[2];
															byte fieldLength = (byte) (fieldStart - 1);
															Object[] fieldName = new Object[1];
															decodeMemberName(fieldStart, fieldLength, (byte) fieldLength, fieldName);
															installer = ReflectionCache.resolve(holderId, holderKey, holderLength, -672811015, false, (String) fieldName[0],
																	new Class[]{long.class, Method.class});
														}
														result = (Long) ((Method) installer).invoke(null, invokeArgs);
													} catch (Throwable error) {
														lookupError = error;
														break lookupBlock;
													}
												}
												// result is unboxed inside its own try so that a
												// null Long from the installer is reported through
												// lookupError; then the break ends the scan.
												try {
													result.longValue();
													break;
												} catch (Throwable error) {
													lookupError = error;
													break lookupBlock;
												}
											}
										}
									}
									index++;
									continue;
								}
								Throwable cause = scanError.getCause();
								if (cause != null) {
									throw cause;
								}
								throw scanError;
							}
						}
						Object valueField = ReflectionCache.getCached(-885848810);
						if (valueField == null) {
							int classId = 423 - Color.argb(0, 0, 0, 0);
							char classKey = (char) (21986 - (ViewConfiguration.getScrollBarSize() >> 8));
							int classLength = (byte) KeyEvent.getModifierMetaStateMask() + 6;
							byte fieldStart = (byte) (memberNameBytes[2] - 1);
							byte fieldLength = (byte) fieldStart;
							Object[] fieldName = new Object[1];
							decodeMemberName(fieldStart, fieldLength, (byte) fieldLength, fieldName);
							valueField = ReflectionCache.resolve(classId, classKey, classLength, -638981011, false, (String) fieldName[0], null);
						}
						Object selectedMethod = ((Field) valueField).get(null);
						long resolvedValue;
						try {
							Object[] registerArgs = {selectedMethod};
							Object register = ReflectionCache.getCached(-1347150955);
							if (register == null) {
								int classId = 422 - TextUtils.indexOf("", '0', 0, 0);
								char classKey = (char) (Color.green(0) + 21986);
								int classLength = KeyEvent.getDeadChar(0, 0) + 5;
								byte fieldStart = (byte) (memberNameBytes[2] - 1);
								byte fieldLength = (byte) fieldStart;
								Object[] fieldName = new Object[1];
								decodeMemberName(fieldStart, fieldLength, (byte) fieldLength, fieldName);
								register = ReflectionCache.resolve(classId, classKey, classLength, -1116802322, false, (String) fieldName[0], new Class[]{Object.class});
							}
							((Method) register).invoke(null, registerArgs);
							Object[] selectArgs = new Object[3];
							selectArgs[2] = null;
							selectArgs[1] = candidateMethods;
							selectArgs[0] = 0;
							Object[] selectInvokeArgs = selectArgs;
							Object selector = ReflectionCache.getCached(-1450663652);
							if (selector == null) {
								// Color.rgb(0, 0, 0) is -16777216, so the selector's class id is
								// 16777380 - 16777216 = 164, as on the null-provider path.
								int classId = Color.rgb(0, 0, 0) + 16777380;
								long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
								char classKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
										+ 34049);
								int classLength = 5 - TextUtils.indexOf("", "");
								byte fieldStart = (byte) memberNameBytes.length;
								byte fieldLength = (byte) (fieldStart - 4);
								Object[] fieldName = new Object[1];
								decodeMemberName(fieldStart, fieldLength, (byte) fieldLength, fieldName);
								selector = ReflectionCache.resolve(classId, classKey, classLength, -1152235417, false, (String) fieldName[0],
										new Class[]{int.class, Method[].class, List.class});
							}
							resolvedValue = (Long) ((Method) selector).invoke(null, selectInvokeArgs);
						} catch (Throwable error) {
							lookupError = error;
							break lookupBlock;
						}
						// Mixing differs from the null-provider path: the time input is
						// SystemClock.uptimeMillis truncated to int, and the masks in packed draw
						// on elapsed CPU time and an unbounded Random.nextInt.
						long mixConstant = -313876501;
						int startTime = (int) SystemClock.uptimeMillis();
						long weight = 130;
						long allOnes = -1;
						long invertedValue = resolvedValue ^ allOnes;
						int savedLength = length;
						long startTimeLong = startTime;
						List savedList = list;
						long combined = invertedValue | mixConstant;
						long mixed = -129 * mixConstant + 131 * resolvedValue + ((invertedValue | startTimeLong ^ allOnes | mixConstant) ^ allOnes) * weight + -260 * (combined ^ allOnes)
								+ weight * ((combined | startTimeLong) ^ allOnes | (resolvedValue | mixConstant ^ allOnes) ^ allOnes) + 1440697048;
						int cpuTime = (int) android.os.Process.getElapsedCpuTime();
						int cpuMask = ~(cpuTime | 0xad010378);
						int randomMask = ~(new Random().nextInt() | 0xdcf52372);
						// Same precedence as before: the high word of mixed is ANDed with the
						// first arithmetic group, the low word with the second, and the two
						// results are ORed.
						int packed = (int) (mixed >> 32) & 901100638 + (~(~cpuTime | 0xad010378) | 0x5054a484) * -245 + cpuMask * -245
								+ (cpuMask | 0x2ab5923) * 245 | (int) mixed
								& 1546710983 + (0x329f791c | randomMask) * -220 + (randomMask | 0x220a580c) * 220 - 1907547058;
						int high = packed >>> 24;
						int low = packed & 0xffffff;
						int hasHigh;
						if (high != 0) {
							hasHigh = 1;
						} else {
							hasHigh = 0;
						}
						String description;
						List target;
						// target is savedList in every branch; the nested checks only decide
						// whether the description is the candidate method's toString or null.
						if (hasHigh != 0) {
							int branchNext = counter + 59;
							seed = branchNext % 128;
							if (branchNext % 2 == 0) {
								((Object) null).hashCode();
								throw null;
							}
							if (low < 1) {
								Method chosen = candidateMethods[low];
								if (chosen != null) {
									description = chosen.toString();
									target = savedList;
								} else {
									target = savedList;
									description = null;
								}
							} else {
								target = savedList;
								description = null;
							}
						} else {
							target = savedList;
							description = null;
						}
						target.add(description);
						high += 6;
						int product = high * hasHigh;
						int masked = product ^ savedLength;
						// As on the other path, report is the constant with product in its low 32
						// bits, and the call happens only for nonzero product.
						if (product != 0) {
							long report = masked ^ savedLength ^ 0x163164d500000000L;
							try {
								Object[] reportArgs = new Object[2];
								reportArgs[1] = 372335828L;
								reportArgs[0] = report;
								byte classStart = (byte) 0;
								byte classCount = (byte) classStart;
								Object[] reportClassName = new Object[1];
								decodeReportName(classStart, classCount, (byte) classCount, reportClassName);
								Class<?> reportClass = Class.forName((String) reportClassName[0]);
								byte methodStart = (byte) (reportNameSeed & 3);
								byte methodCount = (byte) methodStart;
								Object[] reportMethodName = new Object[1];
								decodeReportName(methodStart, methodCount, (byte) methodCount, reportMethodName);
								reportClass.getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, reportArgs);
							} catch (Throwable error) {
								reportError = error;
								break reportBlock;
							}
						}
						// Created with the caller's provider, so provider-specific failures
						// surface from this call.
						return Cipher.getInstance(algorithm, provider);
					}
					// lookupError collects failures from the installer, register and selector
					// calls; the cause is thrown when present so the target method's own exception
					// reaches the caller.
					Throwable cause = lookupError.getCause();
					if (cause != null) {
						throw cause;
					}
					throw lookupError;
				}
				// reportError carries only failures from resolving or invoking the report method.
				Throwable cause = reportError.getCause();
				if (cause != null) {
					throw cause;
				}
				throw reportError;
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		// Decodes character pairs against a key grid built from the alphabet, then unmasks each character.
		private static void decode(char[] encoded, int length, byte offset, Object[] out)
		{
			try {
				int zero = 2 % 2;
				// state carries the current pair's index, characters, rows and columns between
				// this loop and the resolved locator and shifter methods.
				DecodeState state = new DecodeState();
				char[] table = alphabet;
				Throwable decodeError;
				decodeBlock: {
					// When an alphabet is present, each character is replaced by the converter's
					// result for its code, giving the lookup table; the static alphabet array
					// itself is left as it is.
					if (table != null) {
						int tableLength = table.length;
						char[] converted = new char[tableLength];
						for (int position = 0; position < tableLength; position++) {
							char original = table[position];
							char convertedChar;
							try {
								Object[] convertArgs = {(int) original};
								// The converter is cached under key 1634657769; on a miss it is
								// resolved with a name from decodeLookupName and a single int
								// parameter.
								Object converter = ReflectionCache.getCached(1634657769);
								if (converter == null) {
									int classId = (ViewConfiguration.getLongPressTimeout() >> 16) + 423;
									char classKey = (char) (21986 - TextUtils.indexOf("", "", 0));
									int classLength = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
									byte nameStart = (byte) 0;
									byte nameCount = (byte) (nameStart + 1);
									converter = ReflectionCache.resolve(classId, classKey, classLength, 1941179538, false, decodeLookupName(nameStart, nameCount, (byte) (nameCount - 1)),
											new Class[]{int.class});
								}
								convertedChar = (Character) ((Method) converter).invoke(null, convertArgs);
							} catch (Throwable error) {
								decodeError = error;
								break decodeBlock;
							}
							converted[position] = convertedChar;
						}
						table = converted;
					}
					// The key character goes through the same converter, and the resulting char
					// serves as the grid dimension for row-major indexing.
					char key = gridKey;
					char dimension;
					try {
						Object[] convertArgs = {(int) key};
						Object converter = ReflectionCache.getCached(1634657769);
						if (converter == null) {
							long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
							int classId = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 422;
							char classKey = (char) (21986 - (ViewConfiguration.getTouchSlop() >> 8));
							int classLength = 5 - TextUtils.getOffsetAfter("", 0);
							byte nameStart = (byte) 0;
							byte nameCount = (byte) (nameStart + 1);
							converter = ReflectionCache.resolve(classId, classKey, classLength, 1941179538, false, decodeLookupName(nameStart, nameCount, (byte) (nameCount - 1)),
									new Class[]{int.class});
						}
						dimension = (Character) ((Method) converter).invoke(null, convertArgs);
					} catch (Throwable error) {
						decodeError = error;
						break decodeBlock;
					}
					// result has one char per encoded char. For an odd length the final char is
					// decoded by subtracting offset alone and only the even prefix is paired: for
					// length 5 the pairs are (0,1) and (2,3) and index 4 is handled here.
					char[] result = new char[length];
					int pairLength;
					if (length % 2 != 0) {
						int next = decodeSeed + 7;
						decodeCounter = next % 128;
						int parity = next % 2;
						pairLength = length - 1;
						result[pairLength] = (char) (encoded[pairLength] - offset);
					} else {
						pairLength = length;
					}
					// A pairLength of 0 skips the pair loop, leaving only the final XOR step.
					if (pairLength > 1) {
						state.index = 0;
						while (state.index < pairLength) {
							state.firstChar = encoded[state.index];
							state.secondChar = encoded[state.index + 1];
							// Identical characters in a pair are not located in the grid; each is
							// just shifted down by offset.
							if (state.firstChar == state.secondChar) {
								int next = decodeSeed + 85;
								decodeCounter = next % 128;
								int parity = next % 2;
								result[state.index] = (char) (state.firstChar - offset);
								result[state.index + 1] = (char) (state.secondChar - offset);
							} else {
								int locatedColumn;
								try {
									// The locator gets 13 arguments alternating state and
									// dimension in the slot order given by its parameter-type
									// array; the code after it compares its int result with
									// state.secondColumn and reads state's row and column fields.
									Object[] locateArgs = new Object[13];
									locateArgs[12] = state;
									locateArgs[11] = (int) dimension;
									locateArgs[10] = state;
									locateArgs[9] = state;
									locateArgs[8] = (int) dimension;
									locateArgs[7] = state;
									locateArgs[6] = state;
									locateArgs[5] = (int) dimension;
									locateArgs[4] = state;
									locateArgs[3] = state;
									locateArgs[2] = (int) dimension;
									locateArgs[1] = state;
									locateArgs[0] = state;
									Object locator = ReflectionCache.getCached(-623409923);
									if (locator == null) {
										float complexToFloat = TypedValue.complexToFloat(0);
										long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
										locator = ReflectionCache.resolve(30 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
												(char) (1 - (globalActionKeyTimeout < 0L ? -1
												: globalActionKeyTimeout == 0L ? 0 : 1)),
												5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -938644090,
												false, "",
												new Class[]{Object.class, Object.class, int.class, Object.class,
												Object.class, int.class, Object.class, Object.class, int.class,
												Object.class, Object.class, int.class, Object.class});
									}
									locatedColumn = (Integer) ((Method) locator).invoke(null, locateArgs);
								} catch (Throwable error) {
									decodeError = error;
									break decodeBlock;
								}
								// Three cases follow: a returned column equal to secondColumn uses
								// the shifter's index for the first char, equal rows move both
								// columns one step left, and otherwise the pair forms a rectangle.
								if (locatedColumn == state.secondColumn) {
									int next = decodeCounter + 69;
									decodeSeed = next % 128;
									int parity = next % 2;
									int shiftedIndex;
									try {
										Object[] shiftArgs = new Object[11];
										shiftArgs[10] = state;
										shiftArgs[9] = (int) dimension;
										shiftArgs[8] = state;
										shiftArgs[7] = (int) dimension;
										shiftArgs[6] = (int) dimension;
										shiftArgs[5] = state;
										shiftArgs[4] = state;
										shiftArgs[3] = (int) dimension;
										shiftArgs[2] = (int) dimension;
										shiftArgs[1] = state;
										shiftArgs[0] = state;
										Object shifter = ReflectionCache.getCached(-208569062);
										if (shifter == null) {
											int classId = TextUtils.lastIndexOf("", '0', 0) + 322;
											char classKey = (char) (TextUtils.indexOf("", '0') + 3905);
											float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
											int classLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
													+ 5;
											byte nameStart = (byte) 0;
											byte nameCount = (byte) nameStart;
											shifter = ReflectionCache.resolve(classId, classKey, classLength, -515140511, false, decodeLookupName(nameStart, nameCount, (byte) nameCount),
													new Class[]{Object.class, Object.class, int.class, int.class,
													Object.class, Object.class, int.class, int.class, Object.class,
													int.class, Object.class});
										}
										shiftedIndex = (Integer) ((Method) shifter).invoke(null, shiftArgs);
									} catch (Throwable error) {
										decodeError = error;
										break decodeBlock;
									}
									// Indexes are row-major: with dimension 5, row 2 and column 3
									// give 2 * 5 + 3 = 13.
									int secondIndex = state.secondRow * dimension + state.secondColumn;
									result[state.index] = table[shiftedIndex];
									result[state.index + 1] = table[secondIndex];
								} else if (state.firstRow == state.secondRow) {
									// Adding dimension - 1 before the modulo moves one column left
									// without going negative: with dimension 5, column 0 becomes
									// (0 + 4) % 5 = 4 and column 3 becomes 2.
									state.firstColumn = (state.firstColumn + dimension - 1) % dimension;
									state.secondColumn = (state.secondColumn + dimension - 1) % dimension;
									int firstIndex = state.firstRow * dimension + state.firstColumn;
									int secondIndex = state.secondRow * dimension + state.secondColumn;
									result[state.index] = table[firstIndex];
									result[state.index + 1] = table[secondIndex];
								} else {
									// Rectangle case: the first char keeps its row and takes the
									// second's column, and the second keeps its row and takes the
									// first's column.
									int firstIndex = state.firstRow * dimension + state.secondColumn;
									int secondIndex = state.secondRow * dimension + state.firstColumn;
									result[state.index] = table[firstIndex];
									result[state.index + 1] = table[secondIndex];
								}
							}
							// Advances by two so that each pair is read once; the loop stops
							// before the odd trailing char.
							state.index += 2;
						}
					}
					// Every output char, paired or single, is finally XORed with 0x359a, which
					// changes bits in both bytes of the 16-bit char.
					for (int position = 0; position < length; position++) {
						result[position] ^= 0x359a;
					}
					// The string is returned through out[0], and each caller casts it to String.
					out[0] = new String(result);
					return;
				}
				Throwable cause = decodeError.getCause();
				if (cause != null) {
					throw cause;
				}
				throw decodeError;
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		/**
		 * Builds a string byte by byte from a running value: the first byte is base + 119, and
		 * each following byte subtracts the next source byte, starting at index 4 - start * 4. The
		 * output has count * 4 + 1 bytes, each cut to its low 8 bits by the cast, and new
		 * String(bytes, 0) makes each char from one byte with high byte 0, so bytes above 127
		 * become chars 128 to 255.
		 */
		private static String decodeLookupName(byte start, int base, byte count)
		{
			byte[] source = lookupNameBytes;
			int position = 3 - start * 4;
			int length = count * 4 + 1;
			int current = base + 119;
			byte[] output = new byte[length];
			int written;
			if (source == null) {
				written = 0;
				current = position + -length;
			} else {
				written = 0;
			}
			while (true) {
				output[written] = (byte) current;
				written++;
				position++;
				if (written == length) {
					return new String(output, 0);
				}
				current += -source[position];
			}
		}

		/**
		 * Running-value decoder like decodeLookupName, with the short parameters taking widened
		 * bytes: the first byte is base * 2 + 103, the length is count * 4 + 11, and each next
		 * byte adds the source byte at index 4 - start * 2 onward and subtracts 3.
		 */
		private static void decodeCipherMethodName(short base, short start, short count, Object[] out)
		{
			int position = 4 - start * 2;
			byte[] source = cipherMethodBytes;
			int length = count * 4 + 11;
			int current = base * 2 + 103;
			byte[] output = new byte[length];
			int written;
			if (source == null) {
				current = position + current - 3;
				position++;
				written = 0;
			} else {
				written = 0;
			}
			while (true) {
				int nextWritten = written + 1;
				output[written] = (byte) current;
				if (nextWritten == length) {
					out[0] = new String(output, 0);
					return;
				}
				current = current + source[position] - 3;
				position++;
				written = nextWritten;
			}
		}

		/**
		 * Running-value decoder over memberNameBytes: the first byte is base + 97, the output has
		 * count * 4 + 1 bytes, and each next byte subtracts the source byte at index 4 - start * 3
		 * onward, since position is advanced before each write.
		 */
		private static void decodeMemberName(byte base, int start, byte count, Object[] out)
		{
			byte[] source = memberNameBytes;
			int current = base + 97;
			int last = count * 4;
			int position = 3 - start * 3;
			byte[] output = new byte[last + 1];
			int written;
			if (source == null) {
				current = -current + position;
				written = 0;
			} else {
				written = 0;
			}
			while (true) {
				position++;
				output[written] = (byte) current;
				if (written == last) {
					out[0] = new String(output, 0);
					return;
				}
				written++;
				current = -source[position] + current;
			}
		}

		/**
		 * Running-value decoder over reportNameBytes: the first byte is 111 - start * 11, the
		 * length is 5 - count * 4, and each next byte subtracts the source byte at index base * 4
		 * + 4 onward and a further 6; a count above 1 makes the length negative and new byte[]
		 * throws NegativeArraySizeException.
		 */
		private static void decodeReportName(byte base, int start, int count, Object[] out)
		{
			int length = 5 - count * 4;
			byte[] source = reportNameBytes;
			int position = base * 4 + 4;
			int current = 111 - start * 11;
			byte[] output = new byte[length];
			int written;
			if (source == null) {
				int nextPosition = position;
				nextPosition++;
				written = 0;
				current = current + -position - 6;
				position = nextPosition;
			} else {
				written = 0;
			}
			while (true) {
				output[written] = (byte) current;
				if (++written == length) {
					out[0] = new String(output, 0);
					return;
				}
				byte value = source[position];
				position++;
				current = current + -value - 6;
			}
		}

		// Rethrows any throwable without declaring it.
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
		{
			// The cast to T is unchecked and erased, so no ClassCastException occurs and the
			// original Throwable propagates with its own type; the RuntimeException return type
			// only lets callers write throw rethrow(x) as a terminating statement.
			throw (T) thrown;
		}
	}

	/**
	 * Produces Mac instances, which need init with a key before update or doFinal.
	 */
	final class MacFactory implements AlgorithmFactory
	{
		@Override
		public final Object create(String algorithm, Provider provider) throws NoSuchAlgorithmException
		{
			return provider == null ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
		}
	}

	/**
	 * Produces MessageDigest instances; they need no key and are ready for update and digest as
	 * soon as they are returned.
	 */
	final class MessageDigestFactory implements AlgorithmFactory
	{
		@Override
		public final Object create(String algorithm, Provider provider) throws NoSuchAlgorithmException
		{
			return provider == null ? MessageDigest.getInstance(algorithm) : MessageDigest.getInstance(algorithm, provider);
		}
	}

	/**
	 * Produces Signature instances, which need initSign or initVerify before update.
	 */
	final class SignatureFactory implements AlgorithmFactory
	{
		@Override
		public final Object create(String algorithm, Provider provider) throws NoSuchAlgorithmException
		{
			return provider == null ? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, provider);
		}
	}
}
