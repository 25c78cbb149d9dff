/*
 * Continues pusher registration after the registration check succeeds. It resolves domain,
 * consumer id, token, auth type and topics through the command's ConsumerPusherInfo, then sends a
 * PusherRequest to the brand's device-register endpoint on the pusher domain. A missing value ends
 * the flow early by passing an exception to the command's callback, and a failed check is
 * forwarded unchanged.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;

import com.evdedex.infra.errors.ErrorCode;

import java.util.List;

final class RegisterRequestCallback implements ResultCallback5<Void, Exception> {
    final RegisterPusherCommand command;

    RegisterRequestCallback(RegisterPusherCommand registerPusherCommand) {
        this.command = registerPusherCommand;
    }

    @Override
    public final void onSuccess(Void voidR) {
        List<String> pusherTopics = this.command.pusherConfig.getPusherTopics();
        String pusherDomain = this.command.pusherConfig.getPusherDomain();
        // An empty domain would leave the endpoint without a host, so the flow stops here with an
        // error.
        if (TextUtils.isEmpty(pusherDomain)) {
            ErrorCode errorCode = ErrorCode.ERR_0000014C;
            Intrinsics.checkNotNull("RegisterPusherCommand", "");
            Intrinsics.checkNotNull(errorCode, "");
            Intrinsics.checkNotNull("pusherDomain does not exists. Failed to register push", "");
            Logger.error("RegisterPusherCommand", errorCode, "pusherDomain does not exists. Failed to register push", (Throwable) null);
            RegisterPusherCommand registerPusherCommand = this.command;
            Exception exc = new Exception("Pusher domain is empty!, SDK may not initialized!");
            if (registerPusherCommand.callback != null) {
                registerPusherCommand.callback.onError(exc);
                return;
            }
            return;
        }
        // The path is fixed; only the domain and the brand id vary.
        String format = String.format("https://%s/api/account/%s/device/register", pusherDomain, this.command.brandId);
        String consumerId = this.command.pusherConfig.getConsumerId();
        // No consumer id after both lookups means the flow stops with an error before any request
        // is sent.
        if (TextUtils.isEmpty(consumerId)) {
            Intrinsics.checkNotNull("RegisterPusherCommand", "");
            Intrinsics.checkNotNull("fetchConsumerIdAndSendRequest: Cannot get consumerId. Quit register pusher", "");
            Logger.warn("RegisterPusherCommand", "fetchConsumerIdAndSendRequest: Cannot get consumerId. Quit register pusher", (Throwable) null);
            Exception exc2 = new Exception("Failed to register pusher. Error: Missing consumerID");
            if (this.command.callback != null) {
                this.command.callback.onError(exc2);
                return;
            }
            return;
        }
        String str = "Running register pusher with token " + Logger.mask(this.command.deviceToken);
        Intrinsics.checkNotNull("RegisterPusherCommand", "");
        Intrinsics.checkNotNull(str, "");
        Logger.info("RegisterPusherCommand", str, null);
        String pushToken = this.command.pusherConfig.getPushToken();
        String authType = this.command.pusherConfig.getAuthType();
        CampaignStore campaignStore = CampaignStore.INSTANCE;
        // The platform is stored in CampaignStore before the request is sent.
        CampaignStore.setPlatform(this.command.platform);
        // The request's success and failure go to RegisterSuccessCallback, which records the
        // registration before it tells the caller.
        new PusherRequest(format, consumerId, this.command.appId, this.command.deviceToken, pushToken, this.command.platform, authType, pusherTopics, true)
                .setCallback(new RegisterSuccessCallback(this)).execute();
    }

    @Override
    public final void onError(Exception exc) {
        if (this.command.callback != null) {
            this.command.callback.onError(exc);
        }
    }
}
