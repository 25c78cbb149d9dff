/*
 * Moves accessibility focus onto one view. run marks the view important for accessibility,
 * requests input focus, and then sends the focused and accessibility-focused events in that order.
 * The static nextRandom helper shares no state with run.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import java.util.Random;

public final class AccessibilityFocusRunnable implements Runnable {
	public static int cachedRandom;
	public static int callCount;
	private View view;

	@Override
	public final void run() {
		View view = this.view;
		// Throws if the runnable was built with a null view.
		Intrinsics.checkNotNullParameter(view, "");
		view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
		view.requestFocus();
		view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
		view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
	}

	// Draws a new random value only once every 8921306 calls, otherwise returns the cached one.
	public static int nextRandom() {
		int count = AccessibilityFocusRunnable.callCount;
		// The remainder comes from the count before it is incremented. The very first call (count
		// 0) therefore draws a fresh value, calls 2 through 8921306 return it, and call 8921307
		// draws again.
		int remainder = count % 8921306;
		AccessibilityFocusRunnable.callCount = count + 1;
		if (remainder != 0) {
			return cachedRandom;
		}
		return cachedRandom = new Random().nextInt();
	}

	public AccessibilityFocusRunnable(View view) {
		this.view = view;
	}
}
