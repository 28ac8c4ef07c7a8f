/*
 * Wraps a Java Class as a reflection element, and on each read of sourceElement builds a new
 * ReflectType wrapper chosen by what kind of type the class is.
 */
package app.reflection

import descriptors.Sourced
import java.lang.reflect.GenericArrayType
import java.lang.reflect.WildcardType

class ClassReflectType(
    itemName: ItemName,
    val javaClass: Class<*>
) : ReflectElement(itemName), Sourced {
    override val sourceElement: ReflectType
        get() = javaClass.run {
            // The order of checks decides the wrapper: a primitive such as int is tested first,
            // then arrays such as int[], then wildcards, and any other class such as String
            // becomes ReflectClassType.
            when {
                isPrimitive -> ReflectPrimitiveType(this)
                
                (this as Any) is GenericArrayType || isArray -> ReflectArrayType(this)
                
                (this as Any) is WildcardType -> ReflectWildcardType((this as Any) as WildcardType)
                else -> ReflectClassType(this)
            }
        }
}
