package com.dorrifen.banking.android.notifications.preferences;

import com.dorrifen.banking.commons.store.Key;

public class GlobalAtmNotificationKey implements Key{

    private String key;

    public GlobalAtmNotificationKey(String id) {
        // String.valueOf turns a null id into "null" instead of throwing. For example, id "42"
        // gives "org.dorrifen.bank.event.GlobalAtmNotification.42".
        this.key = "org.dorrifen.bank.event.GlobalAtmNotification.".concat(String.valueOf(id));
    }

    @Override
    public String getStore() {
        // All instances share one store, so only the id tells entries apart.
        return "org.dorrifen.bank.TravelNotificationsHistory";
    }

    @Override
    public String getName() {

        return key;
    }
}
