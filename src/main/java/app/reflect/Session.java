/*
 * Exposes a session's environment, URIs, and login and enabled flags; S ties the model and params
 * types to the same session type.
 */
package app.reflect;

import com.dorrifen.banking.session.wlive.model.EnvironmentV2;

import java.net.URI;

public interface Session<S extends Session, I extends SessionModel<S>, C extends SessionParams<S>> extends HttpConfig
{
    EnvironmentV2 getEnvironment();

    URI getBaseUri();

    URI getLogonUri();

    boolean isLoggedIn();

    boolean isEnabled();

    URI getUri();
}
