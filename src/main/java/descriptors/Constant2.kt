/*
 * Named declaration carrying a constant value of any type.
 */
package descriptors

interface Constant2 : Named {
  fun getValue(): Any
}
