package app.reflect;

import com.dorrifen.banking.pushnotification.services.model.AbstractPushUpdateTokenRequest;
import com.dorrifen.banking.pushnotification.services.model.PushAlertHistoryRequest;
import com.dorrifen.banking.pushnotification.services.model.PushRegistrationRequest;
import com.dorrifen.banking.services.proxy.ProxyException;

/**
 * Service to call Push Notification Proxy operations
 */
public interface PushNotificationProxy extends MarkerService {
    /**
     * Registers the device for push notifications
     *
     * @param registrationRequest Request object to register
     * @param config              http config object
     * @return response containing the result of this operation
     * @throws ProxyException if the request fails
     */
    StreamResult register(PushRegistrationRequest registrationRequest, HttpConfig config) throws ProxyException;

    /**
     * Retrieves a history of the alerts received by the push notification service.
     *
     * @param alertRequest alertRequest request object
     * @param config       http config object
     * @return response containing the result of this operation
     * @throws ProxyException if the request fails
     */
    StreamResult getAlertHistory(PushAlertHistoryRequest alertRequest, HttpConfig config) throws ProxyException;

    /**
     * Updates the device token of this handset.
     *
     * @param updateTokenRequest Request object to update the token
     * @param config             http config object
     * @return response containing the result of this operation
     * @throws ProxyException if the request fails
     */
    StreamResult updateToken(AbstractPushUpdateTokenRequest updateTokenRequest, HttpConfig config) throws ProxyException;
}
