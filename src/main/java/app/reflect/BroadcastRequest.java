package app.reflect;

/**
 * Where to fetch the broadcast messages: a full URL (the stand-in's, in stub mode), else the
 * content service's production or test address (UrlResolver.resolve2).
 */
public final class BroadcastRequest {
    public final String url;
    public final boolean useFallback;

    public BroadcastRequest(Builder builder) {
        this.url = builder.url;
        // The builder's flag is set from DeviceEnvironment.isProductionEnvironment(): it picks the
        // production address when no URL is given.
        this.useFallback = builder.nonProduction;
    }

    public static final class Builder {
        public String url;
        public boolean nonProduction;
    }
}
