/*
 * Collects a JSON object into a map keyed by property name. Plain values go straight in; nested
 * values get child builders, all created with this builder's one type. build() merges both, and a
 * built child replaces a plain value of the same name.
 */
package app.json.parser

import app.dispatch.ActionDispatcher
import app.json.deserialize.JsonBuilderFactory
import java.lang.reflect.Type
import java.util.LinkedHashMap

class ObjectBuilder(
    val type: Type?,
    override val classInfoCache: ActionDispatcher
) : JsonBuilder {
    private val values = LinkedHashMap<String, Any?>()
    private val children = LinkedHashMap<String, JsonBuilder>()

    override fun beginChild(name: String) = addChild(name, false)

    override fun beginNullableChild(name: String) = addChild(name, true)

    override fun putValue(value: Any?, name: String) {
        values[name] = value
    }

    override fun build() = values + children.mapValues { (_, value) ->
        value.build()
    }

    private fun addChild(name: String, nullable: Boolean): JsonBuilder {
        val child = JsonBuilderFactory.create(this, type, nullable)
        children[name] = child
        return child
    }
}
