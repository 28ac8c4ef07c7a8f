/*
 * Declares how functions, constructors and properties are supplied for an ItemKind. The add
 * methods fill a list passed in by the caller, and the get methods return a list. CHAINED merges
 * all registered contributors.
 */
package scope.chain

import names.ItemName
import types.ItemKind

interface ScopeContributor {
    fun addFunctions(thisDescriptor: ItemKind, name: ItemName, functions: ArrayList<Any>)
    fun getFunctions(thisDescriptor: ItemKind): ArrayList<Any>
    fun addConstructors(thisDescriptor: ItemKind, functions: ArrayList<Any>)

    // Properties
    fun addProperties(thisDescriptor: ItemKind, name: ItemName, properties: ArrayList<Any>)
    fun getProperties(thisDescriptor: ItemKind): ArrayList<Any>

    companion object {
        val CHAINED: ChainedScopeContributor = ChainedScopeContributor()
    }
}
