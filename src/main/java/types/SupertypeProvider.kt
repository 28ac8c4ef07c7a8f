/*
 * Gives a hook to rewrite the supertypes found for a type constructor, with a reporter and flags;
 * Default returns the given collection unchanged.
 */
package types

interface SupertypeProvider {
    fun modifySupertypes(
        currentTypeConstructor: lb.u79e,
        superTypes: Collection<*>,
        reporter: lb.u52c,
        flags: lb.u52d
    ): Collection<*>


    object Default : SupertypeProvider {
        override fun modifySupertypes(
            currentTypeConstructor: lb.u79e,
            superTypes: Collection<*>,
            reporter: lb.u52c,
            flags: lb.u52d
        ): Collection<*> {
            return superTypes
        }
    }
}
