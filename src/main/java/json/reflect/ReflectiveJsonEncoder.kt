/*
 * Serializes an object to a JSON-like string by reflecting over its Kotlin member properties.
 * Properties annotated JsonSkip are left out. Names come from JsonName or the property name, and
 * an AdapterClass annotation supplies an adapter that may replace the value. appendValue picks the
 * output form from the runtime type, recursing through lists, maps and nested objects, and
 * appendQuoted escapes strings.
 */
package json.reflect

import app.json.adapter.AdapterClass
import app.json.adapter.JsonAdapter
import app.json.adapter.JsonName
import app.json.adapter.JsonSkip
import app.util.join
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

@Suppress("UNCHECKED_CAST")
fun KProperty<*>.findPropertyAdapter(): JsonAdapter<Any>? {
    val adapterClass = annotations.find { it is AdapterClass } as AdapterClass? ?: return null
    val adapterKClass = adapterClass.serializerClass.kotlin
    // Is it a Kotlin object?
    adapterKClass.objectInstance?.let { return it as JsonAdapter<Any> }
    // If not, then try a no-arg constructor
    val constructor = adapterKClass.constructors.singleOrNull {
        // A constructor with no parameters passes, since all() on an empty list is true.
        it.parameters.all { param -> param.isOptional }
    } ?: throw IllegalArgumentException("Class should have a single no-arg constructor: $adapterKClass")
    // An empty argument map lets every optional parameter take its default.
    return constructor.callBy(emptyMap()) as JsonAdapter<Any>
}

fun toJsonString(obj: Any): String {
    val sb = StringBuilder()
    appendObject(obj, sb)
    return sb.toString()
}

private fun appendObject(o: Any, sb: StringBuilder) {
    val properties =
        o.javaClass.kotlin.memberProperties.filterNot { it.annotations.any { a -> a is JsonSkip } }
    properties.join(sb, "{", "}") { p: KProperty1<Any, *> ->
        appendQuoted((p.annotations.find { it is JsonName } as JsonName?)?.name ?: p.name, sb)
        sb.append(": ")
        val value = p.get(o)
        val adapter = p.findPropertyAdapter()
        // A null result from the adapter falls back to the raw value, so an adapter cannot turn a
        // non-null value into null.
        val newValue = adapter?.toJsonValue(value) ?: value
        appendValue(newValue, sb)
    }
}

private fun appendValue(o: Any?, sb: StringBuilder) {
    // Map keys go through appendValue as well, so mapOf(1 to "a") becomes {1: "a"} with an
    // unquoted key. Any type not listed, such as a Char, is written as an object of its
    // properties.
    when (o) {
        null -> sb.append("null")
        is String -> appendQuoted(o, sb)
        is Number -> sb.append(o.toString())
        is Boolean -> sb.append(o.toString())
        is List<*> -> o.join(sb, "[", "]") { pv -> appendValue(pv, sb) }
        is Map<*, *> -> o.toList().join(sb, "{", "}") { (key, value) ->
            appendValue(key, sb)
            sb.append(": ")
            appendValue(value, sb)
        }
        else -> appendObject(o, sb)
    }
}

private fun appendQuoted(s: String, sb: StringBuilder) {
    sb.append('"')
    // Escapes backslash, double quote and five control characters, so a tab becomes \t. Every
    // other character is copied unchanged.
    s.forEach { c ->
        when (c) {
            '\\' -> sb.append("\\\\")
            '"' -> sb.append("\\\"")
            '\b' -> sb.append("\\b")
            '\u000C' -> sb.append("\\f")
            '\n' -> sb.append("\\n")
            '\r' -> sb.append("\\r")
            '\t' -> sb.append("\\t")
            else -> sb.append(c)
        }
    }
    sb.append('"')
}
