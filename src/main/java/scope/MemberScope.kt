/*
 * Defines name-based lookup of classifiers, variables and executables, plus the sets of names held
 * for each of those three kinds.
 */
package scope

import descriptors.Executable
import descriptors.ValueDescriptor
import descriptors.Variable
import names.ItemName

interface MemberScope {
    fun getContributedClassifier(name: ItemName): ValueDescriptor?
    fun getContributedVariable(name: ItemName): Variable?
    fun getContributedFunctions(name: ItemName): Collection<Executable>
    fun getFunctionNames(): Set<ItemName>
    fun getVariableNames(): Set<ItemName>
    fun getClassifierNames(): Set<ItemName>

    /**
     * Answers every lookup with null or an empty collection, so a caller needing a scope with no
     * members can use this singleton in place of null.
     */
    object EmptyMemberScope : MemberScope {
        override fun getContributedClassifier(name: ItemName): ValueDescriptor? = null
        override fun getContributedVariable(name: ItemName): Variable? = null
        override fun getFunctionNames(): Set<ItemName> = emptySet()
        override fun getContributedFunctions(name: ItemName): Collection<Executable> = emptyList()
        override fun getVariableNames(): Set<ItemName> = emptySet()
        override fun getClassifierNames(): Set<ItemName> = emptySet()
    }
}
