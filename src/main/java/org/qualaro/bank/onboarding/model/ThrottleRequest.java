package org.qualaro.bank.onboarding.model;

/**
 * A request for a throttle ticket: the client API version and the throttled service's name, e.g.
 * ("1.0", "onboardingticket").
 */
public final class ThrottleRequest {
    private final String clientApiVersion;
    private final String serviceName;

    public ThrottleRequest(String clientApiVersion, String serviceName) {
        this.clientApiVersion = clientApiVersion;
        this.serviceName = serviceName;
    }

    public String getClientApiVersion() {
        return clientApiVersion;
    }
}
