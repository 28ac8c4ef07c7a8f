/*
 * Typing declaration with a scope, identifier, nested arguments and star-projection flag.
 */
package descriptors

import java.util.ArrayList

interface Argument : Type2 {
  fun getContainingScope(): Scope2
  fun getIdentifier(): String
  fun getArguments(): ArrayList<Any>
  fun getDisplayName(): String
  fun isStarProjection(): Boolean
}
