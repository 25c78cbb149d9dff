package app.reflect;

import com.dorrifen.banking.commons.constant.Brand;

import org.qualaro.bank.config.EnvironmentConfig;

import java.util.Locale;

/**
 * The analytics settings of one brand: its app id and report suite are named after the brand, the
 * environment, tracking server and privacy page are the app's current ones.
 */
final class BrandVisitorDataProvider implements AdobeSDKAnalyticsProvider.VisitorDataProvider {
    private final Brand brand;

    BrandVisitorDataProvider(Brand brand) {
        this.brand = brand;
    }

    @Override
    public String getAppId() {
        return brand.name();
    }

    @Override
    public String getReportSuite() {
        return brand.name().toLowerCase(Locale.ROOT);
    }

    @Override
    public String getOrgId() {
        return brand.name();
    }

    @Override
    public String getEnvironment() {
        return EnvironmentConfig.getCurrentEnvironment().name();
    }

    @Override
    public String getTrackingServer() {
        return EnvironmentConfig.getHostURL();
    }

    @Override
    public String getPrivacyUrl() {
        String url = EnvironmentConfig.getURL("kPrivacyURL");
        return url == null ? "" : url;
    }
}
