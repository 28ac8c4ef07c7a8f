/*
 * Maps a ':' char to the Colon token, ignoring the char.
 */
package app.json.parser

object ColonTokenFactory : (Char) -> ObserveHandler {
    override fun invoke(c: Char): ObserveHandler {
        return ObserveHandler.Colon
    }
}
