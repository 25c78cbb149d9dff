/*
 * Performs logon registration and deregistration by sending a query string through a
 * RegistrationApi and parsing the streamed reply into a response model. The API is created lazily
 * and kept in the ServiceLocator. A ProxyException from it is logged through a logger cached in
 * LoggerHolder and rethrown as RepositoryException, so callers see one exception type.
 */
package app.reflect;

import com.dorrifen.banking.android.logon.compass.registration.model.LogonDeregistrationResponse;
import com.dorrifen.banking.android.logon.compass.registration.model.LogonRegistrationResponse;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.services.ServiceLocator;
import com.dorrifen.banking.services.proxy.ProxyException;
import com.dorrifen.banking.services.repository.RepositoryException;
import com.dorrifen.banking.services.repository.RepositoryResult;

public final class LogonRegistrationRepositoryImpl implements LogonRegistrationRepository {
    private static final String TAG = "LogonRegistrationRepositoryImpl";

    @Override
    public final RepositoryResult register(final String queryString) throws RepositoryException {
        final StreamResult response;
        try {
            response = registrationApi().register(queryString);
        } catch (final ProxyException e) {
            // The logger is looked up on the first failure and stored in the shared LoggerHolder,
            // which other classes also fill and read.
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(TAG, e.getMessage(), e);
            throw new RepositoryException(e);
        }
        // On success the stream is parsed into a LogonRegistrationResponse with a fresh
        // JsonParserFactory and wrapped in a result.
        return new RepositoryResult<>(RepositoryHelper.parseResponse(response, LogonRegistrationResponse.class, new JsonParserFactory()));
    }

    @Override
    public final RepositoryResult<LogonDeregistrationResponse> deregister(final String queryString) throws RepositoryException {
        final StreamResult response;
        try {
            response = registrationApi().deregister(queryString);
        } catch (final ProxyException e) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(TAG, e);
            throw new RepositoryException(e);
        }
        // Deregistration parses into LogonDeregistrationResponse the same way, again with a new
        // parser factory per call.
        return new RepositoryResult<>(RepositoryHelper.parseResponse(response, LogonDeregistrationResponse.class, new JsonParserFactory()));
    }

    /**
     * Registers a RegistrationApiImpl the first time it is needed and then always returns the
     * locator's instance, which may be one registered elsewhere.
     */
    private static RegistrationApi registrationApi() {
        if (!ServiceLocator.INSTANCE.isRegistered(RegistrationApi.class)) {
            ServiceLocator.INSTANCE.register(RegistrationApi.class, new RegistrationApiImpl());
        }

        return ServiceLocator.INSTANCE.lookup(RegistrationApi.class);
    }
}
