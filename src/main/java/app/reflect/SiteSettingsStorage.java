package app.reflect;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The settings the chat servers gave for each brand (ActionController.siteSettings): the domains of
 * its services, the consumer's token and push topics, and how the consumer signs in.
 */
public final class SiteSettingsStorage {
    public final Map<String, BrandSettings> brands = new ConcurrentHashMap<>();

    /** The domain of the brand's service (e.g. "pusher"), or null when the servers gave none. */
    public final String getServiceDomain(String brandId, String service) {
        BrandSettings settings = brands.get(brandId);
        return settings == null ? null : settings.domains.get(service);
    }

    /** The URL of the brand's messaging socket, or null before the servers gave it. */
    public final String getSocketUrl(String brandId) {
        BrandSettings settings = brands.get(brandId);
        return settings == null ? null : settings.socketUrl;
    }

    /** Whether the brand's account sends automatic messages (then no reply-time or off-hours banner shows). */
    public final boolean isAutoMessagesEnabled(String brandId) {
        BrandSettings settings = brands.get(brandId);
        return settings != null && settings.autoMessages;
    }

    public final String getToken(String brandId) {
        BrandSettings settings = brands.get(brandId);
        return settings == null ? null : settings.token;
    }

    public final List<String> getTopics(String brandId) {
        BrandSettings settings = brands.get(brandId);
        return settings == null ? null : settings.topics;
    }
}
