package org.qualaro.bank.notification.fcm.plugin;

import android.content.Context;

/**
 * Contract for category plugins. Neither method uses T.
 */
public interface PushNotificationPlugin<T, M> {
    boolean canHandleCategory(String str);

    void handleMessage(Context context, M m);
}
