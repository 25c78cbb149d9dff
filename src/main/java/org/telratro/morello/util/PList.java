package org.telratro.morello.util;

import android.graphics.Color;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.meltatec.client.android.sdk.collection.collectors.device.manufacturer.DeviceManufacturerModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Random;

import app.reflect.ApplicationUtils;
import app.reflect.DeviceEnvironment;
import app.reflect.DeviceIdPrefix;
import app.reflect.PreferenceHolder;
import app.reflect.PreferenceStore;
import app.reflect.ReflectionCache;
import app.reflect.ValueHolder2;

import org.telratro.morello.util.MeltaTecEnvironmentSetting.MeltaTecEnv;
import org.telratro.morello.util.EnvironmentSetting.Brand;
import org.telratro.morello.util.EnvironmentSetting.Env;
import org.qualaro.bank.config.EnvironmentConfig;
import org.qualaro.bank.config.Flavor;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;

public class PList {
    private static final int keyD = 115;
    /**
     * Byte table read by decodeString; every call in this class passes a length of zero, so
     * decodeString returns before it indexes this array.
     */
    private static final byte[] dataC = {};
    /**
     * Byte table read by decodeInto; its only call, from checkIntegrity, asks for a one-byte
     * result, so the loop stops before it reads this array.
     */
    private static final byte[] dataA = new byte[0];
    private static final int keyB = 142;
    /**
     * charKeyA and charKeyC are XORed with a fixed long and narrowed to char inside each
     * decodeChars round, while charKeyD and charKeyB are passed unchanged as the fourth argument
     * of the two reflected round calls.
     */
    private static char charKeyA = '\ucb0f';
    private static char charKeyB = '\u3af1';
    private static char charKeyD = '\ua4da';
    private static char charKeyC = '\ud240';
    /**
     * stateIndex and stateCounter are advanced by most methods as (other + constant) % 128; both
     * start non-negative and every constant added is positive, so both stay within 0 to 127, and
     * the parity of each new value picks which branch runs.
     */
    private static int stateIndex = 0;
    private static int stateCounter = 1;
    /**
     * decodeState and decodeStep are the same kind of mod-128 pair, but only decodeChars touches
     * them, once per character pair and once per round.
     */
    private static int decodeState = 0;
    private static int decodeStep = 1;

    /**
     * Builds a byte string of 1 + 3 * size bytes into output[0]: the first byte is 98 - 2 * step
     * and each later byte is the previous value minus dataA[position], with the first read at
     * start + 5 and position moving one per byte. Example: checkIntegrity passes start -1, step 0
     * and size 0, so count is 1, and the loop stores its first byte and returns without touching
     * dataA.
     */
    private static void decodeInto(int start, int step, byte size, Object[] output) {
        int initial = 98 - (step * 2);
        int count = 1 + (size * 3);
        int position = start + 4;
        byte[] code = dataA;
        byte[] buffer = new byte[count];
        int index = 0;
        if (code == null) {
            initial += -count;
        }
        // Each pass stores the current value before testing whether the buffer is full, so the
        // last byte is written without a further read from the table.
        while (true) {
            position++;
            int next = index + 1;
            buffer[index] = (byte) initial;
            if (next == count) {
                // The String(byte[], int) constructor with a high byte of 0 maps each byte to the
                // char with the same unsigned value, 0 to 255, with no charset involved.
                output[0] = new String(buffer, 0);
                return;
            }
            initial += -code[position];
            index = next;
        }
    }

    /**
     * Turns input into a string two chars at a time and stores the first count chars of the result
     * in output[0]. Each pair goes through up to 16 rounds in which the second half and then the
     * first half are replaced by the result of a reflected four-int method, fed with a round
     * value, shifts of the other half and the char keys. Throwables from the reflected calls lose
     * their invocation wrapper and leave unchecked through sneakyThrow.
     */
    private static void decodeChars(int count, char[] input, Object[] output) {
        try {
            int ignored = 2 % 2;
            ValueHolder2 checksum = new ValueHolder2();
            char[] result = new char[input.length];
            checksum.value = 0;
            char[] pair = new char[2];
            // checksum is a mutable holder so the reflected call after each pair can change
            // checksum.value; nothing else in this loop changes it, so the loop can only move to
            // the next pair through that call.
            while (checksum.value < input.length) {
                int counter = decodeStep + 53;
                decodeState = counter % 128;
                int index;
                // The parity of decodeStep + 53 picks the pair: odd takes the current char for
                // both halves and starts the round loop at 1, giving 15 rounds, while even takes
                // the current and next chars and runs all 16.
                if (counter % 2 != 0) {
                    pair[0] = input[checksum.value];
                    pair[1] = input[checksum.value];
                    index = 1;
                } else {
                    pair[0] = input[checksum.value];
                    pair[1] = input[checksum.value + 1];
                    index = 0;
                }
                // state starts at 58224 and drops by 40503 each round with int wrap-around; it is
                // the round value added into the half being mixed.
                for (int state = 58224; index < 16; state -= 40503) {
                    int roundCounter = decodeState + 87;
                    decodeStep = roundCounter % 128;
                    int roundParity = roundCounter % 2;
                    char second = pair[1];
                    char first = pair[0];
                    // By operator precedence this is (first + state) ^ ((first << 4) + k), where k
                    // is the low 16 bits of charKeyA XOR the long constant; first >>> 5 and
                    // charKeyD go to the round method as separate arguments.
                    int mixed = first + state ^ (first << 4) + (char) (int) (charKeyA ^ 0x418966386bfb0239L);
                    int shiftedFirst = first >>> 5;
                    char key = charKeyD;
                    char updated;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shiftedFirst;
                        args[1] = mixed;
                        args[0] = (int) second;
                        // The round method is looked up under the cache key 408102527 and, on a
                        // miss, loaded through ReflectionCache.load with a slot, char, span, the
                        // id 176803588 and a name from decodeString; both round calls in a round
                        // use this same key and id.
                        Object method = ReflectionCache.get(408102527);
                        if (method == null) {
                            // For any key repeat delay below 65536 ms the shift yields 0, so slot
                            // is 90; Color.alpha(0) is 0, and a positive scroll friction makes
                            // span 5.
                            int slot = 90 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            char keyChar = (char) Color.alpha(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int span = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = ReflectionCache.load(slot, keyChar, span, 176803588, false,
                                    decodeString(zero, zeroCopy, (byte) zeroCopy),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        updated = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable cause) {
                        // Method.invoke wraps the invoked method's own exception in
                        // InvocationTargetException, so the cause is rethrown when present and the
                        // wrapper only when there is none.
                        Throwable inner = cause.getCause();
                        if (inner != null) {
                            throw inner;
                        }
                        throw cause;
                    }
                    // The second half is replaced first and its new value then feeds the update of
                    // the first half, so swapping the two calls would change every output pair.
                    pair[1] = updated;
                    char firstAgain = pair[0];
                    int mixedAgain = updated + state ^ (updated << 4) + (char) (int) (charKeyC ^ 0x418966386bfb0239L);
                    int shiftedUpdated = updated >>> 5;
                    char keyAgain = charKeyB;
                    char updatedAgain;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyAgain;
                        args[2] = shiftedUpdated;
                        args[1] = mixedAgain;
                        args[0] = (int) firstAgain;
                        Object method = ReflectionCache.get(408102527);
                        if (method == null) {
                            // For empty or zero input these calls reproduce the first lookup's
                            // values: keyCodeFromString of an empty string gives 0,
                            // complexToFloat(0) is 0 and getAbsoluteGravity(0, 0) is 0, so slot is
                            // 90, char 0 and span 5 again.
                            int slot = KeyEvent.keyCodeFromString("") + 90;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char keyChar = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            int span = Gravity.getAbsoluteGravity(0, 0) + 5;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = ReflectionCache.load(slot, keyChar, span, 176803588, false,
                                    decodeString(zero, zeroCopy, (byte) zeroCopy),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        updatedAgain = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable cause) {
                        Throwable inner = cause.getCause();
                        if (inner != null) {
                            throw inner;
                        }
                        throw cause;
                    }
                    pair[0] = updatedAgain;
                    index++;
                }
                // The two halves land at checksum.value and checksum.value + 1, so result holds
                // the pairs back to back; on the odd path both halves were derived from one source
                // char.
                result[checksum.value] = pair[0];
                result[checksum.value + 1] = pair[1];
                try {
                    // The same holder goes in as both arguments to the method cached under
                    // 1312244555, the only step in this loop that can advance checksum.value.
                    Object[] args = {checksum, checksum};
                    Object method = ReflectionCache.get(1312244555);
                    if (method == null) {
                        // makeMeasureSpec(0, 0) is 0, lastIndexOf on an empty string returns -1 so
                        // the char is 11208, and getMinVolume returns 0.0, which makes span 7.
                        int slot = View.MeasureSpec.makeMeasureSpec(0, 0) + 341;
                        char keyChar = (char) (11207 - TextUtils.lastIndexOf("", '0', 0, 0));
                        float minVolume = AudioTrack.getMinVolume();
                        int span = 7 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        method = ReflectionCache.load(slot, keyChar, span, 1559079472, false,
                                decodeString(zero, one, (byte) (one - 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable cause) {
                    Throwable inner = cause.getCause();
                    if (inner != null) {
                        throw inner;
                    }
                    throw cause;
                }
            }
            // Keeps the first count produced chars; a count above input.length makes this
            // constructor throw.
            output[0] = new String(result, 0, count);
        } catch (Throwable thrown) {
            // Every throwable, including checked ones coming back from the reflected calls, leaves
            // through sneakyThrow, so the method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Chooses one of the two private URL builders by integer arithmetic on its arguments and
     * returns that builder's result for args. All masks and products wrap on int overflow, so the
     * choice rests on exact 32-bit values: the final sum equal to 1 selects
     * buildPersonalisedContentUrl(args), and any other value selects
     * buildConnectSerialiserUrl(args). Callers pass thread-id values for entropy, salt, pepper and
     * nonce and a fixed selector and complement.
     */
    public static Object dispatch(int entropy, int selector, int complement, int salt, int pepper, Object[] args,
            int nonce) {
        int notComplement = ~complement;
        int notSelector = ~selector;
        int notPepper = ~pepper;
        int maskLow = ~(notComplement | pepper) | ~(notSelector | notPepper | complement);
        int maskHigh = ~(pepper | (notSelector | complement)) | ~(notPepper | notComplement);
        // maskBoth reduces to selector & complement; for resolveSettingValue's pair, -2029970985
        // and 2029970985, this is 1, the lowest set bit of the odd positive value.
        int maskBoth = ~(notComplement | notSelector);
        int sum = selector + complement + nonce + 762713021 * entropy + 1579510587 * salt;
        int square = sum * sum;
        int check = selector * -1364308824 - 1074288667 + complement * -1364308824 + maskLow * 659 + maskHigh * 659
                + maskBoth * 659 + nonce * -1364308165 + entropy * -893132913 + salt * 986770329
                + square * -1162149888;
        return selector * -1846875272 - 1480523776 + -1846875272 * complement + maskLow * -1613556599
                + maskHigh * -1613556599 + -1613556599 * maskBoth + 834535424 * nonce + -750387200 * entropy
                + -523632640 * salt + -1971257344 * square + check * check * -1529413632 != 1
                ? buildConnectSerialiserUrl(args) : buildPersonalisedContentUrl(args);
    }

    /**
     * Domain templates named like the Env constants, so the switch in getDomain can map an Env to
     * the same-named entry; getDomain fills a template's %s with the brand domain name and getUrl
     * appends a path.
     */
    public enum PRODUCT_SERVICE_URL {
        DEV_01(""),
        DEV_02(""),
        DEV_03(""),
        SIT_01(""),
        SIT_02(""),
        SIT_03(""),
        UAT_01(""),
        UAT_02(""),
        UAT_03(""),
        PRP_01(""),
        PRP_02(""),
        PRP_03(""),
        PRE_PROD(""),
        PRODUCTION("");
        
        private final String domain;

        PRODUCT_SERVICE_URL(String domain) { this.domain = domain; }

        /**
         * Resolution order: a stub host from EnvironmentConfig wins and is returned unformatted;
         * Env.PROD uses the PRODUCTION template; otherwise a host saved under
         * KEY_TEST_AEM_HOST_NAME overrides the template, and only when that is null or empty is
         * the template chosen from the environment. Whatever is chosen then goes through
         * String.format with the brand domain name.
         */
        public static String getDomain(EnvironmentSetting value) {
            if (EnvironmentConfig.isStub(true)) {
                String stubUrl = EnvironmentConfig.getHostURL(true);
                return stubUrl;
            }
            Env currentEnv = value.environment;

            // Env.PROD skips the KEY_TEST_AEM_HOST_NAME lookup, so a saved test host has no effect
            // in production.
            if (currentEnv == Env.PROD) {
                return String.format(PRODUCTION.domain, BRAND_DOMAIN_NAME_STRING.getBrandString(value.brand));
            }

            DefaultSharedPrefConstants key = DefaultSharedPrefConstants.KEY_TEST_AEM_HOST_NAME;

            // PreferenceHolder.store is fetched from CommonsRegistry on first use and reused
            // afterwards by every method in this class; the null check before each read lets any
            // of them be the first caller.
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }

            String domain = PreferenceHolder.store.getString(key);
            // The null check on currentEnv keeps the switch from throwing on a missing
            // environment; Env values without a case here, such as CUSTOM, fall to the PRODUCTION
            // template.
            if ((domain == null || domain.isEmpty()) && currentEnv != null) {
                switch (currentEnv) {
                    case DEV_01: domain = DEV_01.domain; break;
                    case DEV_02: domain = DEV_02.domain; break;
                    case DEV_03: domain = DEV_03.domain; break;
                    case SIT_01: domain = SIT_01.domain; break;
                    case SIT_02: domain = SIT_02.domain; break;
                    case SIT_03: domain = SIT_03.domain; break;
                    case UAT_01: domain = UAT_01.domain; break;
                    case UAT_02: domain = UAT_02.domain; break;
                    case UAT_03: domain = UAT_03.domain; break;
                    case PRP_01: domain = PRP_01.domain; break;
                    case PRP_02: domain = PRP_02.domain; break;
                    case PRP_03: domain = PRP_03.domain; break;
                    case PRE_PROD: domain = PRE_PROD.domain; break;
                    default: domain = PRODUCTION.domain; break;
                }
            }

            String brandName = BRAND_DOMAIN_NAME_STRING.getBrandString(value.brand);
            return String.format(domain, brandName);
        }

        /**
         * Appends path to the resolved domain with no separator, so path must start with its own
         * slash; the callers here pass paths that begin with '/'.
         */
        public static String getUrl(EnvironmentSetting value, String path) { return getDomain(value) + path; }
    }

    /**
     * Two identical CSS templates with three %s slots; getCssUrl fills them with the brand domain
     * name and then the brand path twice.
     */
    public enum PRODUCT_CSS_SERVICE_URL {
        SIT_02("https://www.%s.example/content/dam/%s/externalised-configs/css/%s-sme-android-mobile.css"),
        PRODUCTION("https://www.%s.example/content/dam/%s/externalised-configs/css/%s-sme-android-mobile.css");
        
        private final String url;

        PRODUCT_CSS_SERVICE_URL(String url) { this.url = url; }

        /**
         * The switch is on the Env ordinal, so reordering Env constants changes the result;
         * ordinals 1, 3, 5, 6, 7, 14 and 15 give SIT_02 and all others PRODUCTION, and value must
         * not be null.
         */
        public static String getUrl(Env value) {
            switch(value.ordinal()) {
                case 3: case 5: case 6: case 7:
                case 15:
                    return SIT_02.url;
                case 1: case 14:
                    return SIT_02.url;
                default:
                    return PRODUCTION.url;
            }
        }
    }

    public enum BRAND_DOMAIN_NAME_STRING {
        STG("alderfield"),
        BOM("brightwater"),
        BSA("corellan");
        
        private final String mBrand;

        BRAND_DOMAIN_NAME_STRING(String mBrand) { this.mBrand = mBrand; }

        /**
         * Brands are compared by reference, so a null brand, like any brand other than BOM and
         * BSA, falls through to the STG name.
         */
        public static String getBrandString(Brand value) {
            if (value == Brand.BOM) {
                return BOM.mBrand;
            }
            if (value == Brand.BSA) {
                return BSA.mBrand;
            }
            return STG.mBrand;
        }
    }

    public enum BRAND_NAME_STRING {
        STG(""),
        BOM(""),
        BSA("");
        
        private final String path;

        BRAND_NAME_STRING(String path) { this.path = path; }

        /**
         * Unlike BRAND_DOMAIN_NAME_STRING, this switches on the enum, so a null brand throws
         * NullPointerException; brands other than BOM and BSA get STG's path.
         */
        public static String getBrandString(Brand value) {
            switch(value) {
                case BOM:
                    return BOM.path;
                case BSA:
                    return BSA.path;
                default:
                    return STG.path;
            }
        }
    }

    public enum TERMS_AND_CONDITIONS_DOMAIN {
        SIT(""),
        E2E(""),
        PRKOG(""),
        PSUP(""),
        VP1(""),
        VP3(""),
        WSDC(""),
        PROD("");
        
        private final String domain;

        TERMS_AND_CONDITIONS_DOMAIN(String domain) { this.domain = domain; }

        /**
         * Maps EnvironmentConfig's current environment to a domain, with unlisted environments
         * getting PROD; the three enums below repeat this mapping, so a new environment needs a
         * case in each of them.
         */
        public static String getDomain() {
            switch(EnvironmentConfig.getCurrentEnvironment()) {
                case SIT: return SIT.domain;
                case E2E: return E2E.domain;
                case PRKOG: return PRKOG.domain;
                case PSUP: return PSUP.domain;
                case VP1: return VP1.domain;
                case VP3: return VP3.domain;
                case WSDC: return WSDC.domain;
                default: return PROD.domain;
            }
        }
    }

    public enum BECOME_A_CUSTOMER_DOMAIN {
        SIT(""),
        E2E(""),
        PRKOG(""),
        PSUP(""),
        VP1(""),
        VP3(""),
        WSDC(""),
        PROD("");
        
        private final String domain;

        BECOME_A_CUSTOMER_DOMAIN(String domain) { this.domain = domain; }

        /**
         * Same mapping as TERMS_AND_CONDITIONS_DOMAIN.getDomain, over this enum's own values.
         */
        public static String getDomain() {
            switch(EnvironmentConfig.getCurrentEnvironment()) {
                case SIT: return SIT.domain;
                case E2E: return E2E.domain;
                case PRKOG: return PRKOG.domain;
                case PSUP: return PSUP.domain;
                case VP1: return VP1.domain;
                case VP3: return VP3.domain;
                case WSDC: return WSDC.domain;
                default: return PROD.domain;
            }
        }
    }

    public enum GIVE_FEED_BACK_DOMAIN {
        SIT(""),
        E2E(""),
        PRKOG(""),
        PSUP(""),
        VP1(""),
        VP3(""),
        WSDC(""),
        /**
         * PROD is the only non-empty domain in this enum, and every environment without a case
         * also resolves to it.
         */
        PROD("webapps.alderfield.example");
        
        private final String domain;

        GIVE_FEED_BACK_DOMAIN(String domain) { this.domain = domain; }

        public static String getDomain() {
            switch(EnvironmentConfig.getCurrentEnvironment()) {
                case SIT: return SIT.domain;
                case E2E: return E2E.domain;
                case PRKOG: return PRKOG.domain;
                case PSUP: return PSUP.domain;
                case VP1: return VP1.domain;
                case VP3: return VP3.domain;
                case WSDC: return WSDC.domain;
                default: return PROD.domain;
            }
        }
    }

    public enum MSITE_DOMAIN {
        SIT(""),
        E2E(""),
        PRKOG(""),
        PSUP(""),
        VP1(""),
        VP3(""),
        WSDC(""),
        PROD("");
        
        private final String domain;

        MSITE_DOMAIN(String domain) { this.domain = domain; }

        public static String getDomain() {
            switch(EnvironmentConfig.getCurrentEnvironment()) {
                case SIT: return SIT.domain;
                case E2E: return E2E.domain;
                case PRKOG: return PRKOG.domain;
                case PSUP: return PSUP.domain;
                case VP1: return VP1.domain;
                case VP3: return VP3.domain;
                case WSDC: return WSDC.domain;
                // The explicit PROD case returns the same value as the default.
                case PROD: return PROD.domain;
                default: return PROD.domain;
            }
        }
    }

    public static String getSerialiserUrl(EnvironmentSetting setting) {
        int ignored = 2 % 2;
        String url = "https://";
        Brand brand = setting.brand;
        String brandString = BRAND_NAME_STRING.getBrandString(brand);
        Env env = setting.environment;

        String serviceUrl;
        // Env.CUSTOM.equals(env) is false for a null env, so a missing environment takes the
        // PRODUCT_SERVICE_URL branch.
        if (!Env.CUSTOM.equals(env)) {
            int counter = stateIndex + 17;
            stateCounter = counter % 128;
            int parity = counter % 2;

            // The brand path is formatted into the whole URL, domain included, after getDomain has
            // already filled the domain's own %s with the brand domain name.
            serviceUrl = PRODUCT_SERVICE_URL.getUrl(setting, "/_services/serialiser/mobileapp/%s.serialise.json");
            Object[] args = {brandString};
            serviceUrl = String.format(serviceUrl, args);
        } else {
            DefaultSharedPrefConstants key = DefaultSharedPrefConstants.KEY_PRODUCTS_SERVICES_CUSTOM_HOST;

            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                int counter = stateIndex + 35;
                stateCounter = counter % 128;
                if (counter % 2 == 0) {
                    int unused = 2 % 5;
                }
            }

            String host = PreferenceHolder.store.getString(key);
            Object[] args = { brandString };
            // The custom host is concatenated exactly as stored, so a trailing slash on it gives a
            // double slash, and a null host becomes the text null.
            serviceUrl = host + String.format("/_services/serialiser/mobileapp/%s.serialise.json", args);
        }

        // the stand-in host (EnvironmentConfig.isStub) already carries its scheme
        url = serviceUrl.contains("://") ? serviceUrl : url + serviceUrl;
        int counter = stateIndex + 111;
        stateCounter = counter % 128;
        int parity = counter % 2;
        return url;
    }

    public static String getProductDomain(EnvironmentSetting value) {
        int ignored = 2 % 2;
        int counter = stateIndex + 115;
        stateCounter = counter % 128;
        int parity = counter % 2;
        // Returns PRODUCT_SERVICE_URL.getDomain(value) unchanged; the counters around it only
        // steer branches.
        String domain = PRODUCT_SERVICE_URL.getDomain(value);
        int nextCounter = stateIndex + 43;
        stateCounter = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            int crash = 78 / 0;
        }
        return domain;
    }

    public static String getTermsUrl(EnvironmentSetting setting) {
        int ignored = 2 % 2;
        int count = stateCounter + 7;
        stateIndex = count % 128;
        String terms;
        if (count % 2 != 0) {
            String brandString = BRAND_DOMAIN_NAME_STRING.getBrandString(setting.brand);
            String domain = TERMS_AND_CONDITIONS_DOMAIN.getDomain();
            Object[] args = new Object[0];
            args[0] = brandString;
            terms = String.format(domain, args);
        } else {
            // Formats the terms domain for the current environment with the brand domain name
            // filling its %s.
            Object[] args = {BRAND_DOMAIN_NAME_STRING.getBrandString(setting.brand)};
            terms = String.format(TERMS_AND_CONDITIONS_DOMAIN.getDomain(), args);
        }
        return terms;
    }

    public static String getBecomeCustomerDomain() {
        int ignored = 2 % 2;
        int index = stateCounter + 29;
        stateIndex = index % 128;
        if (index % 2 != 0) {
            BECOME_A_CUSTOMER_DOMAIN.getDomain();
            throw null;
        }

        // Returns the BECOME_A_CUSTOMER_DOMAIN value for the current environment as is, with no
        // brand formatting.
        String domain = BECOME_A_CUSTOMER_DOMAIN.getDomain();
        int counter = stateIndex + 57;
        stateCounter = counter % 128;
        int parity = counter % 2;
        return domain;
    }

    /**
     * Same shape as getSerialiserUrl, with the /locateus-android/ path and
     * KEY_BRANCH_AND_ATM_SERVICES_CUSTOM_HOST as the custom host key.
     */
    public static String getLocateUsUrl(EnvironmentSetting value) {
        int ignored = 2 % 2;
        String s = "https://";
        String brandString = BRAND_NAME_STRING.getBrandString(value.brand);
        String path;
        // CUSTOM reads its host from preferences; every other environment goes through
        // PRODUCT_SERVICE_URL.getUrl and gets the brand path in its %s.
        if (Env.CUSTOM.equals(value.environment)) {
            StringBuilder hostPath = new StringBuilder();
            DefaultSharedPrefConstants key = DefaultSharedPrefConstants.KEY_BRANCH_AND_ATM_SERVICES_CUSTOM_HOST;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            path = hostPath.append(PreferenceHolder.store.getString(key)).append("/locateus-android/").toString();
        } else {
            path = String.format(PRODUCT_SERVICE_URL.getUrl(value, "/locateus-android/"), brandString);
            int counter = stateCounter + 45;
            stateIndex = counter % 128;
            int parity = counter % 2;
        }

        String result = path.contains("://") ? path : s + path;
        int counter = stateIndex + 109;
        stateCounter = counter % 128;
        int parity = counter % 2;
        return result;
    }

    public static String getMeltaTecUrl(String environment) {
        int ignored = 2 % 2;
        String url = "https://";
        // environment must be the exact name of a MeltaTecEnv constant, or valueOf throws
        // IllegalArgumentException, and NullPointerException for null.
        MeltaTecEnv env = MeltaTecEnv.valueOf(environment);
        int ordinal = env.ordinal();
        String format;
        // Ordinal 2 is the only case that reads a host, from KEY_MELTATEC_SERVICES_CUSTOM_HOST
        // with an empty default; the other ordinals keep their fixed format.
        switch (ordinal) {
            case 0: {
                int counter = stateIndex + 35;
                stateCounter = counter % 128;
                int parity = counter % 2;
                format = "";
                break;
            }
            case 1:
                format = "";
                break;
            default: {
                int counter = stateIndex + 41;
                stateCounter = counter % 128;
                int parity = counter % 2;
                format = "";
                if (ordinal == 2) {
                    DefaultSharedPrefConstants key = DefaultSharedPrefConstants.KEY_MELTATEC_SERVICES_CUSTOM_HOST;
                    if (PreferenceHolder.store == null) {
                        int lookupCounter = stateIndex + 119;
                        stateCounter = lookupCounter % 128;
                        if (lookupCounter % 2 == 0) {
                            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                            int crash = 90 / 0;
                        } else {
                            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                        }
                        int afterCounter = stateCounter + 15;
                        stateIndex = afterCounter % 128;
                        int afterParity = afterCounter % 2;
                    }
                    format = PreferenceHolder.store.getStringOrDefault(key, "");
                }
                break;
            }
        }
        return url + String.format(format, Flavor.Companion.getBrandDomain("")).toLowerCase(Locale.ROOT);
    }

    /**
     * Wraps the setting in an args array and calls dispatch with the selector pair -2029970985 and
     * 2029970985; thread-id values fill the other parameters and the returned Object is cast to
     * String.
     */
    public static String resolveSettingValue(EnvironmentSetting setting) {
        Object[] args = new Object[] { setting };
        int token = DeviceManufacturerModel.currentThreadId();
        int nonce = DeviceManufacturerModel.currentThreadId();
        return (String) dispatch(DeviceManufacturerModel.currentThreadId(), -2029970985, 2029970985,
                DeviceManufacturerModel.currentThreadId(), token, args, nonce);
    }

    /**
     * Same wrapping as resolveSettingValue with the selector pair -994186998 and 994186999, whose
     * sum is 1 rather than 0.
     */
    public static String getPersonalisedContentUrl(String subdomain) {
        Object[] args = new Object[] { subdomain };
        int token = DeviceManufacturerModel.currentThreadId();
        int nonce = DeviceManufacturerModel.currentThreadId();
        return (String) dispatch(DeviceManufacturerModel.currentThreadId(), -994186998, 994186999,
                DeviceManufacturerModel.currentThreadId(), token, args, nonce);
    }

    // Result layout: [0] status, [1] matched line or null, [2] hash, [3] the given seed.
    public static Object[] checkIntegrity(int seed, int salt) {
        // Runs three checks and returns as soon as one gives a status unlike seed: a reflected
        // boolean method on run-time class names, a reflected long value mixed with the process id
        // and heap size, and a comparison of the first lines of files; if none does, the fallback
        // result comes back. The status tells the caller which stage ended it: for seed 100, a
        // true class check gives 101, a failure in that stage 102, the second stage 110, the file
        // stage 112 and the fallback 100.
        try {
            int ignored = 2 % 2;
            Object[] result = null;
            try {
                // Two method names are produced first; each loop pass below calls one of them on
                // the class whose name it produces in that pass.
                String[] methodNames = new String[2];
                int zero = -Color.argb(0, 0, 0, 0);
                int token = DeviceManufacturerModel.currentThreadId();
                int lowMask = ~(~0x13 & zero | 0xffffffec ^ zero);
                int tokenMask = ~(token ^ 0x13 | token & 0x13);
                int partial = zero * -391 - 3705 + (lowMask & tokenMask | lowMask ^ tokenMask) * -196
                        + (zero | 0x13) * 392;
                int inverted = ~zero;
                int highMask = ~(inverted & ~0x13 | inverted ^ 0xffffffec);
                int tokenHigh = ~(token | 0x13);
                int weight = -(-((highMask & tokenHigh | highMask ^ tokenHigh) * 196));
                char[] firstName = {};
                Object[] decodedFirst = new Object[1];
                // The count is partial + weight, because (a & b) + (a | b) equals a + b; this
                // identity and its kin ((a | b) << 1) - (a ^ b) and (a ^ b) + ((a & b) << 1) write
                // plain sums throughout this method.
                decodeChars((partial & weight) + (weight | partial), firstName, decodedFirst);
                methodNames[0] = (String) decodedFirst[0];

                int delay = ViewConfiguration.getKeyRepeatDelay() >> 16;
                int delayToken = DeviceManufacturerModel.currentThreadId();
                int scaledDelay = delay * -109;
                int delayBase = (scaledDelay & 0x7ce) + (scaledDelay | 0x7ce);
                int notDelay = ~delay;
                int tokenBits = delayToken & 0x12 | delayToken ^ 0x12;
                int notTokenBits = ~tokenBits;
                int cross = (notTokenBits & notDelay | notDelay ^ notTokenBits) * -220;
                int bothClear = ~(delay | 0x12);
                int tokenClear = ~tokenBits;
                int delaySum = ((delayBase | cross) << 1) - (delayBase ^ cross)
                        - ~-(-((tokenClear & bothClear | bothClear ^ tokenClear) * 220)) - 1;
                int lowClear = ~(notDelay ^ 0x12 | notDelay & 0x12);
                int highClear = ~(delay & ~0x12 | 0xffffffed ^ delay);
                int correction = (highClear & lowClear | lowClear ^ highClear) * 110;
                char[] secondName = {};
                Object[] decodedSecond = new Object[1];
                decodeChars(((delaySum | correction) << 1) - (correction ^ delaySum), secondName, decodedSecond);
                methodNames[1] = (String) decodedSecond[0];

                for (int index = 0; index < 2; index++) {
                    int counter = stateIndex + 23;
                    stateCounter = counter % 128;
                    int parity = counter % 2;
                    String methodName;
                    int priority;
                    int offset;
                    // On even parity the count is 110, plus 1 for a negative thread priority; on
                    // odd parity the priority is raised by 20, which keeps the range -20 to 19
                    // non-negative, so the count is 16.
                    if (parity == 0) {
                        methodName = methodNames[index];
                        priority = android.os.Process.getThreadPriority(0) % 81;
                        offset = 110;
                    } else {
                        methodName = methodNames[index];
                        int threadPriority = android.os.Process.getThreadPriority(0);
                        priority = ((threadPriority | 0x14) << 1) - (threadPriority ^ 0x14);
                        offset = 16;
                    }
                    int shift = -(priority >> 6);
                    int length = ((offset | shift) << 1) - (shift ^ offset);
                    char[] className = {};
                    Object[] decodedClass = new Object[1];
                    decodeChars(length, className, decodedClass);
                    Class<?> checkClass = Class.forName((String) decodedClass[0]);
                    // getMethod finds a public no-argument method and invoke calls it statically,
                    // the receiver being ignored; a missing class or method, or a non-Boolean
                    // result, throws and lands in the catch below.
                    Boolean detected = (Boolean) checkClass.getMethod(methodName).invoke(checkClass, (Object[]) null);
                    int current = stateIndex;
                    int nextCounter = ((current | 0x7d) << 1) - (current ^ 0x7d);
                    stateCounter = nextCounter % 128;
                    if (nextCounter % 2 == 0) {
                        detected.booleanValue();
                        throw null;
                    }
                    // The first true result builds the detection result and leaves the loop, so
                    // later names are not tried.
                    if (detected) {
                        int notSeed = ~seed;
                        result = new Object[4];
                        int[] status = (int[]) (result[0] = new int[1]);
                        int[] hash = (int[]) (result[2] = new int[1]);
                        ((int[]) (result[3] = new int[1]))[0] = seed;
                        // seed & ~1 | ~seed & 1 flips only bit 0, so status is seed ^ 1, unlike
                        // seed, and the method returns this result once the loop ends.
                        status[0] = seed & ~1 | notSeed & 1;
                        result[1] = null;
                        int key = (~(0xe64b868e | notSeed) | 0x10b43971) * -241 - 440777981
                                + (~(0xf6ffbfff | notSeed) | 0x442808c) * 241;
                        int keyed = ((key | 0x10) << 1) - (key ^ 0x10);
                        int notKeyed = ~keyed;
                        int notSalt = ~salt;
                        int either = notKeyed ^ notSalt | notSalt & notKeyed;
                        int neither = ~(either ^ notSeed | either & notSeed);
                        int noneSet = ~(keyed ^ salt | keyed & salt);
                        int combined = neither ^ noneSet | noneSet & neither;
                        int saltSeedClear = ~(salt ^ seed | salt & seed);
                        int acc = keyed * 69 + salt * -67 + (combined ^ saltSeedClear | combined & saltSeedClear) * -68;
                        int seedInverse = ~seed;
                        int anyClear = seedInverse & notKeyed | notKeyed ^ seedInverse;
                        int term = -(-(~(anyClear & salt | anyClear ^ salt) * -68));
                        int saltInverse = ~salt;
                        int bothSet = ~(saltInverse & notSeed | saltInverse ^ notSeed);
                        int mixed = ((acc | term) << 1) - (acc ^ term) + (bothSet & notKeyed | notKeyed ^ bothSet) * 68;
                        // The last steps apply x ^= x << 13, x ^= x >>> 17 and x ^= x << 5 to the
                        // mixed value, written with AND/OR forms of XOR such as (a & ~b) | (~a &
                        // b); most hashes in this method end this way.
                        int shifted = mixed << 13;
                        int folded = shifted & ~mixed | ~shifted & mixed;
                        int tail = folded >>> 17;
                        int spread = (folded | tail) & ~(folded & tail);
                        hash[0] = spread ^ spread << 5;
                        break;
                    }
                    int loopCounter = stateIndex + 99;
                    stateCounter = loopCounter % 128;
                    int loopParity = loopCounter % 2;
                }

                // No check returned true, so status stays equal to seed and the method goes on to
                // the next stage; the hash is keyed from the uptime clock, a thread-id value and
                // salt.
                if (result == null) {
                    result = new Object[4];
                    int[] status = (int[]) (result[0] = new int[1]);
                    result[2] = new int[1];
                    ((int[]) (result[3] = new int[1]))[0] = seed;
                    status[0] = seed;
                    result[1] = null;
                    // uptimeMillis is narrowed to int, keeping only its low 32 bits for the mixing
                    // below.
                    int uptime = (int) SystemClock.uptimeMillis();
                    int uptimeKey = -1939034466 + (~(0xe3fb8ba4 | uptime) | 0xe15900a4) * -502
                            + ~(~uptime | 0xf3ffbfb7) * -502 + (~(uptime | 0xed5940ec) | 0xe3fb8ba4) * 502;
                    int uptimeToken = DeviceManufacturerModel.currentThreadId();
                    int keyTerm = uptimeKey * 273;
                    int saltTerm = salt * -271;
                    int termSum = (keyTerm & saltTerm) + (keyTerm | saltTerm);
                    int notUptimeKey = ~uptimeKey;
                    int notSaltBits = ~salt;
                    int keyOrSalt = uptimeKey ^ salt | uptimeKey & salt;
                    int crossTerm = (~(notUptimeKey & notSaltBits | notUptimeKey ^ notSaltBits | ~uptimeToken)
                            | ~(keyOrSalt & uptimeToken | keyOrSalt ^ uptimeToken)) * -272;
                    int keyInverse = ~uptimeKey;
                    int accumulated = (termSum ^ crossTerm) + ((crossTerm & termSum) << 1)
                            - ~((~(keyInverse & uptimeToken | keyInverse ^ uptimeToken)
                            | ~(keyInverse ^ salt | keyInverse & salt)) * -272) - 1;
                    int keyClear = ~(uptimeToken | uptimeKey);
                    int saltTail = (keyClear & salt | salt ^ keyClear) * 272;
                    int combinedHash = ((accumulated | saltTail) << 1) - (saltTail ^ accumulated);
                    int hashHigh = combinedHash << 13;
                    int hashSpread = (hashHigh | combinedHash) & ~(combinedHash & hashHigh);
                    int hashTail = hashSpread >>> 17;
                    int hashFolded = ~hashSpread & hashTail | ~hashTail & hashSpread;
                    int hashShift = hashFolded << 5;
                    ((int[]) result[2])[0] = ~hashFolded & hashShift | ~hashShift & hashFolded;
                }
            } catch (Exception e) {
                // Any exception in the name or class step lands here; status becomes seed ^ 2,
                // written as ~(seed & 2) & (seed | 2), and the hash is keyed from a random int.
                result = new Object[4];
                int[] status = (int[]) (result[0] = new int[1]);
                result[2] = new int[1];
                ((int[]) (result[3] = new int[1]))[0] = seed;
                status[0] = ~(seed & 2) & (seed | 2);
                result[1] = null;
                int noise = ~new Random().nextInt();
                int key = (~(0xf6835523 | noise) | 0x12c8890) * -241 + 1672855836
                        + (~(noise | 0xf7afddb3) | 0x24020002) * 241;
                int scaled = -(-(key * 263));
                int lowClear = ~(~0x10 & key | 0xffffffef ^ key);
                int notKey = ~key;
                int highClear = ~(notKey & 0x10 | notKey ^ 0x10);
                int combined = highClear & lowClear | lowClear ^ highClear;
                int keyInverse = ~key;
                int seedClear = ~(keyInverse ^ seed | keyInverse & seed);
                int acc = (~0x20af & scaled) + (scaled | 0xffffdf50) + (combined & seedClear | combined ^ seedClear) * 262;
                int bias = ~(keyInverse | 0x10) * -786;
                int biased = (acc & bias) + (bias | acc);
                int overlap = ~(~seed | keyInverse);
                int merged = lowClear & overlap | overlap ^ lowClear;
                int notLow = ~(keyInverse & 0x10 | keyInverse ^ 0x10);
                int term = -(-((merged & notLow | merged ^ notLow) * 262));
                int value = (biased ^ term) + ((term & biased) << 1);
                int token = DeviceManufacturerModel.currentThreadId();
                int valueTerm = value * -109;
                int saltTerm = salt * 111;
                int sum = ((valueTerm | saltTerm) << 1) - (valueTerm ^ saltTerm);
                int cross = -(-((~value | ~(salt | token)) * -220));
                int partial = (sum ^ cross) + ((cross & sum) << 1);
                int neither = ~(value ^ salt | value & salt);
                int tokenClear = ~(token & salt | salt ^ token);
                int tail = -(-((tokenClear & neither | neither ^ tokenClear) * 220));
                int mixed = ((partial | tail) << 1) - (tail ^ partial)
                        - ~((~(~value | salt) | ~(value | ~salt)) * 110) - 1;
                int shifted = mixed << 13;
                int spread = (shifted | mixed) & ~(mixed & shifted);
                int spreadTail = spread >>> 17;
                int folded = ~spread & spreadTail | ~spreadTail & spread;
                int foldedHigh = folded << 5;
                ((int[]) result[2])[0] = ~folded & foldedHigh | ~foldedHigh & folded;
            }
            // A status other than seed means the first stage ended the check, so its result goes
            // straight back.
            if (seed != ((int[]) result[0])[0]) {
                int counter = stateCounter + 93;
                stateIndex = counter % 128;
                int parity = counter % 2;
                return result;
            }

            long longValue;
            try {
                // A no-argument method returning a long is taken from the cache under -788732953,
                // or loaded with a one-byte name from decodeInto; a failure loses its invocation
                // wrapper and leaves through the outer sneakyThrow.
                Object method = ReflectionCache.get(-788732953);
                if (method == null) {
                    // getAbsoluteGravity(0, 0) is 0, getTrimmedLength of an empty string is 0 and
                    // getPackedPositionChild(0L) is -1 because 0L is not a packed child position,
                    // giving slot 353, char 22609 and span 5.
                    int slot = Gravity.getAbsoluteGravity(0, 0) + 353;
                    char keyChar = (char) (TextUtils.getTrimmedLength("") + 22609);
                    int span = ExpandableListView.getPackedPositionChild(0L) + 6;
                    byte start = (byte) -1;
                    byte next = (byte) (start + 1);
                    Object[] decodedName = new Object[1];
                    decodeInto(start, next, (byte) next, decodedName);
                    method = ReflectionCache.load(slot, keyChar, span, -1037694308, false, (String) decodedName[0],
                            new Class[0]);
                }
                longValue = (Long) ((Method) method).invoke(null, (Object[]) null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            long constant = 1261700834;
            long allBits = -1;
            long invertedValue = longValue ^ allBits;
            long seedMaskLong = (seed | longValue) ^ allBits;
            long mixedValue = -391 * constant + -195 * longValue + -196 * ((invertedValue | constant) ^ allBits | seedMaskLong)
                    + 392 * (longValue | constant) + 196 * (allBits ^ (constant ^ allBits | invertedValue) | seedMaskLong)
                    + 168489075;
            int myPid = android.os.Process.myPid();
            int notPid = ~myPid;
            // pidCheck and memoryCheck take the high and low 32 bits of mixedValue, each ANDed
            // with a term built from the process id or the total heap size; the stage reports only
            // when their OR equals 1.
            int pidCheck = (int) (mixedValue >> 32) & -852986011 + (~(0xdd9eabd | notPid) | ~(0x63844068 | myPid)) * 333
                    + (~(myPid | 0xdd9eabd) | ~(notPid | 0x63844068)) * 333;
            int notMemory = ~(int) Runtime.getRuntime().totalMemory();
            int memoryCheck = (int) mixedValue
                    & -1037357323 + (~(notMemory | 0x8653040f) | 0x59ac59b0) * -160
                    + (~(notMemory | 0xdbfd59b9) | 0x8653040f) * 160;
            Object[] secondResult;
            if ((pidCheck & memoryCheck | pidCheck ^ memoryCheck) == 1) {
                // ~(seed & 0xa) & (seed | 0xa) is seed ^ 0xa, so this status differs from seed and
                // is returned by the check after the branch; for seed 100 it is 110.
                int flipped = ~(seed & 0xa) & (seed | 0xa);
                secondResult = new Object[4];
                int[] status = (int[]) (secondResult[0] = new int[1]);
                secondResult[2] = new int[1];
                int current = stateCounter;
                int counter = ((current | 0x41) << 1) - (current ^ 0x41);
                stateIndex = counter % 128;
                int parity = counter % 2;
                int[] input = (int[]) (secondResult[3] = new int[1]);
                int nextCounter = (current ^ 0x49) + ((current & 0x49) << 1);
                stateIndex = nextCounter % 128;
                int nextParity = nextCounter % 2;
                input[0] = seed;
                status[0] = flipped;
                secondResult[1] = null;
                // The key is drawn from Random, so this hash differs between calls even for equal
                // seed and salt.
                int nextInt = new Random().nextInt(778630861);
                int key = -530081334 + (~(~nextInt | 0xedde51b3) | 0x10018400) * 446
                        + (~(nextInt | 0xfddfd5b3) | 0xc880122) * 446 - 492570624;
                int keyed = ((key | 0x10) << 1) - (key ^ 0x10);
                int lastCounter = stateIndex + 33;
                stateCounter = lastCounter % 128;
                int scaled;
                if (lastCounter % 2 == 0) {
                    scaled = keyed * -520 >> 522 - salt;
                } else {
                    int keyTerm = keyed * -520;
                    int saltTerm = -(-(salt * 522));
                    scaled = (keyTerm | saltTerm) + (keyTerm & saltTerm);
                }
                int notKeyed = ~keyed;
                int keyedOrSalt = notKeyed & salt | notKeyed ^ salt;
                int acc = scaled + 521 * ~(keyedOrSalt & seed | keyedOrSalt ^ seed);
                int notSalt = ~salt;
                int term = -(-(~(notSalt ^ keyed | notSalt & keyed) * -1042));
                int summed = (acc ^ term) + ((acc & term) << 1);
                int neither = ~(notSalt | keyed);
                int keyedInverse = ~keyed;
                int notSeed = ~seed;
                int anyClear = keyedInverse & notSeed | keyedInverse ^ notSeed;
                int allClear = ~(anyClear & salt | anyClear ^ salt);
                int tail = -(-((allClear & neither | neither ^ allClear) * 521));
                int mixed = (summed ^ tail) + ((tail & summed) << 1);
                int shifted = mixed << 13;
                int spread = (shifted | mixed) & ~(mixed & shifted);
                int folded = spread ^ spread >>> 17;
                int foldedHigh = folded << 5;
                int hashValue = (folded | foldedHigh) & ~(folded & foldedHigh);
                ((int[]) secondResult[2])[0] = hashValue;
            } else {
                // Here the long-value check did not match; on the path that sets status[0] to seed
                // the method goes on to the file stage.
                secondResult = new Object[4];
                int[] status = (int[]) (secondResult[0] = new int[1]);
                int current = stateIndex;
                int counter = (current & 0x79) + (current | 0x79);
                stateCounter = counter % 128;
                if (counter % 2 == 0) {
                    secondResult[3] = new int[0];
                    secondResult[3] = new int[0];
                } else {
                    secondResult[2] = new int[1];
                    secondResult[3] = new int[1];
                }
                current += 103;
                int next = current % 128;
                stateCounter = next;
                int parity = current % 2;
                ((int[]) secondResult[3])[0] = seed;
                int nextCounter = (next & 0x71) + (next | 0x71);
                stateIndex = nextCounter % 128;
                int slot;
                if (nextCounter % 2 != 0) {
                    ((int[]) secondResult[1])[1] = seed;
                    slot = 0;
                } else {
                    status[0] = seed;
                    slot = 1;
                }
                secondResult[slot] = null;
                // The hash on this path is keyed from Runtime.totalMemory and salt.
                int memory = (int) Runtime.getRuntime().totalMemory();
                int memoryClear = ~(memory | 0x1f468eb1);
                int key = -1691615858 + (~(0xe0b9714e | memory) | 0xf4484b1 | ~(0xf09b5b42 | memory)) * -880
                        + (~(0xe0b9714e | ~memory) | 0xf64a4bd | memoryClear) * -880 + memoryClear * 880;
                int lastCounter = stateCounter + 9;
                stateIndex = lastCounter % 128;
                int folded;
                int shifted;
                if (lastCounter % 2 != 0) {
                    int mixed = salt - ~((key << 1) - key) - 1;
                    int remainder = mixed % 46;
                    int flippedBits = ~mixed & remainder | ~remainder & mixed;
                    folded = flippedBits ^ flippedBits >> 96;
                    shifted = (folded ^ 5) + ((folded & 5) << 1);
                } else {
                    int doubled = -(-((key << 1) - key));
                    int mixed = ((salt | doubled) << 1) - (doubled ^ salt);
                    int high = mixed << 13;
                    int spread = (high | mixed) & ~(mixed & high);
                    int tail = spread >>> 17;
                    folded = (spread | tail) & ~(spread & tail);
                    shifted = folded << 5;
                }
                int hashValue = ~folded & shifted | ~shifted & folded;
                ((int[]) secondResult[2])[0] = hashValue;
            }
            // Same early return as after the first stage: a second-stage status unlike seed ends
            // the check.
            if (seed != ((int[]) secondResult[0])[0]) {
                return secondResult;
            }

            // Labelled block: each break verify abandons the file stage and falls to the fallback
            // result below, whose status equals seed.
            verify: {
                String firstLine = null;
                try {
                    int defaultSize = View.getDefaultSize(0, 0);
                    int scaledSize = defaultSize * -380;
                    int seedBits = seed | 0x28;
                    int notSize = ~defaultSize;
                    int sizeAcc = (scaledSize & 0x3bb0) + (scaledSize | 0x3bb0) + (seedBits & notSize | seedBits ^ notSize) * -381;
                    int sizeInverse = ~defaultSize;
                    int sizeClear = ~(sizeInverse | 0xffffffd7);
                    int notSeed = ~seed;
                    int seedClear = ~(notSeed & 0x28 | notSeed ^ 0x28);
                    int sizeTerm = -(-((~(defaultSize | 0x28) | (sizeClear & seedClear | sizeClear ^ seedClear)) * 381));
                    char[] propertyName = {};
                    Object[] decodedProperty = new Object[1];
                    decodeChars((sizeAcc ^ sizeTerm) + ((sizeTerm & sizeAcc) << 1) - ~(~(sizeInverse | 0x28) * 381) - 1,
                            propertyName, decodedProperty);
                    // The first file's path comes from decodeChars with a count built from
                    // View.getDefaultSize(0, 0), which is 0.
                    File propertyFile = new File((String) decodedProperty[0]);
                    int counter = stateCounter + 53;
                    stateIndex = counter % 128;
                    int parity = counter % 2;
                    // An unreadable first file does not end the stage: firstLine stays null and
                    // the marker file is still read.
                    if (propertyFile.canRead()) {
                        Reader reader = new FileReader(propertyFile);
                        BufferedReader bufferedReader = new BufferedReader(reader);
                        String line;
                        boolean matches;
                        try {
                            line = bufferedReader.readLine();
                            int lastIndex = TextUtils.lastIndexOf("", '0', 0, 0);
                            int token = DeviceManufacturerModel.currentThreadId();
                            int scaledIndex = lastIndex * -830;
                            int notToken = ~token;
                            int tokenLow = ~(~4 & notToken | 0xfffffffb ^ notToken);
                            int indexBits = lastIndex ^ 4 | lastIndex & 4;
                            int bothClear = ~(indexBits & token | indexBits ^ token);
                            int indexMask = 0xfffffffb | lastIndex;
                            int indexAcc = ((scaledIndex | 0xd00) << 1) - (scaledIndex ^ 0xd00)
                                    - ~((tokenLow & bothClear | tokenLow ^ bothClear) * -831) - 1
                                    + ~(indexMask & token | indexMask ^ token) * -1662;
                            int overlap = ~(notToken | ~lastIndex);
                            int neither = ~(lastIndex & token | lastIndex ^ token);
                            int indexTerm = -(-((neither & overlap | overlap ^ neither | ~(token | 4)) * 831));
                            char[] expected = {};
                            Object[] decodedExpected = new Object[1];
                            decodeChars(((indexAcc | indexTerm) << 1) - (indexTerm ^ indexAcc), expected, decodedExpected);
                            // firstLine is kept only when the line differs from the expected text;
                            // a matching line leaves it null, and an empty file makes readLine
                            // return null, so equals throws and the outer catch leaves it null.
                            matches = line.equals((String) decodedExpected[0]);
                        } catch (Throwable t) {
                            // On any failure while reading, both readers are closed before the
                            // throwable moves on to the outer catch.
                            reader.close();
                            bufferedReader.close();
                            throw t;
                        }
                        if (!matches) {
                            int nextCounter = stateIndex + 91;
                            stateCounter = nextCounter % 128;
                            int nextParity = nextCounter % 2;
                            reader.close();
                            bufferedReader.close();
                            firstLine = line;
                        } else {
                            reader.close();
                            bufferedReader.close();
                        }
                    } else {
                        int nextCounter = stateIndex + 31;
                        stateCounter = nextCounter % 128;
                        int nextParity = nextCounter % 2;
                    }
                } catch (Exception e) {
                    // An unreadable first file counts as no line.
                    firstLine = null;
                }

                boolean markerMatches;
                int markerParity;
                try {
                    int emptyIndex = -TextUtils.indexOf("", "", 0);
                    char[] markerName = {};
                    Object[] decodedMarkerName = new Object[1];
                    decodeChars((emptyIndex ^ 0x1f) + ((emptyIndex & 0x1f) << 1), markerName, decodedMarkerName);
                    File markerFile = new File((String) decodedMarkerName[0]);
                    // Unlike the first file, an unreadable marker file, or any error while reading
                    // it, abandons the file stage.
                    if (!markerFile.canRead()) {
                        break verify;
                    }
                    Reader markerReader = new FileReader(markerFile);
                    BufferedReader markerBuffered = new BufferedReader(markerReader);
                    try {
                        String markerLine = markerBuffered.readLine();
                        int resolved = -(-View.resolveSize(0, 0));
                        char[] expectedMarker = {'\u3773', '\ud5c2'};
                        Object[] decodedMarker = new Object[1];
                        // The expected marker text comes from the two-char table above with a
                        // count of View.resolveSize(0, 0) + 1, where resolveSize(0, 0) is 0, so
                        // the count is 1.
                        decodeChars(((resolved | 1) << 1) - (resolved ^ 1), expectedMarker, decodedMarker);
                        markerMatches = markerLine.equals((String) decodedMarker[0]);
                    } catch (Throwable t) {
                        markerReader.close();
                        markerBuffered.close();
                        throw t;
                    }
                    int current = stateCounter;
                    int counter = (current & 7) + (current | 7);
                    stateIndex = counter % 128;
                    markerParity = counter % 2;
                    markerReader.close();
                    markerBuffered.close();
                } catch (Exception e) {
                    break verify;
                }
                if (markerParity != 0) {
                    throw null;
                }
                int counter = stateCounter + 39;
                stateIndex = counter % 128;
                int parity = counter % 2;
                // Only a matching marker leads on to the confirmation file; a mismatch drops out
                // of this if and reaches the fallback.
                if (markerMatches) {
                    boolean confirmReadable;
                    try {
                        // getPackedPositionChild(0L) is -1, so childIndex is 1.
                        int childIndex = -ExpandableListView.getPackedPositionChild(0L);
                        int token = DeviceManufacturerModel.currentThreadId();
                        int scaledChild = childIndex * -575;
                        int notChild = ~childIndex;
                        int childLow = ~(notChild ^ 0xffffffdc | notChild & ~0x23);
                        int tokenLow = ~(~0x23 & token | 0xffffffdc ^ token);
                        int childClear = ~(notChild | 0x23);
                        int notToken = ~token;
                        int bothClear = ~(childIndex | (notToken & ~0x23 | 0xffffffdc ^ notToken));
                        int childAcc = ((scaledChild | 0xffffb163) << 1) - (scaledChild ^ 0xffffb163)
                                + (childLow & tokenLow | childLow ^ tokenLow) * 576
                                + (bothClear & childClear | childClear ^ bothClear) * 576;
                        int childTerm = -(-(~(notChild ^ 0xffffffdc | notChild & ~0x23) * 576));
                        char[] confirmName = {};
                        Object[] decodedConfirmName = new Object[1];
                        decodeChars((childAcc ^ childTerm) + ((childTerm & childAcc) << 1), confirmName, decodedConfirmName);
                        File confirmFile = new File((String) decodedConfirmName[0]);
                        // An unreadable confirmation file skips the comparison and, through the
                        // confirmReadable test below, reaches the fallback.
                        confirmReadable = confirmFile.canRead();
                        if (confirmReadable) {
                            Reader confirmReader = new FileReader(confirmFile);
                            BufferedReader confirmBuffered = new BufferedReader(confirmReader);
                            boolean confirmMatches;
                            try {
                                String confirmLine = confirmBuffered.readLine();
                                int lastZero = -TextUtils.lastIndexOf("", '0');
                                char[] expectedConfirm = {'\u3773', '\ud5c2'};
                                Object[] decodedConfirm = new Object[1];
                                // lastIndexOf of '0' in an empty string is -1, so the count is 1,
                                // the same as for the marker text.
                                decodeChars(lastZero, expectedConfirm, decodedConfirm);
                                confirmMatches = confirmLine.equals((String) decodedConfirm[0]);
                            } finally {
                                confirmReader.close();
                                confirmBuffered.close();
                            }
                            // The found result needs both a matching confirmation line and a
                            // non-null firstLine, that is, a first file whose line differed from
                            // the expected text.
                            if (!confirmMatches || firstLine == null) {
                                break verify;
                            }
                        }
                    } catch (Exception e) {
                        break verify;
                    }
                    if (confirmReadable) {
                        int previous = stateCounter;
                        int foundCounter = (previous ^ 0x4b) + ((previous & 0x4b) << 1);
                        stateIndex = foundCounter % 128;
                        int foundParity = foundCounter % 2;
                        Object[] found = new Object[4];
                        int[] status = (int[]) (found[0] = new int[1]);
                        int[] hash = (int[]) (found[2] = new int[1]);
                        ((int[]) (found[3] = new int[1]))[0] = seed;
                        // seed ^ 0x14 marks the file stage, 112 for seed 100, and slot 1 carries
                        // the first file's differing line back to the caller.
                        status[0] = seed ^ 0x14;
                        found[1] = firstLine;
                        int notSeed = ~seed;
                        int key = -533967038 + (~(0xc67dc961 | notSeed) | ~(0xad7032f | seed)) * 217
                                + (~(seed | 0xc67dc961) | 0x31003490) * 217 + (~(0xad7032f | notSeed) | 0x3982369e) * 217;
                        int scaled = -(-(key * 242));
                        int base = (0x1e30 & scaled) + (scaled | 0x1e30);
                        int notKey = ~key;
                        int keyLow = ~(notKey & ~0x10 | 0xffffffef ^ notKey);
                        int seedLow = ~(~0x10 & notSeed | 0xffffffef ^ notSeed);
                        int cross = (keyLow & seedLow | keyLow ^ seedLow) * -241;
                        int acc = (base ^ cross) + ((cross & base) << 1);
                        int keyBits = (key ^ 0x10 | key & 0x10) * -482;
                        int withKey = (acc & keyBits) + (keyBits | acc);
                        int keyInverse = ~key;
                        int seedMask = notSeed & ~0x10 | 0xffffffef ^ notSeed;
                        int term = -(-((~(seedMask & key | seedMask ^ key) | ~(keyInverse & 0x10 | keyInverse ^ 0x10)) * 241));
                        int total = (withKey & term) + (term | withKey);
                        int mixed = (salt ^ total) + ((total & salt) << 1);
                        int shifted = mixed << 13;
                        int spread = (mixed | shifted) & ~(mixed & shifted);
                        int tail = spread >>> 17;
                        int folded = ~spread & tail | ~tail & spread;
                        int high = folded << 5;
                        hash[0] = (folded | high) & ~(folded & high);
                        return found;
                    }
                    int current = stateIndex;
                    int missingCounter = ((current | 0x47) << 1) - (current ^ 0x47);
                    stateCounter = missingCounter % 128;
                    int missingParity = missingCounter % 2;
                }
            }

            // Reached when no stage reported: status equals seed, slot 1 is null and the hash
            // mixes seed with salt.
            Object[] fallback = new Object[4];
            int[] fallbackStatus = (int[]) (fallback[0] = new int[1]);
            int firstCounter = stateCounter + 59;
            int firstIndex = firstCounter % 128;
            stateIndex = firstIndex;
            int firstParity = firstCounter % 2;
            int[] fallbackHash = (int[]) (fallback[2] = new int[1]);
            ((int[]) (fallback[3] = new int[1]))[0] = seed;
            int secondCounter = ((firstIndex | 0x13) << 1) - (firstIndex ^ 0x13);
            int secondIndex = secondCounter % 128;
            stateCounter = secondIndex;
            int secondParity = secondCounter % 2;
            fallbackStatus[0] = seed;
            fallback[1] = null;
            int fallbackKey = -1885883598 + (~(~seed | 0xff7cfd91) | ~(0x2b9b2f6e | seed)) * -302
                    + ~(0xff7cfd91 | seed) * -604 + (~(seed | 0x2b182d00) | 0x28082900) * 302;
            int fallbackSum = (salt & fallbackKey) + (salt | fallbackKey);
            int fallbackHigh = fallbackSum << 13;
            int fallbackSpread = ~fallbackSum & fallbackHigh | ~fallbackHigh & fallbackSum;
            int fallbackFolded = fallbackSpread ^ fallbackSpread >>> 17;
            int fallbackShift = fallbackFolded << 5;
            fallbackHash[0] = (fallbackFolded | fallbackShift) & ~(fallbackFolded & fallbackShift);
            int lastCounter = (secondIndex & 0x6b) + (secondIndex | 0x6b);
            stateIndex = lastCounter % 128;
            int lastParity = lastCounter % 2;
            return fallback;
        } catch (Throwable thrown) {
            // Rethrows anything not handled above, such as a failure loading the long-value
            // method, with no wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds an https URI from a domain resolved by PRODUCT_SERVICE_URL.getDomain followed by
     * online-services/ways-to-pay/digital-card/, for the environment saved under KEY_PRODUCT_ENV;
     * the stub host and test host override therefore apply here too.
     */
    public static Uri getDigitalCardUri() {
        int ignored = 2 % 2;

        EnvironmentSetting env = new EnvironmentSetting();

        DefaultSharedPrefConstants key = DefaultSharedPrefConstants.KEY_PRODUCT_ENV;
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }

        String environment = PreferenceHolder.store.getString(key);
        // An empty or null saved environment is replaced by the PRODUCTION name when production
        // was set from the low flag bit, otherwise by the app version name.
        if (TextUtils.isEmpty(environment)) {
            int counter = stateCounter + 115;
            stateIndex = counter % 128;

            boolean production = false;
            if (counter % 2 != 0) {
                byte flags = DeviceEnvironment.peekInstance().flags;
            } else {
                production = (DeviceEnvironment.peekInstance().flags & 1) > 0;
            }

            if (production) {
                environment = PRODUCT_SERVICE_URL.PRODUCTION.name();
            } else {
                int counter2 = stateIndex + 103;
                stateCounter = counter2 % 128;
                if (counter2 % 2 == 0) {
                    int div = 4 / 3;
                }
                environment = ApplicationUtils.getVersionName();
            }
        }

        // setEnvironment and setPrefix must run before getDomain, which reads the setting's
        // environment and brand.
        env.setEnvironment(environment);
        env.setPrefix(DeviceIdPrefix.DEFAULT);
        String domain = PRODUCT_SERVICE_URL.getDomain(env);

        Uri.Builder builder = new Uri.Builder();
        Uri.Builder scheme = builder.scheme("https");
        Uri.Builder authority = scheme.authority(domain);

        String path = "online-services/ways-to-pay/digital-card/";
        // appendEncodedPath adds the path without percent-encoding, so it must already be valid
        // URI path text.
        Uri.Builder path2 = authority.appendEncodedPath(path);

        Uri uri = path2.build();
        return uri;
    }

    public static Uri buildUri(String scheme, String authority, String path) {
        int ignored = 2 % 2;
        // Same builder chain as getDigitalCardUri, with the scheme, authority and already-encoded
        // path all supplied by the caller.
        Uri uri = new Uri.Builder().scheme(scheme).authority(authority).appendEncodedPath(path).build();
        int counter = stateIndex + 95;
        stateCounter = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return uri;
    }

    public static String getFeedbackDomain() {
        int ignored = 2 % 2;
        int counter = stateIndex + 93;
        stateCounter = counter % 128;
        if (counter % 2 == 0) {
            GIVE_FEED_BACK_DOMAIN.getDomain();
            throw null;
        }

        // Returns the feedback domain for the current environment without brand formatting.
        return GIVE_FEED_BACK_DOMAIN.getDomain();
    }

    public static String getMsiteDomain() {
        int ignored = 2 % 2;
        int counter = stateIndex + 85;
        stateCounter = counter % 128;
        if (counter % 2 == 0) {
            MSITE_DOMAIN.getDomain();
            throw null;
        }

        // Returns the MSITE_DOMAIN value for the current environment as is.
        String domain = MSITE_DOMAIN.getDomain();
        int nextCounter = stateCounter + 39;
        stateIndex = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return domain;
    }

    public static String getCssUrl(EnvironmentSetting setting) {
        int ignored = 2 % 2;
        int counter = stateIndex + 101;
        stateCounter = counter % 128;
        int parity = counter % 2;

        // Fills the CSS template's three %s slots in order: the brand domain name first, then the
        // brand path twice.
        Object[] args = new Object[3];
        Brand brand = setting.brand;
        // The template is chosen by environment ordinal, so setting.environment must not be null.
        String url = PRODUCT_CSS_SERVICE_URL.getUrl(setting.environment);
        String brandString = BRAND_NAME_STRING.getBrandString(brand);
        args[0] = BRAND_DOMAIN_NAME_STRING.getBrandString(brand);
        args[1] = brandString;
        args[2] = brandString;
        String css = String.format(url, args);

        int nextCounter = stateCounter + 31;
        stateIndex = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            int crash = 27 / 0;
        }
        return css;
    }

    public static String getServiceHost(EnvironmentSetting value) {
        int ignored = 2 % 2;
        int counter = stateIndex + 123;
        stateCounter = counter % 128;
        int parity = counter % 2;
        // Gives the same domain as getProductDomain; only the counters it advances differ.
        String domain = PRODUCT_SERVICE_URL.getDomain(value);
        int nextCounter = stateCounter + 85;
        stateIndex = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            throw null;
        }

        return domain;
    }

    /**
     * Reached only through dispatch, with an EnvironmentSetting in input[0]; builds the -connect
     * serialiser URL the same way getSerialiserUrl builds its plain one, but reads a custom host
     * from KEY_CONNECT_SERVICES_CUSTOM_HOST.
     */
    private static Object buildConnectSerialiserUrl(Object[] input) {
        EnvironmentSetting value = (EnvironmentSetting) input[0];
        int ignored = 2 % 2;

        String url = "https://";
        Brand brand = value.brand;
        String brandStr = BRAND_NAME_STRING.getBrandString(brand);
        boolean isCustomEnv = Env.CUSTOM.equals(value.environment);

        String serialisedInput;
        if (!isCustomEnv) {
            // The brand path fills the %s in the path after getDomain has filled the domain's own
            // %s with the brand domain name.
            String urlString = PRODUCT_SERVICE_URL.getUrl(value, "/_services/serialiser/mobileapp/%s-connect.serialise.json");

            Object[] args = new Object[] { brandStr };
            serialisedInput = String.format(urlString, args);
            int counter = stateCounter + 109;
            stateIndex = counter % 128;
            int parity = counter % 2;
        } else {
            StringBuilder sb = new StringBuilder();
            DefaultSharedPrefConstants connectHostKey = DefaultSharedPrefConstants.KEY_CONNECT_SERVICES_CUSTOM_HOST;
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                int counter = stateCounter + 37;
                stateIndex = counter % 128;
                int parity = counter % 2;
            }
            String domain = PreferenceHolder.store.getString(connectHostKey);
            Object[] fmtArgs = new Object[] { brandStr };
            String serialised = String.format("/_services/serialiser/mobileapp/%s-connect.serialise.json", fmtArgs);
            serialisedInput = sb.append(domain).append(serialised).toString();
        }

        // the stand-in host (EnvironmentConfig.isStub) already carries its scheme
        return serialisedInput.contains("://") ? serialisedInput : url + serialisedInput;
    }

    private static Object buildPersonalisedContentUrl(Object[] input) {
        Object[] args = new Object[2];
        args[0] = (String) input[0];
        int ignored = 2 % 2;

        String url = "https://";
        args[1] = Flavor.Companion.getBrandDomain("");
        String formatted = url
                + String.format("%s.%s.example/service/v2/personalised-content", args).toLowerCase(Locale.ROOT);
        int counter = stateIndex + 53;
        stateCounter = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return formatted;
    }

    /**
     * Produces a byte string of 4 * length + 1 bytes from dataC: the first byte is 113 + 4 * start
     * and each later byte is the previous minus dataC[position], with position starting at 3 *
     * offset + 4. With length 0, as every call here passes, the loop stores one byte and breaks
     * before reading dataC.
     */
    private static String decodeString(byte length, short start, byte offset) {
        int value = 113 + (start * 4);
        int last = length * 4;
        int position = offset * 3 + 4;
        byte[] data = dataC;
        byte[] buffer = new byte[last + 1];
        int index = -1;

        if (data == null) {
            position++;
            value += -last;
        }

        while (true) {
            index++;
            buffer[index] = ((byte) value);

            if (index == last) break;
            int delta = -data[position];
            position++;
            value += delta;
        }

        // Uses the high-byte String constructor, so each byte becomes the char with its unsigned
        // value.
        return new String(buffer, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T has no effect at run time, so the throwable leaves as it is; the
        // RuntimeException return is never produced and lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
