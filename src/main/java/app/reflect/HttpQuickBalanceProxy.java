/*
 * Maps each quick-balance operation to a path under /services/quickbalance/ and posts the
 * request's body there through post, which HttpQuickTransferProxy also uses with an absolute path.
 * post resolves the host path with the registered UriResolver, chooses the content type from the
 * body, attaches the CompassSession's headers, and returns the open response wrapped as a
 * StreamResult.
 */
package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.http.HttpClientException;
import com.dorrifen.banking.commons.http.HttpRequest;
import com.dorrifen.banking.commons.http.HttpStatus;
import com.dorrifen.banking.sbg.quickbalance.model.QBDeregisterRequest;
import com.dorrifen.banking.sbg.quickbalance.model.QBGetActivitiesRequest;
import com.dorrifen.banking.sbg.quickbalance.model.QBGetBalanceRequest;
import com.dorrifen.banking.sbg.quickbalance.model.QBRegisterRequest;
import com.dorrifen.banking.sbg.quickbalance.model.QBRequest;
import com.dorrifen.banking.services.proxy.ProxyException;

/**
 * Sends the quick-balance requests to the bank's quick-balance service on the current
 * environment's host, in the session the app runs in. Each request's own post body goes as it is:
 * form fields, or JSON for the registration.
 */
public final class HttpQuickBalanceProxy implements QuickBalanceProxy {
    static final String PATH = "/services/quickbalance/";

    @Override
    public StreamResult getBalance(QBGetBalanceRequest balanceRequest) throws ProxyException {
        return post("balance", balanceRequest);
    }

    @Override
    public StreamResult fetch(QBRequest qbRequest) throws ProxyException {
        return post("accounts", qbRequest);
    }

    @Override
    public StreamResult register(QBRegisterRequest regRequest) throws ProxyException {
        return post("register", regRequest);
    }

    @Override
    public StreamResult deregister(QBDeregisterRequest deregRequest) throws ProxyException {
        return post("deregister", deregRequest);
    }

    @Override
    public StreamResult getActivities(QBGetActivitiesRequest actRequest) throws ProxyException {
        return post("activities", actRequest);
    }

    @Override
    public StreamResult refresh(QBRequest refreshRequest) throws ProxyException {
        // refresh posts to the logoff path.
        return post("logoff", refreshRequest);
    }

    /** Posts the request's body; any answer but 200 OK is a ProxyException. */
    static StreamResult post(String path, QBRequest request) throws ProxyException {
        String postBody = request.getPostBody();
        // A path that starts with "/" is used as given; any other path is appended to PATH, so
        // "balance" becomes "/services/quickbalance/balance".
        HttpRequest.Builder builder = new HttpRequest.Builder(CommonsRegistry.INSTANCE.lookup(UriResolver.class).resolveHostPath(path.startsWith("/") ? path : PATH + path));
        builder.method = HttpRequest.Builder.HttpRequestMethod.POST;
        builder.payload = postBody;
        // A body starting with "{" is sent as JSON; anything else, including a null body, is sent
        // as form data.
        builder.body = postBody != null && postBody.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded";
        builder.headerProvider = SessionManager.getSession(CompassSession.class);
        try {
            // A new client comes from JavaHttpClientFactory on every call rather than from the
            // registered factory.
            HttpResponse response = JavaHttpClientFactory.create().createClient().execute(builder.build());
            if (HttpStatus.OK != response.getStatus()) {
                // The response is closed before throwing, so a non-200 answer does not leave the
                // connection open; on success the caller owns the open response and must close it.
                response.close();
                throw new ProxyException("Quick balance service answered " + response.getStatus());
            }
            return new ProximityStreamResult(response);
        } catch (HttpClientException e) {
            // Client failures are wrapped, so callers only have to deal with ProxyException.
            throw new ProxyException(e);
        }
    }
}
