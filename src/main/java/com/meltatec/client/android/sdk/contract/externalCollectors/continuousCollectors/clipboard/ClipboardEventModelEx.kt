/*
 * Pairs a ClipEventType with the clipboard text, which may be null.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.continuousCollectors.clipboard

import com.meltatec.client.android.sdk.collection.collectors.clipboard.ClipEventType

data class ClipboardEventModelEx(val eventType: ClipEventType, val text: String?)
