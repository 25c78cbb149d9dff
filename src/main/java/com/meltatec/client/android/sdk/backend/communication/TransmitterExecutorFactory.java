/*
 * Builds the executor for one message type: a ThreadPoolExecutor with a single worker thread,
 * named after the type, and a type-specific TransmissionQueue holding up to 1000 waiting tasks.
 * The result is wrapped in a TransmitterExecutorService that carries the same thread name, used in
 * retry log lines.
 */
package com.meltatec.client.android.sdk.backend.communication;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.backend.events.MessageType;
import com.meltatec.client.android.sdk.common.logging.Log;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;


public final class TransmitterExecutorFactory {

	private final Log log;

	public TransmitterExecutorFactory() {
		this(Log.Companion.getLogger());
	}

	public TransmitterExecutorFactory(Log log) {
		Intrinsics.checkNotNullParameter(log, "");
		this.log = log;
	}

	public final TransmitterExecutorService create(MessageType type) {
		Intrinsics.checkNotNullParameter(type, "");

		// Any type other than Wup gets the log thread name, while the switch below throws for
		// types other than Wup and Log.
		String threadName = type == MessageType.Wup
				? "BC_WUPTransmitterThread"
				: "BC_LOGTransmitterThread";

		ThreadFactory threadFactory = runnable -> {
			Thread thread = new Thread(runnable);
			thread.setName(threadName);
			return thread;
		};

		TransmissionQueue transmissionQueue;
		switch (type) {
			case Wup:
				transmissionQueue = new WupTransmissionQueue(log, 1000);
				break;
			case Log:
				transmissionQueue = new LogTransmissionQueue(1000);
				break;
			default:
				throw new NoWhenBranchMatchedException();
		}

		// Core and maximum sizes of 1 keep a single worker, so tasks run strictly in queue order;
		// when the queue is full, its own eviction decides what is dropped.
		ThreadPoolExecutor executorService = new ThreadPoolExecutor(
				1,
				1,
				0L,
				TimeUnit.MILLISECONDS,
				transmissionQueue,
				threadFactory
		);
		return new TransmitterExecutorService(executorService, threadName);
	}
}
