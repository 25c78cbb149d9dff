package app.reflect;

import android.text.TextUtils;

import com.evdedex.infra.PushType;
import com.evdedex.infra.PushUnregisterType;

/**
 * Takes the device off the brand's pusher, so that it gets no more chat pushes for the consumer.
 * The outcome goes to the callback; without a pusher domain or consumer it fails there.
 */
public final class UnregisterTask implements Runnable {
    private final ActionController owner;
    private final String brandId;
    private final String appId;
    private final PushUnregisterType unregisterType;
    private final ResultCallback5 callback;
    /** On logout: the device token kept for the brand is forgotten once the device is off. */
    private final boolean forgetDeviceToken;

    public UnregisterTask(ActionController owner, String brandId, String appId, PushUnregisterType unregisterType,
            ResultCallback5 callback, boolean forgetDeviceToken) {
        this.owner = owner;
        this.brandId = brandId;
        this.appId = appId;
        this.unregisterType = unregisterType;
        this.callback = callback;
        this.forgetDeviceToken = forgetDeviceToken;
    }

    @Override
    public final void run() {
        ConsumerPusherInfo pusherInfo = new ConsumerPusherInfo(brandId, owner);
        String pusherDomain = pusherInfo.getPusherDomain();
        String consumerId = pusherInfo.getConsumerId();
        if (TextUtils.isEmpty(pusherDomain) || TextUtils.isEmpty(consumerId)) {
            Logger.w("UnregisterTask", "No pusher domain or consumer for brand " + brandId + ", can't unregister", null);
            callback.onError(new Exception("Failed to unregister pusher: " + (TextUtils.isEmpty(pusherDomain) ? "no pusher domain" : "no consumer")));
            return;
        }
        UnregisterPushRequest request = new UnregisterPushRequest(
                String.format("https://%s/api/account/%s/device/unregister", pusherDomain, brandId), consumerId, appId,
                PushType.FCM.getPlatform(), pusherInfo.getAuthType(), pusherInfo.getPusherTopics());
        request.unregisterType = unregisterType;
        request.setCallback(new ResultCallback5<Void, Exception>() {
            @Override
            public void onSuccess(Void result) {
                if (forgetDeviceToken) {
                    PreferencesHelper.remove("PUSHER_DEVICE_TOKEN_PREFERENCE_KEY", brandId);
                }
                callback.onSuccess(null);
            }

            @Override
            public void onError(Exception error) {
                callback.onError(error);
            }
        });
        request.execute();
    }
}
