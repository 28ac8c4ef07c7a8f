/*
 * Splits JSON text into tokens, one per nextToken call. Whitespace is skipped, the first remaining
 * char is consumed and looked up in a dispatch table, and its handler reads any further chars it
 * needs from the shared JsonCharReader and returns the token. Literals and numbers leave the char
 * that follows them peeked, so the next call sees it. End of input gives null.
 */
package app.json.parser

import app.json.deserialize.JsonBuilderFactory
import app.json.error.JsonParseException
import java.io.StringReader

class JsonTokenizer(
    reader: StringReader
) {
    private val charReader = JsonCharReader(reader)

    /**
     * Keyed by the first char of a token; for true, false and null that char is already consumed,
     * so only the rest of the word is matched, and it must be followed by a delimiter or the end
     * of input.
     */
    private val dispatchTable = hashMapOf<Char, (Char) -> ObserveHandler?>(
        ',' to CommaTokenFactory,
        '{' to OpenBraceTokenFactory,
        '}' to CloseBraceTokenFactory,
        '[' to OpenBracketTokenFactory,
        ']' to CloseBracketTokenFactory,
        ':' to ColonTokenFactory,
        't' to { c: Char -> charReader.expectText("rue", delimiters)
            ObserveHandler.BooleanToken(true)
        },
        'f' to { c: Char -> charReader.expectText("alse", delimiters)
            ObserveHandler.BooleanToken(false)
        },
        'n' to { c: Char -> charReader.expectText("ull", delimiters)
            ObserveHandler.NullToken
        },
        '"' to { c: Char ->
            val contents = StringBuilder()
            // The opening quote is already consumed; chars are taken one by one until an unescaped
            // quote, which is consumed and not kept.
            do {
                val next = charReader.peekChar()
                charReader.peeked = null
                when {
                    // A backslash escape is decoded; for example, \" adds a quote without ending
                    // the string, \n a newline and \u00e9 the char of those four hex digits.
                    next == '\\' -> {
                        val escaped = charReader.peekChar()
                        charReader.peeked = null
                        contents.append(when (escaped) {
                            'n' -> '\n'; 't' -> '\t'; 'r' -> '\r'; 'b' -> '\b'; 'f' -> '\u000C'
                            'u' -> String(CharArray(4) { charReader.peekChar().also { charReader.peeked = null } ?: throw JsonParseException("Unexpected end of data") }).toInt(16).toChar()
                            else -> escaped
                        })
                    }
                    next == '"' -> break
                    next == null -> throw JsonParseException("Unexpected end of data")
                    else -> contents.append(next)
                }
            } while (true)
            ObserveHandler.StringToken(contents.toString())
        },
        '-' to { c: Char -> readNumber(this, c) })
    init {
        // Digits share the number reader with '-', each starting a number with that char.
        for (c in '0'..'9') {
            dispatchTable[c] = { c: Char -> readNumber(this, c) }
        }
    }

    fun nextToken(): ObserveHandler? {
        var next: Char?
        do {
            // Each char is consumed as it is read, so after the loop the token's first char is
            // already gone from the reader.
            next = charReader.peekChar()
            charReader.peeked = null
        } while (next != null && JsonBuilderFactory.isWhitespace(next))
        if (next == null) {
            return null
        }
        // A char with no handler, such as a stray letter, fails here.
        return dispatchTable[next]?.invoke(next)
            ?: throw JsonParseException("Unexpected token $next")
    }

    companion object {
        /**
         * Chars that may follow a literal and that end a number.
         */
        private val delimiters = setOf(',', '}', ']', ' ', '\t', '\r', '\n')
        private fun readNumber(tokenizer: JsonTokenizer, firstChar: Char): ObserveHandler {
            val number = StringBuilder("$firstChar")
            do {
                val charReader = tokenizer.charReader
                val next = charReader.peekChar()
                // The delimiter is left peeked, not consumed; for "-12," the loop stops with ','
                // still peeked and the text "-12".
                if (next == null || next in delimiters) {
                    break
                }
                val c = charReader.peekChar()
                charReader.peeked = null
                number.append(c)
            } while (true)
            // No other syntax check is made, so text such as "12a" reaches toLong and throws
            // NumberFormatException.
            val str = number.toString()
            // Any '.' or exponent gives a Double, otherwise a Long: "1.5" gives 1.5, "1e5" gives
            // 100000.0 and "-12" gives -12.
            return if (str.contains(".") || str.contains("e", ignoreCase = true)) {
                ObserveHandler.DoubleToken(str.toDouble())
            } else {
                ObserveHandler.LongToken(str.toLong())
            }
        }
    }
}
