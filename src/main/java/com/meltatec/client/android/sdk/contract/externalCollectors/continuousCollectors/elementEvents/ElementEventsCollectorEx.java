/*
 * Turns element interaction events from a subclass into ElementEventModel records with the
 * element's value masked, and keeps the shared focus manager in step with focus events. A FOCUS
 * event makes that element the current focus before anything else is recorded, and
 * ClipBoardEventsCollectorEx later reads that focus to tag and mask clipboard text. Any failure
 * while updating focus, masking or building the record is logged, and the event is dropped.
 * start() rejects a repeated start, runs onStart and then sets the started flag; stop() only
 * clears the flag.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.continuousCollectors.elementEvents;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.collection.collectors.elements.ElementEventModel;
import com.meltatec.client.android.sdk.common.collection.collectors.elements.ElementEventType;
import com.meltatec.client.android.sdk.common.collection.focusManager.FocusElement;
import com.meltatec.client.android.sdk.common.collection.focusManager.IFocusManager;
import com.meltatec.client.android.sdk.common.core.masking.TextMaskingService;
import com.meltatec.client.android.sdk.common.logging.Log;
import com.meltatec.client.android.sdk.contract.externalCollectors.ContinuousCollectorEx;
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException;
import com.meltatec.client.android.sdk.di.SdkInjectorKt;


public abstract class ElementEventsCollectorEx extends ContinuousCollectorEx<ElementEventsModelEx> {
      @Override
      public void onCollectedData(ElementEventsModelEx collector) {
            ElementEventModel elementEventModel;
            Integer contextID;

            Intrinsics.checkNotNull(collector, "");

            try {
                  long eventID;
                  String maskedValue;

                  IFocusManager focusManager;
                  TextMaskingService textMaskingService;

                  focusManager = SdkInjectorKt.getSdkInjector().provideFocusManager();
                  textMaskingService = SdkInjectorKt.getSdkInjector().provideTextMaskingService();

                  // Only FOCUS events move the focus; other event types leave the current focus as
                  // it was, so later clipboard events stay tied to the last focused element.
                  if (collector.getType() == ElementEventType.FOCUS) {
                        FocusElement focusElement;

                        focusElement = new FocusElement(collector.getHash(), collector.getElementID());
                        focusManager.setCurrentFocus(focusElement);
                  }

                  contextID = Integer.valueOf(this.getContextIDCache().get());
                  eventID = this.getCurrentEventId();
                  // Masking is keyed by the element id taken from the event itself, not from the
                  // focus manager, so it does not depend on the focus update above.
                  maskedValue = textMaskingService.maskInputs(collector.getElementID(), collector.getElementValue());
                  // The length field records the raw value's length before masking, so a value of
                  // "hello" gives 5 whatever the masked text looks like. A null value throws
                  // before queueing and ends up in the catch below.
                  elementEventModel = new ElementEventModel(contextID, Long.valueOf(eventID), System.currentTimeMillis(), null, collector.getType(),
                          collector.getHash(), null, Integer.valueOf(collector.getElementValue().length()),
                          maskedValue, 72, null);

                  this.addToQueue(elementEventModel);
            } catch (Throwable ex) {
                  Log.Companion.getLogger().error("Element event masking failed, disregarding the element event", ex);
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

                  message = "Element events collector is already started. " +
                          "Aborting the start operation.";
                  Log.Companion.getLogger().error(message);

                  throw new InvalidOperationException(message);
            }

            this.onStart();
            this.setStarted(true);
      }

      @Override
      public String getFriendlyName() {
            return "elementEvents";
      }

      @Override
      public ConfigKeys getConfigKey() {
            return ConfigKeys.isElementsEvents;
      }

      @Override
      public CollectorID getCollectorID() {
            return CollectorID.ElementEvents;
      }
}
