package app.reflect;

import android.app.Application;
import android.content.pm.PackageManager;

import java.util.Locale;

/**
 * The DeviceIdProvider of an Android installation: the subclass answers the app-specific values
 * (device id, root state, file-provider authority, RSA values, debug switches, user agent), this
 * base maps the provider's questions onto them and reads the version from the package manager.
 */
public abstract class AndroidEnvironmentProvider implements DeviceIdProvider {
    private final Application application;

    protected AndroidEnvironmentProvider(Application application) {
        this.application = application;
    }

    /** True for a release build. */
    public abstract boolean isReleaseBuild();

    public abstract String getDeviceId2();

    public abstract boolean isRooted();

    /** The brand name. */
    public abstract String getBrandName();

    /** The file-provider authority. */
    public abstract String getFileProviderAuthority();

    public abstract String getDeviceFingerprint();

    public abstract String getRsaCustomFactor();

    public abstract boolean isDebugHttpEnabled();

    public abstract boolean isIgnoringSsl();

    @Override
    public abstract String getUserAgent();

    @Override
    public String getDeviceId() {
        return getDeviceId2();
    }

    @Override
    public String getId() {
        return getDeviceId2();
    }

    @Override
    public String getInstallId() {
        return getDeviceId2();
    }

    @Override
    public boolean hasDeviceId() {
        return isRooted();
    }

    @Override
    public boolean supportsDigitalCard() {
        return isRooted();
    }

    @Override
    public boolean isCardIssued() {
        return isRooted();
    }

    @Override
    public String getVersionName() {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @Override
    public Locale getLocale() {
        return Locale.getDefault();
    }

    @Override
    public String getAuthority() {
        return getFileProviderAuthority();
    }

    @Override
    public String getDeviceprint() {
        return getDeviceFingerprint();
    }

    @Override
    public String getCustomFact() {
        return getRsaCustomFactor();
    }

    @Override
    public boolean isDebugMode() {
        return isIgnoringSsl();
    }

    @Override
    public boolean isVerboseLogging() {
        return isDebugHttpEnabled();
    }

    @Override
    public boolean isProduction() {
        return isReleaseBuild();
    }
}
