package app.reflect;

import java.util.List;

import org.qualaro.bank.tile.model.CaasperRequest;

/**
 * Subclassing keeps List<CaasperRequest.LocationList> as the generic superclass, readable at
 * runtime despite erasure.
 */
public final class LocationListTypeToken extends TypeCapture<List<CaasperRequest.LocationList>> {
}
