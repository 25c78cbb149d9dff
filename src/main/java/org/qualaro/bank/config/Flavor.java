package org.qualaro.bank.config;

import java.util.Locale;

/**
 * The build flavor: the brand this app is built for and the names derived from it.
 */
public final class Flavor {
    public static final Companion Companion = new Companion();
    /** The flavor's brand code. */
    public static final String BRAND = "STG";
    /** The brand's web domain name. */
    public static final String BRAND_DOMAIN = "qualaro";

    private Flavor() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** The flavor's brand code, or the fallback when the flavor has none. */
        public String brandValue(String fallback) {
            return BRAND.isEmpty() ? fallback : BRAND;
        }

        public String getBrandDomain(String fallback) {
            return BRAND_DOMAIN.isEmpty() ? fallback : BRAND_DOMAIN;
        }

        /** The URI scheme of the brand's app links, such as stg://app/... */
        public String schemeFor(String brand) {
            return brand.toLowerCase(Locale.ROOT);
        }

        public String deepLinkScheme(String brand) {
            return schemeFor(brand);
        }
    }
}
