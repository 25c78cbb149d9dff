/*
 * Wraps the platform accessibility manager, fetched once in the constructor from the application
 * cache, and forwards state queries and listener registration straight to it. Callers add a
 * touch-exploration or accessibility-state listener, read the current flags, and take the listener
 * off with the matching remove method.
 */
package com.meltatec.client.android.sdk.core.accessibility;

import kotlin.jvm.internal.Intrinsics;

import android.view.accessibility.AccessibilityManager;

import com.meltatec.client.android.sdk.core.ApplicationCache;


public final class AccessibilityService {
    /**
     * Set only in the constructor; no method caches a result, so every query reads the current
     * system state.
     */
    private final AccessibilityManager accessibilityManager;

    public final void removeTouchExplorationStateChangeListener(AccessibilityManager.TouchExplorationStateChangeListener touchExplorationStateChangeListener) {
        // Kotlin's null check throws before a null listener reaches the manager; the add and
        // remove methods all guard this way.
        Intrinsics.checkNotNullParameter(touchExplorationStateChangeListener, "");
        this.accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationStateChangeListener);
    }

    public final void removeAccessibilityStateChangeListener(AccessibilityManager.AccessibilityStateChangeListener accessibilityStateChangeListener) {
        Intrinsics.checkNotNullParameter(accessibilityStateChangeListener, "");
        this.accessibilityManager.removeAccessibilityStateChangeListener(accessibilityStateChangeListener);
    }

    public final boolean isTouchExplorationEnabled() {
        return this.accessibilityManager.isTouchExplorationEnabled();
    }

    public final boolean isAccessibilityEnabled() {
        return this.accessibilityManager.isEnabled();
    }

    public final void addTouchExplorationStateChangeListener(AccessibilityManager.TouchExplorationStateChangeListener touchExplorationStateChangeListener) {
        Intrinsics.checkNotNullParameter(touchExplorationStateChangeListener, "");
        this.accessibilityManager.addTouchExplorationStateChangeListener(touchExplorationStateChangeListener);
    }

    public final void addAccessibilityStateChangeListener(AccessibilityManager.AccessibilityStateChangeListener accessibilityStateChangeListener) {
        Intrinsics.checkNotNullParameter(accessibilityStateChangeListener, "");
        this.accessibilityManager.addAccessibilityStateChangeListener(accessibilityStateChangeListener);
    }

    public AccessibilityService(ApplicationCache applicationCache) {
        Intrinsics.checkNotNullParameter(applicationCache, "");
        // "accessibility" is the platform's accessibility service key; the result is null-checked
        // before the cast, so a missing service fails here rather than in a later call.
        Object systemService = applicationCache.get().getSystemService("accessibility");
        Intrinsics.checkNotNullExpressionValue(systemService, "");
        this.accessibilityManager = (AccessibilityManager) systemService;
    }
}
