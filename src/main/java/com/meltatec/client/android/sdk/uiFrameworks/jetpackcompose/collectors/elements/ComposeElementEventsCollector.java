/*
 * Listens on the SDK event bus for element events tagged with this collector's ID. Each event's
 * value is masked through the text masking service, stamped with the current context and event
 * IDs, and queued. start subscribes to the bus and stop unsubscribes, and the started flag rejects
 * a second start. handle runs on the main thread. For FOCUS events it also records the element's
 * hash and ID in the focus manager.
 */
package com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.collectors.elements;

import com.meltatec.client.android.sdk.common.backend.CollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.collection.collectors.ContinuousCollector;
import com.meltatec.client.android.sdk.common.collection.collectors.elements.ElementEventModel;
import com.meltatec.client.android.sdk.common.collection.collectors.elements.ElementEventType;
import com.meltatec.client.android.sdk.common.collection.focusManager.FocusElement;
import com.meltatec.client.android.sdk.common.collection.focusManager.IFocusManager;
import com.meltatec.client.android.sdk.common.logging.Log;
import com.meltatec.client.android.sdk.common.technicalServices.events.BCTrackerEventBus;
import com.meltatec.client.android.sdk.common.technicalServices.events.Subscribe;
import com.meltatec.client.android.sdk.common.technicalServices.events.ThreadMode;
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException;
import com.meltatec.client.android.sdk.di.SdkInjectorKt;
import com.meltatec.client.android.sdk.events.BcTrackerEvent;

public final class ComposeElementEventsCollector extends ContinuousCollector<ElementEventModel> {
    @Override
    public final String getFriendlyName() {
        return "JetpackComposeElementEvents";
    }

    @Override
    public final ConfigKeys getConfigKey() {
        return ConfigKeys.isElementsEvents;
    }

    @Override
    public final CollectorID getCollectorID() {
        return CollectorID.JetpackComposeElementEvents;
    }

    @Override
    public final void stop() {
        BCTrackerEventBus.INSTANCE.unsubscribe(this);
        setStarted(false);
    }

    @Override
    public final void start() {
        // A second start logs and throws InvalidOperationException, so a restart needs stop first.
        if (isStarted()) {
            Log.Companion.getLogger().error("Element events collector is already started. Aborting the start operation.");
            throw new InvalidOperationException("Element events collector is already started. Aborting the start operation.");
        }
        BCTrackerEventBus.INSTANCE.subscribe(this);
        setStarted(true);
    }

    /**
     * Any failure in masking, stamping or queueing is logged and swallowed, so one bad event never
     * propagates out of the bus handler.
     */
    public final void collectEventElement(ElementEventModel event) {
        try {
            ElementEventModel maskedEvent = maskElementEventModel(event);
            maskedEvent.setContextID(getContextIDCache().get());
            maskedEvent.setEventID(getCurrentEventId());
            // event and maskedEvent are the same object, because masking mutates in place. The
            // length is therefore the masked value's length. A null value throws here and the
            // event is dropped by the catch.
            maskedEvent.setLength(event.getElementValue().length());
            addToQueue(maskedEvent);
        } catch (Throwable collectElementEventError) {
            Log.Companion.getLogger().error("Error collection activity element", collectElementEventError);
        }
    }

    /**
     * Overwrites the value in place with the masked text, keyed by element ID, and returns the
     * same instance.
     */
    public final ElementEventModel maskElementEventModel(ElementEventModel data) {
        data.setElementValue(SdkInjectorKt.getSdkInjector().provideTextMaskingService().maskInputs(data.getElementId(), data.getElementValue()));
        return data;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void handle(BcTrackerEvent bcTrackerEvent) {
        // The focus manager is fetched on every delivered event, before the collector ID is
        // checked.
        IFocusManager focusManager = SdkInjectorKt.getSdkInjector().provideFocusManager();
        // Events carrying another collector's ID are ignored, as are payloads that are not an
        // ElementEventModel.
        if (bcTrackerEvent.getCollectorID() == getCollectorID()) {
            CollectionItem data = bcTrackerEvent.getData();
            ElementEventModel elementEventModel = data instanceof ElementEventModel ? (ElementEventModel) data : null;
            if (elementEventModel != null) {
                // The event is queued first, and focus is updated afterwards only for FOCUS
                // events.
                collectEventElement(elementEventModel);
                if (elementEventModel.getType() == ElementEventType.FOCUS) {
                    int hash = elementEventModel.getHash();
                    String elementId = elementEventModel.getElementId();
                    // A null element ID is passed as an empty string, so FocusElement never
                    // receives null.
                    focusManager.setCurrentFocus(new FocusElement(hash, elementId == null ? "" : elementId));
                }
            }
        }
    }
}
