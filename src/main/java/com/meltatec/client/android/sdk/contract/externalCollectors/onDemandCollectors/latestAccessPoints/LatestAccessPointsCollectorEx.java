package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.latestAccessPoints;

import com.meltatec.client.android.sdk.collection.collectors.wifi.LatestAccessPointsModel;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is the EXTERNAL contract we offer customers that want to implement a custom collector
 * to feed the SDK with the latest access points
 *
 */

public abstract class LatestAccessPointsCollectorEx extends OnDemandCollectorEx {

    /**
     * This method will be called by the SDK to collect the latest access points  (wifi networks).
     *
     * @return Return the latest access points scanned by your collector
     */
    public abstract LatestAccessPointsModelEx getCollectedItem();

    /**
     * Converts the customer's model into the internal model. A null from getCollectedItem returns
     * null, not an empty model.
     */
    @Override
    public LatestAccessPointsModel collectItem() throws JSONException {
        LatestAccessPointsModelEx APsModelEx = getCollectedItem();
        if (APsModelEx != null) {
            // The list is iterated without a null check, so a null list throws
            // NullPointerException here.
            Iterable<AccessPointModelEx> accessPoints = APsModelEx.getAccessPointsList();
            List<JSONObject> jsonItems = new ArrayList<>();
            for (AccessPointModelEx accessPoint : accessPoints) {
                JSONObject jsonItem = new JSONObject();
                // Each access point becomes one JSON object with level, ssid and bssid, kept in
                // iteration order. org.json drops a key whose value is null, and put failures
                // propagate as JSONException.
                jsonItem.put("level", accessPoint.getLevel());
                jsonItem.put("ssid", accessPoint.getSsid());
                jsonItem.put("bssid", accessPoint.getBssid());
                jsonItems.add(jsonItem);
            }
            return new LatestAccessPointsModel(jsonItems);
        } else {
            return null;
        }
    }

    /**
     * Subclasses inherit this name, config key and collector ID, so every custom implementation
     * reports as this collector type.
     */
    @Override
    public String getFriendlyName() {
        return "latest_access_points";
    }

    @Override
    public ConfigKeys getConfigKey() {
        return ConfigKeys.enableLatestAccessPointsCollection;
    }

    @Override
    public CollectorID getCollectorID() {
        return CollectorID.LatestAccessPoints;
    }
}
