/*
 * A header map of string keys to string collections, built only through its Builder. It fills in
 * five request headers: message id, correlation id, brand id, authorization and a fixed channel
 * type of Mobile. The Map methods it overrides that take Object arguments check the argument types
 * first. Matching calls go on to String- and Collection-typed overloads that delegate to
 * HttpHeaders. Mismatched arguments give false, null or the supplied default without reaching the
 * parent. size, keySet, entrySet and values route through getSize, getKeys, getEntries and
 * getValues, which return the parent's results.
 */
package com.dorrifen.banking.uplift.model;

import com.dorrifen.banking.commons.http.HttpHeaders;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import o.TypeChecks;

/**
 * A generic multi-map implementation using {@code Map<String, Collection<String>>}
 */
public final class WDPHeaders extends HttpHeaders {

    @Deprecated
    private final static String HEADER_MESSAGE_ID = "x-messageId";

    @Deprecated
    private final static String HEADER_APP_CORRELATION_ID = "x-appCorrelationId";

    @Deprecated
    private final static String HEADER_BRAND_ID = "x-brandId";

    @Deprecated
    private final static String HEADER_CHANNEL_TYPE = "x-channelType";

    @Deprecated
    private final static String HEADER_AUTHORIZATION = "authorization";

    @Deprecated
    private static final String channelType = "Mobile";

    private static final Companion Companion = new Companion();

    @Override
    public final boolean containsKey(Object object) {
        boolean b = false;
        // A null key is let through as well as a String; the cast to String makes the call resolve
        // to the String overload below rather than recursing into this method.
        if (object != null && !(object instanceof String)) {
            return b;
        } else {
            return this.containsKey((String) object);
        }
    }

    public final boolean containsKey(String key) {
        return super.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object object) {
        boolean b = false;

        // Unlike the key checks, the value must be a collection or null, since each header maps to
        // a collection of strings.
        if (object == null || TypeChecks.isCollection(object)) {
            return containsValue((Collection) object);
        }
        return b;
    }

    public final boolean containsValue(Collection<String> collection) {
        return super.containsValue(collection);
    }

    @Override
    public final Set<Map.Entry<String, Collection<String>>> entrySet() {
        return this.getEntries();
    }

    public final Collection<String> get(Object object) {
        // A non-String key returns null without consulting the map.
        if (object != null && !(object instanceof String)) {
            return null;
        } else {
            return (Collection< String >) this.get((String) object);
        }
    }

    public final Collection<String> get(String key) {
        return (Collection) super.get(key);
    }

    public final Set<Map.Entry<String, Collection<String>>> getEntries() {
        return super.entrySet();
    }

    public final Set<String> getKeys() {
        return super.keySet();
    }

    @Override
    public final Object getOrDefault(Object object, Object defaultValue) {
        // A non-String key yields the caller's default unchanged; for a String or null key the
        // default is cast to Collection, so it must be a Collection or null.
        if (object != null && !(object instanceof String)) {
            return defaultValue;
        } else {
            return this.getOrDefault((String) object, (Collection) defaultValue);
        }
    }

    public final Collection getOrDefault(Object object, Collection defaultValue) {
        if (object == null || object instanceof String) {
            return this.getOrDefault((String) object, defaultValue);
        }
        return defaultValue;
    }

    public final Collection<String> getOrDefault(String key, Collection<String> defaultValue) {
        return (Collection) super.getOrDefault(key, defaultValue);
    }

    public final int getSize() {
        return super.size();
    }

    public final Collection<Collection<String>> getValues() {
        return super.values();
    }

    @Override
    public final Set<String> keySet() {
        return this.getKeys();
    }

    @Override
    public final Collection<String> remove(Object object) {
        // The cast selects remove(String), so only String or null keys reach the parent; any other
        // key returns null.
        if (object == null || object instanceof String) {
            return this.remove((String) object);
        }
        return null;
    }

    public final Collection<String> remove(String key) {
        return (Collection) super.remove(key);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        boolean b = false;
        // Both checks must pass, a String or null key and a collection or null value; otherwise
        // nothing is removed and false is returned.
        if ((key == null || key instanceof String))
            if ((value == null || TypeChecks.isCollection(value)))
                return remove((String) key, (Collection< String >) value);
        return b;
    }

    public final boolean remove(String key, Collection<String> value) {
        return super.remove(key, value);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final Collection<Collection<String>> values() {
        return getValues();
    }

    /**
     * Private, so instances come only from Builder.build. The channel type is always the constant
     * Mobile, while the other four values come straight from the builder and are passed as null
     * for any setter that was not called.
     */
    private WDPHeaders(String messageId, String appCorrelationId, String brandId, String authorization) {
        put(HEADER_MESSAGE_ID, messageId);
        put(HEADER_APP_CORRELATION_ID, appCorrelationId);
        put(HEADER_CHANNEL_TYPE, channelType);
        put(HEADER_BRAND_ID, brandId);
        put(HEADER_AUTHORIZATION, authorization);
    }

    /**
     * WDPHeaders Object Builder
     */
    public static final class Builder {
        /**
         * Each field stays null until its setter is called; build reads all four as they are at
         * that moment and does not reset them, so later builds reuse earlier values.
         */
        private String messageId;

        private String appCorrelationId;

        private String brandId;

        private String authorization;

        public final Builder messageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        public final Builder appCorrelationId(String appCorrelationId) {
            this.appCorrelationId = appCorrelationId;
            return this;
        }

        public final Builder brandId(String brandId) {
            this.brandId = brandId;
            return this;
        }

        public final Builder authorization(String authorization) {
            this.authorization = authorization;
            return this;
        }

        public final WDPHeaders build() {
            return new WDPHeaders(messageId, appCorrelationId, brandId, authorization);
        }
    }

    static final class Companion {
        private Companion() {
        }
    }

}
