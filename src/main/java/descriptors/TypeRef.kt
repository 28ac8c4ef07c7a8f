/*
 * Type reference with an abbreviated form and an explicit nullability mark.
 */
package descriptors

import types.TypeName

interface TypeRef : Type2 {
  fun getAbbreviatedType(): TypeName
  fun isMarkedNullable(): Boolean
}
