package org.qualaro.bank.more;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.reflect.MethodInvoker;
import app.reflect.ReflectionCache;
import app.reflect.ValueHolder2;
import app.reflect.BaseActivity;
import app.reflect.EnvironmentUrlHolder;
import app.reflect.DebouncedClickListener;
import app.reflect.InternalLinkageHelper;
import app.reflect.Utils;
import app.reflect.ViewUtils2;

import org.qualaro.bank.R;
import org.qualaro.bank.analytic.AnalyticKey;
import org.qualaro.bank.config.EnvironmentConfig;
import org.qualaro.bank.utils.AppInternalLinkage;

public class AboutActivity extends BaseActivity {
    private static final byte[] encodedBytesC = {};
    private static final int seedF;
    private static int stepIndexA;
    private static int stepIndexB;
    private static final byte[] encodedBytesD;
    private static final int seedE;
    private static final byte[] encodedBytesA;
    private static final int seedB;
    private static int cycleB;
    private static int cycleA;
    private static char xorKeyA;
    private static char xorKeyB;
    private static char xorKeyC;
    private static char xorKeyD;

    static {
        seedF = 239;
        stepIndexA = 0;
        stepIndexB = 1;
        encodedBytesD = new byte[]{};
        seedE = 133;
        encodedBytesA = new byte[]{};
        seedB = 160;
        cycleB = 0;
        cycleA = 1;
        xorKeyA = '\ud463';
        xorKeyB = '\u823c';
        xorKeyC = '\u068a';
        xorKeyD = '\u3fb1';
    }

    @Override
    public final void initTitle(boolean flag) {
        int i = 2 % 2;
        int step = cycleB + 69;
        cycleA = step % 128;
        super.initTitle(step % 2 != 0);
        setTitle(R.string.about_app);
    }

    @Override
    public final void setupViews(Bundle savedInstanceState) {
        int i = 2 % 2;
        setContentView(R.layout.activity_about);
        final AboutActivity aboutActivity = this;
        ViewUtils2.setDebouncedClickListener(findViewById(R.id.faqs),
                new DebouncedClickListener() {
                    @Override
                    public final void onDebouncedClick(View view) {
                        AppInternalLinkage.handleUrl(aboutActivity, InternalLinkageHelper.buildWebInAppUrl(
                                EnvironmentConfig.getURL("kFAQURL"), null).toString());
                        AnalyticKey.trackAction(AnalyticKey.FAQS);
                    }
                });
        ViewUtils2.setDebouncedClickListener(findViewById(R.id.terms),
                new DebouncedClickListener() {
                    @Override
                    public final void onDebouncedClick(View view) {
                        String url = EnvironmentUrlHolder.Companion.buildUrl("kTermsAndConditionsURL");
                        InternalLinkageHelper.openViewLink(aboutActivity, url);
                        AnalyticKey.trackAction(AnalyticKey.TERMS_AND_CONDITIONS);
                    }
                });
        ViewUtils2.setDebouncedClickListener(findViewById(R.id.privacy),
                new DebouncedClickListener() {
                    @Override
                    public final void onDebouncedClick(View view) {
                        AppInternalLinkage.handleUrl(aboutActivity, InternalLinkageHelper.buildWebInAppUrl(
                                EnvironmentConfig.getURL("kPrivacyURL"), null).toString());
                        AnalyticKey.trackAction(AnalyticKey.SECURITY_AND_PRIVACY);
                    }
                });
        PackageInfo packageInfo = Utils.getPackageInfo(this);
        if (packageInfo != null) {
            int step = cycleA + 51;
            cycleB = step % 128;
            int parity = step % 2;
            ((TextView) findViewById(R.id.version_number)).setText(String.format("Version %s", packageInfo.versionName));
            TextView textView = (TextView) findViewById(R.id.copyRightInfotextView);
            Object[] descriptionArgs = new Object[3];
            Object[] textArgs = new Object[3];
            String commitHash = (String) (textArgs[0] = getString(R.string.app_commit_hash));
            String buildVariant = (String) (textArgs[1] = getString(R.string.app_build_variant));
            textArgs[2] = getString(R.string.kCopyRight);
            descriptionArgs[0] = commitHash;
            descriptionArgs[1] = buildVariant;
            textView.setText(String.format("Build %s %s%n%s", textArgs));
            descriptionArgs[2] = getString(R.string.kCopyRight);
            textView.setContentDescription(String.format("build %s, %s%n%s", descriptionArgs));
            int nextStep = cycleA + 107;
            cycleB = nextStep % 128;
            int nextParity = nextStep % 2;
        }
    }

    // Checks two reflectively stored states with their timestamps, rebuilding them when stale
    // and reporting any mismatch through a reflective call.
    @Override
    public void attachBaseContext(Context context) {
        try {
            int i = 2 % 2;
            super.attachBaseContext(context);
            Object firstTimeField = ReflectionCache.lookup(718104500);
            if (firstTimeField == null) {
                float minVolume = AudioTrack.getMinVolume();
                int start = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 194;
                char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
                int count = TextUtils.indexOf("", "") + 5;
                byte seed = (byte) 0;
                byte seedCopy = (byte) seed;
                Object[] fieldName = new Object[1];
                decodeStringA(seed, seedCopy, (byte) seedCopy, fieldName);
                firstTimeField = ReflectionCache.resolve(start, key, count, 941067983, false, (String) fieldName[0], null);
            }
            long firstTime = ((Field) firstTimeField).getLong(null);
            Throwable firstError;
            firstFailed: {
                Object[] firstState;
                firstStateReady: {
                    if (firstTime != -1L) {
                        int classNameLength = 21 - MotionEvent.axisFromString("");
                        char[] encodedClassName = {};
                        Object[] className = new Object[1];
                        decodeString(classNameLength, encodedClassName, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodNameLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources()
                                .getString(R.string.voice_cobrowseAcceptBtn).substring(0, 6).length() + 9;
                        char[] encodedMethodName = {};
                        Object[] methodName = new Object[1];
                        decodeString(methodNameLength, encodedMethodName, methodName);
                        // The stored state is reused while its timestamp is recent enough.
                        if (firstTime + 1981L >= ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                            Object stateField = ReflectionCache.lookup(715333937);
                            if (stateField == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                int start = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 194;
                                char key = (char) Gravity.getAbsoluteGravity(0, 0);
                                int count = 5 - Gravity.getAbsoluteGravity(0, 0);
                                byte seed = (byte) 0;
                                byte seedNext = (byte) (seed + 1);
                                Object[] fieldName = new Object[1];
                                decodeStringA(seed, seedNext, (byte) (seedNext - 1), fieldName);
                                stateField = ReflectionCache.resolve(start, key, count, 947505226, false, (String) fieldName[0], null);
                            }
                            Object[] cachedState = (Object[]) ((Field) stateField).get(null);
                            firstState = new Object[4];
                            int[] tokenSlot = (int[]) (firstState[0] = new int[1]);
                            firstState[2] = new int[1];
                            int[] checkSlot = (int[]) (firstState[3] = new int[1]);
                            int check = ((int[]) cachedState[3])[0];
                            int token = ((int[]) cachedState[0])[0];
                            String[] entries = (String[]) cachedState[1];
                            checkSlot[0] = check;
                            tokenSlot[0] = token;
                            firstState[1] = entries;
                            int identityHashCode = System.identityHashCode(this);
                            int inverted = ~identityHashCode;
                            int seedValue = 773407262
                                    + (~(0xd062f684 | identityHashCode) | 0x900009 | ~(0x3f9fbb7b | inverted)) * 886
                                    + (~(inverted | 0x2f9d097b) | 0x1092b209) * -1772 + ~(inverted | 0x1092b209) * 886 + 2087632899;
                            int shifted = seedValue << 13 ^ seedValue;
                            int mixed = shifted ^ shifted >>> 17;
                            ((int[]) firstState[2])[0] = mixed ^ mixed << 5;
                            break firstStateReady;
                        }
                    }
                    int classNameLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 19;
                    char[] encodedClassName = {};
                    Object[] className = new Object[1];
                    decodeString(classNameLength, encodedClassName, className);
                    Class<?> hashClass = Class.forName((String) className[0]);
                    int methodNameLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources()
                            .getString(R.string.lp_failed_file_type_not_supported).substring(0, 31).codePointAt(26) - 95;
                    char[] encodedMethodName = {};
                    Object[] methodName = new Object[1];
                    decodeString(methodNameLength, encodedMethodName, methodName);
                    int hash = ((Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    Object stateSource;
                    try {
                        Object[] constructorArgs = {896987729};
                        Object constructor = ReflectionCache.lookup(-544328540);
                        stateSource = ((Constructor) (constructor == null
                                ? ReflectionCache.resolve(TextUtils.indexOf("", "") + 189, (char) TextUtils.getCapsMode("", 0, 0),
                                5 - (ViewConfiguration.getKeyRepeatDelay() >> 16), -850076193, false, null,
                                new Class[]{int.class}) : constructor)).newInstance(constructorArgs);
                    } catch (Throwable e) {
                        firstError = e;
                        break firstFailed;
                    }
                    firstState = MethodInvoker.invokeMethod(hash, stateSource, 2087632899);
                    Object stateField = ReflectionCache.lookup(715333937);
                    if (stateField == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int start = 194
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        char key = (char) TextUtils.indexOf("", "", 0, 0);
                        int count = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                        byte seed = (byte) 0;
                        byte seedNext = (byte) (seed + 1);
                        Object[] fieldName = new Object[1];
                        decodeStringA(seed, seedNext, (byte) (seedNext - 1), fieldName);
                        stateField = ReflectionCache.resolve(start, key, count, 947505226, false, (String) fieldName[0], null);
                    }
                    ((Field) stateField).set(null, firstState);
                    long now;
                    try {
                        int clockNameLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources()
                                .getString(R.string.lp_message_time_now_with_state).substring(0, 3).length() + 19;
                        char[] encodedClockName = {};
                        Object[] clockName = new Object[1];
                        decodeString(clockNameLength, encodedClockName, clockName);
                        Class<?> clockClass = Class.forName((String) clockName[0]);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int clockMethodLength = 15
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        char[] encodedClockMethod = {};
                        Object[] clockMethod = new Object[1];
                        decodeString(clockMethodLength, encodedClockMethod, clockMethod);
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethod[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long nowValue = now;
                    Object timeField = ReflectionCache.lookup(718104500);
                    if (timeField == null) {
                        int start = TextUtils.indexOf("", "") + 194;
                        char key = (char) KeyEvent.keyCodeFromString("");
                        int count = 5 - View.getDefaultSize(0, 0);
                        byte seed = (byte) 0;
                        byte seedCopy = (byte) seed;
                        Object[] fieldName = new Object[1];
                        decodeStringA(seed, seedCopy, (byte) seedCopy, fieldName);
                        timeField = ReflectionCache.resolve(start, key, count, 941067983, false, (String) fieldName[0], null);
                    }
                    ((Field) timeField).set(null, nowValue);
                }
                int firstToken = ((int[]) firstState[0])[0];
                int firstCheck = ((int[]) firstState[3])[0];
                Throwable secondError;
                secondFailed: {
                    if (firstCheck == firstToken) {
                        int step = cycleA + 23;
                        cycleB = step % 128;
                        int parity = step % 2;
                        Object[] nextState = new Object[4];
                        int[] tokenSlot = (int[]) (nextState[0] = new int[1]);
                        nextState[2] = new int[1];
                        int[] checkSlot = (int[]) (nextState[3] = new int[1]);
                        int previous = ((int[]) firstState[2])[0];
                        int check = ((int[]) firstState[3])[0];
                        int token = ((int[]) firstState[0])[0];
                        String[] entries = (String[]) firstState[1];
                        checkSlot[0] = check;
                        tokenSlot[0] = token;
                        nextState[1] = entries;
                        int invertedUid = ~android.os.Process.myUid();
                        int seedValue = previous + (-495549228 + (0xcfd17ffb | invertedUid) * 184 + (~(invertedUid | 0x80135f0) | 0xcfd04f9b) * 184);
                        int shifted = seedValue << 13 ^ seedValue;
                        int mixed = shifted ^ shifted >>> 17;
                        ((int[]) nextState[2])[0] = mixed ^ mixed << 5;
                    } else {
                        List list = new ArrayList<>();
                        String[] entries = (String[]) firstState[1];
                        if (entries != null) {
                            int step = cycleB + 91;
                            cycleA = step % 128;
                            int parity = step % 2;
                            int index = 0;
                            while (index < entries.length) {
                                int loopStep = cycleA + 51;
                                cycleB = loopStep % 128;
                                if (loopStep % 2 != 0) {
                                    list.add(entries[index]);
                                    index += 90;
                                    continue;
                                }
                                list.add(entries[index]);
                                index++;
                            }
                        }
                        long reportValue = firstToken ^ firstCheck ^ 0xffb2558400000000L;
                        try {
                            Object[] reportArgs = new Object[2];
                            reportArgs[1] = -5089914L;
                            reportArgs[0] = reportValue;
                            byte[] table = encodedBytesD;
                            byte first = table[11];
                            byte second = (byte) table[36];
                            Object[] reportClassName = new Object[1];
                            decodeStringD((byte) first, second, (byte) first, reportClassName);
                            Class<?> reportClass = Class.forName((String) reportClassName[0]);
                            byte offset = (byte) (seedE & 3);
                            byte start = (byte) table[11];
                            byte shift = (byte) table[21];
                            Object[] reportMethodName = new Object[1];
                            decodeStringD(offset, start, shift, reportMethodName);
                            reportClass.getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, reportArgs);
                        } catch (Throwable e) {
                            secondError = e;
                            break secondFailed;
                        }
                        Object[] nextState = new Object[4];
                        int[] tokenSlot = (int[]) (nextState[0] = new int[1]);
                        nextState[2] = new int[1];
                        int[] checkSlot = (int[]) (nextState[3] = new int[1]);
                        int previous = ((int[]) firstState[2])[0];
                        int check = ((int[]) firstState[3])[0];
                        int token = ((int[]) firstState[0])[0];
                        String[] entriesCopy = (String[]) firstState[1];
                        checkSlot[0] = check;
                        tokenSlot[0] = token;
                        nextState[1] = entriesCopy;
                        int identityHashCode = System.identityHashCode(this);
                        int inverted = ~identityHashCode;
                        int masked = ~(0x26ebf196 | inverted);
                        int seedValue = previous + (1360082200 + (~(0x1943c9ee | inverted) | 0x26a83010) * -1188
                                + (~(identityHashCode | 0xe6bc3611) | 0x26a83010 | masked) * 594
                                + (~(0xe6bc3611 | inverted) | 0x19000868 | masked) * 594);
                        int shifted = seedValue << 13 ^ seedValue;
                        int mixed = shifted ^ shifted >>> 17;
                        ((int[]) nextState[2])[0] = mixed ^ mixed << 5;
                    }
                    Object secondTimeField = ReflectionCache.lookup(-1344775643);
                    if (secondTimeField == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int start = 139 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                        float length = PointF.length(0.0F, 0.0F);
                        char key = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int count = 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        byte seed = (byte) 0;
                        byte seedNext = (byte) (seed + 1);
                        Object[] fieldName = new Object[1];
                        decodeStringA(seed, seedNext, (byte) (seedNext - 1), fieldName);
                        secondTimeField = ReflectionCache.resolve(start, key, count, -1123896482, false, (String) fieldName[0], null);
                    }
                    long secondTime = ((Field) secondTimeField).getLong(null);
                    Object[] secondState;
                    secondStateReady: {
                        if (secondTime != -1L) {
                            int classNameLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getResources().getString(R.string.lp_accessibility_you).substring(0, 3)
                                    .codePointAt(0) - 67;
                            char[] encodedClassName = {};
                            Object[] className = new Object[1];
                            decodeString(classNameLength, encodedClassName, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            int methodNameLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().length() - 2;
                            char[] encodedMethodName = {};
                            Object[] methodName = new Object[1];
                            decodeString(methodNameLength, encodedMethodName, methodName);
                            if (secondTime + 1950L >= ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                Object stateField = ReflectionCache.lookup(-1342005080);
                                if (stateField == null) {
                                    int start = 139 - TextUtils.indexOf("", "", 0);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    char key = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                                    float friction = ViewConfiguration.getScrollFriction();
                                    int count = 6 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1);
                                    byte seed = (byte) 0;
                                    byte seedCopy = (byte) seed;
                                    Object[] fieldName = new Object[1];
                                    decodeStringA(seed, seedCopy, (byte) seedCopy, fieldName);
                                    stateField = ReflectionCache.resolve(start, key, count, -1562883629, false, (String) fieldName[0], null);
                                }
                                Object[] cachedState = (Object[]) ((Field) stateField).get(null);
                                secondState = new Object[4];
                                secondState[0] = new int[1];
                                int[] tokenSlot = (int[]) (secondState[2] = new int[1]);
                                int[] checkSlot = (int[]) (secondState[3] = new int[1]);
                                int token = ((int[]) cachedState[2])[0];
                                int check = ((int[]) cachedState[3])[0];
                                String[] entries = (String[]) cachedState[1];
                                tokenSlot[0] = token;
                                checkSlot[0] = check;
                                secondState[1] = entries;
                                int invertedRandom = ~new Random().nextInt();
                                int seedValue = -264102162 + (0xebfeebb7 | invertedRandom) * 494 + (~(invertedRandom | 0xe0f8e3b5) | 0x2b162b87) * 494
                                        - 1781335344;
                                int shifted = seedValue << 13 ^ seedValue;
                                int mixed = shifted ^ shifted >>> 17;
                                ((int[]) secondState[0])[0] = mixed ^ mixed << 5;
                                break secondStateReady;
                            }
                        }
                        int classNameLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources()
                                .getString(R.string.lp_accessibility_loaded_messages).substring(0, 15).length() + 1;
                        char[] encodedClassName = {};
                        Object[] className = new Object[1];
                        decodeString(classNameLength, encodedClassName, className);
                        Class<?> hashClass = Class.forName((String) className[0]);
                        int methodNameLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources()
                                .getString(R.string.lp_accessibility_message_preview_close_description).substring(0, 5)
                                .codePointAt(1) - 92;
                        char[] encodedMethodName = {};
                        Object[] methodName = new Object[1];
                        decodeString(methodNameLength, encodedMethodName, methodName);
                        int hash = ((Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            Object[] stateArgs = new Object[3];
                            stateArgs[2] = -1781335344;
                            stateArgs[1] = 0;
                            stateArgs[0] = hash;
                            Object stateFactory = ReflectionCache.lookup(-1805538578);
                            if (stateFactory == null) {
                                int start = 138 - TextUtils.lastIndexOf("", '0', 0);
                                char key = (char) Drawable.resolveOpacity(0, 0);
                                int count = 4 - TextUtils.lastIndexOf("", '0', 0);
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                Object[] factoryName = new Object[1];
                                decodeStringA(seed, seedCopy, (byte) seedCopy, factoryName);
                                stateFactory = ReflectionCache.resolve(start, key, count, -2034547819, false, (String) factoryName[0],
                                        new Class[]{int.class, int.class, int.class});
                            }
                            secondState = (Object[]) ((Method) stateFactory).invoke(null, stateArgs);
                        } catch (Throwable e) {
                            firstError = e;
                            break firstFailed;
                        }
                        Object stateField = ReflectionCache.lookup(-1342005080);
                        if (stateField == null) {
                            int start = 138 - (byte) KeyEvent.getModifierMetaStateMask();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char key = (char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            int count = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            Object[] fieldName = new Object[1];
                            decodeStringA(seed, seedCopy, (byte) seedCopy, fieldName);
                            stateField = ReflectionCache.resolve(start, key, count, -1562883629, false, (String) fieldName[0], null);
                        }
                        ((Field) stateField).set(null, secondState);
                        long now;
                        try {
                            int clockNameLength = 21 - TextUtils.lastIndexOf("", '0', 0, 0);
                            char[] encodedClockName = {};
                            Object[] clockName = new Object[1];
                            decodeString(clockNameLength, encodedClockName, clockName);
                            Class<?> clockClass = Class.forName((String) clockName[0]);
                            int clockMethodLength = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion - 20;
                            char[] encodedClockMethod = {};
                            Object[] clockMethod = new Object[1];
                            decodeString(clockMethodLength, encodedClockMethod, clockMethod);
                            now = ((Long) clockClass.getDeclaredMethod((String) clockMethod[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Long nowValue = now;
                        Object timeField = ReflectionCache.lookup(-1344775643);
                        if (timeField == null) {
                            int start = Color.blue(0) + 139;
                            char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            int count = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            byte seed = (byte) 0;
                            byte seedNext = (byte) (seed + 1);
                            Object[] fieldName = new Object[1];
                            decodeStringA(seed, seedNext, (byte) (seedNext - 1), fieldName);
                            timeField = ReflectionCache.resolve(start, key, count, -1123896482, false, (String) fieldName[0], null);
                        }
                        ((Field) timeField).set(null, nowValue);
                    }
                    int secondCheck = ((int[]) secondState[3])[0];
                    int secondToken = ((int[]) secondState[2])[0];
                    if (secondToken == secondCheck) {
                        int step = cycleB + 53;
                        cycleA = step % 128;
                        int parity = step % 2;
                        Object[] nextState = new Object[4];
                        nextState[0] = new int[1];
                        int[] tokenSlot = (int[]) (nextState[2] = new int[1]);
                        int[] checkSlot = (int[]) (nextState[3] = new int[1]);
                        int previous = ((int[]) secondState[0])[0];
                        int token = ((int[]) secondState[2])[0];
                        int check = ((int[]) secondState[3])[0];
                        String[] entries = (String[]) secondState[1];
                        tokenSlot[0] = token;
                        checkSlot[0] = check;
                        nextState[1] = entries;
                        int myUid = android.os.Process.myUid();
                        int invertedUid = ~myUid;
                        int seedValue = previous + (2025275474 + (~(0xe6dddff7 | myUid) | ~(0x1dbafccf | invertedUid)) * 920
                                + (~(0xe65d07b5 | invertedUid) | 0x19222008) * 920
                                + (~(myUid | 0x1dbafccf) | (~(0xe6dddff7 | invertedUid) | ~(0xff7f27bd | myUid))) * 920);
                        int shifted = seedValue << 13 ^ seedValue;
                        int mixed = shifted ^ shifted >>> 17;
                        ((int[]) nextState[0])[0] = mixed ^ mixed << 5;
                        return;
                    }
                    List list = new ArrayList<>();
                    String[] entries = (String[]) secondState[1];
                    if (entries != null) {
                        int step = cycleA + 37;
                        cycleB = step % 128;
                        int parity = step % 2;
                        for (int index = 0; index < entries.length; index++) {
                            list.add(entries[index]);
                        }
                    }
                    long reportValue = secondCheck ^ secondToken ^ 0x19a59a9e00000000L;
                    try {
                        Object[] reportArgs = new Object[2];
                        reportArgs[1] = 430283423L;
                        reportArgs[0] = reportValue;
                        int seedBits = seedE;
                        byte[] table = encodedBytesD;
                        byte start = (byte) table[42];
                        Object[] reportClassName = new Object[1];
                        decodeStringD((byte) (seedBits & 3), start, (byte) 37, reportClassName);
                        Class<?> reportClass = Class.forName((String) reportClassName[0]);
                        byte methodStart = (byte) table[11];
                        byte methodShift = (byte) table[21];
                        Object[] reportMethodName = new Object[1];
                        decodeStringD((byte) (seedBits & 3), methodStart, methodShift, reportMethodName);
                        reportClass.getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, reportArgs);
                    } catch (Throwable e) {
                        secondError = e;
                        break secondFailed;
                    }
                    Object[] nextState = new Object[4];
                    nextState[0] = new int[1];
                    int[] tokenSlot = (int[]) (nextState[2] = new int[1]);
                    int[] checkSlot = (int[]) (nextState[3] = new int[1]);
                    int previous = ((int[]) secondState[0])[0];
                    int token = ((int[]) secondState[2])[0];
                    int check = ((int[]) secondState[3])[0];
                    String[] entriesCopy = (String[]) secondState[1];
                    tokenSlot[0] = token;
                    checkSlot[0] = check;
                    nextState[1] = entriesCopy;
                    int nextInt = new Random().nextInt(466355862);
                    int inverted = ~nextInt;
                    int seedValue = previous + (-347231518 + (~(0x3ec47c71 | nextInt) | 0xd6459f11) * 672
                            + (~(nextInt | 0xd6459f11) | ~(0xc13b838e | inverted)) * -672
                            + (~(0x29ba60ee | inverted) | 0xc0018300) * 672);
                    int shifted = seedValue << 13 ^ seedValue;
                    int mixed = shifted ^ shifted >>> 17;
                    ((int[]) nextState[0])[0] = mixed ^ mixed << 5;
                    return;
                }
                Throwable cause = secondError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw secondError;
            }
            Throwable cause = firstError.getCause();
            if (cause != null) {
                throw cause;
            }
            throw firstError;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes pairs of chars in 16 rounds through a reflectively resolved helper.
    private static void decodeString(int desLen, char[] desString, Object[] str) {
        try {
            int i = 2 % 2;
            ValueHolder2 position = new ValueHolder2();
            char[] decoded = new char[desString.length];
            position.value = 0;
            char[] pair = new char[2];
            while (position.value < desString.length) {
                pair[0] = desString[position.value];
                pair[1] = desString[position.value + 1];
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    roundFailed: {
                        if (round < 16) {
                            int step = stepIndexB + 111;
                            stepIndexA = step % 128;
                            int parity = step % 2;
                            char right = pair[1];
                            char left = pair[0];
                            int mixedLeft = left + sum ^ (left << 4) + (char) (int) (xorKeyC ^ 0x418966386bfb0239L);
                            int shiftedLeft = left >>> 5;
                            char keyD = AboutActivity.xorKeyD;
                            char rightValue;
                            try {
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = (int) keyD;
                                roundArgs[2] = shiftedLeft;
                                roundArgs[1] = mixedLeft;
                                roundArgs[0] = (int) right;
                                Object roundMethod = ReflectionCache.lookup(408102527);
                                if (roundMethod == null) {
                                    int start = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 90;
                                    char key = (char) (-1 - android.os.Process.getGidForName(""));
                                    int count = -16777211 - Color.rgb(0, 0, 0);
                                    byte seed = (byte) encodedBytesC[1];
                                    byte seedCopy = (byte) seed;
                                    roundMethod = ReflectionCache.resolve(start, key, count, 176803588, false, decodeStringC(seed, seedCopy, (byte) seedCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                rightValue = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break roundFailed;
                            }
                            pair[1] = rightValue;
                            char currentLeft = pair[0];
                            int mixedRight = rightValue + sum ^ (rightValue << 4) + (char) (int) (xorKeyA ^ 0x418966386bfb0239L);
                            int shiftedRight = rightValue >>> 5;
                            char keyB = AboutActivity.xorKeyB;
                            char leftValue;
                            try {
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = (int) keyB;
                                roundArgs[2] = shiftedRight;
                                roundArgs[1] = mixedRight;
                                roundArgs[0] = (int) currentLeft;
                                Object roundMethod = ReflectionCache.lookup(408102527);
                                if (roundMethod == null) {
                                    int start = 90 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    char key = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int count = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                                    byte seed = (byte) encodedBytesC[1];
                                    byte seedCopy = (byte) seed;
                                    roundMethod = ReflectionCache.resolve(start, key, count, 176803588, false, decodeStringC(seed, seedCopy, (byte) seedCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                leftValue = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break roundFailed;
                            }
                            pair[0] = leftValue;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        decoded[position.value] = pair[0];
                        decoded[position.value + 1] = pair[1];
                        try {
                            Object[] advanceArgs = {position, position};
                            Object advanceMethod = ReflectionCache.lookup(1312244555);
                            if (advanceMethod == null) {
                                int start = View.combineMeasuredStates(0, 0) + 341;
                                char key = (char) (TextUtils.indexOf("", "", 0) + 11208);
                                int count = 7 - (ViewConfiguration.getTouchSlop() >> 8);
                                byte seed = encodedBytesC[1];
                                byte seedCopy = (byte) seed;
                                advanceMethod = ReflectionCache.resolve(start, key, count, 1559079472, false, decodeStringC(seedCopy, (byte) (seedCopy + 1), (byte) seed),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                            break;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            String result = new String(decoded, 0, desLen);
            int step = stepIndexA + 49;
            stepIndexB = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            str[0] = result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onPause() {
        int i = 2 % 2;
        int step = cycleB + 55;
        cycleA = step % 128;
        int parity = step % 2;
        super.onPause();
        int nextStep = cycleA + 89;
        cycleB = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void onResume() {
        int i = 2 % 2;
        int step = cycleA + 123;
        cycleB = step % 128;
        int parity = step % 2;
        super.onResume();
        int nextStep = cycleA + 119;
        cycleB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public void onStart() {
        int i = 2 % 2;
        int step = cycleA + 25;
        cycleB = step % 128;
        int parity = step % 2;
        super.onStart();
        int nextStep = cycleA + 79;
        cycleB = nextStep % 128;
        if (nextStep % 2 != 0) {
            int quotient = 55 / 0;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        int i = 2 % 2;
        int step = cycleA + 23;
        cycleB = step % 128;
        int parity = step % 2;
        super.onCreate(bundle);
        int nextStep = cycleA + 37;
        cycleB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    private static String decodeStringC(short count, byte start, short offset) {
        int index = 4 - offset * 3;
        int value = start * 4 + 113;
        int length = count * 2 + 1;
        byte[] table = encodedBytesC;
        byte[] bytes = new byte[length];
        int pos;
        if (table == null) {
            value = length + -index;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            bytes[pos] = (byte) value;
            if (next == length) {
                return new String(bytes, 0);
            }
            value += -table[index];
            index++;
            pos = next;
        }
    }

    private static void decodeStringD(int offset, short start, byte shift, Object[] out) {
        int index = offset * 41 + 4;
        byte[] table = encodedBytesD;
        int value = start + 100;
        byte[] bytes = new byte[42 - shift];
        int last = 41 - shift;
        int pos;
        if (table == null) {
            pos = 0;
            value = last + value - 4;
            index++;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            pos++;
            value = value + table[index] - 4;
            index++;
        }
    }

    private static void decodeStringA(byte offset, int start, short count, Object[] out) {
        int value = 101 - start * 3;
        int last = count * 4;
        int index = 3 - offset * 3;
        byte[] table = encodedBytesA;
        byte[] bytes = new byte[last + 1];
        int pos;
        if (table == null) {
            pos = 0;
            value += -last;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            pos++;
            value += -table[index];
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
