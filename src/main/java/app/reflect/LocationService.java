package app.reflect;

import com.dorrifen.banking.location.model.DomesticLocationCollection;

import java.util.concurrent.Future;

/**
 * Location search contract. Results go to the listener, and the returned Future can be used to
 * monitor or cancel the request.
 */
public interface LocationService extends AsyncCapable {
    /**
     * Initiates an asynchronous request for locations based on the specified criteria.
     *
     * @param latitude The latitude to search around.
     * @param longitude The longitude to search around.
     * @param primaryBrand The primary brand filter.
     * @param types The location types filter.
     * @param resultListener A ResultListener implementation to be notified of the result.
     *
     * @return A Future instance which may be monitored via its class methods.
     */
    Future<DomesticLocationCollection> findLocations(double latitude, double longitude,
      String primaryBrand, String types,
      ResultListener<DomesticLocationCollection> resultListener);
}
