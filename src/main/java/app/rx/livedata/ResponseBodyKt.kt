package app.rx.livedata

/**
 * Reads the body of a copy of the receiver as a UTF-8 string.
 *
 * @receiver The request whose body is read.
 * @return The body string or null if any exception thrown.
 */
fun Ib.u788.readBodyString(): String? {
    return try {
        val copy = Ϳ().Ϳ()
        val bodyContent = Vb.u52a()
        // This throws when the copy has no body, and the catch turns that into null.
        copy.Ԫ!!.ԩ(bodyContent)

        val bodyUtf8 = bodyContent.ދ()
        bodyUtf8
    }
    catch (e: Exception) {
        null
    }

}
