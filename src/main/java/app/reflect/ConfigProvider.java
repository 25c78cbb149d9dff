/*
 * Loads an XML configuration into a ConfigMap and refreshes it in the background from a per-device
 * remote file. loadInto runs on the caller's thread and tries the saved copy in the app's files
 * directory, then the bundled asset. attachListener queues a RemoteConfigFetcher on the shared
 * parallel executor. The fetcher downloads into a temporary file in the cache directory, parses
 * it, and reports a ConfigRemoteStatus to the listener. All three sources go through parseStream,
 * checkAndRun and parseConfig, and a successful parse rewrites the saved copy that the next
 * loadInto reads. The preference store, logger and device-id provider are looked up lazily from
 * CommonsRegistry into static holders, so each use first checks its holder for null.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.meltatec.client.android.sdk.common.core.performance.PerfCounterEntryFactory;
import com.dorrifen.banking.android.commons.preferences.Keys;
import com.dorrifen.banking.android.commons.util.NetworkCheck;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.config.ConfigDefaultHandler;

import com.dorrifen.banking.commons.http.HttpClientException;
import com.dorrifen.banking.commons.http.HttpRequest;
import com.dorrifen.banking.commons.http.HttpStatus;
import com.dorrifen.banking.services.ServiceLocator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import okio.BufferedSink;
import okio.Okio;
import okio.Sink;
import okio.Source;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.qualaro.bank.config.EnvironmentConfig;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;
import org.xml.sax.SAXException;

public final class ConfigProvider extends ConfigurationStore {
    /**
     * Tag passed to every logger call in this class, including those made from the fetcher and the
     * static helpers.
     */
    private static final String logTag;

    /**
     * Context used for the files directory (saved config), the cache directory (download temp
     * file), assets, string resources and the network check. It is set once by the constructor,
     * and every load path dereferences it.
     */
    private Application application;

    // Encoded name tables read by the decoders below.
    private static final byte[] charKeyNameData = new byte[]{};
    private static final byte[] callbackNameData = new byte[]{};
    private static final byte[] cacheNameData = new byte[]{};
    /**
     * Only its lowest bit is used: openDefaultAssetConfig masks it with & 1 to seed one
     * decodeCacheName call.
     */
    private static final int cacheNameSalt = 87;
    private static final byte[] assetMethodNameData = new byte[]{};
    /**
     * Combined with a fixed constant in decodeString to form the mask applied to each mixed value.
     */
    private static long xorKey = 6230920098414623773L;

    static {
        logTag = "SBGConfigProvider";
    }

    /**
     * Background task that downloads, applies and reports the remote config. attachListener
     * submits one per call; it shares the owner's application and the static preference and logger
     * holders.
     */
    final class RemoteConfigFetcher implements Callable {
        private ConfigListener listener;
        private ConfigProvider owner = ConfigProvider.this;
        /**
         * Target map that the parsed remote values are copied into. call() returns it on any
         * outcome other than FAILED.
         */
        private ConfigMap sink;

        public RemoteConfigFetcher(ConfigMap configMap, ConfigListener configListener) {
            this.sink = configMap;
            this.listener = configListener;
        }

        /**
         * Reports exactly one status per run. FAILED when there is no network. UPDATED when the
         * downloaded file parsed. IGNORED for a not-modified reply, a download error, or a parse
         * failure.
         */
        @Override
        public final Object call() {
            File file;
            ConfigRemoteStatus configRemoteStatus;
            // No request is made without a network. The listener still hears FAILED, and the
            // caller receives null rather than the map.
            if (!NetworkCheck.isNetworkAvailable(this.owner.application)) {
                this.listener.onStatus(ConfigRemoteStatus.FAILED);
                return null;
            }
            ConfigListener configListener = this.listener;
            ConfigMap configMap = this.sink;

            // The stored value from the last successful update is sent as If-Modified-Since, so
            // the server can answer not-modified and downloadConfigFile returns null.
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            File file2 = this.downloadConfigFile(PreferenceHolder.store.getString(Keys.LAST_UPDATE_KEY, (String) null));
            // applyDownloadedFile returns false for a null file. That covers both a not-modified
            // reply and a failed download, and both lead to IGNORED below.
            if (this.owner.applyDownloadedFile(file2, configMap)) {
                file = file2;
                if (file != null) {
                    // The temp file is only a staging copy. parseConfig has already written the
                    // accepted bytes to the files-directory config, so it can be removed.
                    file.delete();
                }
                // The timestamp is written only after a successful apply, so a failed or ignored
                // run keeps the previous If-Modified-Since value.
                Calendar value = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
                String stampLocal = new SimpleDateFormat("", Locale.US).format(value.getTime());

                if (PreferenceHolder.store == null) {
                    PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                }
                PreferenceHolder.store.putString(Keys.LAST_UPDATE_KEY, stampLocal);
                configRemoteStatus = ConfigRemoteStatus.UPDATED;
            } else {
                // A file that was downloaded but did not parse is deleted too, so failed downloads
                // do not pile up in the cache directory.
                if (file2 == null) {
                    configRemoteStatus = ConfigRemoteStatus.IGNORED;
                } else {
                    file2.delete();
                    configRemoteStatus = ConfigRemoteStatus.IGNORED;
                }
            }
            configListener.onStatus(configRemoteStatus);
            return this.sink;
        }

        /**
         * Builds the URL as base + device id + "/" + brand package + ".xml". For example, base B,
         * device D and package P give "BD/P.xml"; the base must therefore end with its own
         * separator. Returns the written temp file, or null for not-modified or any failure.
         */
        private File downloadConfigFile(String str) {
            StringBuilder sb;
            Context applicationContext = this.owner.application;
            StringBuilder sb2 = new StringBuilder();
            // The production flag picks between the two URL resources; everything else about the
            // request is the same.
            if (DeviceEnvironment.peekInstance().isProductionEnvironment()) {
                sb = sb2.append(applicationContext.getString(org.qualaro.bank.R.string.CONFIG_URL));
            } else {
                sb = sb2.append(applicationContext.getString(org.qualaro.bank.R.string.TEST_CONFIG_URL));
            }

            if (DeviceIdHolder.provider == null) {
                DeviceIdHolder.provider = CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class);
            }
            StringBuilder append = sb.append(DeviceIdHolder.provider.getDeviceId());
            String brandPackage = applicationContext.getString(org.qualaro.bank.R.string.brand_package);
            append.append("/")
                    .append(brandPackage)
                    .append(".xml");

            // URI.create throws IllegalArgumentException for a malformed result, and the catch
            // below does not cover that type.
            URI veryURI = URI.create(append.toString());
            HttpRequest.Builder billy = new HttpRequest.Builder(veryURI);
            billy.method = HttpRequest.Builder.HttpRequestMethod.GET;
            billy.headerProvider = SessionManager.getSession(CompassSession.class);
            // Both timeouts are in milliseconds, so connecting and each socket read may each wait
            // up to 30 seconds.
            billy.connectTimeout = 30000;
            billy.socketTimeout = 30000;

            Object[] objArr = new Object[]{new StringBuilder("Fetching remote config from: ")
                    .append(veryURI.toString())
                    .toString()};

            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.info(ConfigProvider.logTag, (String) objArr[0]);

            // The header is sent only when a non-empty stored value exists, so the first ever
            // download is unconditional.
            if (!(str == null || str.isEmpty())) {
                billy.headers.put("If-Modified-Since", str);
            }
            HttpRequest yeayBoi = billy.build();
            HttpResponse yessir = null;
            Source source = null;
            BufferedSink writer = null;
            File file2 = null;

            try {
                yessir = HttpClientFactory.getInstance().createClient().execute(yeayBoi);
                // A not-modified reply returns before any temp file is created, so there is
                // nothing to clean up.
                if (yessir.getStatus() == HttpStatus.NOT_MODIFIED) {
                    return null;
                }
                // Routed through the dispatcher, which ends in createTempConfigFile().
                Object[] args = {this.owner};
                int sample = PerfCounterEntryFactory.sampleUptimeMillis();
                int nextSample = PerfCounterEntryFactory.sampleUptimeMillis();
                // The result is cast to File, so this dispatch is expected to reach
                // createTempFileFor. A null return means createTempConfigFile could not create the
                // file and has already logged the reason.
                file2 = (File) ConfigProvider.checkAndRun(args, sample, PerfCounterEntryFactory.sampleUptimeMillis(), nextSample,
                        1587777538, PerfCounterEntryFactory.sampleUptimeMillis(), -1587777537);
                if (file2 == null) {
                    return null;
                }
                // Passing false to the sink truncates the temp file instead of appending, so each
                // download starts from an empty file.
                source = Okio.source(yessir.getBodyStream());
                Sink okBlue = Okio.sink(file2, false);
                Intrinsics.checkNotNull(okBlue, "");
                writer = Okio.buffer(okBlue);
                // writeAll streams the body until it ends. Bytes still held in the buffer reach
                // the file when the finally block closes the writer, which happens before the
                // caller opens the file.
                writer.writeAll(source);
                return file2;
            } catch (HttpClientException | IOException e) {
                String str3 = ConfigProvider.logTag;
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.warn(str3, "Failed while requesting remote config file", e);
                if (file2 != null) {
                    file2.delete();
                }
                return null;
            } finally {
                // Runs on every path, including the early returns. The writer is closed last,
                // after the response, and that close flushes its remaining bytes to disk.
                StreamUtil.closeQuietly(source);
                StreamUtil.closeConnection(yessir);
                StreamUtil.closeQuietly(writer);
            }
        }
    }

    /**
     * Synchronous initial load. Until the first-time flag has been set, stale per-environment
     * files are removed and the saved copy is skipped. After that the saved copy is tried first,
     * with the bundled asset as the fallback.
     */
    @Override
    public final void loadInto(ConfigMap configMap) {
        DefaultSharedPrefConstants firstTimeKey = DefaultSharedPrefConstants.KEY_INIT_LOCAL_CONFIG_FIRST_TIME;
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        boolean local = false;
        // A missing flag reads as false, so a fresh install takes the cleanup branch.
        boolean firstTime = PreferenceHolder.store.getBoolean(firstTimeKey, false);

        if (!firstTime) {
            // Deletes the saved config file of every EnvironmentConfig entry, not just the current
            // one, so no leftover copy is read later. local stays false, so the asset is loaded
            // next.
            for (EnvironmentConfig file : EnvironmentConfig.values()) {
                new File(this.application.getFilesDir(), file.getConfigFile()).delete();
            }

            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            // Once set, the flag is never cleared here, so the cleanup runs at most once per
            // stored preferences.
            PreferenceHolder.store.putBoolean(DefaultSharedPrefConstants.KEY_INIT_LOCAL_CONFIG_FIRST_TIME, true);

        } else {
            // The saved copy is parsed only if it exists and is readable; otherwise local stays
            // false and the asset is used.
            File file = new File(this.application.getFilesDir(), ApplicationUtils.getConfigFile());
            if (file.exists() && file.canRead()) {
                loadLocalConfig(configMap);
                String tag = ConfigProvider.logTag;
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.debug(tag, "parsing from local file");
                local = loadLocalConfig(configMap);
            }
        }
        // The asset is parsed whenever no saved copy was applied: on the first run, when the file
        // is missing, or when parsing it failed.
        if (!local) {
            String tag2 = ConfigProvider.logTag;
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.debug(tag2, "parsing from file inside assets folder");
            local = loadAssetConfig(configMap);
        }

        // Both sources failed. The map keeps whatever it held before, and only a warning is
        // logged.
        if (!local) {
            String tag3 = ConfigProvider.logTag;
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn(tag3, "Unable to load initial config file.");
        }
    }

    /**
     * Returns at once; the listener is called later on an executor thread, and ordering against
     * other calls depends on that executor.
     */
    @Override
    public final void attachListener(ConfigMap configMap, ConfigListener configListener) {
        ServiceLocator.INSTANCE.getParallelExecutorService().submit(new RemoteConfigFetcher(configMap, configListener));
    }

    /**
     * Parses a downloaded temp file. Null and unopenable files give false after a warning;
     * otherwise the result of parseStream is returned.
     */
    private boolean applyDownloadedFile(File file, ConfigMap configMap) {
        FileInputStream fileInputStream = null;
        if (file == null) {
            String str = ConfigProvider.logTag;
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn(str, "Config temp file is null");
            return false;
        }
        try {
            fileInputStream = new FileInputStream(file);
            // parseStream also closes this stream inside parseConfig; the finally block closes it
            // again.
            return parseStream(fileInputStream, configMap);
        } catch (FileNotFoundException e) {
            String str2 = ConfigProvider.logTag;
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn(str2, "Config temp file could not be opened", e);
            return false;
        } finally {
            StreamUtil.closeQuietly(fileInputStream);
        }
    }

    /**
     * Reads the saved config from the files directory. A missing file makes FileInputStream throw
     * FileNotFoundException, an IOException, so this returns false and loadInto falls back to the
     * asset.
     */
    private boolean loadLocalConfig(ConfigMap configMap) {
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(new File(this.application.getFilesDir(), ApplicationUtils.getConfigFile()));
            return parseStream(fileInputStream, configMap);
        } catch (IOException | NullPointerException e) {
            String str = ConfigProvider.logTag;
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn(str, "Previous config does not exist, loading default.", e);
            return false;
        } finally {
            StreamUtil.closeQuietly(fileInputStream);
        }
    }

    /**
     * Last source for loadInto. Failure here is logged at error level because no other source
     * remains.
     */
    private boolean loadAssetConfig(ConfigMap configMap) {
        InputStream inputStream = null;
        try {
            // openDefaultAssetConfig rethrows the original throwable, so an IOException from
            // opening the asset still reaches this catch.
            inputStream = openDefaultAssetConfig();
            return parseStream(inputStream, configMap);
        } catch (IOException e) {
            String str = ConfigProvider.logTag;
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(str, "Default config file not found in assets folder.", e);
            return false;
        } finally {
            StreamUtil.closeQuietly(inputStream);
        }
    }

    // Runs a reflective integrity check over AssetManager before opening the bundled config.
    private InputStream openDefaultAssetConfig() throws IOException {
        // Before opening the asset, this resolves an AssetManager method through reflection, runs
        // a reflective check over a class's declared methods, and may report the outcome through a
        // callback. Any throwable in the whole sequence is rethrown unchanged by the final catch.
        try {
            AssetManager assets = this.application.getAssets();
            String fileName = ApplicationUtils.getConfigFile();
            List<String> methodDescriptions = new ArrayList<>();
            // Resolved reflectively; the value is the same as System.identityHashCode(this)
            // further down and is used to mask the flag before reporting.
            int identity = ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue();
            byte nameSeed = (byte) (assetMethodNameData[0] - 1);
            byte nameOffset = nameSeed;
            Method[] assetMethods = new Method[1];
            Object[] decodedName = new Object[1];
            // The one-element array lets the decoder hand its string back through a parameter; the
            // same holder pattern is used by every decoder call below.
            decodeAssetMethodName(nameSeed, nameOffset, (byte) nameOffset, decodedName);
            String assetMethodName = (String) decodedName[0];
            Class[] parameterTypes = {String.class};
            // The method found here is the only entry in assetMethods, so the slot check further
            // down accepts only index 0.
            assetMethods[0] = AssetManager.class.getMethod(assetMethodName, parameterTypes);

            // The same cache key and creation id are used for this guard, the store and the later
            // reads, so all of them refer to one static field. The declared-method scan below runs
            // only while that field is still null.
            Object guardField = ReflectionCache.cached(-885848810);
            if (guardField == null) {
                Object[] nameHolder = new Object[1];
                decodeCacheName((byte) 0, (byte) 0, (byte) 0, nameHolder);
                guardField = ReflectionCache.createMethod(TextUtils.getOffsetBefore("", 0) + 423,
                        (char) (21986 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                        5 - (ViewConfiguration.getDoubleTapTimeout() >> 16), -638981011, false,
                        (String) nameHolder[0], null);
            }
            if (((Field) guardField).get(null) == null) {
                // Each candidate must pass three checks in order: a reflective predicate on an int
                // read from it, a long return type, and exactly two parameters of the form (long,
                // resolved type). The first candidate that passes is stored and the loop stops.
                Method[] candidates = ((Class<?>) ReflectionCache.loadClass(TextUtils.getTrimmedLength("") + 423,
                        (char) (21986 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                        ExpandableListView.getPackedPositionChild(0L) + 6)).getDeclaredMethods();
                for (Method candidate : candidates) {
                    boolean isCandidate;
                    // Failures from reflective calls are unwrapped to their cause, so the
                    // exception raised by the invoked method surfaces instead of the reflection
                    // wrapper. The same pattern repeats throughout.
                    try {
                        Object[] nameHolder = new Object[1];
                        decodeString((byte) KeyEvent.getModifierMetaStateMask() + 62820, new char[]{}, nameHolder);
                        Class<?> reflectType = Class.forName((String) nameHolder[0]);
                        decodeString(9181 - (android.os.Process.myPid() >> 22), new char[]{}, nameHolder);
                        Object[] modifierArgs = {((Integer) reflectType.getMethod((String) nameHolder[0], null)
                                .invoke(candidate, null)).intValue()};
                        decodeString(Drawable.resolveOpacity(0, 0) + 30241, new char[]{}, nameHolder);
                        Class<?> checkType = Class.forName((String) nameHolder[0]);
                        decodeString(25523 - (android.os.Process.getThreadPriority(0) + 20 >> 6), new char[]{},
                                nameHolder);
                        isCandidate = (Boolean) checkType.getMethod((String) nameHolder[0], int.class)
                                .invoke(null, modifierArgs);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // Candidates rejected by the predicate are skipped without any further
                    // reflective lookups.
                    if (!isCandidate) {
                        continue;
                    }
                    Object returnType;
                    try {
                        Object[] nameHolder = new Object[1];
                        decodeString(62819 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), new char[]{},
                                nameHolder);
                        Class<?> reflectType = Class.forName((String) nameHolder[0]);
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        decodeString((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 42532, new char[]{}, nameHolder);
                        returnType = reflectType.getMethod((String) nameHolder[0], null).invoke(candidate, null);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // The return type is compared with the primitive long class, so a method
                    // returning a boxed Long does not match.
                    if (!long.class.equals(returnType)) {
                        continue;
                    }
                    Object[] candidateParameters;
                    try {
                        Object[] nameHolder = new Object[1];
                        decodeString(62819 - KeyEvent.keyCodeFromString(""), new char[]{}, nameHolder);
                        Class<?> reflectType = Class.forName((String) nameHolder[0]);
                        decodeString(821 - View.resolveSize(0, 0), new char[]{}, nameHolder);
                        candidateParameters = (Object[]) reflectType.getMethod((String) nameHolder[0], null)
                                .invoke(candidate, null);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // Checking the length first keeps the [0] and [1] reads in range.
                    if (candidateParameters.length != 2 || !long.class.equals(candidateParameters[0])) {
                        continue;
                    }
                    Object[] typeName = new Object[1];
                    decodeString(62819 - TextUtils.indexOf("", "", 0), new char[]{}, typeName);
                    // The second parameter must be exactly the resolved type; a subclass or
                    // superclass does not match.
                    if (!Class.forName((String) typeName[0]).equals(candidateParameters[1])) {
                        continue;
                    }
                    // Writing the match into the guarded field makes the guard at the top
                    // non-null, so later calls skip the scan.
                    Object storeField = ReflectionCache.cached(-885848810);
                    if (storeField == null) {
                        Object[] nameHolder = new Object[1];
                        decodeCacheName((byte) 0, (byte) 0, (byte) 0, nameHolder);
                        storeField = ReflectionCache.createMethod(422 - TextUtils.lastIndexOf("", '0', 0),
                                (char) (21986 - (android.os.Process.myPid() >> 22)),
                                5 - TextUtils.indexOf("", "", 0, 0), -638981011, false, (String) nameHolder[0], null);
                    }
                    ((Field) storeField).set(null, candidate);
                    // The field is read back after the write, and that value (the stored
                    // candidate) is the one passed on for registration.
                    Object readField = ReflectionCache.cached(-885848810);
                    if (readField == null) {
                        Object[] nameHolder = new Object[1];
                        decodeCacheName((byte) 0, (byte) 0, (byte) 0, nameHolder);
                        readField = ReflectionCache.createMethod((ViewConfiguration.getScrollBarSize() >> 8) + 423,
                                (char) (View.combineMeasuredStates(0, 0) + 21986),
                                MotionEvent.axisFromString("") + 6, -638981011, false, (String) nameHolder[0], null);
                    }
                    Object stored = ((Field) readField).get(null);
                    try {
                        // Registration arguments are (0L, method), matching the declared parameter
                        // types long and Method; the long result is discarded.
                        Object[] registerArgs = new Object[2];
                        registerArgs[1] = stored;
                        registerArgs[0] = 0L;
                        Object register = ReflectionCache.cached(-985702782);
                        if (register == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            byte salt = (byte) (cacheNameSalt & 1);
                            byte saltOffset = (byte) (salt - 1);
                            Object[] nameHolder = new Object[1];
                            decodeCacheName(salt, saltOffset, (byte) saltOffset, nameHolder);
                            register = ReflectionCache.createMethod(422 - TextUtils.lastIndexOf("", '0'),
                                    (char) (21987 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    View.resolveSize(0, 0) + 5, -672811015, false, (String) nameHolder[0],
                                    new Class[]{long.class, Method.class});
                        }
                        ((Long) ((Method) register).invoke(null, registerArgs)).longValue();
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // Only the first passing candidate is handled.
                    break;
                }
            }
            // Read again outside the scan, so this value is the same whether the method was found
            // now or on an earlier call.
            Object guardReadField = ReflectionCache.cached(-885848810);
            if (guardReadField == null) {
                float complexToFloat = TypedValue.complexToFloat(0);
                Object[] nameHolder = new Object[1];
                decodeCacheName((byte) 0, (byte) 0, (byte) 0, nameHolder);
                guardReadField = ReflectionCache.createMethod(423 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 21986),
                        5 - ExpandableListView.getPackedPositionType(0L), -638981011, false,
                        (String) nameHolder[0], null);
            }
            Object guardValue = ((Field) guardReadField).get(null);
            long registration;
            try {
                // The notifier receives the guarded field's value, which may still be null if no
                // candidate matched.
                Object[] notifyArgs = {guardValue};
                Object notifier = ReflectionCache.cached(-1347150955);
                if (notifier == null) {
                    Object[] nameHolder = new Object[1];
                    decodeCacheName((byte) 0, (byte) 0, (byte) 0, nameHolder);
                    notifier = ReflectionCache.createMethod(423 - ExpandableListView.getPackedPositionGroup(0L),
                            (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 21986),
                            5 - (android.os.Process.myTid() >> 22), -1116802322, false, (String) nameHolder[0],
                            new Class[]{Object.class});
                }
                ((Method) notifier).invoke(null, notifyArgs);
                // The lookup receives (0, assetMethods, null), matching its declared (int,
                // Method[], List). Its long result feeds the mixing below.
                Object[] lookupArgs = new Object[3];
                lookupArgs[2] = null;
                lookupArgs[1] = assetMethods;
                lookupArgs[0] = 0;
                Object lookup = ReflectionCache.cached(-1450663652);
                if (lookup == null) {
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    byte lengthSeed = (byte) cacheNameData.length;
                    byte lengthOffset = (byte) (lengthSeed - 4);
                    Object[] nameHolder = new Object[1];
                    decodeCacheName(lengthSeed, lengthOffset, (byte) lengthOffset, nameHolder);
                    lookup = ReflectionCache.createMethod(163 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 34049),
                            5 - View.resolveSizeAndState(0, 0, 0), -1152235417, false, (String) nameHolder[0],
                            new Class[]{int.class, Method[].class, List.class});
                }
                // Unboxing here throws NullPointerException if the lookup returns null; the outer
                // catch rethrows it unchanged.
                registration = (Long) ((Method) lookup).invoke(null, lookupArgs);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // Mixes the registration result with the process CPU time so that the packed word
            // below depends on both.
            long base = -156290021;
            int cpuTime = (int) android.os.Process.getElapsedCpuTime();
            long factor = 216;
            long cpu = cpuTime;
            long allOnes = -1;
            long cpuInverted = cpu ^ allOnes;
            long mixed = 217 * base + -215 * registration + ((base | cpu) ^ allOnes) * factor
                    + -216 * (base | registration ^ allOnes | cpuInverted)
                    + factor * (allOnes ^ (cpuInverted | base) | registration) + 1283110568;
            int identityHashCode = System.identityHashCode(this);
            int nextInt = new Random().nextInt();
            // Only the top byte and the low 24 bits of packed are used next; the identity and
            // random terms only change the bit pattern.
            int packed = (int) (mixed >> 32) & -990896506
                    + (~(~identityHashCode | 0xf7ae7ffd) | ~(0xeffffb76 | identityHashCode)) * -302
                    + ~(0xf7ae7ffd | identityHashCode) * -604
                    + (~(identityHashCode | 0xe7ae7b74) | 0x82042140) * 302 | (int) mixed & 544587144
                    + ~(~nextInt | 0xddfad7fe) * 433 + (~(0xbbd77ec3 | nextInt) | 0x99d2d6e6) * -433
                    + (~(nextInt | 0x99d2d6e6) | 0x99d256c2) * 433;
            // Splits packed into a top byte (0..255) and a 24-bit slot. For example, packed
            // 0x01000000 gives high 1 and slot 0.
            int high = packed >>> 24;
            int slot = packed & 0xffffff;
            int present;
            // A non-zero top byte marks a result; zero means nothing to report.
            if (high != 0) {
                present = 1;
            } else {
                present = 0;
            }
            Method assetMethod;
            String description;
            // Because assetMethods has length 1, only slot 0 can produce a description. Larger
            // slots, or a zero top byte, record null instead.
            if (present != 0 && slot < 1 && (assetMethod = assetMethods[slot]) != null) {
                description = assetMethod.toString();
            } else {
                description = null;
            }
            // The list is filled here, but it is not read anywhere else in this method.
            methodDescriptions.add(description);
            high += 6;
            // flag is 0 when present is 0; otherwise it is high + 6, which lies between 7 and 261.
            // Example: high 1 gives 7.
            int flag = high * present;
            int masked = flag ^ identity;
            if (flag != 0) {
                // masked ^ identity cancels the identity again, because sign extension commutes
                // with xor. The report is therefore flag in the low 32 bits under a fixed upper
                // word; flag 7 gives a low word of 7.
                long report = masked ^ identity ^ 0x6ba19a2b00000000L;
                try {
                    // The callback takes (report, constant) as two longs and is invoked statically
                    // with a null receiver.
                    Object[] reportArgs = new Object[2];
                    reportArgs[1] = 1805752874L;
                    reportArgs[0] = report;
                    Object[] nameHolder = new Object[1];
                    decodeCallbackName((byte) 1, (byte) 0, (byte) 0, nameHolder);
                    Class<?> callbackType = Class.forName((String) nameHolder[0]);
                    decodeCallbackName((byte) 0, (byte) 1, (byte) 1, nameHolder);
                    callbackType.getMethod((String) nameHolder[0], long.class, long.class).invoke(null, reportArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // The asset is opened only after the checks above finish. If this open fails, its
            // IOException passes through the catch unchanged.
            return assets.open(fileName);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Creates a uniquely named "config_*.tmp" file in the app cache directory; it returns null,
     * after a warning, if the file cannot be created.
     */
    private File createTempConfigFile() {
        try {
            // createTempFile only creates the file. Deleting it is left to the fetcher, on both
            // success and failure.
            return File.createTempFile("config_", ".tmp", this.application.getCacheDir());
        } catch (IOException e) {
            String str = ConfigProvider.logTag;
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn(str, "Failed to create temporary config file", e);
            return null;
        }
    }

    /**
     * Takes (provider, stream, target) packed in an array by parseStream. Returns Boolean true
     * when the stream parsed as XML, false for null arguments, an empty stream, or a read or parse
     * error.
     */
    private static Object parseConfig(Object[] objArr) {
        ConfigProvider configProvider = (ConfigProvider) objArr[0];
        InputStream inputStream = (InputStream) objArr[1];
        ConfigMap configMap = (ConfigMap) objArr[2];

        // These early returns skip the try, so a null target leaves the stream unclosed here.
        if (inputStream == null) {
            return false;
        }
        if (configMap == null) {
            return false;
        }
        try {
            // Parsing goes into a fresh map first, so a parse error part way through leaves the
            // caller's map unchanged.
            ConfigMap configMap2 = new ConfigMap();
            byte[] readAllBytes = readAllBytes(inputStream);
            // readAllBytes returns null after an I/O error; both that and a zero-length body count
            // as failure.
            if (readAllBytes == null || readAllBytes.length <= 0) {
                return false;
            }
            // External general and parameter entities are turned off, so the parser does not fetch
            // outside resources named in the document.
            SAXParserFactory newInstance = SAXParserFactory.newInstance();
            newInstance.setFeature("http://xml.org/sax/features/external-general-entities", false);
            newInstance.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

            SAXParser newSAXParser = newInstance.newSAXParser();

            ConfigDefaultHandler configDefaultHandler = new ConfigDefaultHandler(configMap2);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(readAllBytes);
            newSAXParser.parse(byteArrayInputStream, configDefaultHandler);

            // A document that parses but yields no values still returns true; the target and the
            // saved file are then left unchanged.
            if (!configMap2.values.isEmpty()) {
                // The target's values are replaced with a copy only when it already has a values
                // map; a null map stays null.
                if (configMap.values != null) {
                    configMap.values = new HashMap<>(configMap2.values);
                }
                OutputStream outputStream = null;
                try {
                    // The raw bytes are saved to the files-directory copy, including when they
                    // came from that file or the asset. That copy is what loadInto reads on later
                    // starts.
                    File file = new File(configProvider.application.getFilesDir(), ApplicationUtils.getConfigFile());

                    // FileOutputStream truncates an existing file, so the saved copy always
                    // matches the latest accepted document.
                    if (file.exists() || file.createNewFile()) {
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        outputStream = fileOutputStream;
                        fileOutputStream.write(readAllBytes, 0, readAllBytes.length);
                    }
                } catch (IOException e) {
                    String str = ConfigProvider.logTag;
                    String message = e.getMessage();
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.warn(str, message, e);
                } finally {
                    StreamUtil.closeQuietly(outputStream);
                }
            }
            return true;
        } catch (IOException | ParserConfigurationException | SAXException e2) {
            String str2 = ConfigProvider.logTag;
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(str2, e2);
            return false;
        } finally {
            // The input stream is closed on every path after the null checks, even though the
            // callers also close it.
            StreamUtil.closeQuietly(inputStream);
        }
    }

    /**
     * Copies the stream into memory 1024 bytes at a time until read returns -1. An empty stream
     * yields a zero-length array, and an I/O error yields null after a warning.
     */
    private static byte[] readAllBytes(InputStream inputStream) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            // A read may return fewer than 1024 bytes, so only the first read bytes are copied
            // each time.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer, 0, 1024);
                if (read == -1) {
                    byteArrayOutputStream.flush();
                    return byteArrayOutputStream.toByteArray();
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            String str = ConfigProvider.logTag;
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn(str, "Exception while generating byte array buffer from input stream. ", e);
            return null;
        } finally {
            StreamUtil.closeQuietly(byteArrayOutputStream);
        }
    }

    /**
     * Wraps the arguments as (this, stream, target) for checkAndRun, which hands the array to the
     * selected helper unchanged.
     */
    private boolean parseStream(InputStream inputStream, ConfigMap configMap) {
        Object[] objArr = new Object[]{this, inputStream, configMap};
        int sample = PerfCounterEntryFactory.sampleUptimeMillis();
        int nextSample = PerfCounterEntryFactory.sampleUptimeMillis();
        // The result is cast to Boolean, so this dispatch must reach parseConfig; the File
        // returned by createTempFileFor would fail the cast. The selector pair here sums to 0,
        // while the pair in downloadConfigFile sums to 1.
        return ((Boolean) checkAndRun(objArr, sample, PerfCounterEntryFactory.sampleUptimeMillis(), nextSample, 1737120469,
                PerfCounterEntryFactory.sampleUptimeMillis(), -1737120469)).booleanValue();
    }

    /**
     * The application must be non-null: every load, download and temp-file path dereferences it.
     */
    public ConfigProvider(Application application) {
        this.application = application;
    }

    // Dispatches to parseConfig or createTempFileFor depending on the selector pair.
    public static Object checkAndRun(Object[] objArr, int noise1, int noise2, int noise3, int selector, int noise4,
            int selectorInverse) {
        // The noise arguments are uptime samples supplied by the callers. The selector pair alone
        // decides which helper runs, and both helpers receive objArr unchanged.
        int notSelector = ~selector;
        int maskedNoise = ~(~noise1 | notSelector);
        int orMix = selectorInverse | maskedNoise | ~(selector | noise1);
        int norMix = ~(noise1 | selectorInverse) | (~(notSelector | noise1) | ~(notSelector | selectorInverse));
        int linear = selectorInverse + selector + noise3 + 1351532378 * noise2 + 1237199896 * noise4;
        int linearSquared = linear * linear;
        int inner = selectorInverse * 406040238 - 634933780 + selector * 406038884 + orMix * -677 + norMix * 677
                + maskedNoise * 677 + noise3 * 406039561 + noise2 * 1283666474 + noise4 * 1712827608
                + linearSquared * -77201408;
        // Integer arithmetic wraps silently on overflow; the branch depends only on whether the
        // whole expression equals 1.
        return -211156802 * selectorInverse + 1314914304 + -491389116 * selector + 2007367491 * orMix
                + norMix * -2007367491 + -2007367491 * maskedNoise + 1796210688 * noise3 + -1818230784 * noise2
                + -914358272 * noise4 + -2051670016 * linearSquared + inner * inner * 1831469056 != 1
                ? parseConfig(objArr) : createTempFileFor(objArr);
    }

    /**
     * Unpacks the provider from slot 0 so that createTempConfigFile can be reached through the
     * static dispatcher; the other slots are ignored.
     */
    private static Object createTempFileFor(Object[] objArr) {
        ConfigProvider configProvider = (ConfigProvider) objArr[0];
        return configProvider.createTempConfigFile();
    }

    /**
     * Produces one char per encoded char: a cached mixer turns each char into a long, the long is
     * xored with the key mask, and the low 16 bits become the char. The string is returned in
     * result[0].
     */
    private static void decodeString(int seed, char[] encoded, Object[] result) {
        try {
            // The state object is passed to both the mixer and the advance method, and it carries
            // the loop index between calls.
            DecodeState3 state3 = new DecodeState3();
            state3.seed = seed;
            int length = encoded.length;
            long[] decoded = new long[length];
            state3.index = 0;
            // The index is never incremented in this loop itself. Progress depends on the advance
            // call changing state3.index, and the second loop depends on it the same way.
            while (state3.index < encoded.length) {
                int position = state3.index;
                char current = encoded[state3.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state3;
                    args[1] = state3;
                    args[0] = (int) current;
                    Object mixer = ReflectionCache.cached(-1203808720);
                    if (mixer == null) {
                        byte keySeed = (byte) 0;
                        byte keyOffset = keySeed;
                        mixer = ReflectionCache.createMethod((android.os.Process.getThreadPriority(0) + 20 >> 6) + 368,
                                (char) View.getDefaultSize(0, 0), 5 - View.MeasureSpec.getMode(0), -1427783861, false,
                                decodeCharKeyName(keySeed, keyOffset, (byte) keyOffset),
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    // The cached method is created on first use and is found again under the same
                    // key afterwards.
                    value = (Long) ((Method) mixer).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The mask is xorKey xored with a fixed constant, and it is applied to every
                // position alike.
                decoded[position] = value ^ (xorKey ^ 0xe177b61c2e4578ffL);
                try {
                    Object[] args = {state3, state3};
                    Object advance = ReflectionCache.cached(-1912405951);
                    if (advance == null) {
                        advance = ReflectionCache.createMethod(View.combineMeasuredStates(0, 0) + 40,
                                (char) (32033 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                5 - TextUtils.indexOf("", ""), -1663440582, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // A separate pass narrows each decoded long to a char; the cast keeps only the low 16
            // bits.
            char[] chars = new char[length];
            state3.index = 0;
            while (state3.index < encoded.length) {
                chars[state3.index] = (char) (int) decoded[state3.index];
                try {
                    Object[] args = {state3, state3};
                    Object advance = ReflectionCache.cached(-1912405951);
                    if (advance == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        advance = ReflectionCache.createMethod(
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 40,
                                (char) (32081 - AndroidCharacter.getMirror('0')),
                                5 - ExpandableListView.getPackedPositionType(0L), -1663440582, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // The result goes back through the array because the method itself returns nothing.
            result[0] = new String(chars);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Builds a byte string whose length is 1 - 3*offset. Offset 0 gives one byte; each step below
     * zero adds three more. Each byte after the first is the previous byte minus the next table
     * entry.
     */
    private static String decodeCharKeyName(int seed, int offset, int start) {
        // Reads start one past this value, at 4 - 4*start, because position is incremented before
        // each read.
        int position = 3 - start * 4;
        int span = offset * 3;
        byte[] data = charKeyNameData;
        int value = seed * 2 + 121;
        // A positive offset makes the length negative, and array creation then throws
        // NegativeArraySizeException.
        byte[] out = new byte[1 - span];
        int last = 0 - span;
        int index;
        if (data == null) {
            value = -value + position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            position++;
            if (index == last) {
                // new String(bytes, 0) maps each byte to a char with high byte 0, so the result is
                // Latin-1 without a charset lookup.
                return new String(out, 0);
            }
            index++;
            value = -data[position] + value;
        }
    }

    /**
     * Builds a byte string whose length is 4 - 3*lengthKey, starting from 111 - 2*seed. Each later
     * byte is the previous one minus (table entry + 1).
     */
    private static void decodeAssetMethodName(short lengthKey, int seed, int start, Object[] result) {
        // The table is read from 4*start + 4 onward, one entry per byte after the first.
        int position = start * 4 + 4;
        int value = 111 - seed * 2;
        int length = 4 - lengthKey * 3;
        byte[] data = assetMethodNameData;
        byte[] out = new byte[length];
        decode:
        {
            int step;
            int written;
            if (data == null) {
                step = length;
                written = 0;
            } else {
                int slot = 0;
                written = slot + 1;
                out[slot] = (byte) value;
                if (written == length) {
                    break decode;
                }
                step = data[position];
            }
            while (true) {
                // Subtracting one extra each step means a table entry of 0 still lowers the value
                // by 1.
                value = value + -step - 1;
                position++;
                int slot = written;
                written = slot + 1;
                out[slot] = (byte) value;
                if (written == length) {
                    break;
                }
                step = data[position];
            }
        }
        // The Latin-1 String constructor is used here too, so each byte keeps its value as a char.
        result[0] = new String(out, 0);
    }

    /**
     * Builds a byte string whose length is 1 - 4*offset, starting from seed + 97. Each later byte
     * adds the next table entry to the previous one.
     */
    private static void decodeCacheName(int seed, short offset, int start, Object[] result) {
        byte[] data = cacheNameData;
        int value = seed + 97;
        int span = offset * 4;
        // Unlike the other decoders, this one reads the table at position before incrementing it,
        // starting from 4 - 3*start.
        int position = 4 - start * 3;
        byte[] out = new byte[1 - span];
        int last = 0 - span;
        int index;
        if (data == null) {
            value += position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                result[0] = new String(out, 0);
                return;
            }
            // Byte overflow is not checked; the cast when storing keeps only the low 8 bits.
            value += data[position];
            position++;
            index = next;
        }
    }

    /**
     * Builds a byte string whose length is 5 - 4*lengthKey, starting from 111 - 11*seed. Each
     * later byte is the previous one plus the next table entry minus 6.
     */
    private static void decodeCallbackName(byte start, byte seed, int lengthKey, Object[] result) {
        int value = 111 - seed * 11;
        byte[] data = callbackNameData;
        // lengthKey 0 gives 5 bytes and lengthKey 1 gives 1, so the two calls in
        // openDefaultAssetConfig produce strings of different lengths.
        int length = 5 - lengthKey * 4;
        int position = 7 - start * 4;
        byte[] out = new byte[length];
        int index;
        if (data == null) {
            index = 0;
            value = position + length - 6;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            index++;
            position++;
            if (index == length) {
                result[0] = new String(out, 0);
                return;
            }
            // position is incremented before this read, so the first entry read is at 8 - 4*start.
            value = value + data[position] - 6;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unwrapped and
        // unchecked. The RuntimeException return type only lets callers write "throw
        // rethrowUnchecked(e)"; the method never returns normally.
        throw (T) th;
    }
}
