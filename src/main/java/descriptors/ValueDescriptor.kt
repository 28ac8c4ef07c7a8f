/*
 * Callable declaration whose value has the Type2 that getType returns.
 */
package descriptors

interface ValueDescriptor : CallableDescriptor {
  fun getType(): Type2
}
