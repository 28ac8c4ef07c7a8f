/*
 * Callable with context receivers and an ordered list of value parameters.
 */
package descriptors

interface FunctionLike : CallableDescriptor, Receivers {
  fun getValueParameters(): List<ValueParameter>
}
