package com.dorrifen.banking.commons.concurrent

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/**
 * The app's shared executors: one serial, one parallel, a small priority pool and one scheduled, created on first use.
 * Their threads are daemons and report uncaught exceptions to the handler set here.
 */
object Concurrency {
    @Volatile
    var uncaughtExceptionHandler: Thread.UncaughtExceptionHandler? = null

    private val threadFactory = java.util.concurrent.ThreadFactory { task ->
        Thread(task, "app-worker").apply {
            isDaemon = true
            this@Concurrency.uncaughtExceptionHandler?.let { setUncaughtExceptionHandler(it) }
        }
    }

    private val serial: ExecutorService by lazy { Executors.newSingleThreadExecutor(threadFactory) }
    private val parallel: ExecutorService by lazy { Executors.newCachedThreadPool(threadFactory) }
    private val priority: ExecutorService by lazy { Executors.newFixedThreadPool(2, threadFactory) }
    private val scheduled: ScheduledExecutorService by lazy { Executors.newSingleThreadScheduledExecutor(threadFactory) }

    fun getSerialExecutorService(): ExecutorService = serial

    fun getParallelExecutorService(): ExecutorService = parallel

    fun getPriorityExecutorService(): ExecutorService = priority

    fun getScheduledExecutorService(): ScheduledExecutorService = scheduled
}
