/*
 * Contract for builders that take parsed values and child builders, then produce the result.
 */
package app.json.parser

import app.dispatch.ActionDispatcher

interface JsonBuilder {
    fun beginChild(name: String): JsonBuilder?
    fun beginNullableChild(name: String): JsonBuilder?
    fun putValue(value: Any?, name: String)
    fun build(): Any?
    val classInfoCache: ActionDispatcher
}
