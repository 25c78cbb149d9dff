/*
 * Tracks retry state for one message at a time: the attempt count, the last failure and a wait
 * interval that grows by tries times the configured increment, capped at the configured maximum.
 * reset starts each message, setRetransmitAttemptFailed records each failed attempt, and
 * shouldRetransmit and shouldDelay decide the next step.
 */
package com.meltatec.client.android.sdk.backend.communication;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.backend.communication.http.HttpResponse;


public final class RetransmitHandler {

	private int currentInterval;
	private int tries;
	private HttpResponse.Failed failure;
	private TransmitterSettings transmitterSettings;

	public RetransmitHandler(TransmitterSettings transmitterSettings) {
		Intrinsics.checkNotNullParameter(transmitterSettings, "");
		this.transmitterSettings = transmitterSettings;
		currentInterval = transmitterSettings.getMessageRetryInterval();
	}

	public final int getTriesNum() {
		return tries;
	}

	public final int getNextInterval() {
		return currentInterval;
	}

	public final int getMaxMessagesToFlush() {
		return transmitterSettings.getMaxMessagesToFlush();
	}

	public final void updateTransmitterSettings(TransmitterSettings transmitterSettings) {
		Intrinsics.checkNotNullParameter(transmitterSettings, "");

		this.transmitterSettings = transmitterSettings;
	}

	/**
	 * A bad client request ends optional messages at once. During a flush, only the first attempt
	 * is allowed. Otherwise mandatory messages retry without limit, and others retry while tries
	 * is at most the retry count, so a count of 3 allows 4 attempts (tries 0 to 3).
	 */
	public final boolean shouldRetransmit(boolean mandatory, boolean queueIsFlushing) {
		HttpResponse.Failed failure = this.failure;
		if (failure instanceof HttpResponse.Failed.ErrorResult.BadClientRequest && !mandatory)
			return false;
		if (queueIsFlushing && tries > 0)
			return false;
		return mandatory || tries <= transmitterSettings.getMessageNumToRetry();
	}

	public final boolean shouldDelay() {
		return tries > 0;
	}

	public final void setRetransmitAttemptFailed(HttpResponse.Failed failure) {
		Intrinsics.checkNotNullParameter(failure, "");

		this.failure = failure;
		// The growth adds to the previous interval. With base 1000, increment 500 and max 3000,
		// the first failure keeps 1000 (tries is 0), the second gives 1500, the third 2500, and
		// the fourth caps at 3000.
		int interval = currentInterval;
		interval += tries * transmitterSettings.getIncrementalGrowthBetweenFailures();
		currentInterval = interval > transmitterSettings.getMaxIntervalBetweenFailures()
				? transmitterSettings.getMaxIntervalBetweenFailures()
				: interval;
		tries++;
	}

	public final void reset() {
		failure = null;
		tries = 0;
		// The base interval is reloaded from the current settings, so settings updated through
		// updateTransmitterSettings apply from the next message on.
		currentInterval = transmitterSettings.getMessageRetryInterval();
	}
}
