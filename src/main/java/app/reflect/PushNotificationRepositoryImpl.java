/*
 * Calls the push notification proxy and turns each raw response stream into a typed
 * RepositoryResult. The proxy is taken from ServiceLocator once, in the constructor. Each
 * operation follows the same three steps: call the proxy, parse the stream with RepositoryHelper
 * using a fresh JsonParserFactory, and close the stream in a finally block. Proxy failures are
 * logged as errors and rethrown as RepositoryException.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.pushnotification.services.model.AbstractPushUpdateTokenRequest;
import com.dorrifen.banking.pushnotification.services.model.PushAlertHistoryRequest;
import com.dorrifen.banking.pushnotification.services.model.PushAlertHistoryResponse;
import com.dorrifen.banking.pushnotification.services.model.PushRegistrationRequest;
import com.dorrifen.banking.pushnotification.services.model.PushRegistrationResponse;
import com.dorrifen.banking.pushnotification.services.model.PushUpdateTokenResponse;
import com.dorrifen.banking.services.ServiceLocator;
import com.dorrifen.banking.services.proxy.ProxyException;
import com.dorrifen.banking.services.repository.RepositoryException;
import com.dorrifen.banking.services.repository.RepositoryResult;

import java.io.IOException;

public final class PushNotificationRepositoryImpl implements PushNotificationRepository {
    private static final String TAG = "PushNotificationRepositoryImpl";
    /**
     * Resolved once at construction and never replaced.
     */
    private final PushNotificationProxy proxy;

    public PushNotificationRepositoryImpl() {
        // Throws IllegalStateException when no proxy is registered, so construction fails instead
        // of later calls.
        proxy = ServiceLocator.INSTANCE.lookup(PushNotificationProxy.class);
        if (proxy == null) {
            throw new IllegalStateException("Lookup of Proxy failed.");
        }
    }

    @Override
    public final RepositoryResult<PushRegistrationResponse> register(final PushRegistrationRequest registrationRequest, final HttpConfig config) throws RepositoryException {
        // Declared outside the try so the finally block can close whatever the proxy returned.
        StreamResult response = null;
        try {
            response = proxy.register(registrationRequest, config);
            // Parsing reads from the open stream, so it has to finish before the finally block
            // closes that stream.
            final RepositoryResult<PushRegistrationResponse> result = new RepositoryResult<PushRegistrationResponse>(
                    RepositoryHelper.parseResponse(response, PushRegistrationResponse.class, new JsonParserFactory()));
            return result;
        } catch (final ProxyException ex) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(TAG, ex);
            throw new RepositoryException(ex);
        } finally {
            // The proxy returns null for non-200 responses and has already closed those, so only a
            // non-null result is closed here.
            if (response != null) {
                try {
                    response.close();
                } catch (final IOException ex) {
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.warn(TAG, "Failed to close stream resource", ex);
                }
            }
        }
    }

    @Override
    public final RepositoryResult<PushUpdateTokenResponse> updateToken(final AbstractPushUpdateTokenRequest updateTokenRequest, final HttpConfig config)
            throws RepositoryException {
        StreamResult response = null;
        try {
            // Same pattern as register: call the proxy, parse into PushUpdateTokenResponse, close
            // the stream in finally.
            response = proxy.updateToken(updateTokenRequest, config);
            final RepositoryResult<PushUpdateTokenResponse> result = new RepositoryResult<PushUpdateTokenResponse>(
                    RepositoryHelper.parseResponse(response, PushUpdateTokenResponse.class, new JsonParserFactory()));
            return result;
        } catch (final ProxyException ex) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(TAG, ex);
            throw new RepositoryException(ex);
        } finally {
            if (response != null) {
                try {
                    response.close();
                } catch (final IOException ex) {
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.warn(TAG, "Failed to close stream resource", ex);
                }
            }
        }
    }

    @Override
    public final RepositoryResult<PushAlertHistoryResponse> getAlertHistory(final PushAlertHistoryRequest alertRequest, final HttpConfig config) throws RepositoryException {
        StreamResult response = null;
        try {
            // Same pattern, parsing into PushAlertHistoryResponse.
            response = proxy.getAlertHistory(alertRequest, config);
            final RepositoryResult<PushAlertHistoryResponse> result = new RepositoryResult<PushAlertHistoryResponse>(
                    RepositoryHelper.parseResponse(response, PushAlertHistoryResponse.class, new JsonParserFactory()));
            return result;
        } catch (final ProxyException ex) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(TAG, ex);
            throw new RepositoryException(ex);
        } finally {
            if (response != null) {
                try {
                    response.close();
                } catch (final IOException ex) {
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.warn(TAG, "Failed to close stream resource", ex);
                }
            }
        }
    }
}
