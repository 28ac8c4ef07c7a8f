package util.crypto

import android.util.Base64

/**
 * Here is the structure for the encrypted data:
 *
 *
 * - IV (Initial Value)
 * - Encrypted data
 * - Mac
 *
 * Each part is Base64 encoded, separated by ";"
 */
class EncryptedPayload(
    val iv: ByteArray,
    val cipherBytes: ByteArray,
    val macBytes: ByteArray
) {
    companion object {
        /**
         * Expects exactly "iv;cipher;mac". For example, "AAA=;BBB=;CCC=" gives three parts. An
         * empty string gives one part, so require throws IllegalArgumentException.
         */
        fun parse(cipherDataBase64String: String): EncryptedPayload {
            val pieces = cipherDataBase64String.split(";")

            require(pieces.size == 3) { "Failed to split encrypted text `$cipherDataBase64String`" }

            // Parts are decoded without line breaks, matching Base64Encoder's NO_WRAP output.
            val iv = Base64.decode(pieces[0], Base64.NO_WRAP)
            val cipherBytes = Base64.decode(pieces[1], Base64.NO_WRAP)
            val macBytes = Base64.decode(pieces[2], Base64.NO_WRAP)

            return EncryptedPayload(
                iv,
                cipherBytes,
                macBytes
            )
        }
    }
}
