package app.reflect;

import java.util.Locale;

/**
 * What shared services ask about this installation: device id, user agent, build and environment
 * flags. AppBootstrap registers AppInfoProvider (through AndroidEnvironmentProvider) as this.
 */
public interface DeviceIdProvider {
    String getDeviceId();

    String getId();

    boolean hasDeviceId();

    String getInstallId();

    String getUserAgent();

    String getVersionName();

    Locale getLocale();

    String getAuthority();

    String getDeviceprint();

    String getCustomFact();

    boolean isDebugMode();

    boolean isVerboseLogging();

    boolean isProduction();

    boolean supportsDigitalCard();

    boolean isCardIssued();
}
