package app.reflect;

import com.dorrifen.banking.services.proxy.ProxyException;

/** Raw quick-logon registration calls; the bodies come back unparsed. */
public interface RegistrationApi extends MarkerService {
    ResponseBody2 register(String queryString) throws ProxyException;

    ResponseBody2 deregister(String queryString) throws ProxyException;
}
