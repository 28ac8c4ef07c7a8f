/*
 * Typing declaration whose alias expands to the type getExpandedType returns.
 */
package descriptors

import types.TypeName

interface TypeAlias : Type2 {
  fun getExpandedType(): TypeName
}
