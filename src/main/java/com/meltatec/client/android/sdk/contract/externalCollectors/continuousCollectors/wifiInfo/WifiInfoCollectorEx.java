/*
 * Takes wifi details reported by a subclass and queues a WifiInfoModel in which the SSID is
 * replaced by a truncated hash, while BSSID and IP are carried over as given. The hash service and
 * the truncation length come from the injector and the configuration on each call. start and stop
 * manage the started flag the same way as the gesture collectors.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.continuousCollectors.wifiInfo;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.collection.collectors.wifi.WifiInfoModel;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.configuration.ConfigurationRepository;
import com.meltatec.client.android.sdk.common.logging.Log;
import com.meltatec.client.android.sdk.contract.externalCollectors.ContinuousCollectorEx;
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException;
import com.meltatec.client.android.sdk.core.hash.HashService;
import com.meltatec.client.android.sdk.di.SdkInjectorKt;


public abstract class WifiInfoCollectorEx extends ContinuousCollectorEx<WifiInfoModelEx> {

    @Override
    public void onCollectedData(WifiInfoModelEx data) {
        Intrinsics.checkNotNullParameter(data, "");

        ConfigurationRepository configurationRepository = SdkInjectorKt.getSdkInjector().provideConfigurationRepository();
        HashService hashService = SdkInjectorKt.getSdkInjector().provideHashService();
        long eventID = getCurrentEventId();

        // ssidTruncationLength decides how much of the hash is kept, and it is read here on every
        // event rather than stored in the collector.
        int ssidTruncationLength = configurationRepository.getInt("ssidTruncationLength");
        // A null SSID is turned into an empty string first, so this call never hands null to
        // getTruncatedHash.
        String encodedSSID = hashService.getTruncatedHash(data.getSsid() != null ? data.getSsid() : "", ssidTruncationLength);
        addToQueue(new WifiInfoModel(getContextIDCache().get(), eventID, System.currentTimeMillis(), encodedSSID, data.getBssid(), data.getIp()));
    }

    @Override
    public void stop() {
        setStarted(false);
    }

    @Override
    public void start() {
        if (isStarted()) {
            Log.Companion.getLogger().error("Wifi Info collector is already started. Aborting the start operation.");
            throw new InvalidOperationException("Wifi Info collector is already started. Aborting the start operation.");
        }
        onStart();
        setStarted(true);
    }

    @Override
    public String getFriendlyName() {
        return "wifiInfo";
    }

    @Override
    public ConfigKeys getConfigKey() {
        return ConfigKeys.isWifiInfoEvents;
    }

    @Override
    public CollectorID getCollectorID() {
        return CollectorID.WifiInfo;
    }
}
