/*
 * Converts clipboard events pushed in by a subclass into ClipboardEventModel records tied to the
 * currently focused element, with the clipboard text passed through the SDK's masking service
 * before queueing. The focus manager and masking service are fetched from the SDK injector on
 * every event. The current focus they read is the one ElementEventsCollectorEx updates on focus
 * events. start() rejects a repeated start, calls onStart, then sets the started flag, and stop()
 * only clears it.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.continuousCollectors.clipboard;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.collection.collectors.clipboard.ClipboardEventModel;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.collection.focusManager.IFocusManager;
import com.meltatec.client.android.sdk.common.core.masking.TextMaskingService;
import com.meltatec.client.android.sdk.common.logging.Log;
import com.meltatec.client.android.sdk.contract.externalCollectors.ContinuousCollectorEx;
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException;
import com.meltatec.client.android.sdk.di.SdkInjectorKt;


public abstract class ClipBoardEventsCollectorEx extends ContinuousCollectorEx<ClipboardEventModelEx> {
      @Override
      public void onCollectedData(ClipboardEventModelEx collector) {
            long eventID;
            ClipboardEventModel clipboardEventModel;

            Intrinsics.checkNotNull(collector, "");

            // Any failure here, such as from the injector, a null current focus or the masking
            // call, is caught and logged, and the event is dropped rather than queued. Because of
            // this, addToQueue is reached only with text that went through masking.
            try {
                  IFocusManager focusManager;
                  TextMaskingService textMaskingService;
                  String msg;

                  focusManager = SdkInjectorKt.getSdkInjector().provideFocusManager();
                  textMaskingService = SdkInjectorKt.getSdkInjector().provideTextMaskingService();
                  msg = collector.getText();

                  eventID = this.getCurrentEventId();
                  clipboardEventModel = new ClipboardEventModel(this.getContextIDCache().get(),
                          eventID,
                          System.currentTimeMillis(),
                          collector.getEventType(),
                          focusManager.getCurrentFocus().getHash(),
                          textMaskingService.maskClipBoardText(focusManager.getCurrentFocus().getId(), msg != null ? msg : ""));
                  this.addToQueue(clipboardEventModel);
            } catch (Throwable ex) {
                  Log.Companion.getLogger().error("Clipboard masking failed, disregarding the clipboard event", ex);
            }
      }

      @Override
      public void stop() {
            this.setStarted(false);
      }

      @Override
      public void start() {
            if (this.isStarted()) {
                  String message;

                  message = "Clipboard events collector is already started. Aborting the start operation.";
                  Log.Companion.getLogger().error(message);

                  throw new InvalidOperationException(message);
            }

            // Setting the flag only after onStart returns means a throwing onStart leaves the
            // collector unstarted.
            this.onStart();
            this.setStarted(true);
      }

      @Override
      public String getFriendlyName() {
            return "clipboardEvents";
      }

      @Override
      public ConfigKeys getConfigKey() {
            return ConfigKeys.isClipboardEvents;
      }

      @Override
      public CollectorID getCollectorID() {
            return CollectorID.Clipboard;
      }
}
