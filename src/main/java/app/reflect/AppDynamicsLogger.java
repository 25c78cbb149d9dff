/*
 * Adapts Logger2 calls to AppDynamicsReporter, gating trace and error reports on
 * AppDynamicsConfig.Flags. Trace messages are wrapped in a new Exception and reported at level 0,
 * and errors at level 2. Debug and format calls pass straight through. logInfo attaches the
 * install id, a freshly generated tracking id and, when non-empty, the session tracking id as user
 * data.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.constant.Brand;

/**
 * An implementation of {@link Logger2} that writes events to the AppDynamics logging service.
 */
public final class AppDynamicsLogger implements Logger2 {

    private final String serviceEnabledKey = "appdynamics.service.enabled";
    private final String transactionEnabledKey = "appdynamics.transaction.service.enabled";

    @Override
    public void logTrace(String message) {
        // Only the "info" flag gates traces. The Exception exists to carry the message, so its
        // stack trace points at this method.
        if (AppDynamicsConfig.Flags.isEnabled("info")) {
            AppDynamicsReporter.report(new Exception(message), 0);
        }
    }

    @Override
    public boolean isDebugEnabled() {
        return true;
    }

    @Override
    public void format(String message) {
        AppDynamicsReporter.logFormatted(message);
    }

    @Override
    public String logDebug(String message) {
        AppDynamicsReporter.log(message);
        return message;
    }

    @Override
    public void logWarn(String tag, String message) {
        // Only the tag reaches the reporter. The three-argument overload below delegates here
        // without passing its exception.
        AppDynamicsReporter.log(tag);
    }

    @Override
    public void logWarn(String tag, String message, Exception exception) {
        logWarn(tag, message);
    }

    @Override
    public boolean isErrorEnabled() {
        // Follows the reporter's overall active state rather than the "error" flag that logError
        // checks.
        return AppDynamicsConfig.Flags.isActive();
    }

    @Override
    public void logError(Exception exception) {
        if (AppDynamicsConfig.Flags.isEnabled("error")) {
            AppDynamicsReporter.report(exception, 2);
        }
    }

    public void logError(String tag, String message, Exception exception) {
        if (AppDynamicsConfig.Flags.isEnabled("error")) {
            AppDynamicsReporter.report(exception, 2);
        }
    }

    @Override
    public void logInfo(String sessionTrackingId) {
        if (DeviceIdHolder.provider == null) {
            DeviceIdHolder.provider = CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class);
        }
        AppDynamicsReporter.putUserData("Install ID", DeviceIdHolder.provider.getInstallId());
        // Enum valueOf throws IllegalArgumentException when brandName matches no Brand constant,
        // and NullPointerException when it is null.
        Brand brand = Brand.valueOf(DeviceIdPrefix.brandName);
        TrackingIdGenerator generator = new TrackingIdGenerator(brand);
        // A new TrackingIdGenerator is built on each call, so the tracking id is regenerated every
        // time logInfo runs.
        AppDynamicsReporter.putUserData("Tracking ID", generator.generate());
        if (sessionTrackingId != null && sessionTrackingId.length() > 0) {
            AppDynamicsReporter.putUserData("Session ID", sessionTrackingId);
        }
    }
}
