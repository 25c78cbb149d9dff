package com.meltatec.client.android.sdk.backend.communication.messaging;

import com.meltatec.client.android.sdk.backend.communication.ITransmissionResultListener;

/**
 * One message ready to send: its body as posted, whether it must get through, and who hears of
 * the outcome.
 */
public final class Message {
    private final String formatted;
    private final boolean mandatory;
    private final ITransmissionResultListener resultHandler;

    public Message(String formatted, boolean mandatory, ITransmissionResultListener resultHandler) {
        this.formatted = formatted;
        this.mandatory = mandatory;
        this.resultHandler = resultHandler;
    }

    public final String getFormatted() {
        return formatted;
    }

    public final boolean isMandatory() {
        return mandatory;
    }

    public final ITransmissionResultListener getResultHandler() {
        return resultHandler;
    }
}
