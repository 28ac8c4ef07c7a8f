/*
 * Two stateless function objects read a value for a member signature from a ConstantCaches
 * instance: ConstantMapGetter indexes its constantMap and ConstantSetGetter its constantSet.
 */
package app.annotation

object ConstantMapGetter : (AbstractAnnotationLoader.ConstantCaches, MemberSignature) -> Any? {
    override fun invoke(caches: AbstractAnnotationLoader.ConstantCaches, signature: MemberSignature): Any? {
        return caches.constantMap[signature]
    }
}

object ConstantSetGetter : (AbstractAnnotationLoader.ConstantCaches, MemberSignature) -> Any? {
    override fun invoke(caches: AbstractAnnotationLoader.ConstantCaches, signature: MemberSignature): Any? {
        return caches.constantSet[signature]
    }
}
