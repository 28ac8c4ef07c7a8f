/*
 * Defers resolving a type parameter until invoked: each call asks the owner's resolver, cast to
 * TypeResolver, to resolve it using the argument's star-projection flag and attributes whose
 * defaultType comes from typeSource.
 */
package typing.attributes

import descriptors.Argument
import typemodel.TypeSource
import types.KotlinType
import types.TypeParameter

internal class LazyTypeComputation(val owner: ClassContainer, private val typeParameter: TypeParameter, val javaType: Argument, private val attributes: JavaTypeAttributes, private val typeSource: TypeSource) : () -> KotlinType  {
    override fun invoke(): KotlinType {
        return (owner.resolver as TypeResolver).resolve(typeParameter, javaType.isStarProjection, attributes.copy(defaultType =
                typeSource.kotlinType()?.simpleType()))
    }
}
