/*
 * Holds collection settings as public mutable fields that callers assign directly, with no build
 * step or validation in this class. Five fields get explicit defaults: configuration 0, payload
 * encryption off, root-detection logging off, native root detection off and sensor data on. Every
 * other field starts at Java's zero, false or null until a caller sets it.
 */
package app.reflect;

public final class CollectDeviceDataBuilder {
    public int configuration = 0;
    public boolean enablePayloadEncryption = false;
    public boolean enableRootDetectionLogging = false;
    /**
     * This is the only setting that starts enabled, so sensor data collection stays on unless a
     * caller clears it.
     */
    public boolean enableSensorData = true;
    public boolean hashPhoneNumber;
    public int locationBestAgeMinutes;
    public int locationMaxAccuracy;
    public int locationMaxAgeDays;
    public int locationSilentPeriod;
    public int locationTimeout;
    public String publicKey;
    public String publicKeyTransformation;
    public int publicKeySize;
    public int safetyNetPollInterval;
    public int safetyNetPollTime;
    public String safetyNetApiKey;
    public String safetyNetServerValidationAccessKey;
    public boolean safetyNetServerValidationFallback;
    public String safetyNetServerValidationUrl;
    public int sensorSamplingInterval;
    public String screenSize;
    public String secretKeyTransformation;
    public String tenantId;
    public boolean useNativeRootDetection = false;
    public boolean useSafetyNet;
    public boolean useSafetyNetVerifyApps;

    /**
     * Writes every field in a fixed order inside "CollectDeviceDataBuilder:{...}". String fields
     * are wrapped in single quotes, so an unset string prints as 'null'. Numbers and booleans are
     * appended bare, so an unset int shows as 0 and an unset boolean as false.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CollectDeviceDataBuilder:{");
        sb.append("configuration=").append(configuration);
        sb.append(", useSafetyNet=").append(useSafetyNet);
        sb.append(", useSafetyNetVerifyApps=").append(useSafetyNetVerifyApps);
        sb.append(", safetyNetServerValidationUrl='").append(safetyNetServerValidationUrl).append("'");
        sb.append(", safetyNetServerValidationAccessKey='").append(safetyNetServerValidationAccessKey).append("'");
        sb.append(", safetyNetServerValidationFallback=").append(safetyNetServerValidationFallback);
        sb.append(", tenantId='").append(tenantId).append("'");
        sb.append(", useNativeRootDetection=").append(useNativeRootDetection);
        sb.append(", safetyNetApiKey='").append(safetyNetApiKey).append("'");
        sb.append(", hashPhoneNumber=").append(hashPhoneNumber);
        sb.append(", safetyNetPollTime=").append(safetyNetPollTime);
        sb.append(", safetyNetPollInterval=").append(safetyNetPollInterval);
        sb.append(", screenSize='").append(screenSize).append("'");
        sb.append(", locationTimeout=").append(locationTimeout);
        sb.append(", locationSilentPeriod=").append(locationSilentPeriod);
        sb.append(", locationBestAgeMinutes=").append(locationBestAgeMinutes);
        sb.append(", locationMaxAgeDays=").append(locationMaxAgeDays);
        sb.append(", locationMaxAccuracy=").append(locationMaxAccuracy);
        sb.append(", enablePayloadEncryption=").append(enablePayloadEncryption);
        sb.append(", publicKey='").append(publicKey).append("'");
        sb.append(", publicKeySize=").append(publicKeySize);
        sb.append(", publicKeyTransformation='").append(publicKeyTransformation).append("'");
        sb.append(", secretKeyTransformation='").append(secretKeyTransformation).append("'");
        sb.append(", enableRootDetectionLogging=").append(enableRootDetectionLogging);
        sb.append(", enableSensorData=").append(enableSensorData);
        sb.append(", sensorSamplingInterval=").append(sensorSamplingInterval);
        sb.append('}');
        return sb.toString();
    }
}
