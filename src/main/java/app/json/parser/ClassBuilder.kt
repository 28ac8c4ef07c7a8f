/*
 * Builds an instance of a Kotlin class from JSON by calling its primary constructor. Primitive
 * values arrive through putValue and nested values through child builders. build() merges both
 * into one map of constructor arguments, checks the required ones and calls the constructor. The
 * reflective mapping comes from a ClassBinder shared through classInfoCache.
 */
package app.json.parser

import app.dispatch.ActionDispatcher
import app.json.deserialize.JsonBuilderFactory
import app.json.error.JsonMappingException
import java.util.LinkedHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KParameter
import kotlin.reflect.jvm.javaType

class ClassBuilder<T : Any>(
    targetClass: KClass<T>,
    override val classInfoCache: ActionDispatcher
) : JsonBuilder {
    @Suppress("UNCHECKED_CAST")
    private val binder = classInfoCache.cache.getOrPut(targetClass) {
        ClassBinder(targetClass)
    } as ClassBinder<T>
    private val values = LinkedHashMap<KParameter, Any?>()
    private val children = LinkedHashMap<KParameter, JsonBuilder>()

    override fun beginChild(name: String) = addChild(name, false)

    override fun beginNullableChild(name: String) = addChild(name, true)

    override fun putValue(value: Any?, name: String) {
        // Names with no matching parameter are silently ignored.
        val param = binder.parametersByName[name] ?: return
        val adapter = binder.adaptersByParameter[param]
        if (adapter != null) {
            values[param] = adapter.fromJsonValue(value)
        } else {
            if (value == null && !param.type.isMarkedNullable) {
                throw JsonMappingException("Received null value for non-null parameter ${param.name}")
            }
            // Without an adapter, the value's runtime class must equal the parameter's Java type
            // exactly; no subtype or widening is accepted.
            if (value != null && value::class.java != param.type.javaType) {
                throw JsonMappingException("Type mismatch for parameter ${param.name}: expected ${param.type.javaType}, found ${value::class.java}")
            }
            values[param] = value
        }
    }

    override fun build(): T {
        // A child and a plain value for the same parameter collide here; the built child wins
        // because it is on the right of the plus.
        val paramValues = values + children.mapValues { (_, value) ->
            value.build()
        }
        binder.primaryConstructor.parameters.forEach { param ->
            if (paramValues[param] == null && !param.isOptional && !param.type.isMarkedNullable) {
                throw JsonMappingException("Missing value for parameter ${param.name}")
            }
        }
        return binder.primaryConstructor.callBy(paramValues)
    }

    private fun addChild(name: String, nullable: Boolean): JsonBuilder? {
        // Unknown names give null instead of a builder.
        val param = binder.parametersByName[name] ?: return null
        val targetClass = binder.targetClassesByName[name]
        // A JsonTargetClass annotation overrides the parameter's declared Java type for the nested
        // builder.
        val child = JsonBuilderFactory.create(this, targetClass ?: param.type.javaType, nullable)
        children[param] = child
        return child
    }
}
