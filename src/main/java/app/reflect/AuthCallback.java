package app.reflect;

import android.util.Base64;

import com.evdedex.infra.auth.LPAuthenticationType;
import com.evdedex.infra.model.types.AuthFailureReason;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The IDP's answer to one AuthRequest: the consumer's token, whose subject is the consumer id
 * (an anonymous consumer also gets the un-auth id token it signs in with next time), or the
 * failure, which AuthRequest maps to a reason.
 */
final class AuthCallback implements ResultCallback5<String, Exception> {
    private final LPAuthenticationType authType;
    private final AuthRequest request;
    private final PostRequest postRequest;

    AuthCallback(LPAuthenticationType authType, AuthRequest request, PostRequest postRequest) {
        this.authType = authType;
        this.request = request;
        this.postRequest = postRequest;
    }

    @Override
    public void onSuccess(String body) {
        if (request.cancelled) {
            return;
        }
        String token;
        String consumerId;
        try {
            JSONObject answer = new JSONObject(body);
            token = answer.optString("token");
            if (authType == LPAuthenticationType.UN_AUTH) {
                AuthRequest.storeUnAuthToken(request, answer.optString("id_token", null));
            }
            String[] parts = token.split("\\.");
            consumerId = parts.length < 2 ? "" : new JSONObject(new String(Base64.decode(parts[1],
                    Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), StandardCharsets.UTF_8)).optString("sub");
        } catch (JSONException | IllegalArgumentException e) {
            request.sendErrorCallback(e, AuthFailureReason.IDP_FAILURE);
            return;
        }
        if (consumerId.isEmpty()) {
            request.sendErrorCallback(new Exception("The IDP answer of " + postRequest.url + " names no consumer"), AuthFailureReason.IDP_FAILURE);
            return;
        }
        request.callback.onConsumerChanged(new Consumer(request.authConfig, request.accountId, consumerId, consumerId, token));
    }

    @Override
    public void onError(Exception error) {
        if (!request.cancelled) {
            request.sendErrorCallback(error, null);
        }
    }
}
