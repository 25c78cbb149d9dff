/*
 * Produces lowercase hex hashes of strings: a full SHA-256 digest, or a 128-bit MurmurHash3 value
 * with its leading characters cut off.
 */
package com.meltatec.client.android.sdk.core.hash

import java.security.MessageDigest
import org.apache.commons.codec.digest.MurmurHash3

internal class HashService {
    fun hashSha256(text: String): String =
        MessageDigest.getInstance("SHA-256")
            .digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    /**
     * Returns the hash with its first truncateCharacterCount characters dropped; empty input
     * returns empty without hashing.
     */
    fun getTruncatedHash(utf8EncodedString: String, truncateCharacterCount: Int): String =
        if (utf8EncodedString.isEmpty()) "" else
            hash(utf8EncodedString).substring(truncateCharacterCount)

    private fun hash(utf8EncodedString: String): String {
        @Suppress("ConvertToStringTemplate")
        fun Long.toHex(): String =
            java.lang.Long.toHexString(this)

        val inBytes = utf8EncodedString.toByteArray(Charsets.UTF_8)
        with(MurmurHash3.hash128x64(inBytes)) {
            // toHexString drops leading zeros, so the joined string can be shorter than 32
            // characters.
            return this[0].toHex() + this[1].toHex()
        }
    }
}
