package app.reflect;

import com.dorrifen.banking.pushnotification.services.model.AbstractPushUpdateTokenRequest;
import com.dorrifen.banking.pushnotification.services.model.PushAlertHistoryRequest;
import com.dorrifen.banking.pushnotification.services.model.PushAlertHistoryResponse;
import com.dorrifen.banking.pushnotification.services.model.PushRegistrationRequest;
import com.dorrifen.banking.pushnotification.services.model.PushRegistrationResponse;
import com.dorrifen.banking.pushnotification.services.model.PushUpdateTokenResponse;
import com.dorrifen.banking.services.repository.Repository;
import com.dorrifen.banking.services.repository.RepositoryException;
import com.dorrifen.banking.services.repository.RepositoryResult;

/**
 * The repository abstraction for Push Notification services.
 */
public interface PushNotificationRepository extends Repository {
    /**
     * Registers the device for push notifications
     *
     * @param registrationRequest Request object to register
     * @param config              http config object
     * @return response containing the result of this operation
     * @throws RepositoryException if the request fails
     */
    RepositoryResult<PushRegistrationResponse> register(PushRegistrationRequest registrationRequest, HttpConfig config) throws RepositoryException;

    /**
     * Updates the device token of this handset.
     *
     * @param updateTokenRequest Request object to update the token
     * @param config             http config object
     * @return response containing the result of this operation
     * @throws RepositoryException if the request fails
     */
    RepositoryResult<PushUpdateTokenResponse> updateToken(AbstractPushUpdateTokenRequest updateTokenRequest, HttpConfig config) throws RepositoryException;

    /**
     * Retrieves a history of the alerts received by the push notification service.
     *
     * @param alertRequest alertRequest request object
     * @param config       http config object
     * @return response containing the result of this operation
     * @throws RepositoryException if the request fails
     */
    RepositoryResult<PushAlertHistoryResponse> getAlertHistory(PushAlertHistoryRequest alertRequest, HttpConfig config) throws RepositoryException;
}
