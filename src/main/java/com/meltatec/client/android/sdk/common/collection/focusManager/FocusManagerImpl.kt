package com.meltatec.client.android.sdk.common.collection.focusManager

/**
 * The focus manager shared by every injector.
 */
object FocusManagerImpl : IFocusManager
