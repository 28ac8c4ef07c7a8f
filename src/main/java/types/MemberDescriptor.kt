/*
 * Describes a member declaration's kind, flags, modifiers and return type, with nullable results
 * for copying or substituting it.
 */
package types

interface MemberDescriptor : Declaration, Symbol {

    val isExternal: Boolean

    val kind: Kind

    val flags: Int

    val isInline: Boolean

    val isSuspend: Boolean

    val returnType: lb.u78b

    fun withSubstitution(substitution: ta.u52b, newOwner: Ua.u52b, withParentEntity: Int): MemberDescriptor?

    fun copy(): MemberDescriptor?

}
