package app.reflect;

import com.dorrifen.banking.services.proxy.ProxyException;
import com.dorrifen.banking.sgb.connect.services.model.PhoneCancelRequest;
import com.dorrifen.banking.sgb.connect.services.model.PlaceCallRequest;

/**
 * Call-control operations; each returns the response body or throws ProxyException.
 */
public interface PhoneService extends MarkerService {

    StreamResult placeCall(PlaceCallRequest request) throws ProxyException;

    StreamResult cancelCall(PhoneCancelRequest request) throws ProxyException;

}
