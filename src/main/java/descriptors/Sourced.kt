/*
 * Named declaration that reports its source element, typed as TypeName.
 */
package descriptors

import types.TypeName

interface Sourced : Named {
  fun getSourceElement(): TypeName
}
