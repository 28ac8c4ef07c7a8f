/*
 * Works out, once per class, how JSON names map onto the primary constructor of a target class.
 * For each constructor parameter with a member property of the same name, it records the parameter
 * under its JSON name, an optional target class for nested values, and a converter if one is
 * found. Parameters without such a property get no entry, so JSON can never set them.
 */
package app.json.parser

import app.json.adapter.JsonAdapter
import app.json.adapter.JsonName
import app.json.adapter.JsonTargetClass
import app.analytics2.ValueUtils
import app.json.error.JsonMappingException
import json.reflect.ReflectiveJsonEncoder
import kotlin.reflect.KParameter
import kotlin.reflect.KClass
import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.javaType

class ClassBinder<T : Any>(
    targetClass: KClass<T>
) {
    val className = targetClass.qualifiedName
    /**
     * A class without a primary constructor fails here, when the binder is created.
     */
    val primaryConstructor = targetClass.primaryConstructor
        ?: throw JsonMappingException("Class ${targetClass.qualifiedName} doesn't have a primary constructor")
    val parametersByName = HashMap<String, KParameter>()
    val adaptersByParameter = HashMap<KParameter, JsonAdapter<*>>()
    val targetClassesByName = HashMap<String, Class<*>?>()
    init {
        primaryConstructor.parameters.forEach { param ->
            val paramName = param.name
                ?: throw JsonMappingException("Class $className has constructor parameter without name")
            val prop = targetClass.memberProperties.firstOrNull {
                it.name == paramName
            } ?: return@forEach
            // A JsonName annotation replaces the parameter name as the JSON key; if two parameters
            // end up with the same key, the later one overwrites the earlier.
            var name = prop.findAnnotation<JsonName>()?.name ?: paramName
            parametersByName[name] = param
            targetClassesByName[name] = prop.findAnnotation<JsonTargetClass>()
                ?.targetClass?.java
            // The property's own adapter wins over a converter chosen by the parameter's Java
            // type; with neither, the parameter gets no adapter and ClassBuilder checks its values
            // by type instead.
            val converter = ReflectiveJsonEncoder.findPropertyAdapter(prop)
                ?: ValueUtils.converterFor(param.type.javaType)
                ?: return@forEach
            adaptersByParameter[param] = converter
        }
    }
}
