/*
 * Forwards speech state to the owning AmsEnterMessage: the end of speech goes to
 * handleStopListening and active speech to refreshProgressBar, each logged at debug level first.
 */
package com.evdedex.infra.messaging_ui.uicomponents;

import app.reflect.AudioUtils;
import app.reflect.Logger;

final class AmsEnterMessage$8 implements AudioUtils.SpeechStateListener {
    private AmsEnterMessage message;

    AmsEnterMessage$8( AmsEnterMessage message ) {
        this.message = message;
    }

    @Override
    public final void onSpeechEnded() {
        Logger.debug("AmsEnterMessage", "onStopListening", (Throwable) null);
        this.message.handleStopListening();
    }

    @Override
    public final void onSpeechActive() {
        Logger.debug("AmsEnterMessage", "refreshProgressBar", (Throwable) null);
        this.message.refreshProgressBar();
    }
}
