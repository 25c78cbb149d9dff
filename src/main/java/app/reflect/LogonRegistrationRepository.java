/*
 * Synchronous registration and deregistration. Each call sends a prebuilt query string and either
 * returns a RepositoryResult or throws RepositoryException.
 */
package app.reflect;

import com.dorrifen.banking.android.logon.compass.registration.model.LogonDeregistrationResponse;
import com.dorrifen.banking.services.repository.Repository;
import com.dorrifen.banking.services.repository.RepositoryException;
import com.dorrifen.banking.services.repository.RepositoryResult;

public interface LogonRegistrationRepository extends Repository {
    RepositoryResult register(final String queryString) throws RepositoryException;

    RepositoryResult<LogonDeregistrationResponse> deregister(final String queryString) throws RepositoryException;
}
