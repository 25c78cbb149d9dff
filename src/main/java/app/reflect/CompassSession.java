/*
 * Session type for the Compass logon: it carries the inputs the authenticator turns into query
 * parameters and receives its results, namely the session id, response headers and iStep flag.
 * Base URI, logon URI and environment are fixed at null and the login state at false.
 */
package app.reflect;

import com.dorrifen.banking.commons.http.HttpHeaders;
import com.dorrifen.banking.commons.util.Version;
import com.dorrifen.banking.session.wlive.model.EnvironmentV2;
import com.dorrifen.banking.session.stg.constant.LogonType;

import java.net.URI;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class CompassSession extends BaseSession<CompassSession, CustomerAccessNumber, BaseCredentials>
{
    // Quick Zone Token
    String      quickZoneToken;

    String      actionType;

    String      onboardingTicket;

    // Other parameter
    public Map<String, String> parameters;

    // Logon type
    LogonType   logonType;

    // Client advertises its version
    Version     clientVersion;

    // Device Id
    String      deviceId;

    // Session id
    public byte[] sessionIdBytes;

    private byte[] pendingBytes;

    // Headers from the logon response
    public HttpHeaders headers2;

    // Add iSteps
    public boolean addIStepsRequired;

    /**
     * Charset used to turn the session id string into sessionIdBytes.
     */
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    @Override
    public final URI getBaseUri()
    {
        return null;
    }

    @Override
    public final URI getLogonUri()
    {
        return null;
    }

    @Override
    public final EnvironmentV2 getEnvironment()
    {
        return null;
    }

    @Override
    public final boolean isLoggedIn()
    {
        return false;
    }

    /**
     * Clears every logon input and result and empties the cookie store; since that store is the
     * shared singleton, the cookies of all sessions go. model, headers and attributes from
     * BaseSession are left untouched.
     */
    public final void reset()
    {
        clientVersion = null;
        deviceId = null;
        sessionIdBytes = null;
        pendingBytes = null;
        logonType = null;
        headers2 = null;
        parameters = null;
        addIStepsRequired = false;
        quickZoneToken = null;
        onboardingTicket = null;
        getCookieStore().clearCookies();
        actionType = null;
    }
}
