/*
 * Visibility plus external, expect and actual flags shared by declarations.
 */
package descriptors

import types.Visibility

interface Modifiers : Marker {
  fun getVisibility(): Visibility;
  fun isExternal(): Boolean;
  fun isExpect(): Boolean;
  fun isActual(): Boolean;
}
