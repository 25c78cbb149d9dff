/*
 * Tests the retransmit rules: how the retry interval grows with each failure, when retries end for
 * mandatory and non-mandatory messages, and how an HTTP 400 from the local bank stub server
 * becomes a failure that ends non-mandatory retries at once.
 */
package com.meltatec.client.android.sdk.backend.communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.meltatec.client.android.sdk.backend.communication.http.HttpCommunicator;
import com.meltatec.client.android.sdk.backend.communication.http.HttpResponse;
import com.meltatec.client.android.sdk.wrappers.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.stub.BankStubServer;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The retry rules of a transmitter and the failures that feed them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RetransmitHandlerTest {

    @Test
    public void intervalsGrowUpToTheMaximumAndRetriesEnd() {
        // With these settings the intervals run 1000, then 500 more after each failure, until they
        // reach 3000; non-mandatory messages get two retries.
        RetransmitHandler handler = new RetransmitHandler(new TransmitterSettings(1000, 500, 3000, 2, 5));
        HttpResponse.Failed failure = new HttpResponse.Failed.CommunicationError(new java.io.IOException("down"));
        // A fresh handler with no failures retransmits and does not delay.
        assertTrue(handler.shouldRetransmit(false, false));
        assertFalse(handler.shouldDelay());
        int[] expected = {1000, 1500, 2500};
        for (int interval : expected) {
            handler.setRetransmitAttemptFailed(failure);
            assertEquals(interval, handler.getNextInterval());
        }
        handler.setRetransmitAttemptFailed(failure);
        // After the fourth failure the interval is 2500 + 500 = 3000.
        assertEquals(3000, handler.getNextInterval());
        // four failures exceed the two retries of a non-mandatory message, not a mandatory one
        assertFalse(handler.shouldRetransmit(false, false));
        assertTrue(handler.shouldRetransmit(true, false));
        // once flushing after stop, no more retries at all
        assertFalse(handler.shouldRetransmit(true, true));
        handler.reset();
        // reset puts the interval back to the first value, as before any failure.
        assertEquals(1000, handler.getNextInterval());
    }

    @Test
    public void aRejectedMessageIsABadClientRequestThatEndsNonMandatoryRetries() throws Exception {
        BankStubServer.start();
        // The body is not a valid message, so the server answers 400.
        HttpResponse response = new HttpCommunicator(new URL(BankStubServer.baseUrl() + "/meltatec")).post("not a message");
        assertTrue(response instanceof HttpResponse.Failed.ErrorResult.BadClientRequest);
        assertEquals(400, ((HttpResponse.Failed.ErrorResult) response).getResponseCode());

        // These settings allow five non-mandatory retries, yet a single bad request ends them, so
        // it is the kind of failure that stops the retries here and not a count; mandatory
        // messages still retry.
        RetransmitHandler handler = new RetransmitHandler(new TransmitterSettings(10, 0, 10, 5, 5));
        handler.setRetransmitAttemptFailed((HttpResponse.Failed) response);
        assertFalse(handler.shouldRetransmit(false, false));
        assertTrue(handler.shouldRetransmit(true, false));
    }
}
