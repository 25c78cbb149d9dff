/*
 * Builds the query string for a logon registration request from the current Compass session, the
 * device id and the registration type. Keys follow a fixed order: clientApiVersion, deviceID,
 * serviceName, sessionID, logonOption and application, then renewReg when requested.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.session.stg.constant.CredentialType;
import com.dorrifen.banking.session.stg.constant.RegistrationType;
import com.dorrifen.banking.session.stg.exception.CompassSessionException;

public final class RegistrationQueryBuilder {
    public static String buildQueryString(final CredentialType credentialType, final RegistrationType registrationType, final boolean renewRegistration) throws CompassSessionException {
        final CompassSession session = SessionManager.getSession(CompassSession.class);

        // Without a session there is no session id to send, so the build fails with
        // CompassSessionException.
        if (null == session) {
            throw new CompassSessionException("Session not found.");
        }

        final StringBuilder builder = new StringBuilder("clientApiVersion=");
        builder.append(registrationType.getClientAPIVersion());

        builder.append("&deviceID=");
        if (DeviceIdHolder.provider == null) {
            DeviceIdHolder.provider = CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class);
        }
        // The device id provider is looked up once and cached in DeviceIdHolder.
        builder.append(DeviceIdHolder.provider.getDeviceId());

        builder.append("&serviceName=");
        builder.append(registrationType.getServiceName());

        builder.append("&sessionID=");
        // Session id bytes are decoded with CompassSession.CHARSET; if they are null,
        // StringBuilder appends the text "null".
        builder.append(null != session.sessionIdBytes ? new String(session.sessionIdBytes, CompassSession.CHARSET) : null);

        builder.append("&logonOption=");
        // Fingerprint credentials are sent as the credential type they stand in for.
        CredentialType logonOption = credentialType;
        switch (credentialType) {
            case FINGERPRINT_PASSWORD:
                logonOption = CredentialType.INTERNET_PASSWORD;
                break;
            case FINGERPRINT_PIN:
                logonOption = CredentialType.SECURITY_NUMBER;
                break;
            default:
                break;
        }
        // The value sent is the enum ordinal, so reordering CredentialType changes what is sent.
        // For example, FINGERPRINT_PIN sends SECURITY_NUMBER's ordinal.
        builder.append(String.valueOf(logonOption.ordinal()));

        builder.append("&application=");
        builder.append(registrationType.getApplicationType());

        // No renewReg key is sent at all when the flag is false.
        if (renewRegistration) {
            builder.append("&renewReg=true");
        }

        return builder.toString();
    }
}
