/*
 * Typing declaration that carries its own TypeInfo from getType.
 */
package descriptors

import typeinfo.TypeInfo

interface Typed : Type2 {
  fun getType(): TypeInfo
}
