package app.reflect;

import com.dorrifen.banking.services.proxy.ProxyException;
import com.dorrifen.banking.sgb.connect.services.model.PhoneCancelRequest;
import com.dorrifen.banking.sgb.connect.services.model.PlaceCallRequest;

/**
 * Call-control operations; each returns a ServiceResponse or throws ProxyException.
 */
public interface PhoneService extends MarkerService {

    ServiceResponse placeCall(PlaceCallRequest request) throws ProxyException;

    ServiceResponse cancelCall(PhoneCancelRequest request) throws ProxyException;

}
