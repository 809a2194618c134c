/*
 * Hashes a string with SHA-256 and returns the digest as lowercase hexadecimal text.
 */
package com.rendaro.rendaro.helper

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.jvm.JvmStatic

class Encrypt {

    companion object {
        val ENCRYPT_ALGORITHM = "SHA-256"

        @JvmStatic
        fun sha256Hash(password: String): String {
            try {
                val digest = MessageDigest.getInstance(ENCRYPT_ALGORITHM)
                // Kotlin's toByteArray encodes the string as UTF-8.
                digest.update(password.toByteArray())
                return bytesToHexString(digest.digest())
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
            // "" is returned only when the digest algorithm is unavailable.
            return ""
        }

        fun bytesToHexString(bytes: ByteArray) : String {
            val sb = StringBuffer()
            for (b in bytes) {
                // Masking with 0xFF maps a negative byte into 0..255, so -1 gives "ff". Single
                // digits get a leading zero (10 gives "0a"), so every byte gives exactly two
                // characters.
                val s = Integer.toHexString(0xFF and b.toInt())
                if (s.length == 1) {
                    sb.append('0')
                }
                sb.append(s)
            }
            return sb.toString()
        }

    }
}
