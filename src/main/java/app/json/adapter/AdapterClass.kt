/*
 * Field annotation naming the JsonAdapter class to use for that field.
 */
package app.json.adapter

import kotlin.reflect.KClass

@Target(AnnotationTarget.FIELD)
annotation class AdapterClass(val serializerClass: KClass<out JsonAdapter<*>>)
