/*
 * Named declaration listing its type constructor parameters as untyped objects.
 */
package descriptors

import java.util.ArrayList

interface Generic : Named {
  fun getTypeConstructorParameters(): ArrayList<Any>
}
