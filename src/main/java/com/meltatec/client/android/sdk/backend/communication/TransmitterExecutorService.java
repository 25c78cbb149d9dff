/*
 * Wraps an executor so that, once abortAfter sets a countdown, only that many further tasks run
 * and the rest are skipped when they are dequeued. Until then, each submitted task runs normally.
 */
package com.meltatec.client.android.sdk.backend.communication;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;


public final class TransmitterExecutorService {

	private final ExecutorService executorService;
	private final String threadName;

	private volatile Integer abortionCountDown;

	public TransmitterExecutorService(ExecutorService executorService, String threadName) {
		Intrinsics.checkNotNullParameter(executorService, "");
		Intrinsics.checkNotNullParameter(threadName, "");
		this.executorService = executorService;
		this.threadName = threadName;
	}

	public final String getThreadName() {
		return threadName;
	}

	public final boolean isAborted() {
		return abortionCountDown != null;
	}

	public final void abortAfter(int messages) {
		this.abortionCountDown = messages;
	}

	public final void submit(Runnable runnable) {
		Intrinsics.checkNotNullParameter(runnable, "");

		executorService.submit(() -> {
			// The countdown is read once into a local so the check and the decrement act on one
			// value. For example, abortAfter(2) lets the next two tasks run; a value of zero or
			// less consumes tasks without running them.
			Integer internalAbortionCountdown = abortionCountDown;
			if (internalAbortionCountdown == null) {
				runnable.run();
			} else if (internalAbortionCountdown > 0) {
				abortionCountDown = internalAbortionCountdown - 1;
				runnable.run();
			}
		});
	}
}
