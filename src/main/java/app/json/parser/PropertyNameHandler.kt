/*
 * Handles the token where an object property name is due: it must be a string, then a colon is
 * required, and the token after that is parsed as the value of that property.
 */
package app.json.parser

import reedsolomon.ReedSolomonCodec
import app.json.error.JsonParseException

class PropertyNameHandler(private val parser: ReedSolomonCodec,
                          private val builder: JsonBuilder) : (ObserveHandler) -> Unit {
    override fun invoke(token: ObserveHandler) {
        (token as? ObserveHandler.StringToken ?: throw JsonParseException("Unexpected token $token"))
            .also {
                parser.expect(ObserveHandler.Colon)
                parser.parseValue(builder, it.value, parser.next())
            }
    }
}
