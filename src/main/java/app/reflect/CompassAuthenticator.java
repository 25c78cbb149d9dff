/*
 * Logs a CompassSession on by building a form-encoded query from the session's fields and the
 * credentials, POSTing it to the path of the session's logon type, and parsing the JSON reply. On
 * HTTP 200 with a non-empty session id, it writes the response headers, the session id bytes and
 * the iStep flag back into the session; otherwise it throws. execute is the SessionHandler entry
 * point and casts its arguments before calling logon, and reset clears the session's logon state.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.http.HttpClientException;
import com.dorrifen.banking.commons.http.HttpHeaders;
import com.dorrifen.banking.commons.http.HttpRequest;
import com.dorrifen.banking.commons.http.HttpStatus;
import com.dorrifen.banking.commons.json.JsonParserException;
import com.dorrifen.banking.commons.transaction.WBGError;
import com.dorrifen.banking.commons.util.Version;
import com.dorrifen.banking.session.base.AuthenticationException;
import com.dorrifen.banking.session.base.SessionException;
import com.dorrifen.banking.session.stg.constant.CredentialType;
import com.dorrifen.banking.session.stg.constant.LogonType;
import com.dorrifen.banking.session.stg.exception.CompassAuthenticationException;
import com.dorrifen.banking.session.stg.model.CompassAuthenticationResult;
import com.dorrifen.banking.session.stg.preference.SBGSecurePreferenceConstants;

import java.io.InputStream;
import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class CompassAuthenticator implements SessionHandler
{
    /**
     * Replaced with a new client on each logon call, so it holds the client of the latest logon.
     */
    private HttpClient     httpClient;

    private JsonParser2 jsonReader;

    private static final String LOG_TAG = "CompassAuthenticator";

    public CompassAuthenticator()
    {
    }

    /**
     * Casts, so the session must be a CompassSession; any other type throws ClassCastException.
     */
    @Override
    public final void reset(Session session)
    {
        ((CompassSession) session).reset();
    }

    @Override
    public void execute(Session session, SessionParams params) throws SessionException
    {
        // Both casts need a CompassSession and BaseCredentials; other types throw
        // ClassCastException before any request is built.
        logon((CompassSession) session, (BaseCredentials) params);
    }

    public void logon(CompassSession session, BaseCredentials credentials) throws SessionException
    {
        CompassAuthenticationResult authResponse = null;
        HttpRequest httpRequest = null;
        HttpResponse httpResponse = null;

        try
        {
            // Query order is client version, device id, encoded credentials, access number or
            // name-fetch flag, service name, quick-zone token, action type, onboarding ticket,
            // then extra parameters; with a null session it stays empty.
            StringBuilder queryBuilder = new StringBuilder();

            if (session != null)
            {
                Version version = session.clientVersion;
                FormEncoder.appendParam(queryBuilder, "clientApiVersion",
                    (version != null) ? version.toString() : null);

                FormEncoder.appendParam(queryBuilder, "deviceID", session.deviceId);

                // Check for access number
                if (credentials != null)
                {
                    byte[] encoded = credentials.encode();
                    // The encoded credential bytes are appended as they are, decoded with the
                    // platform default charset and not passed through FormEncoder.
                    queryBuilder.append(new String(encoded));

                    CredentialType credentialType = credentials.getCredentialType();

                    if (CredentialType.FULL_CREDENTIALS.equals(credentialType))
                    {
                        // The session model is the CustomerAccessNumber; its number is sent only
                        // for full credentials and only when a model is set.
                        CustomerAccessNumber accessNumber = session.model;

                        if (accessNumber != null)
                        {
                            FormEncoder.appendParam(queryBuilder, "accessNumber", accessNumber.accessNumber);
                        }

                    }
                    else if ((credentialType != null) && (credentialType.isSimplified()))
                    {

                        SBGSecurePreferenceConstants preferenceKey = SBGSecurePreferenceConstants.KEY_CUSTOMER_INFO_FIRST_NAME;

                        // The preference store is looked up once and cached in a shared static
                        // holder for later logons.
                        if (PreferenceHolder.store == null)
                        {
                            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
                        }

                        // The server is asked for the customer name only when the first name is
                        // not yet stored locally.
                        if (!PreferenceHolder.store.contains(preferenceKey))
                        {
                            FormEncoder.appendParam(queryBuilder, "fetchCustomerName", "true");
                        }
                    }
                }

                // Check for logon type
                LogonType logonType = session.logonType;

                if (logonType != null)
                {
                    FormEncoder.appendParam(queryBuilder, "serviceName", logonType.getServiceName());

                    if (LogonType.QUICK_PAY.equals(logonType))
                    {
                        String quickZoneToken = session.quickZoneToken;

                        if (quickZoneToken != null && !quickZoneToken.isEmpty())
                        {
                            FormEncoder.appendParam(queryBuilder, "quickZoneToken", quickZoneToken);
                        }

                        // Quick pay sends the token parameter as simpLogonToken
                        int startOfToken = queryBuilder.indexOf("&token");
                        if (startOfToken >= 0)
                        {
                            queryBuilder =
                                new StringBuilder(queryBuilder.toString().replace("&token", "&simpLogonToken"));
                        }
                    }
                }

                // Check for action type
                String actionType = session.actionType;

                if (actionType != null && !actionType.isEmpty())
                {
                    FormEncoder.appendParam(queryBuilder, "actionType", actionType);
                }

                String onboardingTicket = session.onboardingTicket;

                if (onboardingTicket != null && !onboardingTicket.isEmpty())
                {
                    FormEncoder.appendParam(queryBuilder, "onboardingTicket", onboardingTicket);
                }

                // Add additional parameters
                Map<String, String> parameters = session.parameters;
                if (parameters != null && !parameters.isEmpty())
                {
                    Set<Entry<String, String>> entries = parameters.entrySet();

                    for (Entry<String, String> entry : entries)
                    {
                        String key = entry.getKey();
                        String value = entry.getValue();

                        // Entries with a null or empty key or value are skipped; the rest are
                        // appended in the map's iteration order.
                        if (!(key == null || key.isEmpty()) && !(value == null || value.isEmpty()))
                        {
                            FormEncoder.appendParam(queryBuilder, key, value);
                        }

                    }
                }
            }

            String payload = queryBuilder.toString();

            LogonType logonType = (session != null) ? session.logonType : null;
            URI requestUri = null;

            // With no logon type, or no registered UriResolver, the request URI stays null.
            if (logonType != null)
            {
                String path = logonType.getPath();
                UriResolver resolver = CommonsRegistry.INSTANCE.lookup(UriResolver.class);

                if (resolver != null)
                {
                    requestUri = resolver.resolveHostPath(path);
                }
            }

            HttpRequest.Builder requestBuilder = new HttpRequest.Builder(requestUri);
            requestBuilder.headerProvider = session;
            requestBuilder.method = HttpRequest.Builder.HttpRequestMethod.POST;
            requestBuilder.payload = payload;
            requestBuilder.body = "application/x-www-form-urlencoded";
            httpRequest = requestBuilder.build();

            try
            {
                // A fresh client and parser are made for every logon and kept in the fields.
                httpClient = JavaHttpClientFactory.create().createClient();
                jsonReader = new JacksonJsonParser();

                // Null dereferences, JSON parse errors and HTTP client errors raised in this block
                // are rethrown as AuthenticationException, and the response connection is closed
                // in the finally whatever the outcome.
                httpResponse = httpClient.execute(httpRequest);

                // Any status other than OK becomes an HttpClientException, which the catch below
                // wraps.
                if (HttpStatus.OK.equals(httpResponse.getStatus()))
                {
                    InputStream inputStream = httpResponse.getBodyStream();
                    authResponse = jsonReader.parseStream(inputStream, CompassAuthenticationResult.class);

                    String sessionId = authResponse.getSessionID();

                    // A 200 reply without a session id is a logon failure that carries the
                    // server's error list.
                    if (sessionId == null || sessionId.isEmpty())
                    {
                        List<WBGError> errors = authResponse.getErrors();
                        throw new CompassAuthenticationException(errors);
                    }
                    else
                    {
                        // Save the headers
                        HttpHeaders responseHeaders = httpResponse.getHeaders();
                        // Headers are copied into a new HttpHeaders object so the session keeps
                        // its own instance rather than the response's.
                        HttpHeaders headers = new HttpHeaders();
                        headers.putAll(responseHeaders);

                        session.headers2 = headers;

                        // Save the session id
                        session.sessionIdBytes = sessionId.getBytes(CompassSession.CHARSET);

                        // IStep
                        boolean iStepRequired = authResponse.isAddIStepsReqd();
                        session.addIStepsRequired = iStepRequired;

                        // Logs '[hidden]' in place of the id, or 'null' when no bytes were stored.
                        String message = "SessionID: " + (session.sessionIdBytes != null ? "[hidden]" : null);

                        // The logger is looked up once and cached in a shared static holder.
                        if (LoggerHolder.logger == null)
                        {
                            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                        }
                        LoggerHolder.logger.info(LOG_TAG, message);
                    }
                }
                else
                {
                    throw new HttpClientException("Invalid http status code");
                }
            }
            catch (NullPointerException | JsonParserException | HttpClientException error)
            {
                // Report error
                throw new AuthenticationException(error);
            }
            finally
            {
                StreamUtil.closeConnection(httpResponse);
            }
        }
        catch (Throwable exception)
        {
            throw exception;
        }

    }
}
