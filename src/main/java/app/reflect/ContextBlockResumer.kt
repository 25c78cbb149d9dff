/*
 * Waits for a context, runs the block on it, then resumes the pending continuation with the
 * outcome.
 */
package app.reflect

import android.content.Context

class ContextBlockResumer(
    private val block: Callback3<Context, Any?>,
    private val continuation: PendingContinuation<Any?>
) : ContextListener {

    override fun onContextAvailable(
        context: Context
    ) {
        // Anything the block throws becomes a failure result instead of escaping.
        val result = kotlin.runCatching {
            block.invoke(context)
        }

        continuation.resumeWith(result)
    }
}
