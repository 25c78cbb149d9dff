/*
 * Stores the UTF-8 decoded result in the shared array's first slot, leaving it untouched on null,
 * then counts down the latch either way.
 */
package org.qualaro.bank.nps

import java.nio.charset.StandardCharsets
import java.util.concurrent.CountDownLatch

internal class FeedbackResultCallback(private val can: Array<String?>,
        private val latch: CountDownLatch) : (ByteArray?) -> Unit {
    override fun invoke(feedbackResult: ByteArray?) {
        if (feedbackResult != null) {
            can[0] = String(feedbackResult, StandardCharsets.UTF_8)
        }
        latch.countDown()
    }
}
