package app.json.parser

object OpenBraceTokenFactory : (Char) -> ObserveHandler {
    /**
     * Ignores c, since every '{' maps to the shared OpenBrace token.
     */
    override fun invoke(c: Char): ObserveHandler {
        return ObserveHandler.OpenBrace
    }
}
