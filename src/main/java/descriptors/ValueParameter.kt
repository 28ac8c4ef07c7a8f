/*
 * Parameter with a name, a Type2 and a flag for a default value.
 */
package descriptors

import names.ItemName

interface ValueParameter : ClassContainer {
  fun getName(): ItemName
  fun getType(): Type2
  fun hasDefaultValue(): Boolean
}
