package descriptors

/**
 * Descriptor of property or parameter.
 *
 */
interface Variable : CallableDescriptor {
  /**
   * True for a mutable var, false for a read-only val.
   */
  fun isVar(): Boolean
  fun getType(): Type2
}
