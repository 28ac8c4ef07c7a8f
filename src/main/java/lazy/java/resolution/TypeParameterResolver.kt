/*
 * Maps a Java type parameter to a descriptor; NoTypeParameters returns null for all.
 */
package lazy.java.resolution

interface TypeParameterResolver {
    fun resolveTypeParameter(javaTypeParameter: La.u789) : va.u7a0?

    object NoTypeParameters : TypeParameterResolver {
        override fun resolveTypeParameter(javaTypeParameter: La.u789): va.u7a0? = null
    }
}
