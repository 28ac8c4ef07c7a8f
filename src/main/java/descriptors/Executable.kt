/*
 * Callable with value parameters, an extension receiver and a stable-parameter-names flag.
 */
package descriptors

import types.TypeName

interface Executable : CallableDescriptor, Receivers {
  fun getValueParameters(): List<ValueParameter>
  fun getExtensionReceiver(): TypeName
  fun hasStableParameterNames(): Boolean
}
