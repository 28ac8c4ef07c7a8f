/*
 * Wraps a reader with one character of look-ahead and literal matching for the tokenizer. peekChar
 * reads only when peeked is empty, so repeated calls return the same char; callers consume it by
 * setting peeked to null.
 */
package app.json.parser

import app.json.error.JsonParseException
import java.io.Reader
import java.io.StringReader

class JsonCharReader(reader: StringReader) {
    private val reader: Reader = reader

    // Character read ahead by peekChar(); set to null to consume it
    var peeked: Char? = null

    private val buffer = CharArray(4)

    /**
     * Once set, it stays true, so later peeks return null without reading again.
     */
    var endOfInput = false

    fun peekChar(): Char? {
        if (peeked == null && !endOfInput) {
            val r = reader.read()
            if (r == -1) {
                endOfInput = true
            } else {
                peeked = r.toChar()
            }
        }
        return if (endOfInput) null else peeked
    }

    /**
     * Reads straight from the reader, not from peeked, into a four-char buffer, so expected must
     * be at most four chars and peeked should be empty beforehand. The char after the text is only
     * peeked, not consumed.
     */
    fun expectText(expected: String, followedBy: Set<Char>) {
        val length = expected.length
        if (reader.read(buffer, 0, length) != length) {
            throw JsonParseException("Premature end of data")
        }
        if (String(buffer, 0, length) != expected) {
            throw JsonParseException("Expected text $expected")
        }
        val next = peekChar()
        if (next != null && next !in followedBy) {
            throw JsonParseException("Expected text in $followedBy")
        }
    }
}
