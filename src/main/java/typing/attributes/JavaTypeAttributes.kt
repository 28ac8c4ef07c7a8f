/*
 * Read-only settings passed to a type resolution; LazyTypeComputation makes a variant with copy
 * that replaces only defaultType.
 */
package typing.attributes

import app.common2.TypeUsage
import typemodel.SimpleType
import types.TypeParameter

data class JavaTypeAttributes(
        val howThisTypeIsUsed: TypeUsage,
        val flexibility: TypeFlexibility = TypeFlexibility.INFLEXIBLE,
        val isForAnnotationParameter: Boolean = false,
        val visitedTypeParameters: Set<TypeParameter>? = null,
        val defaultType: SimpleType? = null
)
