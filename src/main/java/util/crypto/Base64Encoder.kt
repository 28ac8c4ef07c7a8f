/*
 * Encodes a function's byte input as Base64 text with no line breaks.
 */
package util.crypto

import android.util.Base64

object Base64Encoder : (ByteArray) -> String {
    override fun invoke(byteArray: ByteArray): String {
        return Base64.encodeToString(byteArray, Base64.NO_WRAP)
    }
}
