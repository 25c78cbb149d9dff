/*
 * Maps the keyboards a subclass reports onto the SDK's KeyboardModel for on-demand collection. The
 * result is registered under the keyboards name, its feature config key and the Keyboards
 * collector ID.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.keyboards;

import com.meltatec.client.android.sdk.collection.collectors.os.keyboard.KeyboardModel;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx;

public abstract class KeyboardsCollectorEx extends OnDemandCollectorEx {

    public abstract KeyboardsModelEx getCollectedItem();

    @Override
    public KeyboardModel collectItem() {

        // A null model yields a null result. Otherwise getKeyboards is passed straight to the
        // KeyboardModel constructor without further processing in this class.
        final KeyboardsModelEx model = getCollectedItem();
        if (model != null) {
            return new KeyboardModel(model.getKeyboards());
        }
        return null;
    }

    @Override
    public String getFriendlyName() {
        return "keyboards";
    }

    @Override
    public ConfigKeys getConfigKey() {
        return ConfigKeys.enableKeyboardsFeature;
    }

    @Override
    public CollectorID getCollectorID() {
        return CollectorID.Keyboards;
    }
}
