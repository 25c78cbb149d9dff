/*
 * Builds an HTTPS locator search URL for findByLocation and runs it through HttpExecutor with the
 * current session. The host starts as the default one and switches to the alternative host only
 * when the session reports UAT1, SIT1, SIT2 or SVP1. Without a session, the default host is kept.
 */
package app.reflect;

import com.dorrifen.banking.services.proxy.ProxyException;

public class LocatorServiceImpl implements LocatorService {

    public LocatorServiceImpl() {
    }

    @Override
    public StreamResult findByLocation(double latitude, double longitude, String countryCodes, String brandCodes, String types, String services) throws ProxyException {
        UrlBuilder builder = new UrlBuilder();
        builder.scheme = "https";
        // findCompassSession is called here for the host choice and again when executing, so both
        // uses read the session at that moment.
        final Session session = SessionManager.findCompassSession();
        final Session sessionFactory = session;
        String host = "www.bank.example";
        if (sessionFactory != null) {
            switch (sessionFactory.getEnvironment()) {
                case UAT1:
                case SIT1:
                case SIT2:
                case SVP1:
                    host = "sit.services.bank.example";
                    break;
                default:
                    break;
            }
        }
        builder.host = host;
        builder.path = "/locator/LocateUsSearchService/".concat(("findByLocation"));
        // Coordinates are written with String.valueOf, so 51.5 becomes "51.5" and -0.12 becomes
        // "-0.12". Null filters are left out of the query instead of being sent empty.
        builder.params.put("latitude", "".concat(String.valueOf(latitude)));
        builder.params.put("longitude", "".concat(String.valueOf(longitude)));
        if (countryCodes != null) {
            builder.params.put("countryCodes", countryCodes);
        }
        if (brandCodes != null) {
            builder.params.put("brandCodes", brandCodes);
        }
        if (types != null) {
            builder.params.put("types", types);
        }
        if (services != null) {
            builder.params.put("services", services);
        }
        return HttpExecutor.execute(builder, SessionManager.findCompassSession());
    }
}
