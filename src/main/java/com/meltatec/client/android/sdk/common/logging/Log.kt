/*
 * Sends the SDK's log messages to Android's platform log under one fixed tag, through one instance
 * shared by the companion. Each public level method passes its text and an optional throwable to
 * write. write maps the SDK level to a platform priority and appends the stack trace when a
 * throwable is given.
 */
package com.meltatec.client.android.sdk.common.logging

/**
 * The SDK's logger: each message goes to the platform log under the tag "MeltaTec". The
 * instance is shared through the companion's logger.
 */
class Log internal constructor() {

    fun debug(message: String) = write(ELogLevel.DEBUG, message, null)

    fun info(message: String) = write(ELogLevel.INFO, message, null)

    fun warning(message: String) = write(ELogLevel.WARNING, message, null)

    fun error(message: String) = write(ELogLevel.ERROR, message, null)

    fun error(message: String, throwable: Throwable?) = write(ELogLevel.ERROR, message, throwable)

    /**
     * The throwable's message is used as the text, or its toString when the message is null, and
     * its stack trace is still appended.
     */
    fun error(throwable: Throwable) = write(ELogLevel.ERROR, throwable.message ?: throwable.toString(), throwable)

    fun critical(message: String) = write(ELogLevel.CRITICAL, message, null)

    private fun write(level: ELogLevel, message: String, throwable: Throwable?) {
        // TRACE folds into DEBUG, and every level not listed here, ERROR and CRITICAL among them,
        // is printed at ERROR priority.
        val priority = when (level) {
            ELogLevel.TRACE, ELogLevel.DEBUG -> android.util.Log.DEBUG
            ELogLevel.INFO -> android.util.Log.INFO
            ELogLevel.WARNING -> android.util.Log.WARN
            else -> android.util.Log.ERROR
        }
        val text = if (throwable == null) message else message + "\n" + android.util.Log.getStackTraceString(throwable)
        android.util.Log.println(priority, TAG, text)
    }

    companion object {
        private const val TAG = "MeltaTec"
        val logger: Log = Log()
    }
}
