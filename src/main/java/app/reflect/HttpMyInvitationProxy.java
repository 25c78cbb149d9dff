/*
 * Sends invitation requests as JSON POSTs. Each public method serialises its request with one
 * shared Jackson ObjectMapper and hands the body to post. post resolves the path to a full
 * address, attaches the session as header provider, executes the request and wraps an OK response
 * in a ProximityStreamResult. A missing body, a missing resolver, an HTTP client error or a non-OK
 * status all end in a ProxyException, and the last two are logged first.
 */
package app.reflect;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.http.HttpClientException;
import com.dorrifen.banking.commons.http.HttpRequest;
import com.dorrifen.banking.commons.http.HttpStatus;
import com.dorrifen.banking.myinvitation.services.model.MyInvitationDetailRequest;
import com.dorrifen.banking.myinvitation.services.model.MyInvitationListRequest;
import com.dorrifen.banking.services.proxy.ProxyException;

public final class HttpMyInvitationProxy implements MyInvitationProxy {

  private static final String LOG_TAG = "DefaultMyInvitationProxy";
  /**
   * One static mapper serves every call from both request methods.
   */
  private static final ObjectMapper mapper = new ObjectMapper();

  /**
   * Get invitation detail
   *
   */
  @Override
  public final StreamResult getDetail(final MyInvitationDetailRequest invitationId)
		  throws ProxyException {
    // toJson yields null for a null request or a serialisation failure, and post then rejects it
    // before any network work.
    final String postBody = toJson(invitationId);
    return post("/services/offer/detail",  postBody);
  }

  /**
   * List invitation offers.
   */
  @Override
  public final StreamResult listOffers(final MyInvitationListRequest listRequest) throws ProxyException {
    final String postBody = toJson(listRequest);
    return post("/services/offer/list", postBody);
  }

  private static StreamResult post(final String path, final String postBody) throws ProxyException {

    // Empty bodies are rejected along with null ones.
    if (postBody == null || postBody.isEmpty()) {
      throw new ProxyException("postBody is null");
    }

    // The resolver is looked up on every call rather than cached.
    final UriResolver resolver = CommonsRegistry.INSTANCE.lookup(UriResolver.class);
    if (resolver == null) {
      throw new ProxyException("UriResolver implementation could not be found.");
    }

    // The resolver turns a relative path such as "/services/offer/list" into the address the
    // request is sent to.
    final HttpRequest.Builder requestBuilder = new HttpRequest.Builder(resolver.resolveHostPath(path));
    requestBuilder.headerProvider = SessionManager.getSession(CompassSession.class);
	requestBuilder.method = HttpRequest.Builder.HttpRequestMethod.POST;
	requestBuilder.payload = postBody;
	requestBuilder.body = "application/json";
    final HttpRequest request = requestBuilder.build();

    HttpResponse response = null;
	try {
      response = HttpClientFactory.getInstance().createClient().execute(request);

      // A non-OK status is turned into an HttpClientException, so it takes the same logging path
      // as a transport failure.
      if (HttpStatus.OK.equals(response.getStatus()) == false) {
        throw new HttpClientException("Invalid http status code");
      }

      return new ProximityStreamResult(response);
    } catch (final HttpClientException e) {
      if (LoggerHolder.logger == null) {
        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
      }
      LoggerHolder.logger.error(LOG_TAG, e);

    } finally {
      // response is still null when execute itself threw. A close failure is only warned about, so
      // it does not replace the returned result or the pending exception.
      if (response != null){
        try {
          response.close();
        } catch (final HttpClientException e) {
          if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
          }
          LoggerHolder.logger.warn(LOG_TAG, e);
        }
      }
    }
    // Reached only after a logged HttpClientException, which is reported to callers as a
    // ProxyException.
    throw new ProxyException("Http request failed");
  }

  /**
   * Returns null for a null payload, or after logging a JsonProcessingException, instead of
   * throwing.
   */
  private static String toJson(final Object payload) {
    if (payload != null) {
      try {
        return mapper.writeValueAsString(payload);
      } catch (final JsonProcessingException e) {
        if (LoggerHolder.logger == null) {
          LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.error(LOG_TAG, e);
      }
    }
    return null;
  }
}
