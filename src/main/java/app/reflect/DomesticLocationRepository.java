/*
 * Looks up domestic locations near a coordinate by calling a locator service and parsing its
 * streamed response into a DomesticLocationCollection with a JSON parser factory. A proxy failure
 * is logged and rethrown as a RepositoryException, so callers see only the repository's exception
 * type.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.location.model.DomesticLocationCollection;
import com.dorrifen.banking.services.ServiceLocator;
import com.dorrifen.banking.services.proxy.ProxyException;
import com.dorrifen.banking.services.repository.RepositoryException;
import com.dorrifen.banking.services.repository.RepositoryResult;

public final class DomesticLocationRepository implements LocationRepository {

  private static final String LOG_TAG = "DefaultLocateUsRepository";

  private LocatorService proxy;

  public DomesticLocationRepository() {
    // The service locator is asked first; if it has no LocatorService, a LocatorServiceImpl is
    // built directly, so proxy is never null after construction.
    this.proxy = ServiceLocator.INSTANCE.lookup(LocatorService.class, null);
    if (this.proxy == null) {
      this.proxy = new LocatorServiceImpl();
    }
  }

  public final RepositoryResult<DomesticLocationCollection> findByLocation(final double latitude,
      final double longitude, final String countryCodes, final String primaryBrand, final String types,
      final String services) throws RepositoryException {
    
    try {
      final StreamResult response = proxy.findByLocation(latitude, longitude, countryCodes,
          primaryBrand, types, services);
      return new RepositoryResult<DomesticLocationCollection>(RepositoryHelper.parseResponse(
          response, DomesticLocationCollection.class, new JsonParserFactory()));
    } catch (final ProxyException e) {
      // The logger is looked up from the commons registry on first failure and cached in the
      // shared LoggerHolder field that other classes also fill and read.
      if (LoggerHolder.logger == null) {
        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
      }
      LoggerHolder.logger.error(LOG_TAG, e);
      throw new RepositoryException(e);
    }
  }
}
