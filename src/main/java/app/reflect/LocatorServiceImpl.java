package app.reflect;

import com.dorrifen.banking.services.proxy.ProxyException;

/**
 * Builds the locator search request and runs it over HTTPS.
 */
public class LocatorServiceImpl implements LocatorService {

    public LocatorServiceImpl() {
    }

    @Override
    public ResponseBody2 findByLocation(double latitude, double longitude, String countryCodes, String brandCodes, String types, String services) throws ProxyException {
        UrlBuilder builder = new UrlBuilder();
        builder.scheme = "https";
        final Session3 session = SessionManager.findCompassSession();
        final Session3 sessionFactory = session;
        String host = "www.bank.example";
        // The listed test environments switch to the test host. Any other environment, or no
        // session, keeps the default host.
        if (sessionFactory != null) {
            switch (sessionFactory.getEnvironment()) {
                case UAT:
                case UAT2:
                case SIT:
                case SIT1:
                case SIT2:
                case SOCT1:
                case SVP:
                case SYS1:
                case TST2:
                case TST3:
                case SYS2:
                    host = "sit.services.bank.example";
                    break;
                default:
                    break;
            }
        }
        builder.host = host;
        builder.path = "/locator/LocateUsSearchService/".concat(("findByLocation"));
        // String.valueOf(double) is used, so -33.86 is sent as "-33.86" and 0.0001 as "1.0E-4".
        builder.queryParams.put("latitude", "".concat(String.valueOf(latitude)));
        builder.queryParams.put("longitude", "".concat(String.valueOf(longitude)));
        // Null filters are left out of the query rather than sent empty.
        if (countryCodes != null) {
            builder.queryParams.put("countryCodes", countryCodes);
        }
        if (brandCodes != null) {
            builder.queryParams.put("brandCodes", brandCodes);
        }
        if (types != null) {
            builder.queryParams.put("types", types);
        }
        if (services != null) {
            builder.queryParams.put("services", services);
        }
        // The session is looked up again here. Host choice used the earlier lookup.
        return HttpExecutor.execute(builder, SessionManager.findCompassSession());
    }
}
