/*
 * Sends messages over HTTP on a dedicated executor, one after another in submission order, and
 * retries failures under the rules of the retransmit handler. start must run before enqueue, which
 * otherwise throws. stop sets a flush limit on the executor and releases the retry delayer. Each
 * queued task runs sendMessageWithRetries, which reports every attempt to the message's result
 * listener and loops until success or until the handler refuses another try.
 */
package com.meltatec.client.android.sdk.backend.communication;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.backend.communication.http.HttpCommunicator;
import com.meltatec.client.android.sdk.backend.communication.http.HttpResponse;
import com.meltatec.client.android.sdk.backend.communication.messaging.Message;
import com.meltatec.client.android.sdk.backend.events.MessageType;
import com.meltatec.client.android.sdk.common.logging.Log;
import com.meltatec.client.android.sdk.core.Delay;
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException;

import java.io.IOException;
import java.util.Date;


public final class Transmitter {

	private final HttpCommunicator httpCommunicator;
	private final RetransmitHandler retransmitHandler;
	private final TransmitterExecutorFactory transmitterExecutorFactory;
	private final MessageType messageType;
	private final Delay retryDelayer;

	private TransmitterExecutorService executor;

	public Transmitter(HttpCommunicator httpCommunicator,
			RetransmitHandler retransmitHandler,
			TransmitterExecutorFactory transmitterExecutorFactory,
			MessageType messageType,
			Delay retryDelayer) {
		Intrinsics.checkNotNullParameter(httpCommunicator, "");
		Intrinsics.checkNotNullParameter(retransmitHandler, "");
		Intrinsics.checkNotNullParameter(transmitterExecutorFactory, "");
		Intrinsics.checkNotNullParameter(messageType, "");
		Intrinsics.checkNotNullParameter(retryDelayer, "");
		this.httpCommunicator = httpCommunicator;
		this.retransmitHandler = retransmitHandler;
		this.transmitterExecutorFactory = transmitterExecutorFactory;
		this.messageType = messageType;
		this.retryDelayer = retryDelayer;
	}

	public final void enqueue(Message message) {
		Intrinsics.checkNotNullParameter(message, "");

		// The executor is read into a local so the null check and the submitted task use the same
		// instance, including its thread name for log lines.
		TransmitterExecutorService executor = this.executor;
		if (executor == null)
			throw new InvalidOperationException("Transmitter is not active. Enqueuing new items is not allowed");
		//to processing message with the order
		executor.submit(() -> sendMessageWithRetries(message, executor.getThreadName()));
	}

	public final void configure(TransmitterSettings settings) {
		Intrinsics.checkNotNullParameter(settings, "");

		retransmitHandler.updateTransmitterSettings(settings);
	}

	public final void start() {
		//creating a single-threaded queue
		executor = transmitterExecutorFactory.create(messageType);
	}

	/**
	 * The executor field is not cleared, so enqueue still accepts messages after stop; the
	 * executor's countdown decides which of them run.
	 */
	public final void stop() {
		TransmitterExecutorService executor = this.executor;
		if (executor != null) {
			executor.abortAfter(retransmitHandler.getMaxMessagesToFlush()); //attempt to flush a limited number of queued messages
		}
		retryDelayer.release();
	}

	private void sendMessageWithRetries(Message message, String threadName) {
		// One handler is shared by all messages, so its state is reset at the start of each; tasks
		// run one after another on one worker thread and do not overlap.
		retransmitHandler.reset();

		do {
			// The executor is re-read on each pass so a stop during retries is noticed: once
			// aborted, no retry follows the first attempt.
			TransmitterExecutorService executor = this.executor;
			boolean shouldSendMessage = retransmitHandler.shouldRetransmit(message.isMandatory(),
					executor != null && executor.isAborted());

			if (!shouldSendMessage)
				return;

			// There is no wait before the first attempt; later waits use the interval computed
			// from the earlier failures.
			if (retransmitHandler.shouldDelay()) {
				Log.Companion.getLogger().warning(threadName + " - Retrying to send message... #" + retransmitHandler.getTriesNum());
				retryDelayer.wait(retransmitHandler.getNextInterval()); //blocks the current thread
			}

			// The start time is taken before the post so the listener receives both the start and
			// end of each attempt.
			Date transmitterDateTime = new Date();
			ITransmissionResultListener resultHandler = message.getResultHandler();
			HttpResponse result = httpCommunicator.post(message.getFormatted());
			if (result instanceof HttpResponse.Success) {
				resultHandler.onSuccess(transmitterDateTime, new Date(), ((HttpResponse.Success) result).getBody());
				return;
			}

			if (result instanceof HttpResponse.Failed) {
				HttpResponse.Failed failed = (HttpResponse.Failed) result;
				Exception errorMsgException;
				// An error response becomes an IOException carrying the status code; any other
				// failure is treated as a communication error and passes on its own exception.
				if (failed instanceof HttpResponse.Failed.ErrorResult) {
					errorMsgException = new IOException("Http post failure : responseCode="
							+ ((HttpResponse.Failed.ErrorResult) failed).getResponseCode());
				} else {
					errorMsgException = ((HttpResponse.Failed.CommunicationError) failed).getException();
				}

				resultHandler.onFailAttempt(errorMsgException, transmitterDateTime, new Date());
				// Recording the failure raises tries and the interval, which the next pass uses
				// for its retry check and its wait.
				retransmitHandler.setRetransmitAttemptFailed(failed);
			}
		} while (true);
	}
}
