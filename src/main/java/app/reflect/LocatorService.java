/*
 * Locator search contract: finds locations near a coordinate, optionally filtered by country,
 * brand, type and service codes.
 */
package app.reflect;

import com.dorrifen.banking.services.proxy.ProxyException;

public interface LocatorService extends MarkerService {

    StreamResult findByLocation(double latitude, double longitude, String countryCodes, String brandCodes, String types, String services) throws ProxyException;

}
