package com.dorrifen.banking.commons.deeplink;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 *
 * DeepLink vo
 *
 */
public class DeepLink implements Serializable {

    /**
     * the deep link type
     */
    private final DeepLinkType type;

    /**
     * the deep link path
     */
    private final String path;

    /**
     * the deep link label
     */
    private final String label;

    /**
     * the screen id
     */
    private final String screenId;

    /**
     * the profile id
     */
    private final String profileId;

    /**
     * the profile type
     */
    private final String profileType;

    /**
     * the web mid
     */
    private final String webmid;

    /**
     * the mutable params in order
     */
    private final LinkedHashMap<String, String> params;

    /**
     * private constructor
     *
     * @param builder
     * the builder instance
     */
    private DeepLink(DeepLinkBuilder builder) {
        // Every field is taken from the builder as it stands at construction time.
        this.type = builder.type;
        this.path = builder.path;
        this.label = builder.label;
        this.screenId = builder.screenId;
        this.profileId = builder.profileId;
        this.profileType = builder.profileType;
        this.webmid = builder.webMid;
        // The builder's own map is kept, not copied, so later changes to it are visible through
        // this link.
        this.params = builder.params;
    }

    /**
     * @return the type
     */
    public DeepLinkType getType() {
        return type;
    }

    /**
     * @return the path
     */
    public String getPath() {
        return path;
    }

    /**
     * @return the label
     */
    public String getLabel() {
        return label;
    }

    /**
     * @return the screenId
     */
    public String getScreenId() {
        return screenId;
    }

    /**
     * @return the profile id
     */
    public String getProfileId() {
        return profileId;
    }

    /**
     * @return the profileType
     */
    public String getProfileType() {
        return profileType;
    }

    /**
     * @return The Deeplink WebMid.
     */
    public String getWebMid() {
        return webmid;
    }

    /**
     * @return the params
     */
    public LinkedHashMap<String, String> getParams() {
        // Returns the stored map itself. Callers can change this link's params, and iteration
        // follows insertion order.
        return params;
    }

    /**
     * Builder pattern class
     *
     */
    public static class DeepLinkBuilder {

        /**
         * The deeplink type.
         */
        private DeepLinkType type;

        /**
         * The deeplink path
         */
        private String path;

        /**
         * The deeplink label
         */
        private String label;

        /**
         * The deeplink screen id
         */
        private String screenId;

        /**
         * The deeplink profile id
         */
        private String profileId;

        /**
         * The deeplink profileType
         */
        private String profileType;

        /**
         * The deeplink webMid
         */
        private String webMid;

        /**
         * The deeplink params
         */
        private LinkedHashMap<String, String> params;
    }

}
