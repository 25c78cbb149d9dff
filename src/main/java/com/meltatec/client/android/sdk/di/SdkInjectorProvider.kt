@file:JvmName("SdkInjectorKt")

package com.meltatec.client.android.sdk.di

/**
 * The one injector of the SDK, shared by all its parts.
 */
private val injector by lazy { SdkInjector() }

internal fun getSdkInjector(): SdkInjector = injector
