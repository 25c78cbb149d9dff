package com.dorrifen.banking.pushnotification.services.model;

/**
 * Base of the push service requests: the device, the client API version and the service name
 * that every request to the push service carries. Serialised to JSON through its getters.
 */
public abstract class PushRequest {
    private final String deviceID;
    private final String clientApiVersion;
    private final String serviceName;

    protected PushRequest(Builder<?> builder) {
        this.deviceID = builder.deviceID;
        this.clientApiVersion = builder.clientApiVersion;
        this.serviceName = builder.serviceName;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getClientApiVersion() {
        return clientApiVersion;
    }

    public String getServiceName() {
        return serviceName;
    }

    public abstract static class Builder<T extends Builder<T>> {
        private String deviceID;
        private String clientApiVersion;
        private String serviceName;

        @SuppressWarnings("unchecked")
        protected T getThis() {
            return (T) this;
        }

        public T deviceID(String deviceID) {
            this.deviceID = deviceID;
            return getThis();
        }

        public T clientApiVersion(String clientApiVersion) {
            this.clientApiVersion = clientApiVersion;
            return getThis();
        }

        public T serviceName(String serviceName) {
            this.serviceName = serviceName;
            return getThis();
        }

        public abstract PushRequest build();
    }
}
