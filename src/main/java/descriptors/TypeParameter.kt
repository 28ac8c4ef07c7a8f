/*
 * Scope-like type parameter listing its upper bounds as Argument values.
 */
package descriptors

interface TypeParameter : Scope2 {
  fun getUpperBounds(): Collection<Argument>
}
