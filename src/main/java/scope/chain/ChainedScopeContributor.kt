/*
 * Fans each ScopeContributor call out to every contributor in ScopeRegistry.contributors, in
 * registry order. The add methods hand the caller's list to each contributor to fill in turn. The
 * get methods build one result list and append each contributor's list to it through
 * ListUtils.addAll.
 */
package scope.chain

import names.ItemName
import scope.registry.ListUtils
import scope.registry.ScopeRegistry
import types.ItemKind

class ChainedScopeContributor : ScopeContributor {

    override fun addFunctions(thisDescriptor: ItemKind, name: ItemName, functions: ArrayList<Any>) {
        // All contributors share the one list, so a later contributor sees whatever an earlier one
        // already added.
        for (contributor in ScopeRegistry.contributors) {
            contributor.addFunctions(thisDescriptor, name, functions)
        }
    }

    override fun getFunctions(thisDescriptor: ItemKind): ArrayList<Any> {
        // An empty registry leaves this list empty.
        val result: ArrayList<Any> = ArrayList()
        for (contributor in ScopeRegistry.contributors) {
            ListUtils.addAll(result, contributor.getFunctions(thisDescriptor))
        }
        return result
    }

    override fun addConstructors(thisDescriptor: ItemKind, functions: ArrayList<Any>) {
        for (contributor in ScopeRegistry.contributors) {
            contributor.addConstructors(thisDescriptor, functions)
        }
    }

    override fun addProperties(thisDescriptor: ItemKind, name: ItemName, properties: ArrayList<Any>) {
        for (contributor in ScopeRegistry.contributors) {
            contributor.addProperties(thisDescriptor, name, properties)
        }
    }

    override fun getProperties(thisDescriptor: ItemKind): ArrayList<Any> {
        val result: ArrayList<Any> = ArrayList()
        for (contributor in ScopeRegistry.contributors) {
            ListUtils.addAll(result, contributor.getProperties(thisDescriptor))
        }
        return result
    }
}
