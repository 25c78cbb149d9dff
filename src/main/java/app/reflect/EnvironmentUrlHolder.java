package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import com.dorrifen.banking.commons.CommonsRegistry;

import org.telratro.morello.util.EnvironmentSetting;
import org.telratro.morello.util.PList;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;

/**
 * Holds one shared EnvironmentSetting; buildUrl changes it on every call.
 */
public final class EnvironmentUrlHolder
{
    /**
     * buildUrl is static, so calling it does not need this instance.
     */
    public static final UrlBuilder Companion = new UrlBuilder((byte)0);
    /**
     * Written by every buildUrl call before the PList lookups read it; any other reader gets the
     * environment that the last call stored.
     */
    private static EnvironmentSetting environmentSetting = new EnvironmentSetting((byte)0);

    public static final EnvironmentSetting getEnvironmentSetting()
    {
        return environmentSetting;
    }

    public static final class UrlBuilder
    {
        private UrlBuilder() {}

        public static String buildUrl(String payloadKey)
        {
            String localPath = "";
            // A null key throws a NullPointerException here, before any shared state is written.
            Intrinsics.checkNotNullParameter(payloadKey, "");
            StringBuilder localStringBuilder = new StringBuilder("https://");
            Intrinsics.checkNotNullParameter(payloadKey, "");
            // Lazy lookup: the first call caches the registered PreferenceStore, and later calls
            // reuse it.
            if (PreferenceHolder.store == null) {
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            // The stored product environment and device id prefix are written into the shared
            // setting first, so the PList lookups below see current values.
            String localProductEnv = PreferenceHolder.store.getString(DefaultSharedPrefConstants.KEY_PRODUCT_ENV);
            EnvironmentUrlHolder.getEnvironmentSetting().setEnvironment(localProductEnv);
            EnvironmentSetting localSetting = EnvironmentUrlHolder.getEnvironmentSetting();
            String localPrefix = DeviceIdPrefix.value;
            Intrinsics.checkNotNullExpressionValue(localPrefix, "");
            localSetting.setPrefix(localPrefix);
            // A hashCode match is confirmed with equals, so a colliding key falls through with an
            // empty path.
            switch (payloadKey.hashCode())
            {
                case -1469966774:
                    if (payloadKey.equals("fx.calculator.link")) {
                        // Only this key and kTermsAndConditionsURL hand the environment setting to
                        // PList; the other three lookups take no arguments.
                        localPath = PList.getProductDomain(EnvironmentUrlHolder.getEnvironmentSetting());
                        Intrinsics.checkNotNullExpressionValue(localPath, "");
                    }
                    break;
                case -613875518:
                    if (payloadKey.equals("kBecomeACustomerURL")) {
                        localPath = PList.getBecomeCustomerDomain();
                        Intrinsics.checkNotNullExpressionValue(localPath, "");
                    }
                    break;
                case -508914948:
                    if (payloadKey.equals("kTermsAndConditionsURL")) {
                        localPath = PList.getTermsUrl(EnvironmentUrlHolder.getEnvironmentSetting());
                        Intrinsics.checkNotNullExpressionValue(localPath, "");
                    }
                    break;
                case -165665343:
                    if (payloadKey.equals("kGiveFeedback")) {
                        localPath = PList.getFeedbackDomain();
                        Intrinsics.checkNotNullExpressionValue(localPath, "");
                    }
                    break;
                case 397987078:
                    if (payloadKey.equals("kMSiteURL")) {
                        localPath = PList.getMsiteDomain();
                        Intrinsics.checkNotNullExpressionValue(localPath, "");
                    }
                    break;
                default:
                    break;
            }
            // the stand-in host (EnvironmentConfig.isStub) already carries its scheme
            String localBase = localPath.contains("://") ? localPath : localStringBuilder.append(localPath).toString();
            // Same lazy lookup as the preference store: the first call caches the registered
            // ConfigReader.
            if (ConfigHolder.reader == null) {
                ConfigHolder.reader = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
            }
            String localSuffix = ConfigHolder.reader.getString(payloadKey);
            // the configured value for the key, if any, is appended to the base URL
            return (localSuffix != null) && (localSuffix.length() != 0) ? new StringBuilder().append(localBase).append(localSuffix).toString()
                    : localBase;
        }

        /**
         * Ignores its byte and only delegates to the private constructor; Companion is created
         * this way.
         */
        public UrlBuilder(byte b)
        {
            this();
        }
    }
}
