package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.myinvitation.services.model.MyInvitationDetailRequest;
import com.dorrifen.banking.myinvitation.services.model.MyInvitationDetailResponse;
import com.dorrifen.banking.myinvitation.services.model.MyInvitationListRequest;
import com.dorrifen.banking.myinvitation.services.model.MyInvitationOffersResponse;
import com.dorrifen.banking.services.ServiceLocator;
import com.dorrifen.banking.services.proxy.ProxyException;
import com.dorrifen.banking.services.repository.Repository;
import com.dorrifen.banking.services.repository.RepositoryException;
import com.dorrifen.banking.services.repository.RepositoryResult;

import java.io.IOException;

/**
 * Turns invitation proxy responses into parsed results. Proxy failures are logged and rethrown as
 * RepositoryException.
 */
public class MyInvitationRepository implements Repository {

  private static final String LOG_TAG = "MyInvitationRepository";
  private final MyInvitationProxy proxy;

  public MyInvitationRepository() {
    // A missing proxy registration fails construction, so both methods can use proxy without a
    // null check.
    proxy = ServiceLocator.INSTANCE.lookup(MyInvitationProxy.class);
    if (this.proxy == null) {
      throw new IllegalStateException("Lookup of Proxy failed.");
    }
  }

  /**
   * Retrieves the detail of a particular invitation.
   *
   * @param invitationId an instance of {@link MyInvitationDetailRequest}.
   *
   * @return a result instance of {@link MyInvitationDetailResponse} as part of a {@link RepositoryResult}.
   *
   * @throws RepositoryException if an error occurred when executing the repository lookup.
   */
  public final RepositoryResult<MyInvitationDetailResponse> getInvitationDetail(MyInvitationDetailRequest invitationId)
		  throws RepositoryException {

    // Declared outside the try so the finally block can close it.
    StreamResult response = null;
    try {
      response = proxy.getDetail(invitationId);
      // The return expression, including parsing, is evaluated before finally closes the response.
      return new RepositoryResult<>(RepositoryHelper.parseResponse(
          response, MyInvitationDetailResponse.class, new JsonParserFactory()));

    } catch (ProxyException e) {
      if (LoggerHolder.logger == null) {
        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
      }
      LoggerHolder.logger.error(LOG_TAG, e);
      throw new RepositoryException(e);
    } finally {
      // Stays null if getDetail threw, in which case there is nothing to close.
      if (response != null) {
        try {
          response.close();
        } catch (IOException e) {
          if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
          }
          // A close failure is only logged; it does not replace the result or an exception already
          // being thrown.
          LoggerHolder.logger.warn(LOG_TAG, "Failed to close stream resource", e);
        }
      }
    }
  }

  /**
   * Retrieves the offer based invitations.
   *
   * @param listRequest an instance of {@link MyInvitationListRequest}.
   *
   * @return a result instance of {@link MyInvitationOffersResponse} as part of a {@link RepositoryResult}.
   *
   * @throws RepositoryException if an error occurred when executing the repository lookup.
   */
  public final RepositoryResult<MyInvitationOffersResponse> getInvitationOffers(MyInvitationListRequest listRequest)
		  throws RepositoryException {
    // Same resource handling as getInvitationDetail: it is closed in finally once parsing has
    // finished.
    StreamResult response = null;
    try {
      response = proxy.listOffers(listRequest);
      return new RepositoryResult<>(RepositoryHelper.parseResponse(response, MyInvitationOffersResponse.class,
    		  new JsonParserFactory()));
    } catch (ProxyException e) {
      if (LoggerHolder.logger == null) {
        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
      }
      LoggerHolder.logger.error(LOG_TAG, e);
      throw new RepositoryException(e);
    } finally {
      if (response != null) {
        try {
          response.close();
        } catch (IOException e) {
          if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
          }
          LoggerHolder.logger.warn(LOG_TAG, "Failed to close stream resource", e);
        }
      }
    }
  }
}
