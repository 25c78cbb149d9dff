/*
 * Holds one brand's mutable settings. Only the domain map is a concurrent map; the other fields
 * are plain fields.
 */
package app.reflect;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** One brand's entry in SiteSettingsStorage. */
public final class BrandSettings {
    /**
     * As a ConcurrentHashMap it rejects null keys and null values.
     */
    public final Map<String, String> domains = new ConcurrentHashMap<>();
    public AuthenticationParams authParams;
    public String socketUrl;
    public String token;
    public List<String> topics;
    public boolean autoMessages;
}
