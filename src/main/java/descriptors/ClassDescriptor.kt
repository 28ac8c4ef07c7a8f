/*
 * Class view exposing only its companion name, supertypes and untyped constructor list.
 */
package descriptors

import types.Settings2
import names.Request2
import java.util.ArrayList

interface ClassDescriptor : Marker {
  fun getCompanionName(): Request2
  fun getSupertypes(): Settings2
  fun getConstructors(): ArrayList<Any>
}
