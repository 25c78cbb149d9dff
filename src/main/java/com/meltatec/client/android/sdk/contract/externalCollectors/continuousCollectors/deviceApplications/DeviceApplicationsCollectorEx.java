/*
 * Wraps application details reported by a subclass (name, package, install state, permissions and
 * first install time) into DeviceApplicationModel records stamped with the current context id,
 * event id and time, and queues them. Unlike the clipboard and element collectors, it does no
 * masking and has no try/catch, so an exception from building the model propagates to the caller
 * of onCollectedData. start() and stop() follow the same started-flag protocol as the other
 * continuous collectors.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.continuousCollectors.deviceApplications;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.collection.collectors.application.DeviceApplicationModel;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.logging.Log;
import com.meltatec.client.android.sdk.contract.externalCollectors.ContinuousCollectorEx;
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException;


public abstract class DeviceApplicationsCollectorEx extends ContinuousCollectorEx<DeviceApplicationModelEx> {
      @Override
      public void onCollectedData(DeviceApplicationModelEx collector) {
            DeviceApplicationModel deviceApplicationModel;
            long eventID;

            Intrinsics.checkNotNull(collector, "");

            eventID = this.getCurrentEventId();
            deviceApplicationModel = new DeviceApplicationModel(this.getContextIDCache().get(),
                    eventID,
                    System.currentTimeMillis(),
                    collector.getApplicationName(),
                    collector.getPackageName(),
                    collector.getApplicationInstallationState(),
                    collector.getPermissions(), collector.getFirstInstallTime());

            // Each reported application becomes one record; nothing in this method filters
            // repeated reports of the same package.
            this.addToQueue(deviceApplicationModel);
      }

      @Override
      public void stop() {
            this.setStarted(false);
      }

      @Override
      public void start() {

            // A second start() while running is logged and rejected with
            // InvalidOperationException. The flag is set only after onStart returns, so a failing
            // onStart leaves it false.
            if (this.isStarted()) {
                  String message;

                  message = "Applications collector is already started. Aborting the start operation.";
                  Log.Companion.getLogger().error(message);

                  throw new InvalidOperationException("Applications Events collector is already started. Aborting the start operation.");
            }

            this.onStart();
            this.setStarted(true);
      }

      @Override
      public String getFriendlyName() {
            return "deviceApplications";
      }

      @Override
      public ConfigKeys getConfigKey() {
            return ConfigKeys.enableDeviceApplicationsCollection;
      }

      @Override
      public CollectorID getCollectorID() {
            return CollectorID.DeviceApplications;
      }
}
