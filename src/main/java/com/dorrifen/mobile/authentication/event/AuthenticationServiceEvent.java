/*
 * Carries the outcome of an authentication request as a service event typed to
 * AuthenticationStatus. It is built either from a repository result or from the exception that
 * ended the request.
 */
package com.dorrifen.mobile.authentication.event;

import com.dorrifen.banking.authentication.AuthenticationStatus;
import com.dorrifen.banking.services.event.ServiceEvent;
import com.dorrifen.banking.services.repository.RepositoryResult;

import app.reflect.AsyncCapable;

/**
 * Class that wrapps the ServiceEvent for AuthenticationService.
 *
 */
public class AuthenticationServiceEvent extends ServiceEvent<AuthenticationStatus> {

    /**
     * A fixed serialization identifier for this event's serialized form.
     */
    private static final long serialVersionUID = -8163495493058952790L;

    public AuthenticationServiceEvent(AsyncCapable asyncRequest,
            RepositoryResult<AuthenticationStatus> object) {
        super(asyncRequest, object);
    }

    public AuthenticationServiceEvent(AsyncCapable asyncRequest,
            Exception exception) {
        // In the failure form, the exception is handed to the superclass in place of a result.
        super(asyncRequest, exception);
    }

    /**
     * Gets the managed AuthenticationStatus object.
     */
    public AuthenticationStatus getAuthenticationStatus() {
        return getObject();
    }

}
