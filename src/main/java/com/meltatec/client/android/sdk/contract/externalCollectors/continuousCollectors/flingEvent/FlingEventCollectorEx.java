/*
 * Records fling gestures reported by a subclass as FlingEventModel records carrying the start
 * point and x/y velocities, stamped with the current context id, event id and time, and queues
 * them. start() rejects a repeated start, calls onStart, then sets the started flag. stop() only
 * clears that flag without calling any subclass hook.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.continuousCollectors.flingEvent;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.collection.collectors.gestures.FlingEventModel;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.logging.Log;
import com.meltatec.client.android.sdk.contract.externalCollectors.ContinuousCollectorEx;
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException;


public abstract class FlingEventCollectorEx extends ContinuousCollectorEx<FlingEventModelEx> {
      @Override
      public void onCollectedData(FlingEventModelEx collector) {
            long eventID;
            FlingEventModel flingEventModel;

            Intrinsics.checkNotNull(collector, "");
            eventID = this.getCurrentEventId();

            // Coordinates and velocities are copied as reported, with no scaling or validation in
            // this method.
            flingEventModel = new FlingEventModel(this.getContextIDCache().get(),
                    eventID, System.currentTimeMillis(), collector.getStartX(), collector.getStartY(),
                    collector.getVelocityX(), collector.getVelocityY());

            this.addToQueue(flingEventModel);
      }

      @Override
      public void stop() {
            this.setStarted(false);
      }

      @Override
      public void start() {
            final String message;

            if (this.isStarted()) {
                  message = "Fling events collector is already started. Aborting the start operation.";
                  Log.Companion.getLogger().error(message);

                  throw new InvalidOperationException(message);
            }

            // Because the flag is set after onStart, an exception from onStart leaves the
            // collector stopped and start() may be retried.
            this.onStart();
            this.setStarted(true);
      }

      @Override
      public String getFriendlyName() {
            return "flingEvents";
      }

      @Override
      public ConfigKeys getConfigKey() {
            return ConfigKeys.isFlingEvents;
      }

      @Override
      public CollectorID getCollectorID() {
            return CollectorID.FlingEvents;
      }
}
