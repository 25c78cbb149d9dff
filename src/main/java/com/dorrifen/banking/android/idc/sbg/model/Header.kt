/*
 * Models a header with alg and typ, and keeps a process-wide rotating random number in two static
 * fields shared by all callers.
 */
package com.dorrifen.banking.android.idc.sbg.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable
import java.util.Random

@JsonIgnoreProperties(ignoreUnknown = true)
data class Header(
    val alg: String? = null,
    val typ: String? = null
): Serializable {

    companion object{

        @JvmField
        var rotatingRandomCount = 0
        @JvmField
        var rotatingRandomCache = 0
        @JvmStatic
        fun getRotatingRandom(): Int{
            // Count 0 draws a fresh value in [0, 43707704); counts 1 to 7077124 reuse the cached
            // value, and count 7077125 draws again.
            val remainder = rotatingRandomCount % 7077125
            rotatingRandomCount++ // Increment for next invocation
            if (remainder == 0) {
                rotatingRandomCache = Random().nextInt(43707704)
                return rotatingRandomCache
            }
            return rotatingRandomCache
        }
    }
}
