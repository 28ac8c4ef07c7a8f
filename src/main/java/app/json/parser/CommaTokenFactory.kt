/*
 * Maps a ',' char to the Comma token, ignoring the char.
 */
package app.json.parser

object CommaTokenFactory : (Char) -> ObserveHandler {
    override fun invoke(c: Char): ObserveHandler {
        return ObserveHandler.Comma
    }
}
