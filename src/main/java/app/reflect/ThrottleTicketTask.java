/*
 * Fetches an onboarding ticket on a worker thread. fetchResult builds a JSON body with the device
 * id and the client API version, then posts it to the onboarding ticket endpoint. It parses the
 * reply into a ThrottleResponse and wraps that in a RepositoryResult.
 */
package app.reflect;

import android.content.Context;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.services.proxy.ProxyException;
import com.dorrifen.banking.services.repository.RepositoryResult;

import org.qualaro.bank.onboarding.model.ThrottleRequest;
import org.qualaro.bank.onboarding.model.ThrottleResponse;

final class ThrottleTicketTask extends ThrottleServiceImpl.ThrottleRequestTask<ThrottleResponse> {

    private ThrottleServiceImpl owner;
    private JsonProxyClient proxyClient = new JsonProxyClient();
    private Context context;
    private ThrottleRequest request;

    ThrottleTicketTask(ThrottleServiceImpl owner, ResultListener<ThrottleResponse> resultListener, Context context, ThrottleRequest request) {
        // ThrottleRequestTask is an inner class, so its constructor must be called through the
        // outer instance.
        owner.super(resultListener);
        this.owner = owner;
        this.context = context;
        this.request = request;
    }

    @Override
    public final RepositoryResult<ThrottleResponse> fetchResult() {
        RepositoryResult<ThrottleResponse> result = null;
        try {
            ThrottleRequest throttleRequest = request;
            JsonObjectBuilder params = new QueryParams();
            // The device id provider is looked up once from CommonsRegistry and cached for later
            // calls.
            if (DeviceIdHolder.provider == null) {
                DeviceIdHolder.provider = CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class);
            }
            // The closing brace is appended straight to the builder's text before toString
            // produces the body.
            String data = params
                    .addField("deviceID", DeviceIdHolder.provider.getDeviceId())
                    .addField("clientApiVersion", throttleRequest.getClientApiVersion())
                    .builder.append('}').toString();
            ProximityStreamResult streamResult =
                    JsonProxyClient.postJson("/services/onboardingticket", data);
            result = new RepositoryResult<>(
                    RepositoryHelper.parseResponse(streamResult, ThrottleResponse.class, new JsonParserFactory()));
        } catch (ProxyException e) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(ThrottleServiceImpl.LOG_TAG, e);
        }
        return result;
    }
}
