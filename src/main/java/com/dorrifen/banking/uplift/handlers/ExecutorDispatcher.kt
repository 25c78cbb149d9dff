package com.dorrifen.banking.uplift.handlers

import java.util.concurrent.Executors

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/** Where the uplift requests run: SERIAL is one background thread that runs them in turn. */
enum class ExecutorDispatcher {
    SERIAL;

    private val dispatcher: CoroutineDispatcher by lazy { Executors.newSingleThreadExecutor().asCoroutineDispatcher() }

    fun get(): CoroutineDispatcher = dispatcher
}
