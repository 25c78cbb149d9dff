/*
 * Runs location searches off the caller's thread. findLocations submits a task to the service
 * locator's parallel executor and returns that Future at once. When the task runs, it calls the
 * repository synchronously, and the RepositoryTask base is given this service and the caller's
 * listener.
 */
package app.reflect;

import com.dorrifen.banking.location.model.DomesticLocationCollection;
import com.dorrifen.banking.services.ServiceLocator;
import com.dorrifen.banking.services.repository.RepositoryException;
import com.dorrifen.banking.services.repository.RepositoryResult;

import java.util.concurrent.Future;

public final class DomesticLocationService implements LocationService {

  final DomesticLocationRepository repository;

  public DomesticLocationService() {
    this.repository = new DomesticLocationRepository();
  }

  @Override
  public final Future<DomesticLocationCollection> findLocations(final double latitude,
      final double longitude, final String primaryBrand, final String types,
      final ResultListener<DomesticLocationCollection> resultListener) {

    // The anonymous subclass captures the method's parameters, so each submitted task carries its
    // own search criteria.
    return ServiceLocator.INSTANCE.getParallelExecutorService().submit(
            new LocationCallbackTask<DomesticLocationCollection>(resultListener) {
              @Override
              public RepositoryResult<DomesticLocationCollection> fetchResult() throws RepositoryException {
                // Only four criteria are exposed here; country codes and services are always
                // passed as null.
                return repository.findByLocation(latitude, longitude, null, primaryBrand, types, null);
              }
            });
  }

  /**
   * Base task whose own fetchResult returns null; findLocations supplies the real fetch by
   * overriding it. The constructor ties the task to the enclosing service instance.
   */
  public class LocationCallbackTask<T> extends RepositoryTask<T> {
    private DomesticLocationService owner;

    public LocationCallbackTask(ResultListener<T> resultListener) {
      super(DomesticLocationService.this, resultListener);
      owner = DomesticLocationService.this;
    }

    @Override
    public RepositoryResult<T> fetchResult() throws RepositoryException {
      return null;
    }
  }
}
