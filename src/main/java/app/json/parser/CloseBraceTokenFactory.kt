/*
 * Maps a '}' char to the CloseBrace token, ignoring the char.
 */
package app.json.parser

object CloseBraceTokenFactory : (Char) -> ObserveHandler {
    override fun invoke(c: Char): ObserveHandler {
        return ObserveHandler.CloseBrace
    }
}
