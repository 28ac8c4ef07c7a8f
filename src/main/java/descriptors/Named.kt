/*
 * Anything exposing an ItemName through a read-only name property.
 */
package descriptors

import names.ItemName

interface Named {
  val name: ItemName
}
