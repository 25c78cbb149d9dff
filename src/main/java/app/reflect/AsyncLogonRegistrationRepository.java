/*
 * Starts registration or deregistration without blocking. Each method takes a prebuilt query
 * string and a listener for the typed response, and returns a Future for that response.
 */
package app.reflect;

import com.dorrifen.banking.android.logon.compass.registration.model.LogonDeregistrationResponse;
import com.dorrifen.banking.android.logon.compass.registration.model.LogonRegistrationResponse;

import java.util.concurrent.Future;

public interface AsyncLogonRegistrationRepository extends AsyncCapable {
    Future<LogonRegistrationResponse> registerAsync(final String queryString, final ResultListener<LogonRegistrationResponse> listener);

    Future<LogonDeregistrationResponse> deregisterAsync(final String queryString, final ResultListener<LogonDeregistrationResponse> listener);
}
