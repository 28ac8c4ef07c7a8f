/*
 * Marker declaration identified by the ItemName that getName returns.
 */
package descriptors

import names.ItemName

interface Declaration : Marker {
  fun getName(): ItemName
}
