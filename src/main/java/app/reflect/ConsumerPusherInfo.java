/*
 * Resolves, for one brand, the values a pusher registration needs: service domain, consumer id,
 * auth token, topics and authentication type. Each getter reads the controller's stores again on
 * every call and caches nothing, so results follow later changes to site settings, the users table
 * or the consumer session. RegisterPusherCommand creates one in execute, and
 * RegisterRequestCallback reads it while building the request.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import com.evdedex.infra.Infra;
import com.evdedex.infra.auth.LPAuthenticationType;
import com.evdedex.infra.managers.ConsumerManager;

import java.util.Collection;
import java.util.List;

/**
 * Each getter prefers the brand's site settings. It falls back to the consumer session only when
 * the value is null or empty and the consumer manager has a session.
 */
public final class ConsumerPusherInfo {
    public static final DefaultTag DEFAULT_TAG = new DefaultTag((byte) 0);
    private final String brandId;
    private final ActionController client;

    /**
     * Kotlin's Intrinsics.checkNotNull throws when either argument is null, so the getters use
     * brandId and client without null checks.
     */
    public ConsumerPusherInfo(String brandId, ActionController conversationManager) {
        Intrinsics.checkNotNull(brandId, "");
        Intrinsics.checkNotNull(conversationManager, "");
        this.brandId = brandId;
        this.client = conversationManager;
    }

    /**
     * The fallback here is the brand's saved preference under the key "pusher", with a default of
     * null, and it is read whether or not a session exists. For example, an empty domain from site
     * settings returns the saved value, or null if none was saved.
     */
    public final String getPusherDomain() {
        String pusherDomain = this.client.siteSettings.getServiceDomain(this.brandId, "pusher");
        CharSequence charSequence = pusherDomain;
        return (charSequence == null || charSequence.length() == 0) ? PreferencesHelper.getInstance().getString("pusher", this.brandId, (String) null) : pusherDomain;
    }

    /**
     * When the users table has no consumer id, the session's consumerId is used instead. With no
     * session either, the result stays null or empty, which RegisterRequestCallback turns into an
     * error.
     */
    public final String getConsumerId() {
        String consumerId = this.client.usersTable.getConsumerId(this.brandId);
        CharSequence charSequence = consumerId;
        if ((charSequence == null || charSequence.length() == 0) && Infra.instance.getConsumerManager().hasSession()) {
            Consumer session = Infra.instance.getConsumerManager().getConsumerSession();
            consumerId = session != null ? session.consumerId : null;
        }
        return consumerId;
    }

    /**
     * Same fallback order: the site-settings token first, then the session's lpToken.
     */
    public final String getPushToken() {
        String token = this.client.siteSettings.getToken(this.brandId);
        CharSequence charSequence = token;
        if ((charSequence == null || charSequence.length() == 0) && Infra.instance.getConsumerManager().hasSession()) {
            Consumer session = Infra.instance.getConsumerManager().getConsumerSession();
            token = session != null ? session.lpToken : null;
        }
        return token;
    }

    /**
     * An empty list counts as missing, just like null, so it is replaced by the session's
     * authentication tags, which may themselves be null.
     */
    public final List<String> getPusherTopics() {
        List<String> topics = this.client.siteSettings.getTopics(this.brandId);
        Collection collection = topics;
        if ((collection == null || collection.isEmpty()) && Infra.instance.getConsumerManager().hasSession()) {
            Consumer session = Infra.instance.getConsumerManager().getConsumerSession();
            AuthenticationParams authenticationParams = session != null ? session.authParams : null;
            topics = authenticationParams != null ? authenticationParams.tags : null;
        }
        return topics;
    }

    /**
     * Takes the brand's auth params from siteSettings.brands, allowing for a null storage or a
     * missing brand, and uses the session's params only when none are found there. Params that are
     * found but hold a null authType return null without trying the session. The result is the
     * enum constant's name.
     */
    public final String getAuthType() {
        ConsumerManager consumerManager = Infra.instance.getConsumerManager();
        SiteSettingsStorage siteSettingsStorage = this.client.siteSettings;
        AuthenticationParams authenticationParams = null;
        if (siteSettingsStorage != null) {
            BrandSettings brandSettings = siteSettingsStorage.brands.get(this.brandId);
            if (brandSettings != null) {
                authenticationParams = brandSettings.authParams;
            }
        }
        if (authenticationParams == null) {
            if (!consumerManager.hasSession()) {
                consumerManager = null;
            }
            Consumer session;
            if (consumerManager != null && (session = consumerManager.getConsumerSession()) != null) {
                authenticationParams = session.authParams;
            }
        }
        if (authenticationParams != null) {
            LPAuthenticationType lPAuthenticationType = authenticationParams.authType;
            if (lPAuthenticationType != null) {
                return lPAuthenticationType.name();
            }
        }
        return null;
    }

    public static final class DefaultTag {
        private DefaultTag() {
        }

        public /* synthetic */ DefaultTag(byte b) {
            this();
        }
    }
}
