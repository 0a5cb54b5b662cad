/*
 * Turns a string into its SHA-256 digest as lowercase hexadecimal, logging and returning an empty
 * string if hashing throws.
 */
package com.pritanor.android.utility.hashing

import com.pritanor.android.logger.SMTLogger
import java.math.BigInteger
import java.security.MessageDigest

class HashUtils {

    companion object {
        val TAG = "c"

        /**
         * Get SHA-256 algo Hash string
         */
        fun sha256Hex(input: String): String {
            return try {
                val bytes: ByteArray = MessageDigest.getInstance("SHA-256").digest(input.toByteArray())
                // Signum 1 reads the digest as positive. toString drops leading zeros, so padStart
                // restores the fixed 64 characters; a digest starting with a zero byte would
                // otherwise give 62.
                val sb = BigInteger(1, bytes).toString(16).padStart(64, '0')
                sb
            } catch (e: Exception) {
                SMTLogger.e(TAG, e.message.toString())
                ""
            }
        }
    }
}
