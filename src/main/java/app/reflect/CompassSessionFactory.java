package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.util.Version;
import com.dorrifen.banking.session.stg.constant.LogonType;

import java.util.Map;

/**
 * Contains methods to create sessions from a given set of attributes
 *
 * @see CompassSession
 */
public final class CompassSessionFactory extends SessionProvider {

    private static final String tag = "CompassSessionFactory";

    @Override
    public final Session createSession() {
        return new CompassSession();
    }

    /**
     * Creates a session from a given set of attributes
     *
     * @param attributes the attributes that represent the session
     * @return an instance of {@link CompassSession}
     * @see CompassSession
     */
    @Override
    public final Session createSessionFromAttributes(Map attributes) {
        // Each entry is applied on its own. An unknown key only logs a warning. A value of the
        // wrong type throws ClassCastException, which is logged, and the remaining entries are
        // still applied. A null value casts without error and sets the field to null. The
        // attributes map itself must not be null.
        CompassSession session = new CompassSession();
        // The logon sends this device's id, the one its quick-logon registration was made with.
        if (DeviceIdHolder.provider == null) {
            DeviceIdHolder.provider = CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class);
        }
        session.deviceId = DeviceIdHolder.provider.getDeviceId();

        for (Map.Entry<String, ?> attribute : ((Map<String, ?>) attributes).entrySet()) {
            try {
                String attributeKey = attribute.getKey();
                switch (attributeKey) {
                    case "client_api_version":
                        session.clientVersion = Version.parseVersion((String) attribute.getValue());
                        break;
                    case "logon_type":
                        session.logonType = (LogonType) attribute.getValue();
                        break;
                    case "quick_balance_token":
                        session.quickZoneToken = (String) attribute.getValue();
                        break;
                    case "actionType":
                        session.actionType = (String) attribute.getValue();
                        break;
                    case "onboardingTicket":
                        session.onboardingTicket = (String) attribute.getValue();
                        break;
                    default:
                        // The logger is looked up on first use and cached in LoggerHolder for
                        // later calls.
                        if (LoggerHolder.logger == null) {
                            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                        }
                        LoggerHolder.logger.warn(tag, "not defined yet");
                }
            } catch (ClassCastException e) {
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.warn(tag, e);
            }
        }

        return session;
    }
}
