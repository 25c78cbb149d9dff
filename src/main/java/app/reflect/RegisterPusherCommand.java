/*
 * Registers this device with the pusher service for one brand. execute fills in a missing app id
 * or device token from the brand's saved preferences, or saves the ones given. It then runs a
 * registration check whose callback, RegisterRequestCallback, sends the request; that request's
 * own callback records success. Failures reach the caller's callback as onError.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;

import com.evdedex.infra.PushType;

public final class RegisterPusherCommand implements RequestTask {
    ResultCallback5<Void, Exception> callback;
    private final ActionController client;
    ConsumerPusherInfo pusherConfig;
    private final AuthenticationParams pendingRequest;
    String brandId;
    String deviceToken;
    String appId;
    String platform;

    /**
     * The string arguments are, in order, brand id, app id and device token. The platform string
     * is taken from the push type here, once.
     */
    public RegisterPusherCommand(ActionController conversationManager, String str, String str2, String str3,
            PushType pushType, AuthenticationParams authenticationParams, ResultCallback5<Void, Exception> resultCallback) {
        this.client = conversationManager;
        this.brandId = str;
        this.deviceToken = str3;
        this.platform = pushType.getPlatform();
        this.appId = str2;
        this.pendingRequest = authenticationParams;
        this.callback = resultCallback;
    }

    @Override
    public final void execute() {
        // Created first so that RegisterRequestCallback, which reads pusherConfig, finds it set.
        this.pusherConfig = new ConsumerPusherInfo(this.brandId, this.client);
        String str = "execute with token " + Logger.mask(this.deviceToken);
        Intrinsics.checkNotNull("RegisterPusherCommand", "");
        Intrinsics.checkNotNull(str, "");
        Logger.info("RegisterPusherCommand", str, null);
        if (TextUtils.isEmpty(this.appId)) {
            this.appId = PreferencesHelper.getInstance().getString("APP_ID_PREFERENCE_KEY", this.brandId,
                    "");
        } else {
            PreferencesHelper.getInstance().putString("APP_ID_PREFERENCE_KEY", this.brandId, this.appId);
        }
        // With no token passed and none saved, the command fails with an IllegalStateException and
        // sends nothing.
        if (TextUtils.isEmpty(this.deviceToken)) {
            this.deviceToken = PreferencesHelper.getInstance().getString("PUSHER_DEVICE_TOKEN_PREFERENCE_KEY", this.brandId, "");
            if (TextUtils.isEmpty(this.deviceToken)) {
                Intrinsics.checkNotNull("RegisterPusherCommand", "");
                Intrinsics.checkNotNull("device token is empty. skip register pusher.", "");
                Logger.warn("RegisterPusherCommand", "device token is empty. skip register pusher.", (Throwable) null);
                IllegalStateException illegalStateException = new IllegalStateException("Failed to register pusher. Missing device token.");
                if (this.callback != null) {
                    this.callback.onError(illegalStateException);
                    return;
                }
                return;
            }
        } else {
            PreferencesHelper.getInstance().putString("PUSHER_DEVICE_TOKEN_PREFERENCE_KEY", this.brandId, this.deviceToken);
        }
        // When the check's execute returns false and auth params were supplied, the brand is
        // authenticated again with those params.
        if (!new PusherRegistrationCheck(this.client.siteSettings, this.brandId, new RegisterRequestCallback(this)).execute() && this.pendingRequest != null) {
            this.client.authenticate(this.brandId, this.pendingRequest, null, true);
        }
    }
}
