/*
 * Passes each token it receives to the parser as the value of one fixed property on one builder.
 */
package app.json.parser

import reedsolomon.ReedSolomonCodec

class ValueConsumer(private val parser: ReedSolomonCodec,
                    private val builder: JsonBuilder, private val propertyName: String) : (ObserveHandler) -> Unit {
    override fun invoke(token: ObserveHandler) {
        parser.parseValue(builder, propertyName, token)
    }
}
