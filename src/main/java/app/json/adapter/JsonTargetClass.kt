package app.json.adapter

import kotlin.reflect.KClass

/**
 * what type of [KClass] we want the value to be when it gets decoded.
 */
@Target(AnnotationTarget.FIELD)
annotation class JsonTargetClass(val targetClass: KClass<*>)
