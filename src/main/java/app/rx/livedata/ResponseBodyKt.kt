package app.rx.livedata

import okhttp3.Request
import okio.Buffer

/**
 * Reads the body of a copy of the receiver as a UTF-8 string.
 *
 * @receiver The request whose body is read.
 * @return The body string or null if any exception thrown.
 */
fun Request.readBodyString(): String? {
    return try {
        val copy = newBuilder().build()
        val bodyContent = Buffer()
        // This throws when the copy has no body, and the catch turns that into null.
        copy.body!!.writeTo(bodyContent)

        val bodyUtf8 = bodyContent.readUtf8()
        bodyUtf8
    }
    catch (e: Exception) {
        null
    }

}
