/*
 * Builds the locator search address for a coordinate and optional filters, using the production or
 * test host chosen at construction, and runs it through HttpExecutor with the current Compass
 * session. A registry-held flag can swap the caller's type filter for a fixed brand list and the
 * ATM type.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.location.model.LocationType;
import com.dorrifen.banking.services.proxy.ProxyException;

public final class LocateUsProxy extends LocatorServiceImpl {

    /**
     * The default is always overwritten by the only constructor.
     */
    private boolean production = true;

    public LocateUsProxy (boolean production){
        super();
        this.production = production;
    }

    @Override
    public final StreamResult findByLocation(final double latitude, final double longitude,
        final String countryCodes, final String primaryBrand, final String types,
        final String services) throws ProxyException {

      UrlBuilder urlBuilder = new UrlBuilder();
      urlBuilder.scheme = "https";

      if (production){
          urlBuilder.host = "www.bank.example";
      } else {
          urlBuilder.host = "sit.services.bank.example";
      }

      urlBuilder.path = "/locator/LocateUsSearchService/".concat("findByLocation");

      // Coordinates go through String.valueOf(double), so -33.87 becomes "-33.87", while 0.0001
      // becomes "1.0E-4" in exponent form.
      urlBuilder.params.put("latitude", "".concat(String.valueOf(latitude)));
      urlBuilder.params.put("longitude", "".concat(String.valueOf(longitude)));

      // Null filters are left out of the query entirely rather than sent empty.
      if (null != countryCodes) {
        urlBuilder.params.put("countryCodes", countryCodes);
      }

      if (null != primaryBrand) {
        urlBuilder.params.put("primaryBrand", primaryBrand);
      }

      // The flag is fetched from the registry once and cached in the shared holder for later
      // calls.
      if (AtomicFlagHolder.instance == null) {
        AtomicFlagHolder.instance = CommonsRegistry.INSTANCE.lookup(AtomicFlag.class);
      }
      // When the flag is set, any caller-supplied types value is ignored, while primaryBrand and
      // services are still sent if present.
      if (AtomicFlagHolder.instance.isSet()) {

        urlBuilder.params.put("brandCodes", "wbc,stg,bom,bsa");
        urlBuilder.params.put("types", LocationType.Atm.getDisplayName());

      } else if (null != types) {
        urlBuilder.params.put("types", types);
      }

      if (null != services) {
        urlBuilder.params.put("services", services);
      }

      return HttpExecutor.execute(urlBuilder, SessionManager.findCompassSession());
    }
}
