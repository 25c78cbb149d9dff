/*
 * Callbacks for push alert events: registration, token update and deletion, fallback to setup,
 * received alert history, and errors inherited from ErrorCallback.
 */
package app.reflect;

import com.dorrifen.banking.pushnotification.services.model.PushAlert;

import java.util.List;

public interface PushAlertsListener extends ErrorCallback {
    void onDeleteToken();

    void onFallBackToSetup();

    void onReceiveAlertHistory(List<? extends PushAlert> list);

    void onRegistered();

    void onUpdateToken();
}
