/*
 * Adds a push token, a device name and a categories string to the fields of PushRequest. Subclass
 * builders bind T to themselves, so every inherited setter returns the concrete builder and a
 * chain can end in build. The constructor copies the builder's values into final fields.
 */
package com.dorrifen.banking.pushnotification.services.model;

/**
 * A push request about this handset's token: the token itself, the device name and the alert
 * categories it subscribes to.
 */
public abstract class AbstractPushUpdateTokenRequest extends PushRequest {
    private final String pushToken;
    private final String deviceName;
    private final String categories;

    /**
     * The wildcard lets any concrete subclass builder be passed here. Values the builder never set
     * arrive as null.
     */
    protected AbstractPushUpdateTokenRequest(Builder<?> builder) {
        super(builder);
        this.pushToken = builder.pushToken;
        this.deviceName = builder.deviceName;
        this.categories = builder.categories;
    }

    public String getPushToken() {
        return pushToken;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getCategories() {
        return categories;
    }

    /**
     * getThis casts this to T. A subclass must declare itself as T, as in Builder extends
     * AbstractPushUpdateTokenRequest.Builder<Builder>, or that cast fails at run time.
     */
    public abstract static class Builder<T extends Builder<T>> extends PushRequest.Builder<T> {
        private String pushToken;
        private String deviceName;
        private String categories;

        public T pushToken(String pushToken) {
            this.pushToken = pushToken;
            return getThis();
        }

        public T deviceName(String deviceName) {
            this.deviceName = deviceName;
            return getThis();
        }

        public T categories(String categories) {
            this.categories = categories;
            return getThis();
        }
    }
}
