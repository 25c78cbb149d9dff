/*
 * Turns call-state reports pushed in by a subclass into timestamped CallInfoModel records and
 * queues them, guarded by a started flag. start() refuses a second start, runs the subclass's
 * onStart hook, then marks the collector started, while stop() only clears that flag.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.continuousCollectors.callInfo;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.collection.collectors.callInfo.CallInfoModel;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.logging.Log;
import com.meltatec.client.android.sdk.contract.externalCollectors.ContinuousCollectorEx;
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException;


public abstract class CallInfoCollectorEx extends ContinuousCollectorEx<CallInfoModelEx> {
      @Override
      public void onCollectedData(CallInfoModelEx collector) {
            CallInfoModel callInfoModel;
            long eventID;

            Intrinsics.checkNotNull(collector, "");
            // The event id and context id are read when the report arrives, so each record carries
            // whatever event is current at that moment, and the timestamp is taken here from the
            // wall clock.
            eventID = this.getCurrentEventId();
            callInfoModel = new CallInfoModel(this.getContextIDCache().get(),
                    eventID,
                    System.currentTimeMillis(),
                    collector.getState());
            this.addToQueue(callInfoModel);
      }

      @Override
      public void stop() {
            this.setStarted(false);
      }

      @Override
      public void start() {
            if (this.isStarted()) {
                  String message;

                  message = "Call Info collector is already started. Aborting the start operation.";
                  Log.Companion.getLogger().error(message);

                  throw new InvalidOperationException(message);
            }

            // onStart runs before the flag is set, so if it throws, the collector stays unstarted
            // and start() can be called again.
            this.onStart();
            this.setStarted(true);
      }

      @Override
      public String getFriendlyName() {
            return "call_info";
      }

      @Override
      public ConfigKeys getConfigKey() {
            return ConfigKeys.isCallInfo;
      }

      @Override
      public CollectorID getCollectorID() {
            return CollectorID.CallInfo;
      }
}
