/*
 * Named member exposing its callable name and its owner class.
 */
package descriptors

import names.ItemName
import names.Request2

interface Member : Named {
  fun getCallableName(): ItemName
  fun getOwnerClass(): Request2
}
