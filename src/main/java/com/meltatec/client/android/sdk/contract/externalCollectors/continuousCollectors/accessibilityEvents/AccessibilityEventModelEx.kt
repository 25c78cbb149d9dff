/*
 * Carries two accessibility flags together as one immutable value with generated equality.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.continuousCollectors.accessibilityEvents

data class AccessibilityEventModelEx(
        val isAccesibility: Boolean,
        val isTouchExploration: Boolean,
)
