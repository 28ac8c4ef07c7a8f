/*
 * Wraps another TypeMapper and forwards queries to it, with two exceptions: nullability comes from
 * the fixed constructor flag, and each type the delegate maps is turned into a flexible type.
 */
package app.model

import annotations.AnnotationSet
import app.player.StyleHelper
import types.TypeParameterClassifier
import typesystem.MappedType
import typesystem.TypeMapper
import typesystem.TypeRef

class DelegatingType(
    private val delegate: TypeMapper,
    private val isNullable: Boolean
) : TypeMapper() {
    override fun isNullable(): Boolean = isNullable

    override fun mapType(topLevelType: TypeRef): MappedType? {
        // A null result from the delegate passes through; otherwise the top-level classifier goes
        // to FlexibleTypes.create only when it is a TypeParameterClassifier, and null is passed in
        // its place.
        return delegate.mapType(topLevelType)
                ?.let { mapped ->
                    FlexibleTypes.create(mapped, topLevelType.attributes.classifier as? TypeParameterClassifier)
                }
    }

    override fun isMarked(): Boolean = delegate.isMarked()
    override fun withAnnotations(annotations: AnnotationSet): AnnotationSet {
        return delegate.withAnnotations(annotations)
    }

    override fun getArgument(position: Int, topLevelType: TypeRef): TypeRef {
        StyleHelper.failIfZero(position, "position")
        return delegate.getArgument(position, topLevelType)
    }
    override fun isNothing(): Boolean = delegate.isNothing()
}
