/*
 * Collects JSON array elements as child builders and turns them into a list. Each beginChild or
 * beginNullableChild call appends a new child built for this builder's one element type, and
 * build() builds the children in the order they were begun.
 */
package app.json.parser

import app.dispatch.ActionDispatcher
import app.json.deserialize.JsonBuilderFactory
import app.json.error.JsonMappingException
import java.lang.reflect.Type

class ArrayBuilder(
    val type: Type?,
    override val classInfoCache: ActionDispatcher
) : JsonBuilder {
    private val elements = ArrayList<JsonBuilder>()

    override fun beginChild(name: String) = addChild(name, false)

    override fun beginNullableChild(name: String) = addChild(name, true)

    /**
     * Every primitive put fails, so elements can arrive only as children.
     */
    override fun putValue(value: Any?, name: String): Unit =
        throw JsonMappingException("Found primitive value in collection of object types")

    override fun build(): Any {
        return elements.map { it.build() }
    }

    private fun addChild(name: String, nullable: Boolean): JsonBuilder {
        val child = JsonBuilderFactory.create(this, type, nullable)
        elements += child
        return child
    }
}
