/*
 * Session configuration with fixed defaults of the production environment, the OTP service family
 * and the hybrid application type. This class has no setters for enabled or uri, so enabled starts
 * false and uri starts null. getBaseUri reads the base URI from the environment, not from uri.
 */
package app.reflect;

import com.dorrifen.banking.authentication.model.Gatekeeper;
import com.dorrifen.banking.services.ApplicationType;
import com.dorrifen.banking.session.wlive.model.EnvironmentV2;
import com.dorrifen.banking.services.ServiceFamily;

import java.net.URI;

public class ServiceConfig extends BaseSession {
    public String label = null;

    private boolean enabled;
    private EnvironmentV2 environment = EnvironmentV2.PROD;
    private ServiceFamily serviceFamily = ServiceFamily.OTP;
    private ApplicationType applicationType = ApplicationType.HYBRID;
    private Gatekeeper gatekeeper;
    private URI uri;

    public ServiceConfig() {
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final URI getBaseUri() {
        return environment.getBaseUri();
    }

    @Override
    public final URI getUri() {
        return uri;
    }

    @Override
    public final EnvironmentV2 getEnvironment() {
        return environment;
    }
}
