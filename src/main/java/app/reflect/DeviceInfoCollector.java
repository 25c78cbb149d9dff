/*
 * Gathers device, network, telephony, location and sensor details into one DeviceDataHolder, which
 * helper collectors built here also write to. The constructor copies settings from a
 * CollectDeviceDataBuilder, creates the holder, the root detector and the secondary collector, and
 * sets up sensor monitoring when it is enabled. collect then runs a growing set of steps chosen by
 * mode 0, 1 or 2. release shuts down each helper it holds and resets the holder. Most readers
 * return MobileAPI.b when a SecurityException blocks access.
 */
package app.reflect;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;

import com.rsa.mobilesdk.sdk.MobileAPI;
import com.rsa.mobilesdk.sdk.sensors.SensorType;
import com.rsa.mobilesdk.sdk.verifyapps.IVerifyApps;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class DeviceInfoCollector {

    /**
     * Upper-case hex digits indexed by a 4-bit value, used to render the phone-number hash.
     */
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Shared result holder; the listeners copy it into a local before use and release sets it to
     * null, and volatile makes each read see the latest write across threads.
     */
    public volatile DeviceDataHolder deviceInfo;
    public final Context context;
    /**
     * Collection level copied from the builder's configuration; collect handles 0, 1 and 2 only,
     * and any other value makes collect do nothing.
     */
    public final int mode;
    private final boolean useSafetyNet, useSafetyNetVerifyApps;
    private final String safetyNetApiKey;
    private final String safetyNetServerValidationUrl;
    private final String safetyNetServerValidationAccessKey;
    private final boolean safetyNetServerValidationFallback;
    private final String tenantId;
    private final boolean hashPhoneNumber;
    private final String screenSize;
    /**
     * Location limits in builder units; collect converts timeout, silent period and best age from
     * minutes, and max age from days, into milliseconds.
     */
    private final int locationTimeout;
    private final int locationSilentPeriod;
    private final int locationBestAgeMinutes;
    private final int locationMaxAgeDays;
    private final int locationMaxAccuracy;
    private final TelephonyManager telephonyManager;
    private RootDetector rootDetector;
    private SensorMonitor sensorMonitor;
    private DeviceInfoCollector2 collector2;
    private LocationTracker locationTracker;
    private SafetyNetChecker safetyNetChecker;
    private IVerifyApps appVerifier;

    /**
     * When a verification event arrives with its config enabled and success reported, passes
     * sensorListener to the appVerifier made in startCollecting through its c method.
     */
    private final SdkCallbacks.Listener<SdkCallbacks.VerificationEvent> verificationListener = new SdkCallbacks.Listener() {
        @Override
        public final void onEvent(Object object) {
            SdkCallbacks.VerificationEvent verificationEvent;
            if ((verificationEvent = (SdkCallbacks.VerificationEvent)object) != null && verificationEvent.config.enabled && verificationEvent.isSuccess() && appVerifier != null && sensorListener != null) {
                appVerifier.c(sensorListener);
            }
        }
    };

    /**
     * Sets the last entry of sensorFlags to true when an enabled event reports at least one
     * sensor; a null or empty flags array, or a holder already cleared by release, leaves nothing
     * changed.
     */
    private final SdkCallbacks.Listener<SdkCallbacks.SensorEvent2> sensorListener = new SdkCallbacks.Listener() {
        @Override
        public final void onEvent(Object object) {
            SdkCallbacks.SensorEvent2 sensorEvent2 = (SdkCallbacks.SensorEvent2)object;
            DeviceDataHolder deviceDataHolder = deviceInfo;
            if (sensorEvent2 != null && sensorEvent2.config.enabled && sensorEvent2.getSensors() != null && deviceDataHolder != null) {
                if (sensorEvent2.getSensors().size() > 0) {
                    // Mark the last flag once any sensors were reported
                    if (deviceDataHolder.sensorFlags != null && deviceDataHolder.sensorFlags.length - 1 >= 0) {
                        deviceDataHolder.sensorFlags[deviceDataHolder.sensorFlags.length - 1] = true;
                    }
                }
            }
        }
    };

    /**
     * Reads every setting once from the builder; debug and the builder's root-detection logging
     * flag go to both RootDetector and DeviceInfoCollector2, which share this collector's
     * deviceInfo holder.
     */
    public DeviceInfoCollector(Context context, CollectDeviceDataBuilder collectDeviceDataBuilder, boolean debug) {
        this.release();
        this.context = context;
        this.mode = collectDeviceDataBuilder.configuration;
        this.useSafetyNet = collectDeviceDataBuilder.useSafetyNet;
        this.useSafetyNetVerifyApps = collectDeviceDataBuilder.useSafetyNetVerifyApps;
        this.safetyNetApiKey = collectDeviceDataBuilder.safetyNetApiKey;
        this.safetyNetServerValidationUrl = collectDeviceDataBuilder.safetyNetServerValidationUrl;
        this.safetyNetServerValidationAccessKey = collectDeviceDataBuilder.safetyNetServerValidationAccessKey;
        this.safetyNetServerValidationFallback = collectDeviceDataBuilder.safetyNetServerValidationFallback;
        this.tenantId = collectDeviceDataBuilder.tenantId;
        this.hashPhoneNumber = collectDeviceDataBuilder.hashPhoneNumber;
        this.screenSize = collectDeviceDataBuilder.screenSize;
        this.locationTimeout = collectDeviceDataBuilder.locationTimeout;
        this.locationSilentPeriod = collectDeviceDataBuilder.locationSilentPeriod;
        this.locationBestAgeMinutes = collectDeviceDataBuilder.locationBestAgeMinutes;
        this.locationMaxAgeDays = collectDeviceDataBuilder.locationMaxAgeDays;
        this.locationMaxAccuracy = collectDeviceDataBuilder.locationMaxAccuracy;
        // Looked up once from the application context and reused by the subscriber, phone number
        // and cell readers.
        this.telephonyManager = (TelephonyManager)context.getApplicationContext().getSystemService("phone");
        this.deviceInfo = new DeviceDataHolder(this.mode);
        // Payload encryption settings from the builder (flag, public key, key size and both
        // transformations) are stored in these holder fields so they travel with the collected
        // data.
        this.deviceInfo.emulator = collectDeviceDataBuilder.enablePayloadEncryption;
        this.deviceInfo.networkType = collectDeviceDataBuilder.publicKey;
        this.deviceInfo.batteryLevel = collectDeviceDataBuilder.publicKeySize;
        this.deviceInfo.carrierName = collectDeviceDataBuilder.publicKeyTransformation;
        this.deviceInfo.sessionId = collectDeviceDataBuilder.secretKeyTransformation;
        this.deviceInfo.sensorsEnabled = collectDeviceDataBuilder.enableSensorData;
        // The sensor identifier map is built only in mode 2 with sensor data enabled; a null map
        // throws and is caught, so dataSource is not assigned here.
        if (this.deviceInfo.sensorsEnabled && this.deviceInfo.mode == 2) {
            try {
                Map<Integer, SensorType> map = SensorType.getAllSensorsWithIdentifiers();
                if (map == null) {
                    throw new IllegalArgumentException("SensorDataManager : Sensors identifiers map shouldn't be null");
                }
                this.deviceInfo.dataSource = new SensorIdentifierMap(map);
            }
            catch (IllegalArgumentException illegalArgumentException) {
                boolean verbose = MobileAPI.d;
            }
        }
        this.rootDetector = new RootDetector(this.context, debug, collectDeviceDataBuilder.enableRootDetectionLogging, this.deviceInfo);
        this.collector2 = new DeviceInfoCollector2(this.context, this.deviceInfo, debug, collectDeviceDataBuilder.enableRootDetectionLogging);
        // Monitoring needs a dataSource, which this constructor assigns only in mode 2; a missing
        // SensorManager or provider throws and is caught, leaving sensorMonitor null so collect
        // skips starting it.
        if (collectDeviceDataBuilder.enableSensorData && this.deviceInfo.dataSource != null) {
            try {
                SensorManager sensorManager = (SensorManager)context.getSystemService("sensor");
                SensorDataFilter sensorDataFilter = new SensorDataFilter(this.deviceInfo.dataSource);
                SensorProvider sensorProvider = SensorFactory.create(context);
                int samplingInterval = collectDeviceDataBuilder.sensorSamplingInterval;
                if (sensorManager == null || sensorProvider == null) {
                    throw new IllegalArgumentException("RsaSensorManager: Dependency shouldn't be null");
                }
                this.sensorMonitor = new SensorDataCollector(sensorManager, sensorDataFilter, sensorProvider, samplingInterval);
            }
            catch (IllegalArgumentException illegalArgumentException) {
                boolean verbose = MobileAPI.d;
            }
            catch (IllegalStateException illegalStateException) {
                boolean verbose = MobileAPI.d;
            }
        }
    }

    /**
     * Mode 0 runs only startCollecting and mode 1 adds populateDeviceInfo. Mode 2 starts sensors
     * first, then does both, then sets up location tracking, reads the Wi-Fi connection and fills
     * the mobile country, network, cell and area codes. Secondary collection may still be running
     * on collector2's executor after this returns.
     */
    public final void collect() {
        switch (this.mode) {
            case 0: {
                this.startCollecting();
                break;
            }
            case 1: {
                this.startCollecting();
                this.populateDeviceInfo();
                break;
            }
            case 2: {
                if (this.sensorMonitor != null) {
                    this.sensorMonitor.start();
                }
                this.startCollecting();
                this.populateDeviceInfo();
                // The tracker is reused across collect calls; release drops it, so the next call
                // builds a new one.
                if (this.locationTracker == null) {
                    this.locationTracker = new LocationTracker();
                }
                LocationTracker locationTracker = this.locationTracker;
                Context context = this.context;
                long timeout = this.locationTimeout;
                long silentPeriod = this.locationSilentPeriod;
                long bestAgeMinutes = this.locationBestAgeMinutes;
                long maxAgeDays = this.locationMaxAgeDays;
                int maxAccuracy = this.locationMaxAccuracy;
                // Location work is skipped entirely when the holder has no snapshot object to
                // write into.
                DeviceDataHolder.LocationSnapshot locationSnapshot = this.deviceInfo.locationSnapshot;
                if (locationSnapshot != null) {
                    // Tracker state is reset on every call so failure flags and status from an
                    // earlier run do not carry over.
                    locationTracker.status = 0;
                    locationTracker.gpsFailed = false;
                    locationTracker.networkFailed = false;
                    locationTracker.context = context;
                    locationTracker.snapshotTarget = locationSnapshot;
                    locationTracker.callback = new LocationTracker.TrackerCallback() {
                    };
                    locationTracker.locationManager = (LocationManager)context.getSystemService("location");
                    // Settings become milliseconds here: a timeout of 2 minutes gives 120000 ms,
                    // and a max age of 3 days gives 259200000 ms.
                    locationTracker.gpsIntervalDelay = timeout * 60000L;
                    locationTracker.retryDelayMs = silentPeriod * 60000L;
                    locationTracker.maxFixAgeMs = bestAgeMinutes * 60000L;
                    locationTracker.maxAgeMs = maxAgeDays * 86400000L;
                    locationTracker.maxAccuracy = maxAccuracy;
                    try {
                        // A missing GPS provider sets status 4, while a disabled provider or a
                        // permission error only marks gpsFailed; a disabled provider's last known
                        // fix is still offered to updateBestLocation.
                        locationTracker.gpsProvider = locationTracker.locationManager.getProvider("gps");
                    }
                    catch (SecurityException securityException) {
                        locationTracker.gpsFailed = true;
                    }
                    if (locationTracker.gpsProvider != null) {
                        if (!locationTracker.locationManager.isProviderEnabled("gps")) {
                            locationTracker.gpsFailed = true;
                        }
                        try {
                            locationTracker.updateBestLocation(locationTracker.locationManager.getLastKnownLocation("gps"));
                        }
                        catch (SecurityException securityException) {
                            locationTracker.gpsFailed = true;
                        }
                    } else {
                        locationTracker.status = 4;
                    }
                    // The network provider is handled the same way, except that a missing provider
                    // sets no status and any permission error in this block marks it failed.
                    try {
                        locationTracker.networkProvider = locationTracker.locationManager.getProvider("network");
                        if (!locationTracker.locationManager.isProviderEnabled("network")) {
                            locationTracker.networkFailed = true;
                        }
                        locationTracker.updateBestLocation(locationTracker.locationManager.getLastKnownLocation("network"));
                    }
                    catch (SecurityException securityException) {
                        locationTracker.networkFailed = true;
                    }
                    // Status 1 replaces 4 when both sources failed: a denied GPS lookup first
                    // leaves gpsProvider null and sets 4, and a disabled network provider then
                    // turns it into 1.
                    if (locationTracker.gpsFailed && locationTracker.networkFailed) {
                        locationTracker.status = 1;
                    }
                    // The best fix so far and the status are written before live updates start, so
                    // the snapshot holds a value even if no update arrives.
                    if (locationTracker.snapshotTarget != null) {
                        locationTracker.snapshotTarget.update(locationTracker.bestLocation, locationTracker.status);
                    }
                    LocationTracker.TrackerCallback callback = locationTracker.callback;
                    // Begins live updates using the delays and limits set above.
                    locationTracker.startListening();
                }
                // Wi-Fi details are read only when the holder has a station object; IP address and
                // frequency are set to null on this path.
                DeviceDataHolder.WifiStationInfo wifiStationInfo = this.deviceInfo.wifiStation;
                if (wifiStationInfo != null) {
                    try {
                        WifiManager wifiManager = (WifiManager)this.context.getApplicationContext().getSystemService("wifi");
                        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                        if (wifiInfo != null) {
                            wifiStationInfo.ipAddress = null;
                            wifiStationInfo.bssid = wifiInfo.getBSSID();
                            wifiStationInfo.rssi = wifiInfo.getRssi();
                            wifiStationInfo.frequency = null;
                            String ssid = wifiInfo.getSSID();
                            wifiStationInfo.ssid = ssid;
                            // Drop placeholder SSIDs such as "<unknown ssid>" or "0x"
                            if (ssid != null && (ssid.contains("<") || wifiStationInfo.ssid.contains(">") || wifiStationInfo.ssid.equalsIgnoreCase("0x"))) {
                                wifiStationInfo.ssid = null;
                            }
                        }
                    }
                    catch (SecurityException securityException) {
                        wifiStationInfo.ipAddress = null;
                        wifiStationInfo.bssid = null;
                        wifiStationInfo.rssi = -1;
                        wifiStationInfo.frequency = null;
                        wifiStationInfo.ssid = null;
                        wifiStationInfo.ipAddress = null;
                        wifiStationInfo.bssid = null;
                        wifiStationInfo.rssi = 0;
                        wifiStationInfo.frequency = null;
                        wifiStationInfo.ssid = null;
                    }
                }
                // The country code, network code, cell id and area code are stored in the holder
                // fields country, networkOperator, androidId and bootTime, in that order.
                this.deviceInfo.country = this.getMobileCountryCode();
                this.deviceInfo.networkOperator = this.getMobileNetworkCode();
                this.deviceInfo.androidId = this.getCellId();
                this.deviceInfo.bootTime = this.getLocationAreaCode();
                break;
            }
        }
    }

    /**
     * Starts root detection, then, when GoogleApiAvailabilityHelper reports status 0, replaces any
     * earlier attestation checker and app verifier with fresh ones. Any Throwable in that block is
     * swallowed so the remaining collection still runs.
     */
    private void startCollecting() {
        this.rootDetector.startDetection();
        try {
            int status = GoogleApiAvailabilityHelper.getInstance().isAvailable(this.context);
            if (status == 0) {
                if (this.useSafetyNet) {
                    // An existing checker is shut down before a new one replaces it, as release
                    // does.
                    if (this.safetyNetChecker != null) {
                        this.safetyNetChecker.shutdown();
                    }
                    // The checker gets the API key, server validation settings, tenant id and the
                    // shared holder, and startAttestation begins its work.
                    this.safetyNetChecker = new SafetyNetChecker(this.context, this.safetyNetApiKey, this.safetyNetServerValidationUrl, this.safetyNetServerValidationAccessKey, this.safetyNetServerValidationFallback, this.tenantId, this.deviceInfo);
                    this.safetyNetChecker.startAttestation();
                }
                if (this.useSafetyNetVerifyApps) {
                    // An existing verifier gets its a call before it is replaced, matching
                    // release; the new one is registered with verificationListener through d.
                    if (this.appVerifier != null) {
                        this.appVerifier.a();
                    }
                    this.appVerifier = new AppVerifier(this.context);
                    this.appVerifier.d(this.verificationListener);
                }
            } else {
                boolean verbose = MobileAPI.d;
            }
        }
        catch (Throwable throwable) {
            boolean verbose = MobileAPI.d;
        }
        DeviceInfoCollector2 collector2 = this.collector2;
        // collector2 runs its collect and finish steps inline when set to run synchronously,
        // otherwise as one task on its executor, so those results may land after this method
        // returns.
        if (collector2.runSynchronously) {
            collector2.collectData();
            collector2.finishCollection();
        } else {
            collector2.executor.execute(() -> {
                collector2.collectData();
                collector2.finishCollection();
            });
        }
        // Records when this collection pass ran.
        this.deviceInfo.timestamp = new Date();
        TimeZone timeZone = TimeZone.getDefault();
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
        // Time-zone offset from UTC in hours at the current instant, daylight saving included: an
        // offset of 19800000 ms gives "5.5" and -18000000 gives "-5.0".
        this.deviceInfo.fingerprint = String.valueOf((double)timeZone.getOffset(calendar.getTime().getTime()) / 3600000.0);
        this.deviceInfo.deviceModel = this.getNetworkAddress();
        this.deviceInfo.osVersion = this.getSubscriberId();
        this.deviceInfo.manufacturer = this.getHashedPhoneNumber();
        this.deviceInfo.language = NetworkInfoReader.readLanguage(this.context);
    }

    /**
     * Fills build and locale details: Build.MODEL, a Bluetooth or device name, the SDK level as
     * text, the configured screen size, a normalized language code, a Wi-Fi MAC address and the
     * secure Android ID.
     */
    private void populateDeviceInfo() {
        this.deviceInfo.locale = Build.MODEL;
        this.deviceInfo.rooted = true;
        this.deviceInfo.serialNumber = DeviceInfoCollector.getBluetoothName();
        this.deviceInfo.brand = "Android";
        this.deviceInfo.model = String.valueOf(Build.VERSION.SDK_INT);
        this.deviceInfo.timeZone = this.screenSize;
        this.deviceInfo.buildId = DeviceInfoCollector.getLanguageCode();
        this.deviceInfo.simOperator = this.getMacAddress2();
        this.deviceInfo.kernelVersion = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
    }

    /**
     * Shuts down helpers and nulls them; sensorMonitor is stopped but kept. Nulling deviceInfo
     * makes sensorListener ignore later events. collect dereferences rootDetector and collector2,
     * so it must not run after release.
     */
    public final void release() {
        if (this.safetyNetChecker != null) {
            this.safetyNetChecker.shutdown();
            this.safetyNetChecker = null;
        }
        if (this.appVerifier != null) {
            this.appVerifier.a();
            this.appVerifier = null;
        }
        if (this.rootDetector != null) {
            this.rootDetector.shutdownExecutor();
            this.rootDetector = null;
        }
        if (this.sensorMonitor != null) {
            this.sensorMonitor.stop();
        }
        if (this.collector2 != null) {
            this.collector2.shutdownExecutor();
            this.collector2 = null;
        }
        if (this.locationTracker != null) {
            this.locationTracker.stopListening();
            this.locationTracker = null;
        }
        if (this.deviceInfo != null) {
            this.deviceInfo.reset();
            this.deviceInfo = null;
        }
    }

    /**
     * Falls back to MobileAPI.b when reading the address throws a SecurityException or a
     * NullPointerException.
     */
    private String getNetworkAddress() {
        try {
            return NetworkInfoReader.readAddress(this.context);
        }
        catch (SecurityException securityException) {
        }
        catch (NullPointerException nullPointerException) {
        }
        return MobileAPI.b;
    }

    private String getSubscriberId() {
        try {
            return this.telephonyManager.getSubscriberId();
        }
        catch (SecurityException securityException) {
            return MobileAPI.b;
        }
    }

    /**
     * Returns the line-1 number unchanged unless hashing is on and the number is non-empty; then
     * it returns the SHA-256 of its UTF-8 bytes as 64 upper-case hex characters, or null if the
     * algorithm is missing.
     */
    private String getHashedPhoneNumber() {
        try {
            String string = this.telephonyManager.getLine1Number();
            if (string != null && !string.equals("") && this.hashPhoneNumber) {
                String hashed;
                try {
                    byte[] digest = MessageDigest.getInstance("SHA-256").digest(string.getBytes(StandardCharsets.UTF_8));
                    char[] hexChars = new char[digest.length << 1];
                    for (int i = 0; i < digest.length; i++) {
                        byte value = digest[i];
                        // Each byte becomes two characters, and masking with 255 keeps a negative
                        // byte from giving a bad index: byte 0xA7 (-89) gives HEX_DIGITS[10] 'A'
                        // then HEX_DIGITS[7] '7'.
                        int index = i << 1;
                        hexChars[index] = DeviceInfoCollector.HEX_DIGITS[(value & 255) >>> 4];
                        hexChars[index + 1] = DeviceInfoCollector.HEX_DIGITS[value & 15];
                    }
                    hashed = new String(hexChars);
                }
                catch (NoSuchAlgorithmException noSuchAlgorithmException) {
                    boolean verbose = MobileAPI.d;
                    hashed = null;
                }
                return hashed;
            }
            return string;
        }
        catch (SecurityException securityException) {
            return MobileAPI.b;
        }
    }

    /**
     * Prefers a non-empty Bluetooth adapter name; otherwise returns Build.DEVICE only when it
     * differs from Build.MODEL, and null when they match.
     */
    private static String getBluetoothName() {
        try {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter != null) {
                String string = bluetoothAdapter.getName();
                if (!TextUtils.isEmpty(string)) {
                    return string;
                }
            }
        }
        catch (SecurityException securityException) {
        }
        String string = Build.DEVICE;
        if (!string.equals(Build.MODEL)) {
            return string;
        }
        return null;
    }

    /**
     * Returns the lower-cased default language, mapping the legacy codes iw, in and ji that Locale
     * can report to he, id and yi.
     */
    private static String getLanguageCode() {
        try {
            String string = Locale.getDefault().getLanguage().toLowerCase();
            if (string.equals("iw")) {
                return "he";
            }
            if (string.equals("in")) {
                return "id";
            }
            if (string.equals("ji")) {
                return "yi";
            }
            return string;
        }
        catch (SecurityException securityException) {
            return MobileAPI.b;
        }
    }

    private String getMacAddress2() {
        try {
            WifiManager wifiManager = (WifiManager)this.context.getApplicationContext().getSystemService("wifi");
            String macAddress = wifiManager.getConnectionInfo().getMacAddress();
            // The WifiInfo address is used unless it is empty or the fixed 02:00:00:00:00:00
            // value.
            if (macAddress != null && macAddress.length() != 0 && !macAddress.equals("02:00:00:00:00:00")) {
                return macAddress;
            }
            // Fall back to the hardware address of the wlan0 interface
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            if (networkInterfaces != null) {
                for (NetworkInterface networkInterface : Collections.list(networkInterfaces)) {
                    if (!networkInterface.getName().equalsIgnoreCase("wlan0")) continue;
                    byte[] hardwareAddress = networkInterface.getHardwareAddress();
                    // A wlan0 without a hardware address ends the search with null instead of
                    // trying other interfaces.
                    if (hardwareAddress == null) {
                        return null;
                    }
                    StringBuilder stringBuilder = new StringBuilder();
                    for (byte value : hardwareAddress) {
                        // Bytes are printed without zero padding and joined by colons, then the
                        // trailing colon is removed: bytes 0x0A, 0xFF give "a:ff".
                        stringBuilder.append(Integer.toHexString(value & 255)).append(":");
                    }
                    if (stringBuilder.length() > 0) {
                        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                    }
                    return stringBuilder.toString();
                }
            }
            return null;
        }
        catch (SocketException | SecurityException | NullPointerException exception) {
            return MobileAPI.b;
        }
    }

    /**
     * Takes the first three characters of the network operator string as the country code, so
     * "310260" gives "310"; shorter or null strings fall back to the configuration mcc, where 0
     * returns null.
     */
    private String getMobileCountryCode() {
        try {
            String networkOperator = this.telephonyManager.getNetworkOperator();
            if (networkOperator != null && networkOperator.length() >= 3) {
                return networkOperator.substring(0, 3);
            }
            int mcc = this.context.getResources().getConfiguration().mcc;
            if (mcc == 0) {
                return null;
            }
            return Integer.toString(mcc);
        }
        catch (SecurityException securityException) {
            return MobileAPI.b;
        }
    }

    /**
     * Uses everything after the first three characters as the network code, so "310260" gives
     * "260" and a three-character string gives ""; the configuration mnc is the fallback, where 0
     * returns null.
     */
    private String getMobileNetworkCode() {
        try {
            String networkOperator = this.telephonyManager.getNetworkOperator();
            if (networkOperator != null && networkOperator.length() >= 3) {
                return networkOperator.substring(3);
            }
            int mnc = this.context.getResources().getConfiguration().mnc;
            if (mnc == 0) {
                return null;
            }
            return Integer.toString(mnc);
        }
        catch (SecurityException securityException) {
            return MobileAPI.b;
        }
    }

    /**
     * GSM cells report their cell id and CDMA cells their base station id; any other type or a
     * null location returns null.
     */
    private String getCellId() {
        CellLocation cellLocation;
        try {
            cellLocation = this.telephonyManager.getCellLocation();
        }
        catch (SecurityException securityException) {
            return MobileAPI.b;
        }
        try {
            if (cellLocation instanceof GsmCellLocation) {
                return Integer.toString(((GsmCellLocation)cellLocation).getCid());
            }
            if (cellLocation instanceof CdmaCellLocation) {
                return Integer.toString(((CdmaCellLocation)cellLocation).getBaseStationId());
            }
            return null;
        }
        catch (SecurityException securityException) {
            return MobileAPI.b;
        }
    }

    /**
     * Only a GSM cell yields an area code here; any other type or a null location returns null.
     */
    private String getLocationAreaCode() {
        CellLocation cellLocation;
        try {
            cellLocation = this.telephonyManager.getCellLocation();
        }
        catch (SecurityException securityException) {
            return MobileAPI.b;
        }
        if (!(cellLocation instanceof GsmCellLocation)) {
            return null;
        }
        try {
            return Integer.toString(((GsmCellLocation)cellLocation).getLac());
        }
        catch (SecurityException securityException) {
            return MobileAPI.b;
        }
    }

}
