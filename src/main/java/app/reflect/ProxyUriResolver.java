/*
 * Maps service proxies and configuration keys to https base URIs whose host is read from
 * configuration, then resolves a path against that base.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.net.URI;

import org.qualaro.bank.token.service.TokenProxy;

public final class ProxyUriResolver extends ServiceUrlResolver {

    /**
     * Builds an https URI whose host is the config string stored under key. The config reader is
     * looked up once and then cached in ConfigHolder.
     */
    private static URI baseUriFor(String key) {
        UrlBuilder builder = new UrlBuilder("https");
        if (ConfigHolder.config == null) {
            ConfigHolder.config = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
        }
        builder.host = ConfigHolder.config.getString(key);

        return builder.build();
    }

    @Override
    public final URI resolveProxyUri(MarkerService proxy,
            String path) {
        URI base = null;
        // Token proxies use the integration domain and push notification proxies use the compass
        // service domain. Any other proxy type leaves base null and throws IllegalStateException.
        if (TokenProxy.class.isAssignableFrom(proxy.getClass())) {
            base = baseUriFor("kDorrifenIntegrationDomain");
        } else if (PushNotificationProxy.class.isAssignableFrom(proxy.getClass())) {
            base = baseUriFor("kCompassServiceDomain");
        }

        if (base == null) {
            throw new IllegalStateException("No base URI registered for proxy: ".concat(String.valueOf(proxy)));
        }

        return base.resolve(path);
    }

    @Override
    public final URI resolveKeyUri(String key, String path) {

        URI baseUri = baseUriFor(key);
        if (baseUri == null) {
            throw new IllegalStateException("No base URI registered for key: ".concat(String.valueOf(key)));
        }

        return baseUri.resolve(path);
    }

}
