/*
 * Bundles components, a type-parameter resolver and a lazy qualifier delegate; the qualifier
 * resolver is built from this context on construction.
 */
package lazy.java.resolution

class LazyJavaResolverContext(val components: Ha.u529, val typeParameterResolver: TypeParameterResolver,
                              val delegateForDefaultTypeQualifiers: Lazy<Ea.u788>)
{
    val delegate = delegateForDefaultTypeQualifiers
    val annotationTypeQualifierResolver = Ja.u52a(this, typeParameterResolver)
}
