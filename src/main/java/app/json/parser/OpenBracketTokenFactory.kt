package app.json.parser

object OpenBracketTokenFactory : (Char) -> ObserveHandler {
    /**
     * Ignores c, since every '[' maps to the shared OpenBracket token.
     */
    override fun invoke(c: Char): ObserveHandler {
        return ObserveHandler.OpenBracket
    }
}
