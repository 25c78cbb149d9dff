package app.reflect;

import com.dorrifen.banking.services.proxy.ProxyException;

/** Raw quick-logon registration calls; the bodies come back unparsed. */
public interface RegistrationApi extends MarkerService {
    StreamResult register(String queryString) throws ProxyException;

    StreamResult deregister(String queryString) throws ProxyException;
}
