/*
 * Asynchronous counterpart of the push notification repository: each operation returns a Future
 * for its typed response and also takes a ResultListener of the same response type.
 */
package app.reflect;

import com.dorrifen.banking.pushnotification.services.model.AbstractPushUpdateTokenRequest;
import com.dorrifen.banking.pushnotification.services.model.PushAlertHistoryRequest;
import com.dorrifen.banking.pushnotification.services.model.PushAlertHistoryResponse;
import com.dorrifen.banking.pushnotification.services.model.PushRegistrationRequest;
import com.dorrifen.banking.pushnotification.services.model.PushRegistrationResponse;
import com.dorrifen.banking.pushnotification.services.model.PushUpdateTokenResponse;

import java.util.concurrent.Future;

public interface PushNotificationAsyncRepository extends AsyncCapable {
    /**
     * Same request and HttpConfig as the synchronous register, plus a listener typed to
     * PushRegistrationResponse.
     */
    Future<PushRegistrationResponse> registerAsync(PushRegistrationRequest registrationRequest, HttpConfig config, ResultListener<PushRegistrationResponse> l);

    /**
     * The listener and the Future share the PushUpdateTokenResponse type.
     */
    Future<PushUpdateTokenResponse> updateTokenAsync(AbstractPushUpdateTokenRequest updateTokenRequest, HttpConfig config, ResultListener<PushUpdateTokenResponse> l);

    /**
     * Takes a PushAlertHistoryRequest and yields a PushAlertHistoryResponse through the Future and
     * the listener.
     */
    Future<PushAlertHistoryResponse> getAlertHistoryAsync(PushAlertHistoryRequest alertRequest, HttpConfig config, ResultListener<PushAlertHistoryResponse> l);
}
