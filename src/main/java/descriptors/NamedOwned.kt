/*
 * Named declaration that also reports its owner as a QualifiedName.
 */
package descriptors

import types.QualifiedName

interface NamedOwned: Named {
  fun getOwner(): QualifiedName
}
