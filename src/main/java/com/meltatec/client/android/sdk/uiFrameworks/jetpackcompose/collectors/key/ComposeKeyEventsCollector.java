/*
 * Receives key events for its collector ID from the SDK event bus. The typed character is masked
 * through the text masking service, then context and event IDs are stamped and the event is
 * queued. Subscription follows start and stop, and a second start is rejected. handle runs on the
 * main thread and ignores payloads that are not a KeyEventModel.
 */
package com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.collectors.key;

import com.meltatec.client.android.sdk.common.backend.CollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.collection.collectors.ContinuousCollector;
import com.meltatec.client.android.sdk.common.collection.collectors.key.KeyEventModel;
import com.meltatec.client.android.sdk.common.logging.Log;
import com.meltatec.client.android.sdk.common.technicalServices.events.BCTrackerEventBus;
import com.meltatec.client.android.sdk.common.technicalServices.events.Subscribe;
import com.meltatec.client.android.sdk.common.technicalServices.events.ThreadMode;
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException;
import com.meltatec.client.android.sdk.di.SdkInjectorKt;
import com.meltatec.client.android.sdk.events.BcTrackerEvent;

import app.reflect.ListUtils;

public final class ComposeKeyEventsCollector extends ContinuousCollector<KeyEventModel> {
    @Override
    public final String getFriendlyName() {
        return "JetpackComposeKeyEvents";
    }

    @Override
    public final ConfigKeys getConfigKey() {
        return ConfigKeys.isKeyEvents;
    }

    @Override
    public final CollectorID getCollectorID() {
        return CollectorID.JetpackComposeKeyEvents;
    }

    @Override
    public final void stop() {
        BCTrackerEventBus.INSTANCE.unsubscribe(this);
        setStarted(false);
    }

    @Override
    public final void start() {
        // Starting twice logs and throws InvalidOperationException.
        if (isStarted()) {
            Log.Companion.getLogger().error("Key events collector is already started. Aborting the start operation.");
            throw new InvalidOperationException("Key events collector is already started. Aborting the start operation.");
        }
        BCTrackerEventBus.INSTANCE.subscribe(this);
        setStarted(true);
    }

    private final void collectEvent(KeyEventModel event) {
        try {
            // Only the first character of the event's string is masked, together with the element
            // ID. For example, "ab" is reduced to 'a'. The single char that comes back then
            // overwrites both charCode and character, so the queued event holds only the masked
            // key.
            char maskKeys = SdkInjectorKt.getSdkInjector().provideTextMaskingService().maskKeys(event.getElementId(), getChar(event.getCharacter()));
            event.setContextID(getContextIDCache().get());
            event.setEventID(getCurrentEventId());
            event.setCharCode(maskKeys);
            event.setCharacter(String.valueOf(maskKeys));
            addToQueue(event);
        } catch (Throwable collectKeyElelemntError) {
            Log.Companion.getLogger().error("failed to capture key event", collectKeyElelemntError);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void handle(BcTrackerEvent bcTrackerEvent) {
        if (bcTrackerEvent.getCollectorID() == getCollectorID()) {
            CollectionItem data = bcTrackerEvent.getData();
            KeyEventModel keyEventModel = data instanceof KeyEventModel ? (KeyEventModel) data : null;
            if (keyEventModel != null) {
                collectEvent(keyEventModel);
            }
        }
    }

    /**
     * Reduces a key string to one char. A null string gives '\b', the backspace escape. Otherwise
     * the first element of its char array is returned via ListUtils.firstChar.
     */
    public final char getChar(String character) {
        char[] charArray;
        if (character != null && (charArray = character.toCharArray()) != null) {
            return ListUtils.firstChar(charArray);
        }
        return '\b';
    }
}
