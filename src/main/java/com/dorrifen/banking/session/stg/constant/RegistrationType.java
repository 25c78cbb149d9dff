/*
 * The single MOBILE constant holds the three fixed values that a registration request needs: the
 * client API version, the service name and the application type. Each one is read through its
 * getter.
 */
package com.dorrifen.banking.session.stg.constant;

/** The kind of device registration a quick logon asks for. */
public enum RegistrationType {
    /**
     * The three texts follow the constructor's order: version, service name, application type.
     */
    MOBILE("01.00", "SimplifiedLogonRegistration", "MOBILE");

    private final String clientAPIVersion;
    private final String serviceName;
    private final String applicationType;

    RegistrationType(String clientAPIVersion, String serviceName, String applicationType) {
        this.clientAPIVersion = clientAPIVersion;
        this.serviceName = serviceName;
        this.applicationType = applicationType;
    }

    public String getClientAPIVersion() {
        return clientAPIVersion;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getApplicationType() {
        return applicationType;
    }
}
