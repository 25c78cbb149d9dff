/*
 * Bounded deque of executor tasks that, when full, calls a subclass hook and drops the oldest
 * entry to make room for a new one. The Object overloads of contains and remove pass Runnables (or
 * null) to the typed overridable versions and return false for any other type.
 */
package com.meltatec.client.android.sdk.backend.communication;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.LinkedBlockingDeque;


public abstract class TransmissionQueue extends LinkedBlockingDeque<Runnable> {

	public TransmissionQueue(int capacity) {
		super(capacity);
	}

	public boolean contains(Runnable element) {
		return super.contains(element);
	}

	@Override
	public final int size() {
		return getSize();
	}

	public int getSize() {
		return super.size();
	}

	/**
	 * ThreadPoolExecutor hands tasks to its work queue through offer, so this eviction applies
	 * whenever the worker thread is busy and the queue is full.
	 */
	@Override
	public boolean offer(Runnable runnable) {
		Intrinsics.checkNotNullParameter(runnable, "");

		if (remainingCapacity() <= 0) {
			onFullCapacityReached();
			removeFirst();
		}

		return callSuperOffer(runnable);
	}

	public final boolean callSuperOffer(Runnable runnable) {
		Intrinsics.checkNotNullParameter(runnable, "");

		return super.offer(runnable);
	}

	public boolean remove(Runnable element) {
		return super.remove(element);
	}

	@Override
	public final boolean contains(Object element) {
		if (element == null || element instanceof Runnable) {
			return contains((Runnable) element);
		}
		return false;
	}

	@Override
	public final boolean remove(Object element) {
		if (element == null || element instanceof Runnable) {
			return remove((Runnable) element);
		}
		return false;
	}

	public abstract void onFullCapacityReached();
}
