/*
 * Maps a ']' char to the CloseBracket token, ignoring the char.
 */
package app.json.parser

object CloseBracketTokenFactory : (Char) -> ObserveHandler {
    override fun invoke(c: Char): ObserveHandler {
        return ObserveHandler.CloseBracket
    }
}
