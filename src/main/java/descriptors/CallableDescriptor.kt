package descriptors

import types.Settings2

/**
 * Declaration that has a return type.
 */
interface CallableDescriptor : ClassContainer, Modifiers, Declaration {
  /**
   * Every callable descriptor must supply a non-null Settings2 return type.
   */
  fun getReturnType(): Settings2
}
