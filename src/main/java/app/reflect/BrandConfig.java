/*
 * Reads the brand domain string resource once, during class initialisation, into a public constant
 * that other code reads directly.
 */
package app.reflect;

import java.util.Locale;

public final class BrandConfig {
    public static final String brandDomain;

    static {
        Object[] brandHolder1 = new Object[1];
        Object[] brandHolder2 = new Object[1];
        Object[] brandHolder3 = new Object[1];
        Object[] brandHolder4 = new Object[1];
        Object[] brandHolder5 = new Object[1];
        Object[] brandHolder6 = new Object[1];
        String brand = "STG".toLowerCase(Locale.ROOT);
        brandHolder6[0] = brand;
        // This runs on first use of the class, so AppContextProvider.get() must already return a
        // context by then, or class initialisation fails.
        brandDomain = AppContextProvider.get().getString(org.qualaro.bank.R.string.BRAND_DOMAIN);
        brandHolder5[0] = brand;
        brandHolder4[0] = brand;
        brandHolder3[0] = brand;
        brandHolder2[0] = brand;
        brandHolder1[0] = brand;
    }
}
