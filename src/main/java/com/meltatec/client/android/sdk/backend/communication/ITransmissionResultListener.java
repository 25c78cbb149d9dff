package com.meltatec.client.android.sdk.backend.communication;

import java.util.Date;

/**
 * Told of each attempt to send a message: the times before and after it, and the answer or the
 * failure.
 */
public interface ITransmissionResultListener {
    void onSuccess(Date timeBeforeRequest, Date timeAfterResponse, String body);

    void onFailAttempt(Exception error, Date timeBeforeRequest, Date timeAfterResponse);
}
