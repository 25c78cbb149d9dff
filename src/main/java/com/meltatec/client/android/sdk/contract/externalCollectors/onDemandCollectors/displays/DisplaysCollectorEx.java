/*
 * Turns a subclass-supplied list of displays into a DisplaysModel in which each display's name is
 * replaced by a truncated hash. On every call, collectItem gets a ConfigurationRepository and a
 * HashService from the SDK injector and reads the truncation length. It then maps each display in
 * list order. The remaining overrides give the collector's name, enabling config key and ID.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.displays;

import com.meltatec.client.android.sdk.collection.collectors.hardware.DisplaysModel;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.configuration.ConfigurationRepository;
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx;
import com.meltatec.client.android.sdk.core.hash.HashService;
import com.meltatec.client.android.sdk.di.SdkInjectorKt;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DisplaysCollectorEx extends OnDemandCollectorEx {

    public abstract DisplaysModelEx getCollectedItem();

    @Override
    public DisplaysModel collectItem() throws JSONException {
        // Both services are fetched on each call rather than held in fields, so the class keeps no
        // state between collections.
        final ConfigurationRepository configurationRepository = SdkInjectorKt.getSdkInjector().provideConfigurationRepository();
        final HashService hashService = SdkInjectorKt.getSdkInjector().provideHashService();

        final DisplaysModelEx displaysModel = getCollectedItem();
        // The truncation length is read before the null check, so the configuration lookup runs
        // even when there is nothing to collect.
        final int truncateNameSize = configurationRepository.getInt("displaysNameTruncationLength");
        if (displaysModel != null) {
            final List<DisplaysModel.DisplayModel> collectedItem = new ArrayList<>();
            // getDisplays must not return null, because the loop iterates it directly. An empty
            // list yields a DisplaysModel with no entries rather than null.
            for (DisplayDataModelEx display : displaysModel.getDisplays()) {
                // Only the hashed, truncated form of the name reaches the result, and the raw name
                // is not stored anywhere in it.
                final String truncatedHashedName = hashService.getTruncatedHash(display.getName(), truncateNameSize);

                // The JSON form of the display is built but not used further.
                final JSONObject displayObj = new JSONObject();
                displayObj.put("width", display.getWidth());
                displayObj.put("height", display.getHeight());
                displayObj.put("xdpi", display.getXdpi());
                displayObj.put("ydpi", display.getYdpi());

                displayObj.put("name", truncatedHashedName);
                displayObj.put("isCaptured", "null");

                collectedItem.add(new DisplaysModel.DisplayModel(
                        display.getWidth(),
                        display.getHeight(),
                        display.getXdpi(),
                        display.getYdpi(),
                        truncatedHashedName
                        ));
            }
            return new DisplaysModel(collectedItem);
        }
        return null;
    }

    @Override
    public String getFriendlyName() {
        return "displays";
    }

    @Override
    public ConfigKeys getConfigKey() {
        return ConfigKeys.enableDisplaysCollection;
    }

    @Override
    public CollectorID getCollectorID() {
        return CollectorID.Displays;
    }
}
